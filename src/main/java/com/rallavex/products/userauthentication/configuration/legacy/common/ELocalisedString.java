package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.localisation.LocaleCache;
import com.rallavex.products.userauthentication.common.util.localisation.LocalisedString;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;

import java.util.Locale;
import java.util.TimeZone;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A localised string.  This object will contain the following:
 * <ul>
 * <li>The {@link Locale} which allows translation of the content (may be
 *     <code>null</code>).</li>
 * <li>The {@link TimeZone} that allows conversion to and from UTC times (may be
 *     <code>null</code>).</li>
 * </ul>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class ELocalisedString
    extends EObject implements SchemaAware
{

    @XmlAttribute(name = "locale-string")
    protected String localeString;
    @XmlAttribute(name = "time-zone-string")
    protected String timeZoneString;
    @XmlAttribute(name = "string-value", required = true)
    protected String stringValue;
    private static final String __VS_NameSpace =
        "http://uri.rallavex.com/products/valid/common";

    @XmlTransient
    private static final QName __VS_qname_ELocalisedString =
        new QName(__VS_NameSpace, "e-localised-string");
    @XmlTransient
    private LocalisedString ls;

    /** Default ctor */
    public ELocalisedString()
    {
        // intentionally blank
    }

    /** Convenience ctor */
    public ELocalisedString(String stringValue)
    {
        setStringValue(stringValue);
    }

    /**
     * Get the string that identifies the {@link Locale} to use when decoding
     * the {@link #getStringValue() string value}.
     * @return
     *         May be <code>null</code>.
     */
    public String getLocaleString() {
        return localeString;
    }
    
    /**
     * Set the string that identifies the {@link Locale} to use when decoding
     * the {@link #getStringValue() string value}.
     * @param value
     *        May be <code>null</code>.
     */
    public void setLocaleString(String value) {
        __checkMutable();
        this.localeString = value;
    }

    /**
     * Get the string that identifies the {@link TimeZone} to use when
     * decoding/encoding object values that contain a time that needs to be
     * converted to UTC.
     * @return
     *         May be <code>null</code>.
     */
    public String getTimeZoneString() {
        return timeZoneString;
    }
    
    /**
     * Set the string that identifies the {@link TimeZone} to use when
     * decoding/encoding object values that contain a time that needs to be
     * converted to UTC.
     * @param value
     *        May be <code>null</code>.
     */
    public void setTimeZoneString(String value) {
        __checkMutable();
        this.timeZoneString = value;
    }

    /**
     * The string value.
     * @return
     *         Must not be <code>null</code>.
     */
    public String getStringValue() {
        return stringValue;
    }
    
    /**
     * Set the string value.
     * @param value
     *        Must not be <code>null</code>.
     */
    public void setStringValue(String value) {
        __checkMutable();
        this.stringValue = value;
    }

    /**
     * Set the string that identifies the {@link Locale} to use when decoding
     * the {@link #getStringValue() string value}.  Chainable form of
     * {@link #setLocaleString(String)}.
     * @param value
     *        May be <code>null</code>.
     */
    public ELocalisedString withLocaleString(String value)
    {
        setLocaleString(value);
        return this;
    }

    /**
     * Set the string that identifies the {@link TimeZone} to use when
     * decoding/encoding object values that contain a time that needs to be
     * converted to UTC.  Chainable form of {@link #setTimeZoneString(String)}.
     * @param value
     *        May be <code>null</code>.
     */
    public ELocalisedString withTimeZoneString(String value)
    {
        setTimeZoneString(value);
        return this;
    }

    /**
     * Set the string value.  Chainable form of {@link #setStringValue(String)}.
     * @param value
     *        Must not be <code>null</code>.
     */
    public ELocalisedString withStringValue(String value)
    {
        setStringValue(value);
        return this;
    }

    @Override
    protected void __setImmutable0(boolean compress)
    {
        super.__setImmutable0(compress);
        if (compress)
        {
            ImmutableUtils.compress(localeString);
            ImmutableUtils.compress(timeZoneString);
            ImmutableUtils.compress(stringValue);
        }
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        result = PRIME * result + ((localeString == null) ? 0 : localeString.hashCode());
        result = PRIME * result + ((timeZoneString == null) ? 0 : timeZoneString.hashCode());
        result = PRIME * result + ((stringValue == null) ? 0 : stringValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        ELocalisedString that = (ELocalisedString) obj;
        if (localeString == null) {
            if (that.localeString != null) {
                return false;
            }
        } else if (!localeString.equals(that.localeString)) {
            return false;
        }
        if (timeZoneString == null) {
            if (that.timeZoneString != null) {
                return false;
            }
        } else if (!timeZoneString.equals(that.timeZoneString)) {
            return false;
        }
        if (stringValue == null) {
            if (that.stringValue != null) {
                return false;
            }
        } else if (!stringValue.equals(that.stringValue)) {
            return false;
        }
        return true;
    }

    @Override
    public JAXBElement<? extends ELocalisedString> asJaxbElement()
    {
        return new JAXBElement<ELocalisedString>(
            __VS_qname_ELocalisedString,
            ELocalisedString.class, this);
    }

    @Override
    public QName qname()
    {
        return __VS_qname_ELocalisedString;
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
        ValidationUtils.notNull(this, stringValue, "stringValue");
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
    private String cacheLocaleString = "";

    @XmlTransient
    private String cacheTimeZoneString = "";

    @XmlTransient
    private Locale localeCache;
    
    @XmlTransient
    private TimeZone timeZoneCache;

    @XmlTransient
    public Locale getLocale()
    {
        if (cacheLocaleString != localeString) {
            cacheLocaleString = localeString;
            localeCache = LocaleCache.getLocale(cacheLocaleString);
        }
        return localeCache;
    }

    @XmlTransient
    public TimeZone getTimeZone()
    {
        if (cacheTimeZoneString != timeZoneString) {
            cacheTimeZoneString = timeZoneString;
            if (cacheTimeZoneString == null)
                timeZoneCache = null;
            else
                timeZoneCache = TimeZone.getTimeZone(cacheTimeZoneString);
        }
        return timeZoneCache;
    }

    @Override
    public EObjectType __getObjectType()
    {
        return EObjectType.LOCALISED_STRING;
    }

    @Override
    public LocalisedString __getValue()
    {
        Locale   locale   = getLocale();
        TimeZone timeZone = getTimeZone();
        String   string   = getStringValue();

        if (ls        != null               &&
            locale    == ls.getLocale()     &&
            timeZone  == ls.getTimeZone()   &&
            string    == ls.getString())
        {
            return ls;
        }

        if (timeZone == null)
            ls = new LocalisedString(string, locale);
        else
            ls = new LocalisedString(string, locale, timeZone);

        return ls;
    }
}
