/*
 * Carries one java.math.BigDecimal in the required value attribute of an e-decimal element, for
 * JAXB binding among the EObject kinds. The value may be null until set. Every write goes through
 * setValue and its inherited __checkMutable call, including the value constructor and withValue.
 * When the object is made immutable with compression requested, the decimal is also handed to
 * ImmutableUtils.compress. equals and hashCode add the decimal to the EObject results, and
 * validate hands it to ValidationUtils.tryValidate after the inherited checks.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * http://www.w3.org/2001/XMLSchema#decimal wrapper for java.math.BigDecimal type
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class EDecimal
    extends EObject
    implements SchemaAware
{

    @XmlAttribute(required = true)
    protected BigDecimal value;

    public EDecimal() {
        super();
    }

    public EDecimal(BigDecimal value) {
        super();
        setValue(value);
    }

    /**
     * Gets the value of the value property.
     */
    public java.math.BigDecimal getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(java.math.BigDecimal value) {
        // The check precedes the assignment, so a throwing check leaves the old value in place.
        __checkMutable();
        this.value = value;
    }

    public EDecimal withValue(java.math.BigDecimal value) {
        setValue(value);
        return this;
    }

    protected void __setImmutable0(boolean compress) {
        super.__setImmutable0(compress);
        if (compress) {
            // Runs after the inherited step and only when compression was requested; a plain
            // immutable switch leaves the decimal untouched here.
            ImmutableUtils.compress(value);
        }
    }


    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // A null value contributes 0, so an unset EDecimal hashes as 31 times the inherited hash.
        result = ((PRIME*result)+((this.value == null)? 0 :this.value.hashCode()));
        return result;
    }

    public boolean equals(final Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The cast depends on super.equals having returned true for this object.
        EDecimal that = ((EDecimal) obj);
        if (this.value == null) {
            if (that.value!= null) {
                return false;
            }
        } else {
            // BigDecimal.equals compares scale as well as numeric value: 1.0 against 1.00 makes
            // the two EDecimal objects unequal, while 1.0 against 1.0 keeps them equal.
            if (!this.value.equals(that.value)) {
                return false;
            }
        }
        return true;
    }


    public JAXBElement<? extends EDecimal> asJaxbElement() {
        return new JAXBElement<EDecimal>(__VS_qname_EDecimal, EDecimal.class, this);
    }

    @Override
    public QName qname() {
        return __VS_qname_EDecimal;
    }

    @Override
    public boolean hasRealQName() {
        return true;
    }

    public void validate()
        throws Validatable.ValidationException
    {
        super.validate();
        // The inherited checks run first, then the decimal is passed with its attribute name so
        // any report can point at the value field.
        ValidationUtils.tryValidate(this, this.value, false, "value");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    @Override
    public BigDecimal __getValue() {
        return getValue();
    }

    @Override
    public EObjectType __getObjectType() {
        return EObjectType.DECIMAL;
    }

    private static final String __VS_NameSpace = "http://uri.rallavex.com/products/valid/common";

    @XmlTransient
    private final static QName __VS_qname_EDecimal = new QName("http://uri.rallavex.com/products/valid/common", "e-decimal");

}
