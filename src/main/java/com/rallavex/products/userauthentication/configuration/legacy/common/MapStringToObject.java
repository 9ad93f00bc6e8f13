/*
 * Keeps an ordered list of string-keyed entries whose values are each wrapped in an EObjectParent,
 * and binds that list to the XML type "map-string-to-object" by JAXB field access. Callers fill it
 * through addEntry overloads, which return the new entry, or through withEntry overloads, which
 * return this for chaining. Every typed adder first appends a blank entry through addEntry(), then
 * sets its key and a fresh EObjectParent holding the value. All adders share the lazily created
 * list from getEntry. __setImmutable freezes the object once by swapping the list for
 * ImmutableUtils' result and clearing __mutable, while equals and hashCode look only at the list.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings ( "ALL" )

@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( name = "map-string-to-object",
           propOrder = { "entry" } )
public class MapStringToObject
implements SchemaAware,
           Validatable,
           MakeImmutable {

    // Stays null until getEntry, an adder or JAXB sets it. Entries keep insertion order, and
    // nothing checks keys, so a repeated key is kept as a separate entry.
    protected List< MapEntryStringObject > entry;

    // Left out of the XML. It starts true and __setImmutable sets it to false once, and nothing
    // shown sets it back.
    @XmlTransient
    private boolean __mutable = true;

    // Returns the live list, so callers may add to it directly. Because the list is created on
    // first call, an instance that has only been read holds an empty list, and equals treats that
    // as different from one whose entry is still null.
    public List< MapEntryStringObject > getEntry() {
        if ( entry == null ) {
            entry = new ArrayList<MapEntryStringObject>();
        }
        return entry;
    }

    // A null array is ignored. Otherwise each element is appended in argument order, null elements
    // included.
    public MapStringToObject withEntry( MapEntryStringObject ... values ) {
        if ( values != null ) {
            for ( MapEntryStringObject value : values ) {
                getEntry().add( value );
            }
        }
        return this;
    }

    // Throws CannotMutateImmutable whenever __mutable is false.
    protected void __checkMutable() {
        if (!__mutable) throw new CannotMutateImmutable();
    }

    public boolean __isMutable() { return __mutable; }

    // Replaces entry with whatever ImmutableUtils.immutableList returns for the current list and
    // the disposable flag.
    protected void __setImmutable0( boolean disposable ) {
        entry = ImmutableUtils.immutableList( entry, disposable );
    }

    // The early return makes repeat calls do nothing, so the list is wrapped at most once.
    // __setImmutable0 runs before the flag is cleared, so if it throws, the object still reports
    // itself mutable.
    public final void __setImmutable( boolean disposable ) {
        if ( !__mutable ) {
            // already immutable
            return;
        }

        __setImmutable0( disposable );
        __mutable = false;
    }

    // Only entry counts: a null list adds 0, so the result is 31 times the seed in wrapping int
    // arithmetic, while an empty list adds 1. Equal lists give equal hashes, which keeps this
    // consistent with equals.
    public int hashCode() {
        final int PRIME = 31;
        int result = -1846640107;
        result = PRIME * result + ( ( entry == null ) ? 0 : entry.hashCode() );        return result;
    }

    // Requires the exact same class, so a subclass instance never equals a plain one. A null entry
    // matches only another null entry, and non-null lists are compared element by element in
    // order.
    public boolean equals(Object obj) {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        if ( getClass() != obj.getClass() )
            return false;
        final MapStringToObject that = (MapStringToObject) obj;
        if ( this.entry == null ) {
            if ( that.entry != null )
                return false;
        } else if ( ! this.entry.equals( that.entry ) )
            return false;
        return true;
    }

    // Delegates to JaxbUtils.toString rather than building the text here.
    public String toString() {
        return JaxbUtils.toString( this );
    }

    // Hands the raw field, which may be null, to ValidationUtils.validateCollection together with
    // the label "entry".
    public void validate() throws ValidationException {
        ValidationUtils.validateCollection( this, entry, true,  "entry" );
    }

    // Returns the same object as the static SCHEMA_INFO(), from _SCHEMA_INFORMATION.getInstance().
    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    // Appends a blank MapEntryStringObject and returns it. Every typed adder builds on this, so
    // the entry is already in the list before its key and value are set.
    public MapEntryStringObject addEntry() {
        final MapEntryStringObject ret = new MapEntryStringObject();
        getEntry().add(ret);
        return ret;
    }

    // Each typed overload follows this shape: the key is stored as given, and the value goes into
    // a new EObjectParent through the setChildValue overload for its type. For example,
    // withEntry("a", 1).withEntry("a", 2) picks the int overload and leaves two entries, both
    // keyed "a".
    public MapEntryStringObject addEntry( String key, byte value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    // Discards the entry returned by addEntry and returns this, so calls can be chained.
    public MapStringToObject withEntry( String key, byte value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, short value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, short value ) {
        addEntry( key, value );
        return this;
    }

    // A char argument such as 'x' binds here, not to the int overload.
    public MapEntryStringObject addEntry( String key, char value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, char value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, int value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, int value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, long value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, long value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, float value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, float value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, double value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, double value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, BigInteger value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, BigInteger value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, BigDecimal value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, BigDecimal value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, String value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, String value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, boolean value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, boolean value ) {
        addEntry( key, value );
        return this;
    }

    public MapEntryStringObject addEntry( String key, Locale value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    // Needed because addEntry(String, String) would store the text as a plain string. This adder
    // instead passes it unparsed to setChildValueLocale, which decides how it becomes a locale.
    public MapEntryStringObject addEntryLocale( String key, String localeAsString ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValueLocale( localeAsString );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, Locale value ) {
        addEntry( key, value );
        return this;
    }

    public MapStringToObject withEntryLocale( String key, String localeAsString ) {
        addEntryLocale( key, localeAsString );
        return this;
    }

    public MapEntryStringObject addEntry( String key, TimeZone value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    // Like addEntryLocale, it passes the id to setChildValueTimeZone instead of storing it as a
    // plain string.
    public MapEntryStringObject addEntryTimeZone( String key, String timeZoneId ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValueTimeZone( timeZoneId );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, TimeZone value ) {
        addEntry( key, value );
        return this;
    }

    public MapStringToObject withEntryTimeZone( String key, String timeZoneId ) {
        addEntryTimeZone( key, timeZoneId );
        return this;
    }

    // The array reference is passed straight to setChildValue.
    public MapEntryStringObject addEntry( String key, byte[] value ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValue( value );
        ret.setValue( objectParent );
        return ret;
    }

    public MapStringToObject withEntry( String key, byte[] value ) {
        addEntry( key, value );
        return this;
    }

    // Passes the three strings unchanged to setChildValueLocalisedString. The overload below takes
    // TimeZone and Locale objects instead.
    public MapEntryStringObject addEntryLocalisedString( String key, String stringValue, String timeZone, String locale ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValueLocalisedString( stringValue, timeZone, locale );
        ret.setValue( objectParent );
        return ret;
    }

    public MapEntryStringObject addEntryLocalisedString( String key, String stringValue, TimeZone timeZone, Locale locale ) {
        final MapEntryStringObject ret = addEntry();
        ret.setKey( key );
        final EObjectParent objectParent = new EObjectParent();
        objectParent.setChildValueLocalisedString( stringValue, timeZone, locale );
        ret.setValue( objectParent );
        return ret;
    }

    // Chaining forms of the two localised-string adders. They return this and drop the created
    // entry.
    public MapStringToObject withEntryLocalisedString( String key, String stringValue, String timeZone, String locale ) {
        addEntryLocalisedString( key, stringValue, timeZone, locale );
        return this;
    }

    public MapStringToObject withEntryLocalisedString( String key, String stringValue, TimeZone timeZone, Locale locale ) {
        addEntryLocalisedString( key, stringValue, timeZone, locale );
        return this;
    }
}

////////////////////////////////////////////////////////////////////////////////
//
// Container for map-entry-string-object map of java String to java Object.
//
// This is the wrapper for String to Object mapping (see MapEntryStringObject).
//
////////////////////////////////////////////////////////////////////////////////
