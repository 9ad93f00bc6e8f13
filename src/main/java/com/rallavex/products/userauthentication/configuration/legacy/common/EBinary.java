/*
 * Wraps a byte array as a value with its own schema element name, e-binary, tagged
 * EObjectType.BINARY. setValue goes through the inherited __checkMutable before storing. equals
 * and hashCode extend the parent's result with the array contents, and asJaxbElement and qname
 * share one static QName.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;

import java.util.Arrays;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * http://www.w3.org/2001/XMLSchema#base64Binary wrapper for byte[] type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class EBinary
    extends EObject
    implements SchemaAware
{

    /**
     * JAXB writes this as a required base64 attribute. The array is kept and handed out by
     * reference, so a caller who later changes it changes this object.
     */
    @XmlAttribute(required = true)
    protected byte[] value;

    @XmlTransient
    private static final QName __VS_qname_EBinary =
        new QName("http://uri.rallavex.com/products/valid/common", "e-binary");

    public void setValue(byte[] value) {
        __checkMutable();
        this.value = value;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Arrays.hashCode works on contents, so two distinct arrays with equal bytes give the same
        // code; a null array adds 0.
        result = PRIME * result + Arrays.hashCode(value);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // Reached only when super.equals is true; this cast throws ClassCastException if that ever
        // holds for an object of another class.
        EBinary that = (EBinary) obj;
        return Arrays.equals(value, that.value);
    }

    @Override
    public JAXBElement<? extends EBinary> asJaxbElement()
    {
        return new JAXBElement<EBinary>(__VS_qname_EBinary, EBinary.class, this);
    }

    @Override
    public QName qname()
    {
        return __VS_qname_EBinary;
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
    public byte[] __getValue()
    {
        return value;
    }

    @Override
    public EObjectType __getObjectType()
    {
        return EObjectType.BINARY;
    }
}
