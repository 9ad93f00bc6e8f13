/*
 * Builds XML fragments by appending to a caller's StringBuilder: attributes are written as a
 * leading space, the name and a single-quoted value, alongside element text, space-separated
 * lists, dates and times. Attribute helpers come in plain, non-default, non-null and non-blank
 * forms, and each form either appends or skips; most of them end in appendStart or the String
 * appendAttribute. Values pass through the entity tables built in the static block only in the
 * Escape variants, in appendList with escapeValues, and in the appendXml and escapeXml methods;
 * every other path appends values as given. The static time formats are shared by all callers, so
 * each use locks the format object while it produces a string.
 */
package com.rallavex.products.userauthentication.common.util.xml;

import com.rallavex.products.userauthentication.common.util.enum_.XmlEnum;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.common.util.time.SecondAccuracyTextTimeStamp;
import com.rallavex.products.userauthentication.common.util.time.TextTimeStamp;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.RandomAccess;

/**
 * Static-only helper; the private constructor prevents instances.
 */
public class XmlTextFormatterUtils {
    private XmlTextFormatterUtils() {
    }

    //
    // Attributes.
    //

    public static void appendAttribute(StringBuilder sb, String name, String value) {
        // The value is appended as given with no escaping, so text that may hold ', <, & or
        // control characters belongs in appendEscapeAttribute.
        appendStart( sb, name ).append( value ).append( '\'' );
    }

    public static void appendAttribute(StringBuilder sb, String name, Number value) {
        // The Number goes through StringBuilder.append(Object), so Integer 42 under name n gives "
        // n='42'".
        appendStart( sb, name ).append( value ).append( '\'' );
    }

    public static void appendEscapeAttribute(StringBuilder sb, String name, String value) {
        appendStart( sb, name );
        // Escapes with the attribute table, so a value a'b becomes a&apos;b inside the quotes.
        appendXmlAttribute( sb, value );
        sb.append( '\'' );
    }

    private static StringBuilder appendStart(StringBuilder sb, String name) {
        // Writes only the opening part, e.g. " id='"; each caller must then append the value and
        // the closing apostrophe itself.
        return sb.append( ' ' ).append( name ).append( "='" );
    }

