/*
 * Describes a stream as two required XML attributes, a location string and a LocationType, which
 * JAXB binds through the fields. Setters, with* methods and the two-argument constructor all pass
 * through __checkMutable, so once __setImmutable has run, further changes throw
 * CannotMutateImmutable. validate hands both fields to ValidationUtils.notNull, since the
 * no-argument constructor that JAXB needs leaves both null.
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

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for stream complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stream")
public class Stream
    implements SchemaAware, Validatable,
MakeImmutable
{


    /**
     * Required by the schema, but the field can still be null on an instance built in code;
     * validate is where that case is caught.
     */
    @XmlAttribute(required = true)
    protected String location;
    @XmlAttribute(required = true)
    protected LocationType type;

    public Stream() {
        super();
    }

    /**
     * Assigns through the setters; a fresh instance is mutable, so neither call can throw.
     */
    public Stream(String location, LocationType type) {
        super();
        setLocation(location);
        setType(type);
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        __checkMutable();
        this.location = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link LocationType }
     *     
     */
    public LocationType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocationType }
     *     
     */
    public void setType(LocationType value) {
        __checkMutable();
        this.type = value;
    }

    public Stream withLocation(String value) {
        setLocation(value);
        return this;
    }

    public Stream withType(LocationType value) {
        setType(value);
        return this;
    }


    @XmlTransient
    private boolean __mutable = true;
    
    protected void __checkMutable() {
        if (__mutable == false) {
            throw (new CannotMutateImmutable());
        }
    }
    
    public boolean __isMutable() {
        return __mutable;
    }
    
    /**
     * Only the location string is handed to ImmutableUtils.compress, and only when compress is
     * true; type is an enum and there is no nested object to freeze.
     */
    protected void __setImmutable0(boolean compress) {
        if (compress) {
            ImmutableUtils.compress(location);
        }
    }
    
    /**
     * Freezes at most once: a repeated call does nothing, and __mutable is cleared only after
     * __setImmutable0 returns.
     */
    public final void __setImmutable(boolean compress) {
        if (__mutable) {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    /**
     * Combines location and then type as result = 31*result + fieldHash from a fixed seed, with
     * null counting as 0, matching the fields that equals compares.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = -377824398;
        result = ((PRIME*result)+((location == null)? 0 :location.hashCode()));
        result = ((PRIME*result)+((type == null)? 0 :type.hashCode()));
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Stream that = ((Stream) obj);
        if (location == null) {
            if (that.location!= null) {
                return false;
            }
        } else {
            if (location.equals(that.location) == false) {
                return false;
            }
        }
        // The enum is compared by identity, which covers a null on either side.
        if (type!= that.type) {
            return false;
        }
        return true;
    }

    
    public String toString() {
        return JaxbUtils.toString(this);
    }


    public void validate()
        throws ValidationException
    {

        // Checks location first, then type, each under its field name.
        ValidationUtils.notNull(this, location, "location");
        ValidationUtils.notNull(this, type, "type");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
