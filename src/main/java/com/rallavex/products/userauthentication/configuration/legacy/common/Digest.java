/*
 * Binds the digest schema type: a required nonce element, a whitespace-collapsed digest name
 * attribute and an optional provider name attribute. Setters and with-methods share the mutability
 * guard, so once __setImmutable has run any change throws CannotMutateImmutable. Freezing reaches
 * into the nonce but not into the two strings. validate() checks the nonce through ValidationUtils
 * and requires a non-null digest name.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for digest complex type: a java.security message digest (by name and optional provider)
 * and its nonce.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "digest", propOrder = {
    "nonce"
})
public class Digest
    implements SchemaAware, Validatable, MakeImmutable
{

    @XmlElement(required = true)
    protected Binary nonce;
    // CollapsedStringAdapter trims the attribute and folds runs of inner whitespace to single
    // spaces on unmarshalling, so "  SHA-256 " arrives as "SHA-256".
    @XmlAttribute(name = "digest-name", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String digestName;
    @XmlAttribute(name = "provider-name")
    protected String providerName;
    // Not marshalled. It stays true until __setImmutable runs.
    @XmlTransient
    private boolean __mutable = true;

    public Digest() {
        super();
    }

    // Sets the two required values. providerName stays null until it is set.
    public Digest(Binary nonce, String digestName) {
        super();
        setNonce(nonce);
        setDigestName(digestName);
    }

    public void setNonce(Binary value) {
        __checkMutable();
        this.nonce = value;
    }

    public void setDigestName(String value) {
        __checkMutable();
        this.digestName = value;
    }

    public void setProviderName(String value) {
        __checkMutable();
        this.providerName = value;
    }

    public Digest withNonce(Binary value) {
        setNonce(value);
        return this;
    }

    public Digest withDigestName(String value) {
        setDigestName(value);
        return this;
    }

    public Digest withProviderName(String value) {
        setProviderName(value);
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

    protected void __setImmutable0(boolean compress) {
        // Only the nonce is frozen. digestName and providerName are Strings and need no freezing.
        if (nonce != null) {
            nonce.__setImmutable(compress);
        }
    }

    // Once the flag is false, later calls do nothing, so the nonce is frozen at most once through
    // this object.
    public final void __setImmutable(boolean compress) {
        if (__mutable) {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    // The hash covers the same three fields as equals.
    public int hashCode() {
        return Objects.hash(nonce, digestName, providerName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes keeps equals symmetric between a Digest and any subclass
        // instance.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final Digest that = ((Digest) obj);
        return Objects.equals(nonce, that.nonce) && Objects.equals(digestName, that.digestName)
            && Objects.equals(providerName, that.providerName);
    }

    public String toString() {
        return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        ValidationUtils.validate(this, nonce, false, "nonce");
        // providerName is not checked, since its attribute is optional.
        ValidationUtils.notNull(this, digestName, "digestName");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
