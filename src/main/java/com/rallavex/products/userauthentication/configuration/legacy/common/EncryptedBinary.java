/*
 * Adds a digest and a cipher to the inherited Binary data, and JAXB writes them after the
 * inherited content. Freezing, hashing, equality and validation each run the parent's version
 * first and then handle the two extra fields.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for encrypted-binary complex type: binary data with the digest and cipher it was made with.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encrypted-binary", propOrder = {
    "digest",
    "cipher"
})
public class EncryptedBinary
    extends Binary
    implements SchemaAware
{

    protected Digest digest;
    protected SecureCipher cipher;

    @Override
    protected void __setImmutable0(final boolean compress) {
        // Parent state is frozen first; digest and cipher are frozen only when present.
        super.__setImmutable0(compress);
        if (digest != null) {
            digest.__setImmutable(compress);
        }
        if (cipher != null) {
            cipher.__setImmutable(compress);
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 0 for a null field, so either part may be absent.
        return 31 * super.hashCode() + Objects.hash(digest, cipher);
    }

    @Override
    public boolean equals(final Object obj) {
        // Reached only when super.equals is true; this cast throws if that ever holds for another
        // class.
        if (!super.equals(obj)) {
            return false;
        }
        final EncryptedBinary that = ((EncryptedBinary) obj);
        return Objects.equals(digest, that.digest) && Objects.equals(cipher, that.cipher);
    }

    @Override
    public void validate()
        throws ValidationException
    {
        super.validate();
        ValidationUtils.validate(this, digest, true, "digest");
        ValidationUtils.validate(this, cipher, true, "cipher");
    }

    @Override
    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
