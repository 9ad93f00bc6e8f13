/*
 * Wraps a primitive float as an e-float element with a required value attribute, for JAXB binding
 * among the EObject kinds. setValue calls the inherited __checkMutable before storing, and the
 * value constructor and withValue both go through it. hashCode mixes in the float's IEEE bit
 * pattern, equals compares with the primitive != operator, and the rest names the element and
 * delegates schema and validation work.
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
 * http://www.w3.org/2001/XMLSchema#float wrapper for boxed Float type
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class EFloat
    extends EObject
    implements SchemaAware
{

    @XmlAttribute(required = true)
    protected float value;

    public EFloat() {
        super();
    }

    public EFloat(float value) {
        super();
        setValue(value);
    }

    /**
     * Gets the value of the value property.
     */
    public float getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(float value) {
        // The check precedes the assignment, so a throwing check keeps the old value.
        __checkMutable();
        this.value = value;
    }

    public EFloat withValue(float value) {
        setValue(value);
        return this;
    }

    protected void __setImmutable0(boolean compress) {
        super.__setImmutable0(compress);
    }


    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // Uses the float's bit pattern: 1.0f gives 0x3F800000, that is 1065353216, added to 31
        // times the inherited hash, with int overflow wrapping.
        result = ((PRIME*result)+ java.lang.Float.floatToIntBits(this.value));
        return result;
    }

    public boolean equals(final Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        EFloat that = ((EFloat) obj);
        // Primitive comparison: NaN is never equal, even to itself, and 0.0f equals -0.0f.
        if (this.value!= that.value) {
            return false;
        }
        return true;
    }


    public JAXBElement<? extends EFloat> asJaxbElement() {
        // Wraps this instance itself under the e-float name.
        return new JAXBElement<EFloat>(__VS_qname_EFloat, EFloat.class, this);
    }

    @Override
    public QName qname() {
        return __VS_qname_EFloat;
    }

    @Override
    public boolean hasRealQName() {
        return true;
    }

    public void validate()
        throws Validatable.ValidationException
    {
        super.validate();
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    @Override
    public Float __getValue() {
        return getValue();
    }

    @Override
    public EObjectType __getObjectType() {
        return EObjectType.FLOAT;
    }

    private static final String __VS_NameSpace = "http://uri.rallavex.com/products/valid/common";

    @XmlTransient
    private final static QName __VS_qname_EFloat = new QName("http://uri.rallavex.com/products/valid/common", "e-float");

}
