/*
 * Wraps a String as a value with the schema element name e-string, tagged EObjectType.STRING.
 * setValue checks mutability through the inherited __checkMutable. equals and hashCode treat a
 * null string as a value of its own, and validate adds a not-null check on top of the parent's.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * http://www.w3.org/2001/XMLSchema#string wrapper for String type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class EString
    extends EObject
    implements SchemaAware
{

    /**
     * May be null until set, even though the attribute is marked required; validate is where that
     * is checked.
     */
    @XmlAttribute(required = true)
    protected String value;

    @XmlTransient
    private static final QName __VS_qname_EString =
        new QName("http://uri.rallavex.com/products/valid/common", "e-string");

    public void setValue(String value) {
        __checkMutable();
        this.value = value;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // A null string adds 0, so with a parent code of 3 it gives 93, and "" also gives 93 since
        // "".hashCode() is 0; equals still tells them apart.
        result = PRIME * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        EString that = (EString) obj;
        // Null equals only null; otherwise String.equals compares the characters.
        return (value == null) ? that.value == null : value.equals(that.value);
    }

    @Override
    public JAXBElement<? extends EString> asJaxbElement()
    {
        return new JAXBElement<EString>(__VS_qname_EString, EString.class, this);
    }

    @Override
    public QName qname()
    {
        return __VS_qname_EString;
    }

    @Override
    public boolean hasRealQName()
    {
        return true;
    }

    @Override
    public void validate()
        throws Validatable.ValidationException
    {
        super.validate();
        ValidationUtils.notNull(this, value, "value");
    }

    @Override
    public String __getValue()
    {
        return value;
    }

    @Override
    public EObjectType __getObjectType()
    {
        return EObjectType.STRING;
    }
}
