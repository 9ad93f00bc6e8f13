/*
 * Holds one key-to-value pair: the key is a required string attribute and the value a required
 * EObjectParent element. Setters refuse changes once the entry is frozen, and freezing passes on
 * to the value. Equality, hashing and validation all look at key and value together.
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

/**
 * <p>Java class for map-entry-string-object complex type: one entry of a map of java String to a wrapped value (see {@link EObjectParent}).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "map-entry-string-object", propOrder = {
    "value"
})
public class MapEntryStringObject
    implements SchemaAware, Validatable, MakeImmutable
{

    @XmlAttribute(required = true)
    protected String key;
    // The only child element, as propOrder lists it; key is an attribute, so it has no place in
    // that order.
    @XmlElement(required = true)
    protected EObjectParent value;
    @XmlTransient
    private boolean __mutable = true;

    public void setKey(String value) {
        __checkMutable();
        this.key = value;
    }

    public void setValue(EObjectParent value) {
        __checkMutable();
        this.value = value;
    }

    // Setters call this first, so a frozen entry throws CannotMutateImmutable before any field
    // changes.
    protected void __checkMutable() {
        if (!__mutable) {
            throw new CannotMutateImmutable();
        }
    }

    public boolean __isMutable() {
        return __mutable;
    }

    public final void __setImmutable(boolean compress) {
        // The check keeps a repeat call from walking into the value again; the flag is cleared
        // only after the value has been frozen.
        if (__mutable) {
            if (value != null) {
                value.__setImmutable(compress);
            }
            __mutable = false;
        }
    }

    public int hashCode() {
        return Objects.hash(key, value);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match keeps subclasses unequal; both fields compare with Objects.equals,
        // which treats two nulls as equal.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final MapEntryStringObject that = ((MapEntryStringObject) obj);
        return Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    public String toString() {
        return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        ValidationUtils.notNull(this, key, "key");
        // Key needs only a null check, while the value is passed to ValidationUtils.validate with
        // the flag false.
        ValidationUtils.validate(this, value, false, "value");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
