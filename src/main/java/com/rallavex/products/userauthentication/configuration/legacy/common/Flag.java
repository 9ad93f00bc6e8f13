/*
 * Models an empty schema element whose presence alone carries the meaning. It has no data, only
 * the mutability flag that the freezing contract needs.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for flag complex type: an empty element whose presence is the value.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "flag")
public class Flag
    implements SchemaAware, Validatable, MakeImmutable
{

    @XmlTransient
    private boolean __mutable = true;

    public boolean __isMutable() {
        return __mutable;
    }

    public final void __setImmutable(boolean compress) {
        // No guard is needed: there are no children to freeze, and clearing the flag twice is
        // harmless.
        __mutable = false;
    }

    /**
     * All instances are equal, so they must share one hash; any fixed constant meets that
     * contract.
     */
    public int hashCode() {
        return 2189724;
    }

    public boolean equals(Object obj) {
        // Any two Flag objects are equal, while null and subclasses are not.
        return (obj != null) && (getClass() == obj.getClass());
    }

    public String toString() {
        return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
