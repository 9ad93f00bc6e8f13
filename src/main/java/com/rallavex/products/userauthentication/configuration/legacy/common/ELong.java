/*
 * Wraps a primitive long as a JAXB element named e-long, so a long can be carried where an EObject
 * is expected. Setters consult the inherited mutability flag, equality and hashing extend the base
 * versions, and __getValue boxes the long for generic callers. Because the field is a primitive,
 * there is nothing to compress or null-check.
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
 * A long value.  Do not use this unless absolutely necessary.  A bare long
 * will suffice in most usages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class ELong
    extends EObject
    implements SchemaAware
{

    /**
     * Primitive, so a freshly constructed ELong holds 0 until it is set.
     */
    @XmlAttribute(required = true)
    protected long value;
    private static final String __VS_NameSpace =
        "http://uri.rallavex.com/products/valid/common";

    @XmlTransient
    private static final QName __VS_qname_ELong =
        new QName(__VS_NameSpace, "e-long");

    /** Default ctor */
    public ELong()
    {
        // intentionally blank
    }

    /** Convenience ctor */
    public ELong(long value)
    {
        setValue(value);
    }

    public long getValue() {
        return value;
    }
    
    public void setValue(long value) {
        // Throws CannotMutateImmutable once __setImmutable has run on this object.
        __checkMutable();
        this.value = value;
    }

    public ELong withValue(long value)
    {
        setValue(value);
        return this;
    }

    @Override
    protected void __setImmutable0(boolean compress)
    {
        // Only the base hook runs, because a primitive field has no content to compress.
        super.__setImmutable0(compress);
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Folds the high 32 bits onto the low 32; for example, value 1L << 32 gives 0x1_0000_0001
        // after the xor, which casts to the int 1.
        result = PRIME * result + ((int) (value ^ (value >>> 32)));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The cast is safe because the base equals has already required the same runtime class.
        ELong that = (ELong) obj;
        if (value != that.value) {
            return false;
        }
        return true;
    }

    @Override
    public JAXBElement<? extends ELong> asJaxbElement()
    {
        return new JAXBElement<ELong>(__VS_qname_ELong, ELong.class, this);
    }

    @Override
    public QName qname()
    {
        return __VS_qname_ELong;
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
        // No extra rule is needed, because a primitive long is always present.
        super.validate();
    }

    @Override
    public JaxbSchemaInfo schemaInfo()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

    @Override
    public Long __getValue()
    {
        // Autoboxed to Long for callers that read values generically through EObject.
        return getValue();
    }

    @Override
    public EObjectType __getObjectType()
    {
        return EObjectType.LONG;
    }
}
