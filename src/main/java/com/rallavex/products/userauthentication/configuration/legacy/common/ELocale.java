/*
 * Wraps a locale string as a JAXB element named e-locale in the common namespace, so a locale can
 * sit wherever an EObject is expected. The string is stored as given and only turned into a Locale
 * on demand by __getValue through LocaleCache. Setters go through the inherited mutability check,
 * so once __setImmutable has run, any set or with call throws CannotMutateImmutable. Equality and
 * hashing extend the base class checks with the string value.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.localisation.LocaleCache;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;

import java.util.Locale;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * An instance of {@link Locale}.  Do not prefer to use this class directly.
 * {@link ELocalisedString} will suffice in most use cases.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class ELocale
    extends EObject implements SchemaAware
{

    /**
     * Required by the schema and checked again in validate; held as the raw string, e.g. "en_GB",
     * and not parsed here.
     */
    @XmlAttribute(required = true)
    protected String value;
    private static final String __VS_NameSpace =
        "http://uri.rallavex.com/products/valid/common";

    /**
     * Marked transient so JAXB does not treat the shared static name as content; asJaxbElement and
     * qname both hand out this same instance.
     */
    @XmlTransient
    private static final QName __VS_qname_ELocale =
        new QName(__VS_NameSpace, "e-locale");

    /** Default ctor */
    public ELocale()
    {
        // intentionally blank
    }

    /** Convenience ctor */
    public ELocale(String value)
    {
        // Goes through setValue, which cannot throw here because a newly built object is still
        // mutable.
        setValue(value);
    }

    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        __checkMutable();
        this.value = value;
    }

    /**
     * Fluent form that sets and returns this, so it throws in the same way setValue does once the
     * object is frozen.
     */
    public ELocale withValue(String value)
    {
        setValue(value);
        return this;
    }

    @Override
    protected void __setImmutable0(boolean compress)
    {
        super.__setImmutable0(compress);
        // The base hook runs first, and the string is handed to ImmutableUtils only when
        // compression was requested.
        if (compress)
        {
            ImmutableUtils.compress(value);
        }
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // A null value adds 0, so two ELocale objects without a value share the base hash and
        // still compare equal.
        result = PRIME * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The cast cannot fail because super.equals has already returned false unless obj has
        // exactly this class.
        ELocale that = (ELocale) obj;
        if (value == null) {
            if (that.value != null) {
                return false;
            }
        } else if (!value.equals(that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public JAXBElement<? extends ELocale> asJaxbElement()
    {
        return new JAXBElement<ELocale>(__VS_qname_ELocale, ELocale.class,
            this);
    }

    @Override
    public QName qname()
    {
        return __VS_qname_ELocale;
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
        super.validate();
        // Adds a non-null rule for value on top of the base checks, matching the required
        // attribute above.
        ValidationUtils.notNull(this, value, "value");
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
    public Locale __getValue()
    {
        // Converts on every call through LocaleCache rather than keeping a Locale in this object,
        // so the stored string stays the only state.
        return LocaleCache.getLocale(getValue());
    }

    @Override
    public EObjectType __getObjectType()
    {
        return EObjectType.LOCALE;
    }
}