    //
    // Non-default attributes.
    //

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, String value, String defaultValue) {
        // The value must be non-null because equals is called on it; a null default means every
        // value is written.
        if (!value.equals( defaultValue )) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, Number value, Number defaultValue) {
        // Number.equals is type-sensitive: Integer 1 against a Long 1 default is not equal, so the
        // attribute is still written.
        if (!value.equals( defaultValue )) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendEscapeNonDefaultAttribute(StringBuilder sb, String name, String value, String defaultValue) {
        if (!value.equals( defaultValue )) {
            appendEscapeAttribute( sb, name, value );
        }
    }

    //
    // Non-null attributes.
    //

    public static void appendNonNullAttribute(StringBuilder sb, String name, Integer value) {
        if (value != null) {
            // Converts to a String first; the output is the same as the Number overload would
            // produce.
            appendNonNullAttribute( sb, name, value.toString() );
        }
    }

    public static void appendNonNullAttribute(StringBuilder sb, String name, String value) {
        if (value != null) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendNonNullAttribute(StringBuilder sb, String name, Number value) {
        if (value != null) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendEscapeNonNullAttribute(StringBuilder sb, String name, String value) {
        if (value != null) {
            appendEscapeAttribute( sb, name, value );
        }
    }

    //
    // Non-blank attributes.
    //

    public static void appendNonBlankAttribute(StringBuilder sb, String name, String value) {
        if (StringUtility.isPopulated( value )) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendEscapeNonBlankAttribute(StringBuilder sb, String name, String value) {
        if (StringUtility.isPopulated( value )) {
            appendEscapeAttribute( sb, name, value );
        }
    }

    //
    // Enum Attributes.
    //
    public static void appendAttribute(StringBuilder sb, String name, XmlEnum<?> value) {
        // The value must be non-null; the XML name is appended without escaping.
        appendAttribute( sb, name, value.getXmlName() );
    }

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, XmlEnum<?> value, XmlEnum<?> defaultValue) {
        // Compares by identity; when both are null nothing is written, but a null value with a
        // non-null default fails inside getXmlName.
        if (value != defaultValue) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendNonNullAttribute(StringBuilder sb, String name, XmlEnum<?> value) {
        if (value != null) {
            appendAttribute( sb, name, value );
        }
    }

    //
    // Primitive attributes.
    //

    public static void appendAttribute(StringBuilder sb, String name, int value) {
        // Each primitive overload turns the value into its decimal text and delegates to the
        // String overload.
        appendAttribute( sb, name, Integer.toString( value ) );
    }

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, int value, int defaultValue) {
        if (value != defaultValue) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendAttribute(StringBuilder sb, String name, long value) {
        appendAttribute( sb, name, Long.toString( value ) );
    }

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, long value, long defaultValue) {
        if (value != defaultValue) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendAttribute(StringBuilder sb, String name, float value) {
        appendAttribute( sb, name, Float.toString( value ) );
    }

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, float value, float defaultValue) {
        // With != a NaN value never equals a NaN default, so NaN is always written; 0.0f and -0.0f
        // compare equal, so -0.0f with a 0.0f default is skipped.
        if (value != defaultValue) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendAttribute(StringBuilder sb, String name, double value) {
        appendAttribute( sb, name, Double.toString( value ) );
    }

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, double value, double defaultValue) {
        if (value != defaultValue) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendAttribute(StringBuilder sb, String name, boolean value) {
        // Writes the literal true or false, e.g. " on='true'".
        appendAttribute( sb, name, value ? "true" : "false" );
    }

    public static void appendNonDefaultAttribute(StringBuilder sb, String name, boolean value, boolean defaultValue) {
        if (value != defaultValue) {
            appendAttribute( sb, name, value );
        }
    }

    public static void appendList(StringBuilder sb, String name, Collection<?> list) {
        // Defaults: a null list writes nothing, an empty list writes name='' and values are not
        // escaped.
        appendList( sb, name, list, true, false, false );
    }

    @SuppressWarnings("unchecked")
    public static void appendList(StringBuilder sb, String name, Collection<?> list, boolean omitIfNull, boolean omitIfEmpty, boolean escapeValues) {
        // A null list writes an empty attribute only when omitIfNull is false; an empty list is
        // handled the same way by omitIfEmpty just below.
        if (list == null) {
            if (!omitIfNull) {
                appendAttribute( sb, name, "" );
            }
            return;
        }
        int size = list.size();
        if (size == 0) {
            if (!omitIfEmpty) {
                appendAttribute( sb, name, "" );
            }
            return;
        }

        appendStart( sb, name );
        // Lists with fast indexed access are walked by index without an iterator; both branches
        // produce identical output.
        if ((list instanceof List) && (list instanceof RandomAccess)) {
            List<Object> ilist = (List<Object>) list;
            int iMax = ilist.size();
            for (int i = 0; i < iMax; i++) {
                Object object = ilist.get( i );
                if (i > 0) {
                    sb.append( ' ' );
                }
                // XmlEnum entries always contribute their XML name unescaped, even when
                // escapeValues is true.
                if (object instanceof XmlEnum) {
                    XmlEnum<?> xmlEnum = (XmlEnum<?>) object;
                    sb.append( xmlEnum.getXmlName() );
                }
                else {
                    if (escapeValues) {
                        appendXmlAttribute( sb, object.toString() );
                    }
                    else {
                        // Null elements are not allowed, since toString is called on every
                        // non-enum element.
                        sb.append( object.toString() );
                    }
                }
            }
        }
        else {
            // Separator handling in the iterator branch: no space before the first element, one
            // space before each later one.
            boolean first = true;
            for (Object object : list) {
                if (first) {
                    first = false;
                }
                else {
                    sb.append( ' ' );
                }
                if (object instanceof XmlEnum) {
                    XmlEnum<?> xmlEnum = (XmlEnum<?>) object;
                    sb.append( xmlEnum.getXmlName() );
                    continue;
                }

                if (escapeValues) {
                    appendXmlAttribute( sb, object.toString() );
                }
                else {
                    sb.append( object.toString() );
                }
            }
        }
        // Example: elements a and b&c with escapeValues give " name='a b&amp;c'".
        sb.append( '\'' );
    }

    //
    // XML Date Formats.
    //

    /**
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ One second accurate.
     */
    private static final TextTimeStamp DATE_TIME_FORMAT = new SecondAccuracyTextTimeStamp( "yyyy-MM-dd'T'HH:mm:ss.SSSZ" );

    /**
     * The patterns are date-format pattern strings; these shared instances are why every format
     * call below holds a lock.
     */
    private static final TextTimeStamp TIME_FORMAT = new SecondAccuracyTextTimeStamp( "HH:mm:ss.SSSZ" );

    private static final TextTimeStamp DATE_FORMAT = new SecondAccuracyTextTimeStamp( "yyyy-MM-dd" );

    private static final int SMALL_ENTITY_SIZE = 128;

    //
    // XML DateTime Attribute.
    //
    public static void appendDateTimeAttribute(StringBuilder sb, String name, Date date) {
        // A null Date writes no attribute at all, unlike appendList, which can write an empty
        // value.
        appendTimeFormatAttribute( sb, name, date, DATE_TIME_FORMAT );
    }

    public static void appendDateTimeAttribute(StringBuilder sb, String name, long time) {
        appendTimeFormatAttribute( sb, name, time, DATE_TIME_FORMAT );
    }

    //
    // XML DateTime Text.
    //

    public static void appendDateTimeText(StringBuilder sb, Date date) {
        appendTimeFormatText( sb, date, DATE_TIME_FORMAT );
    }

    public static void appendDateTimeText(StringBuilder sb, long time) {
        appendTimeFormatText( sb, time, DATE_TIME_FORMAT );
    }

    //
    // XML Date Attribute.
    //

    public static void appendDateAttribute(StringBuilder sb, String name, Date date) {
        appendTimeFormatAttribute( sb, name, date, DATE_FORMAT );
    }

    public static void appendDateAttribute(StringBuilder sb, String name, long time) {
        appendTimeFormatAttribute( sb, name, time, DATE_FORMAT );
    }

    //
    // XML Date Text.
    //

    public static void appendDateText(StringBuilder sb, Date date) {
        appendTimeFormatText( sb, date, DATE_FORMAT );
    }

    public static void appendDateText(StringBuilder sb, long time) {
        appendTimeFormatText( sb, time, DATE_FORMAT );
    }

    //
    // XML Time Attribute.
    //

    public static void appendTimeAttribute(StringBuilder sb, String name, Date date) {
        appendTimeFormatAttribute( sb, name, date, TIME_FORMAT );
    }

    public static void appendTimeAttribute(StringBuilder sb, String name, long time) {
        appendTimeFormatAttribute( sb, name, time, TIME_FORMAT );
    }

    //
    // Time Text.
    //

    public static void appendTimeText(StringBuilder sb, Date date) {
        appendTimeFormatText( sb, date, TIME_FORMAT );
    }

    public static void appendTimeText(StringBuilder sb, long time) {
        appendTimeFormatText( sb, time, TIME_FORMAT );
    }

    //
    // Generic Time Attributes.
    //
    public static void appendTimeFormatAttribute(StringBuilder sb, String name, Date time, TextTimeStamp format) {
        // A null time produces no output instead of an empty attribute.
        if (time == null) {
            return;
        }
        appendTimeFormatAttribute( sb, name, time.getTime(), format );
    }

    public static void appendTimeFormatAttribute(StringBuilder sb, String name, long time, TextTimeStamp format) {
        String stringValue;
        // Only the formatting runs under the lock on the shared format; the append happens after
        // the lock is released.
        synchronized (format) {
            stringValue = format.getTimestamp( time );
        }
        // The formatted string is appended without escaping.
        appendAttribute( sb, name, stringValue );
    }

    //
    // Generic Time Attributes.
    //

    public static void appendTimeFormatAttribute(StringBuilder sb, String name, Date value, DateFormat format) {
        if (value == null) {
            return;
        }
        appendTimeFormatAttribute( sb, name, value.getTime(), format );
    }

    public static void appendTimeFormatAttribute(StringBuilder sb, String name, long time, DateFormat format) {
        String stringValue;
        synchronized (format) {
            // Calendar.getTime returns a new Date that is moved to the given millis; this and
            // format run inside the lock because DateFormat keeps internal state.
            Date date = format.getCalendar().getTime();
            date.setTime( time );
            stringValue = format.format( date );
        }
        appendAttribute( sb, name, stringValue );
    }

    //
    // Generic Time Text.
    //
    public static void appendTimeFormatText(StringBuilder sb, Date time, TextTimeStamp format) {
        if (time == null) {
            return;
        }
        appendTimeFormatText( sb, time.getTime(), format );
    }

    public static void appendTimeFormatText(StringBuilder sb, long time, TextTimeStamp format) {
        String stringValue;
        synchronized (format) {
            stringValue = format.getTimestamp( time );
        }
        // The text variants append the bare formatted value, with no name, quotes or escaping.
        sb.append( stringValue );
    }

    //
    // Generic Time Text Formatting.
    //
    public static void appendTimeFormatText(StringBuilder sb, Date value, DateFormat format) {
        if (value == null) {
            return;
        }
        appendTimeFormatText( sb, value.getTime(), format );
    }

    public static void appendTimeFormatText(StringBuilder sb, long time, DateFormat format) {
        String stringValue;
        synchronized (format) {
            Date date = format.getCalendar().getTime();
            date.setTime( time );
            stringValue = format.format( date );
        }
        sb.append( stringValue );
    }

    /**
     * Returns true whenever it returns at all, which lets a caller place it directly in an assert
     * statement.
     */
    public static boolean assertPlainXmlAttribute(String name, String value, boolean allowWhitespace) {
        try {
            plainXmlAttribute( name, value, allowWhitespace );
            return true;
        } catch (RuntimeException e) {
            // Converts any validation failure into an AssertionError that keeps only the message
            // text.
            throw new AssertionError( e.getMessage() );
        }
    }

    /**
     * Ensures that strings do not contain characters that need escaping or illegal whitespace.
     *
     * @param name            The name.
     * @param value           The value being validated.
     * @param allowWhitespace If whitespace is allowed. No whitespace may be considered as acceptable for names and numbers.
     */
    public static void plainXmlAttribute(String name, String value, boolean allowWhitespace) {
        // The name is used only to build error messages.
        if (value == null) {
            throw new IllegalStateException( "'" + name + "' is null" );
        }
        // A value is plain when escaping leaves it unchanged; any ', ", <, >, &, control character
        // other than tab, LF or CR, DEL, or character above 0x7F makes it fail, e.g. a&b versus
        // a&amp;b.
        String escapeXmlAttribute = escapeXmlAttribute( value );
        if (!value.equals( escapeXmlAttribute )) {
            throw new IllegalStateException( "Illegal characters '" + value + "' => '" + escapeXmlAttribute + "' for name " + name );
        }

//        Test for illegal whitespace.
        if (!allowWhitespace) {
            // Every other kind of whitespace was already rejected by the escape check, so only
            // space, tab, LF and CR can fail here; for "a b" the message reports code-point 32 at
            // index 1.
            int iMax = value.length();
            for (int i = 0; i < iMax; i++) {
                char c = value.charAt( i );
                if (Character.isWhitespace( c )) {
                    throw new IllegalStateException( "Illegal whitespace character '" + c + "' code-point " + Character.codePointAt( value, i ) + " at index " + i + " in " + name + " : " + value );
                }
            }
        }
    }

//    Escape tokens

    private static final String[] ATTRIBUTE_ENTITIES = new String[ 128 ];

    /**
     * Both tables are indexed by ASCII code, and a null entry means the character is copied
     * unchanged; characters at or above 0x80 never use a table and are encoded in escapeEntities.
     */
    private static final String[] ELEMENT_ENTITIES = new String[ 128 ];

    static {
        // Only the attribute table escapes both quote characters, so a value is safe in either
        // quoting style; element text keeps its quotes.
        standardEntities( ATTRIBUTE_ENTITIES );
        ATTRIBUTE_ENTITIES[ 0x27 ] = "&apos;";
        ATTRIBUTE_ENTITIES[ 0x22 ] = "&quot;";

        standardEntities( ELEMENT_ENTITIES );
    }

    private static void standardEntities(String[] entities) {
        entities[ 0x3C ] = "&lt;";
        entities[ 0x3E ] = "&gt;";
        entities[ 0x26 ] = "&amp;";

//        Control characters before space, excluding:
//        Tab 0x9
//        Line Feed 0xA
//        Carriage Return 0xD

        for (int i = 0; i < 0x20; i++) {
            // Control characters become decimal character references, e.g. 0x01 gives "&#1;" and
            // 0x1F gives "&#31;".
            entities[ i ] = "&#" + i + ";";
        }
//        DEL and any remaining table entries.
        for (int i = 0x7F; i < entities.length; i++) {
            // Because the table has 128 entries, this loop sets only 0x7F, to "&#127;".
            entities[ i ] = "&#" + i + ";";
        }

        // These resets must come after the loop above, which also filled these three slots; tab,
        // line feed and carriage return then pass through unchanged.
        entities[ 0x09 ] = null;
        entities[ 0x0A ] = null;
        entities[ 0x0D ] = null;
    }

    /**
     * Implementation uses block copies of strings, so computationally efficient.
     * Efficient for large texts and buffers.
     * Appends the text unchanged when no characters need to be escaped.
     *
     * @param sb   The StringBuilder.
     * @param text The raw input text.
     */
    private static void appendEscapeEntities(StringBuilder sb, String[] entities, String text) {
        // Passing sb as the buffer makes escaped output go straight into it; null means nothing
        // needed escaping and nothing was written, so the raw text is appended instead.
        StringBuilder ret = escapeEntities( entities, text, sb );
        if (ret == null) {
            sb.append( text );
        }
    }

    /**
     * Implementation uses block copies of strings, so computationally efficient.
     * Efficient for large texts and buffers.
     * Returns the input text when encoding is not required, e.g. no characters need to be escaped.
     *
     * @param text The input text.
     * @return The encoded text or the input text if unchanged.
     */
    private static String escapeEntities(String[] entities, String text) {
        // Null text stays null, and text that needs no change comes back as the same instance.
        StringBuilder sb = escapeEntities( entities, text, null );
        if (sb == null) {
            return text;
        }
        return sb.toString();
    }

    /**
     * Implementation uses block copies of strings, so computationally efficient.
     * Efficient for large texts and buffers.
     * Returns null when encoding is not required, e.g. no characters need to be escaped.
     *
     * @param text The input text.
     * @return The encoded text or null if unchanged.
     */
    private static StringBuilder escapeEntities(String[] entities, String text, StringBuilder buffer) {
        // Null and empty input both report that nothing needs encoding.
        if (text == null) {
            return null;
        }
        if (text.length() == 0) {
            return null;
        }
        char[] block = text.toCharArray();
        int size = block.length;

//         Check is any characters need escaping.
        boolean encodingRequired = false;
        // The pre-scan lets the common unescaped case return without allocating; because c > 0x7f
        // is tested first, entities[c] is only ever read at indices 0 to 127.
        for (int i = 0; i < size; i++) {
            char c = block[ i ];
            if ((c > 0x7f) || (entities[ c ] != null) || Character.isHighSurrogate( c )) {
                encodingRequired = true;
                break;
            }
        }
        if (!encodingRequired) {
            return null;
        }

        int i = 0;
        int last = 0;
        if (buffer == null) {
            // A new buffer is sized at twice the input length; a caller's buffer instead receives
            // the output after its existing content.
            buffer = new StringBuilder( size * 2 );
        }

//        Fast block copying of unescaped bytes, and escape keys one-by-one.
        while (i < size) {
            // Works by code point, so a surrogate pair such as U+1F600 yields one reference,
            // "&#128512;", and advances i by two.
            int codePoint = Character.codePointAt( block, i );
            String entity;
            if (codePoint < 0x80) {
                entity = entities[ codePoint ];
            }
            else {
                // Non-ASCII characters become decimal references, e.g. é (U+00E9) gives "&#233;".
                entity = "&#" + codePoint + ";";
            }
            if (entity != null) {
//                Copy over relevant segments.
                buffer.append( block, last, i - last );
//                Append the entity.
                buffer.append( entity );
//                Set next block position, past the escaped code point.
                last = i + Character.charCount( codePoint );
            }
            i += Character.charCount( codePoint );
        }
        // Copies the unescaped tail; for "a<b" the loop writes "a" and "&lt;" with last at 2, and
        // this step adds "b", giving "a&lt;b".
        if (last < size) {
            buffer.append( block, last, i - last );
        }

        return buffer;
    }

    public static String escapeXmlAttribute(String text) {
        // Attribute escaping: the standard entities plus &apos; and &quot;.
        return escapeEntities( ATTRIBUTE_ENTITIES, text );
    }

    public static String escapeXmlText(String text) {
        // Element-text escaping: the standard entities only, so quote characters are left as they
        // are.
        return escapeEntities( ELEMENT_ENTITIES, text );
    }

    public static void appendXmlAttribute(StringBuilder sb, String text) {
        // Escapes into sb and writes no surrounding quotes; appendEscapeAttribute adds the name
        // and quotes.
        appendEscapeEntities( sb, ATTRIBUTE_ENTITIES, text );
    }

    public static void appendXmlText(StringBuilder sb, String text) {
        appendEscapeEntities( sb, ELEMENT_ENTITIES, text );
    }
}
