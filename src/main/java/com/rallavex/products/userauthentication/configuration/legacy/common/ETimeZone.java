/*
 * Holds a time zone as its identifier string, under the schema element name e-time-zone, tagged
 * EObjectType.TIME_ZONE. Equality and hashing work on the identifier text, while __getValue turns
 * it into a TimeZone on each call. As a result, two wrappers can name the same zone by different
 * ids and still be unequal.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;

import java.util.TimeZone;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A {@link TimeZone}, held as its identifier.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class ETimeZone
    extends EObject
    implements SchemaAware
{

    @XmlAttribute(required = true)
    protected String value;

    @XmlTransient
    private static final QName __VS_qname_ETimeZone =
        new QName("http://uri.rallavex.com/products/valid/common", "e-time-zone");

    public void setValue(String value) {
        __checkMutable();
        this.value = value;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        result = PRIME * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        ETimeZone that = (ETimeZone) obj;
        // Compares ids as exact strings, so ids that differ only in case make two wrappers
        // unequal.
        return (value == null) ? that.value == null : value.equals(that.value);
    }

    @Override
    public JAXBElement<? extends ETimeZone> asJaxbElement()
    {
        return new JAXBElement<ETimeZone>(__VS_qname_ETimeZone, ETimeZone.class, this);
    }

    @Override
    public QName qname()
    {
        return __VS_qname_ETimeZone;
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
        // Only presence is checked here; the id is not tested against the known zones.
        ValidationUtils.notNull(this, value, "value");
    }

    @Override
    public TimeZone __getValue()
    {
        // TimeZone.getTimeZone returns GMT for an id it does not recognise instead of failing, so
        // a misspelt id reads back as GMT; a null id gives null.
        return (value == null) ? null : TimeZone.getTimeZone(value);
    }

    @Override
    public EObjectType __getObjectType()
    {
        return EObjectType.TIME_ZONE;
    }
}
