/*
 * Holds one text that may be given as plain characters, as an encrypted binary, or both, which
 * JAXB reads and writes in that order. Freezing through __setImmutable cascades into the encrypted
 * part. equals and hashCode both work over the two fields, with nulls allowed.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for encryptable-text complex type: a text given either plain or encrypted.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryptable-text", propOrder = {
    "plain",
    "encrypted"
})
public class EncryptableText
    implements SchemaAware, Validatable, MakeImmutable
{

    // A String cannot change, so only encrypted needs to be frozen.
    protected String plain;
    protected EncryptedBinary encrypted;
    @XmlTransient
    private boolean __mutable = true;

    public boolean __isMutable() {
        return __mutable;
    }

    public final void __setImmutable(boolean compress) {
        // The guard makes a second call do nothing, so the encrypted part is frozen only once,
        // before the flag is cleared.
        if (__mutable) {
            if (encrypted != null) {
                encrypted.__setImmutable(compress);
            }
            __mutable = false;
        }
    }

    public int hashCode() {
        return Objects.hash(plain, encrypted);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps subclasses from equalling this
        // class.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final EncryptableText that = ((EncryptableText) obj);
        return Objects.equals(plain, that.plain) && Objects.equals(encrypted, that.encrypted);
    }

    public String toString() {
        return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        // Only the encrypted part goes through ValidationUtils; plain has no check of its own.
        ValidationUtils.validate(this, encrypted, true, "encrypted");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
