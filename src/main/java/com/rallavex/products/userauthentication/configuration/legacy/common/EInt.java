/*
 * Wraps a primitive int as an e-int element with a required value attribute, for JAXB binding
 * among the EObject kinds. Every write passes through setValue, which calls the inherited
 * __checkMutable before storing; the value constructor and withValue reuse it. equals and hashCode
 * extend the EObject results with the int. The element name used by qname and asJaxbElement comes
 * from one static QName.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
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
 * http://www.w3.org/2001/XMLSchema#int wrapper for boxed Integer type
 */
@SuppressWarnings({"all"})

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class EInt
    extends EObject
    implements SchemaAware
{

    @XmlAttribute(required = true)
    protected int value;

    public EInt() {
        super();
    }

    public EInt(int value) {
        super();
        setValue(value);
    }

    /**
     * Gets the value of the value property.
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(int value) {
        // Runs before the store, so if it throws, the field keeps its old value.
        __checkMutable();
        this.value = value;
    }

    public EInt withValue(int value) {
        setValue(value);
        return this;
    }

    protected void __setImmutable0(boolean compress) {
        super.__setImmutable0(compress);
    }


    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // The int is added directly: with an inherited hash of 1 and value 5 the result is 36, and
        // large sums wrap around in int arithmetic.
        result = ((PRIME*result)+ this.value);
        return result;
    }

    public boolean equals(final Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The cast depends on super.equals having returned true for this object.
        EInt that = ((EInt) obj);
        if (this.value!= that.value) {
            return false;
        }
        return true;
    }


    public JAXBElement<? extends EInt> asJaxbElement() {
        return new JAXBElement<EInt>(__VS_qname_EInt, EInt.class, this);
    }

    @Override
    public QName qname() {
        return __VS_qname_EInt;
    }

    @Override
    public boolean hasRealQName() {
        return true;
    }

    public void validate()
        throws Validatable.ValidationException
    {
        // A primitive int cannot be null, so only the inherited checks apply.
        super.validate();
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    @Override
    public Integer __getValue() {
        // Autoboxes the primitive into an Integer for the generic EObject accessor.
        return getValue();
    }

    @Override
    public EObjectType __getObjectType() {
        return EObjectType.INT;
    }

    private static final String __VS_NameSpace = "http://uri.rallavex.com/products/valid/common";

    @XmlTransient
    private final static QName __VS_qname_EInt = new QName("http://uri.rallavex.com/products/valid/common", "e-int");

}
