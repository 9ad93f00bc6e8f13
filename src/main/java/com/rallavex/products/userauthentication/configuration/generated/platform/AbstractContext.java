/*
 * Base type for the three context variants named in its XmlSeeAlso list. That list lets a JAXB
 * context built from this class also bind those subclasses.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstract-context")
@XmlSeeAlso({
    PhoneContext.class,
    AppContext.class,
    NetworkContext.class
})
public abstract class AbstractContext {

    // Read from the type attribute; nothing here checks that it matches the concrete subclass.
    @XmlAttribute(name = "type")
    protected ContextType type;

    public ContextType getType() {
        return type;
    }

    public void setType(ContextType value) {
        this.type = value;
    }

}
