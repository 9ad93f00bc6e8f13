package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "binary", propOrder = {
    "data"
})
@XmlSeeAlso({
    EncryptedBinary.class
})
public class Binary
    implements SchemaAware, Validatable, MakeImmutable
{

    @XmlElement(required = true)
    protected byte[] data;
    @XmlTransient
    private boolean __mutable = true;

    public Binary() {
        super();
    }

    public Binary(final byte[] data) {
        super();
        setData(data);
    }

    public byte[] getData() {
        return this.data;
    }

    public void setData(final byte[] value) {
        __checkMutable();
        this.data = value;
    }

    public Binary withData(final byte[] value) {
        setData(value);
        return this;
    }

    protected void __checkMutable() {
        if (!__mutable) {
            throw new CannotMutateImmutable();
        }
    }

    public boolean __isMutable() {
        return __mutable;
    }

    protected void __setImmutable0(final boolean compress) {
    }

    public final void __setImmutable(final boolean compress) {
        if (__mutable) {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = -874801165;
        result = ((PRIME*result)+ Arrays.hashCode(this.data));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Binary that = ((Binary) obj);
        if (!Arrays.equals(this.data, that.data)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
       return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        ValidationUtils.tryValidate(this, this.data, false, "data");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
