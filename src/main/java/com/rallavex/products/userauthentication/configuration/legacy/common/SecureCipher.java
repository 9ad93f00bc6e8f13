/*
 * Binds a secure-cipher XML element to a required transformation attribute and an optional
 * provider attribute. Instances are compared and hashed by those two values. Validation checks
 * only that the transformation is present. A mutability flag, left out of XML, equality and
 * hashing, starts true and can only be cleared.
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for secure-cipher complex type: a javax.crypto transformation and its optional provider.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "secure-cipher")
public class SecureCipher
    implements SchemaAware, Validatable, MakeImmutable
{

    @XmlAttribute(required = true)
    protected String transformation;
    @XmlAttribute
    protected String provider;
    /**
     * Transient, so it is never written to XML; no method here sets it back to true.
     */
    @XmlTransient
    private boolean __mutable = true;

    public boolean __isMutable() {
        return __mutable;
    }

    /**
     * Clears the flag; being final, subclasses cannot change how.
     */
    public final void __setImmutable(boolean compress) {
        __mutable = false;
    }

    /**
     * Uses the same two fields as equals, so equal instances hash alike; the mutability flag plays
     * no part.
     */
    public int hashCode() {
        return Objects.hash(transformation, provider);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a SecureCipher, even with the
        // same values.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final SecureCipher that = ((SecureCipher) obj);
        return Objects.equals(transformation, that.transformation) && Objects.equals(provider, that.provider);
    }

    public String toString() {
        return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        // Only transformation is checked; a null provider passes.
        ValidationUtils.notNull(this, transformation, "transformation");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
