/*
 * Holds at most one wrapped scalar as a JAXB element reference, so XML can carry any e-object
 * subtype as its single child. The typed setChildValue overloads build the matching wrapper, wrap
 * it through the shared ObjectFactory and store it with setEObject, while getChildType and
 * getChildValue read it back through the wrapper's __getObjectType and __getValue. It keeps its
 * own mutability flag in the same way as EObject, and freezing also replaces the child with the
 * result of ImmutableUtils.immutableJaxb. Once the object is frozen, every setter throws,
 * including each setChildValue. Equality and hashing cover only the child element.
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

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * A generic parent object that can contain any wrapped value.
 * Prefer to use a {@link ELocalisedString} child if possible, as it contains
 * the most metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "e-object-parent", propOrder =
{
    "eObject"
})
public class EObjectParent
    implements SchemaAware,
               Validatable,
               MakeImmutable
{

    // An element reference rather than a typed field, so JAXB picks the concrete wrapper from the
    // element name in the common namespace; null means there is no child.
    @XmlElementRef(
        name = "e-object",
        namespace = "http://uri.rallavex.com/products/valid/common",
        type = JAXBElement.class)
    protected JAXBElement<? extends EObject> eObject;

    // Transient flag that only __setImmutable clears.
    @XmlTransient
    private boolean __mutable = true;

    /** Default ctor */
    public EObjectParent()
    {
        // intentionally blank
    }

    /** Convenience ctor */
    public EObjectParent(JAXBElement<? extends EObject> eObject)
    {
        setEObject(eObject);
    }

    public JAXBElement<? extends EObject> getEObject() {
        return eObject;
    }
    
    public void setEObject(JAXBElement<? extends EObject> value) {
        __checkMutable();
        this.eObject = value;
    }

    // Fluent form of setEObject, with the same mutability check.
    public EObjectParent withEObject(JAXBElement<? extends EObject> value)
    {
        setEObject(value);
        return this;
    }

    /**
     * Check if the object is mutable and, if not, throw a
     * {@link CannotMutateImmutable} exception.
     */
    protected void __checkMutable()
    {
        if (!__mutable)
            throw new CannotMutateImmutable();
    }

    /** @see MakeImmutable#__isMutable() */
    @Override
    public boolean __isMutable()
    {
        return __mutable;
    }

    /** @see MakeImmutable#__setImmutable(boolean) */
    protected void __setImmutable0(boolean compress)
    {
        // Assigns the field directly instead of through setEObject; this runs while the object is
        // still mutable, with CALL_IMMUTABLE as the policy handed to ImmutableUtils for the child.
        eObject = ImmutableUtils.immutableJaxb(
            eObject,
            compress,
            ImmutableUtils.ImmutablePolicy.CALL_IMMUTABLE);
    }

    /** @see MakeImmutable#__setImmutable(boolean) */
    @Override
    public final void __setImmutable(boolean compress)
    {
        // Idempotent: after the first call the flag is false and nothing else runs.
        if (__mutable)
        {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    @Override
    public int hashCode()
    {
        int PRIME  = 31;
        int result = 1424249244;

        // Uses the JAXBElement's own hashCode, matching the equals comparison below.
        result = PRIME * result + ((eObject == null) ? 0 : eObject.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        // The cast is safe after the exact class check above.
        EObjectParent that = ( EObjectParent ) obj;

        //
        // eObject
        //

        if (eObject == null)
        {
            if (that.eObject != null)
                return false;
        }

        else if (!eObject.equals(that.eObject))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        return JaxbUtils.toString(this);
    }

    @Override
    public void validate()
        throws ValidationException
    {
        // Delegates the check of the child element to ValidationUtils, naming the field eObject.
        ValidationUtils.validateJaxbElement(this, eObject, false, "eObject");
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

    @XmlTransient
    public EObjectType getChildType()
    {
        JAXBElement<? extends EObject> object = getEObject();

        // A missing element and an element whose value is null both report NULL, so callers need
        // not test either case.
        if (object == null)
            return EObjectType.NULL;

        EObject value = object.getValue();

        if (value == null)
            return EObjectType.NULL;

        return value.__getObjectType();
    }

    @XmlTransient
    public Object getChildValue()
    {
        JAXBElement<? extends EObject> object = getEObject();

        if (object == null)
            return EObjectType.NULL;

        EObject value = object.getValue();

        if (value == null)
            return EObjectType.NULL;

        // Uses the same null handling as getChildType; otherwise the wrapper decides the result,
        // e.g. an ELocale child yields a Locale.
        return value.__getValue();
    }

    // Static and transient, so a single factory is shared by all instances and never serialised.
    @XmlTransient
    private static final ObjectFactory __OBJECT_FACTORY = new ObjectFactory();

    public void setChildValue(byte value)
    {
        // The wrapper is filled while it is still mutable, then passed to setEObject, which is
        // where a frozen parent throws.
        EByte wrap = new EByte();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEByte(wrap));
    }

    public void setChildValue(short value)
    {
        EShort wrap = new EShort();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEShort(wrap));
    }

    public void setChildValue(char value)
    {
        EChar wrap = new EChar();
        wrap.setValue(Character.valueOf(value));
        setEObject(__OBJECT_FACTORY.createEChar(wrap));
    }

    public void setChildValue(int value)
    {
        EInt wrap = new EInt();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEInt(wrap));
    }

    public void setChildValue(long value)
    {
        ELong wrap = new ELong();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createELong(wrap));
    }

    public void setChildValue(BigInteger value)
    {
        // Object arguments are null-checked before wrapping, while the primitive overloads need no
        // check.
        __checkNotNull(value, "value");
        EIntegral wrap = new EIntegral();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEIntegral(wrap));
    }

    public void setChildValue(BigDecimal value)
    {
        __checkNotNull(value, "value");
        EDecimal wrap = new EDecimal();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEDecimal(wrap));
    }

    public void setChildValue(float value)
    {
        EFloat wrap = new EFloat();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEFloat(wrap));
    }

    public void setChildValue(double value)
    {
        EDouble wrap = new EDouble();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEDouble(wrap));
    }

    public void setChildValue(String value)
    {
        __checkNotNull(value, "value");
        EString wrap = new EString();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEString(wrap));
    }

    public void setChildValue(boolean value)
    {
        EBoolean wrap = new EBoolean();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEBoolean(wrap));
    }

    public void setChildValueLocale(String localeAsString)
    {
        __checkNotNull(localeAsString, "localeAsString");
        ELocale wrap = new ELocale();
        wrap.setValue(localeAsString);
        setEObject(__OBJECT_FACTORY.createELocale(wrap));
    }

    public void setChildValue(Locale value)
    {
        __checkNotNull(value, "value");
        // Stores the Locale in its toString form, e.g. new Locale("en", "GB") becomes "en_GB", so
        // reading it back goes through ELocale and LocaleCache.
        setChildValueLocale(value.toString());
    }

    private void __checkNotNull(Object value, String name)
    {
        // Throws IllegalArgumentException with the given name in the message, e.g. "parameter
        // 'value' cannot be null".
        if (value == null)
            throw new IllegalArgumentException(
                "parameter '" + name + "' cannot be null");
    }

    @XmlTransient
    public void setChildValueTimeZone(String timeZoneID)
    {
        __checkNotNull(timeZoneID, "value");
        ETimeZone wrap = new ETimeZone();
        wrap.setValue(timeZoneID);
        setEObject(__OBJECT_FACTORY.createETimeZone(wrap));
    }

    public void setChildValue(TimeZone value)
    {
        __checkNotNull(value, "value");
        // Only the ID, such as "Europe/London", is kept, not the TimeZone object itself.
        setChildValueTimeZone(value.getID());
    }

    public void setChildValue(byte[] value)
    {
        __checkNotNull(value, "value");
        EBinary wrap = new EBinary();
        wrap.setValue(value);
        setEObject(__OBJECT_FACTORY.createEBinary(wrap));
    }

    public void setChildValueLocalisedString(
        String   stringValue,
        String   timeZone,
        String   locale)
    {
        // Only the text is required; timeZone and locale may be null and are passed to the wrapper
        // as given.
        __checkNotNull(stringValue, "stringValue");
        ELocalisedString wrap = new ELocalisedString();
        wrap.setStringValue(stringValue);
        wrap.setTimeZoneString(timeZone);
        wrap.setLocaleString(locale);
        setEObject(__OBJECT_FACTORY.createELocalisedString(wrap));
    }

    public void setChildValueLocalisedString(
        String   stringValue,
        TimeZone timeZone,
        Locale   locale)
    {
        // Converts the objects to strings in the same way as the single-value overloads, but maps
        // null to null instead of throwing.
        setChildValueLocalisedString(
            stringValue,
            timeZone == null ? null : timeZone.getID(),
            locale == null   ? null : locale.toString());
    }
}
