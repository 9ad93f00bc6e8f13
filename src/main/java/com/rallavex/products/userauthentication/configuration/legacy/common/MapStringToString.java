/*
 * Keeps an ordered list of MapEntryStringString pairs, both sides plain strings, bound by JAXB
 * field access to the XML type "map-string-to-string". addEntry(key, value) appends a blank pair
 * through addEntry() and then fills it, and withEntry wraps these for chaining. getEntry creates
 * the list lazily, and __setImmutable freezes it once through ImmutableUtils. equals and hashCode
 * depend only on the list.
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

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings ( "ALL" )

@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( name = "map-string-to-string",
           propOrder = { "entry" } )
public class MapStringToString
implements SchemaAware,
           Validatable,
           MakeImmutable {

    // Null until getEntry, an adder or JAXB sets it. Pairs keep insertion order, and duplicate
    // keys are stored as separate pairs.
    protected List< MapEntryStringString > entry;

    @XmlTransient
    private boolean __mutable = true;

    // Returns the live list. Creating it here means a read-only caller turns a null entry into an
    // empty list, which equals then treats as different.
    public List< MapEntryStringString > getEntry() {
        if ( entry == null ) {
            entry = new ArrayList<MapEntryStringString>();
        }
        return entry;
    }

    public MapStringToString withEntry( MapEntryStringString ... values ) {
        if ( values != null ) {
            for ( MapEntryStringString value : values ) {
                getEntry().add( value );
            }
        }
        return this;
    }

    protected void __checkMutable() {
        if (!__mutable) throw new CannotMutateImmutable();
    }

    public boolean __isMutable() { return __mutable; }

    protected void __setImmutable0( boolean disposable ) {
        entry = ImmutableUtils.immutableList( entry, disposable );
    }

    // Repeat calls return at once, so the list is wrapped at most once. The flag is cleared only
    // after __setImmutable0 succeeds.
    public final void __setImmutable( boolean disposable ) {
        if ( !__mutable ) {
            // already immutable
            return;
        }

        __setImmutable0( disposable );
        __mutable = false;
    }

    // A null list adds 0 and an empty list adds 1 to 31 times the seed, computed in wrapping int
    // arithmetic.
    public int hashCode() {
        final int PRIME = 31;
        int result = -1715257625;
        result = PRIME * result + ( ( entry == null ) ? 0 : entry.hashCode() );        return result;
    }

    // Exact class match is required, and lists must hold equal pairs in the same order.
    public boolean equals(Object obj) {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        if ( getClass() != obj.getClass() )
            return false;
        final MapStringToString that = (MapStringToString) obj;
        if ( this.entry == null ) {
            if ( that.entry != null )
                return false;
        } else if ( ! this.entry.equals( that.entry ) )
            return false;
        return true;
    }

    public String toString() {
        return JaxbUtils.toString( this );
    }

    public void validate() throws ValidationException {
        ValidationUtils.validateCollection( this, entry, true,  "entry" );
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    // Calls the no-argument addEntry declared below, so the pair is in the list before its fields
    // are set. Key and value are stored as given, without null or duplicate checks.
    public MapEntryStringString addEntry( String key, String value ) {
        final MapEntryStringString ret = addEntry();
        ret.setKey( key );
        ret.setValue( value );
        return ret;
    }

    public MapStringToString withEntry( String key, String value ) {
        addEntry( key, value );
        return this;
    }

    // Appends an empty MapEntryStringString and returns it for the caller to fill.
    public MapEntryStringString addEntry() {
        final MapEntryStringString ret = new MapEntryStringString();
        getEntry().add(ret);
        return ret;
    }
}

////////////////////////////////////////////////////////////////////////////////
//
// Container for map-entry-string-string map of java String to java String.
//
// This is the wrapper for String to String mapping (see MapEntryStringString).
//
////////////////////////////////////////////////////////////////////////////////
