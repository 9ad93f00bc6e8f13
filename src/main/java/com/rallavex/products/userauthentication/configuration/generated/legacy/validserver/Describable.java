/*
 * Abstract JAXB base type carrying an optional description attribute. Application and Service are
 * listed with XmlSeeAlso, so binding this type also brings those subclasses into the JAXB context.
 */
package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "describable", namespace = "http://rallavex.com/products/valid/authserver/config/1")
@XmlSeeAlso({
        Application.class,
        Service.class
})
public abstract class Describable {

    @XmlAttribute(name = "description")
    protected String description;

}
