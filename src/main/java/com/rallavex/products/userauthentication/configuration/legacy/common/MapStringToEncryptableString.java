/*
 * Stores a map of string keys to EncryptableText values as a list of Entry elements, so key order
 * and repeated keys are kept as given. The list is created on first use by getEntry, which
 * withEntry and the copying constructor both go through. Freezing replaces the list through
 * ImmutableUtils and then clears the flag, and each Entry freezes its own text value. Equality,
 * hashing and validation all go over the list.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for map-StringToEncryptableString complex type: a map of java String to {@link EncryptableText}.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "map-StringToEncryptableString", propOrder = {
    "entry"
})
public class MapStringToEncryptableString
    implements SchemaAware, Validatable, MakeImmutable
{

    // Stays null until getEntry is first called. Null and an empty list are not equal: a map whose
    // getEntry has run hashes to 1, and one whose getEntry has not hashes to 0.
    protected List<MapStringToEncryptableString.Entry> entry;
    @XmlTransient
    private boolean __mutable = true;

    public MapStringToEncryptableString() {
        super();
    }

    public MapStringToEncryptableString(List<MapStringToEncryptableString.Entry> entry) {
        super();
        // Copies the given entries in order; a null list makes addAll throw NullPointerException.
        getEntry().addAll(entry);
    }

    // The list is returned live, so callers add and remove entries through it; those changes do
    // not pass through __checkMutable.
    public List<MapStringToEncryptableString.Entry> getEntry() {
        if (entry == null) {
            entry = new ArrayList<MapStringToEncryptableString.Entry>();
        }
        return this.entry;
    }

    public MapStringToEncryptableString withEntry(MapStringToEncryptableString.Entry... values) {
        // A null array adds nothing, while null elements inside it are added as they are.
        if (values!= null) {
            for (MapStringToEncryptableString.Entry value: values) {
                getEntry().add(value);
            }
        }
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

    // Subclasses can extend this hook; it runs before the flag is cleared.
    protected void __setImmutable0(boolean compress) {
        entry = ImmutableUtils.immutableList(entry, compress);
    }

    public final void __setImmutable(boolean compress) {
        // The guard makes repeat calls do nothing, so the list is replaced only once.
        if (__mutable) {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    public int hashCode() {
        return Objects.hashCode(entry);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        return Objects.equals(entry, ((MapStringToEncryptableString) obj).entry);
    }

    public String toString() {
        return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        // The list goes to ValidationUtils.validateCollection under the name entry.
        ValidationUtils.validateCollection(this, entry, true, "entry");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }


    /**
     * <p>Java class for anonymous complex type: one key and its {@link EncryptableText} value.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Entry
        implements SchemaAware, Validatable, MakeImmutable
    {

        // A required child element; key, its sibling, is an attribute of the same entry element.
        @XmlElement(required = true)
        protected EncryptableText value;
        @XmlAttribute(required = true)
        protected String key;
        @XmlTransient
        private boolean __mutable = true;

        public boolean __isMutable() {
            return __mutable;
        }

        public final void __setImmutable(boolean compress) {
            // Freezes the text value before clearing the flag; a repeat call does nothing.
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
            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }
            final MapStringToEncryptableString.Entry that = ((MapStringToEncryptableString.Entry) obj);
            return Objects.equals(key, that.key) && Objects.equals(value, that.value);
        }

        public void validate()
            throws ValidationException
        {
            ValidationUtils.notNull(this, key, "key");
            // The key only needs to be present; the text value is checked through ValidationUtils
            // with the flag false.
            ValidationUtils.validate(this, value, false, "value");
        }

        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

    }

}
