/*
 * Wraps a short as a value with the schema element name e-short, tagged EObjectType.SHORT.
 * setValue checks mutability through the inherited __checkMutable, and equals and hashCode extend
 * the parent's result with the number. asJaxbElement and qname both use the one static e-short
 * QName.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * http://www.w3.org/2001/XMLSchema#short wrapper for boxed Short type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class EShort
    extends EObject
    implements SchemaAware
{

    /**
     * A primitive short defaults to 0, so a fresh wrapper matches one explicitly set to 0, parent
     * state aside.
     */
    @XmlAttribute(required = true)
    protected short value;

    @XmlTransient
    private static final QName __VS_qname_EShort =
        new QName("http://uri.rallavex.com/products/valid/common", "e-short");

    public void setValue(short value) {
        __checkMutable();
        this.value = value;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // The short widens to int keeping its sign; with a parent code of 2, a value of -5 gives
        // 31*2 - 5 = 57.
        result = PRIME * result + value;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        EShort that = (EShort) obj;
        return value == that.value;
    }

    @Override
    public JAXBElement<? extends EShort> asJaxbElement()
    {
        return new JAXBElement<EShort>(__VS_qname_EShort, EShort.class, this);
    }

    @Override
    public QName qname()
    {
        return __VS_qname_EShort;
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
        // A primitive cannot be null, so only the parent's checks apply.
        super.validate();
    }

    @Override
    public Short __getValue()
    {
        return value;
    }

    @Override
    public EObjectType __getObjectType()
    {
        return EObjectType.SHORT;
    }
}
