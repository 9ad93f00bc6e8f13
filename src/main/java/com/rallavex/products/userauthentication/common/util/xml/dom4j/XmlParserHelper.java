/*
 * Static helpers that read typed values out of dom4j elements and find child elements. Attributes
 * become booleans, numbers, strings, string lists and sets, enums, dates, locales, time zones,
 * classes, new instances and factory-built objects; children are found singly, in groups or by
 * content index. Most readers come in pairs: an optional form that returns the caller's default
 * when the attribute is absent, and a mandated form that goes through mandatedAttribute and throws
 * when it is missing. Both forms hand the attribute to one private parser per type, which wraps
 * failures so the message points at the node. The only shared state is the assertion flag and
 * three DateFormat instances, which parseDate locks around each use.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import com.rallavex.products.userauthentication.common.util.enum_.XmlEnum;
import com.rallavex.products.userauthentication.common.util.enum_.XmlEnums;
import com.rallavex.products.userauthentication.common.util.localisation.LocaleCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.dom4j.Attribute;
import org.dom4j.Element;
import org.dom4j.Node;

public class XmlParserHelper
{
    // with assertions enabled, single-child lookups keep scanning to detect duplicates
    private static final boolean debug = XmlParserHelper.class.desiredAssertionStatus();


    private XmlParserHelper()
    {
    }


    /**
     * Base of every mandated reader. It returns the attribute node rather than its value, so
     * callers can read the text and also cite the node in a later parse error. A missing attribute
     * raises MandatedAttributeMissingException with the parent and the name.
     */
    public static Attribute mandatedAttribute( Element parent,
                                               String name )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            throw new MandatedAttributeMissingException( parent,
                                                         name );

        return( attribute );
    }


    /**
     * An absent attribute returns defaultValue as given. A present one must name a loadable class
     * that extends or implements baseClass.
     */
    public static <X> Class<? extends X> parseClassAttribute( Element parent,
                                                              String name,
                                                              Class<X>  baseClass,
                                                              Class<? extends X> defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseClass( attribute,
                            baseClass ) );
    }

    public static <X> Class<? extends X> parseMandatedClassAttribute( Element parent,
                                                                      String name,
                                                                      Class<X> baseClass )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseClass( attribute,
                            baseClass ) );
    }

    /**
     * Class.forName loads and initialises the class by its binary name, so a nested class is
     * written as 'a.b.Outer$Inner'. asSubclass throws ClassCastException when the class does not
     * extend baseClass; that exception, like ClassNotFoundException, is wrapped in an
     * AttributeParseException on the attribute. Errors raised while loading, such as a failing
     * static initialiser, are not Exceptions and pass through unwrapped.
     */
    private static <X> Class<? extends X> parseClass( Attribute attribute,
                                                      Class<X> baseClass )
    {
        String value = attribute.getValue();

        try
        {
            Class<?> clazz = Class.forName( value );

            return( clazz.asSubclass( baseClass ) );
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot parse '" + value + "' as an Class extending " + baseClass,
                                               cause );
        }
    }


    /**
     * When the attribute is absent, the same defaultValue object goes back to every such caller.
     * When it is present, each call builds a fresh instance.
     */
    public static <X> X parseNewInstanceAttribute( Element parent,
                                                   String name,
                                                   Class<X> baseClass,
                                                   X defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseNewInstance( attribute,
                            baseClass ) );
    }

    public static <X> X parseMandatedNewInstanceAttribute( Element parent,
                                                           String name,
                                                           Class<X> baseClass )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseNewInstance( attribute,
                                  baseClass ) );
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor. A missing or inaccessible
     * constructor, an abstract class or interface, or an exception thrown by the constructor is
     * wrapped in an AttributeParseException that names the class.
     */
    private static <X> X parseNewInstance( Attribute attribute,
                                           Class<X> baseClass )
    {
        Class<? extends X> clazz = parseClass( attribute,
                                               baseClass );

        try
        {
            return( clazz.newInstance() );
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot create a new instance of " + clazz,
                                               cause );
        }
    }



    /**
     * The factory class comes from the fixed attribute 'factory-class-name' on the same element
     * that is then handed to the factory. That one element therefore carries both the class name
     * and the factory's own settings. When the attribute is absent, defaultValue is returned.
     */
    public static <X> X parseConfiguredObject( Element parent,
                                               Class<X> baseClass,
                                               X defaultValue,
                                               boolean generatedCanBeNull )
    {
        Attribute attribute = parent.attribute( "factory-class-name" );

        if ( attribute == null )
            return( defaultValue );

        return( parseConfiguredObject( attribute,
                                       parent,
                                       baseClass,
                                       generatedCanBeNull ) );
    }


    public static <X> X parseMandatedConfiguredObject( Element parent,
                                                       Class<X> baseClass,
                                                       boolean generatedCanBeNull )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 "factory-class-name" );

        return( parseConfiguredObject( attribute,
                                       parent,
                                       baseClass,
                                       generatedCanBeNull ) );
    }

    /**
     * Builds in three stages: instantiate the factory named by the attribute, let it build an
     * object from a copy of the element, then check the result against baseClass and the null
     * rule.
     */
    private static <X> X parseConfiguredObject( Attribute attribute,
                                                Element parent,
                                                Class<X> baseClass,
                                                boolean generatedCanBeNull )
    {
        // Loading or instantiation problems surface here as AttributeParseException, before any
        // factory code runs.
        XmlConfigurableFactory<?> factory = parseNewInstance( attribute,
                                                              XmlConfigurableFactory.class );

        X ret;

        try
        {
            // The factory gets a detached deep copy made by dom4j createCopy, so it cannot change
            // the caller's document. Any exception from buildFactory becomes an XmlParseException
            // near the original element, and so does a ClassCastException when the result is not a
            // baseClass instance.
            ret = baseClass.cast( factory.buildFactory( parent.createCopy() ) );
        }
        catch ( Exception cause )
        {
            throw new XmlParseException( "cannot build object for "+ baseClass,
                                         cause,
                                         parent );
        }


        // Class.cast passes null through unchanged, so a null product reaches this check and is
        // rejected unless generatedCanBeNull is set.
        if ( ( ret == null ) &&
             ( ! generatedCanBeNull ) )
            throw new XmlParseException( "null is not a legal generated valuebuild object for "+ baseClass,
                                         parent );

        return( ret );
    }



    public static boolean parseBooleanAttribute( Element parent,
                                                 String name,
                                                 boolean defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseBoolean( attribute ) );
    }


    /**
     * Boxed variant. Its default may be null, which lets a caller tell an omitted attribute apart
     * from an explicit false.
     */
    public static Boolean parse_BooleanAttribute( Element parent,
                                                  String name,
                                                  Boolean defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseBoolean( attribute ) );
    }


    public static boolean parseMandatedBooleanAttribute( Element parent,
                                                         String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseBoolean( attribute ) );
    }

    /**
     * Only the return type differs from the primitive form; the result is never null, because a
     * missing attribute throws.
     */
    public static Boolean parseMandated_BooleanAttribute( Element parent,
                                                          String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseBoolean( attribute ) );
    }

    /**
     * Accepts exactly four spellings, compared case-sensitively and without trimming: '0' and
     * 'false' give false, while '1' and 'true' give true. Values such as 'TRUE', 'yes' or ' true'
     * throw AttributeParseException.
     */
    private static boolean parseBoolean( Attribute attribute )
    {
        String value = attribute.getValue();

        if ( ( value.equals( "0" ) ) ||
             ( value.equals( "false" ) ) )
            return( false );

        if ( ( value.equals( "1" ) ) ||
             ( value.equals( "true" ) ) )
            return( true );

        throw new AttributeParseException( attribute,
                                           " cannot parse '" + value + "' as a boolean" );
    }


    public static String parseMandatedStringAttribute( Element parent,
                                                       String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( attribute.getValue() );
    }


    /**
     * dom4j attributeValue returns the default only when the attribute is absent. A present but
     * empty attribute yields the empty string, not the default.
     */
    public static String parseStringAttribute( Element parent,
                                               String name,
                                               String defaultValue )
    {
        return( parent.attributeValue( name,
                                       defaultValue ) );
    }


    /**
     * Splits on the single space character only and drops the empty tokens that leading or doubled
     * spaces produce. For example, 'a  b' splits to ['a', '', 'b'] and yields [a, b], and an empty
     * attribute yields an empty list. Order and duplicates are kept.
     */
    public static List<String> parseMandatedStringAttributeToList( Element element,
                                                                   String name )
    {
        String text = parseMandatedStringAttribute( element,
                                                    name );

        String[] array = text.split( " " );

        List<String> ret = new ArrayList<String> ( array.length );

        for ( String value : array )
            if ( ( value != null ) &&
                 ( value.length() > 0 ) )
                ret.add( value );

        return( ret );
    }

    /**
     * Uses the same tokenising as the list form, but repeats collapse and HashSet gives no defined
     * order: 'b a b' yields the set {a, b}.
     */
    public static Set<String> parseMandatedStringAttributeToSet( Element element,
                                                                 String name )
    {
        String text = parseMandatedStringAttribute( element,
                                                    name );

        String[] array = text.split( " " );

        Set<String> ret = new HashSet<String> ();

        for ( String value : array )
            if ( ( value != null ) &&
                 ( value.length() > 0 ) )
                ret.add( value );

        return( ret );
    }


    /**
     * An absent attribute gives an immutable empty list when returnEmptyIfOmmitted is set, and
     * null otherwise. A present but blank attribute gives a fresh mutable empty list, so callers
     * can tell omitted from blank.
     */
    public static List<String> parseStringAttributeToList( Element element,
                                                           String name,
                                                           boolean returnEmptyIfOmmitted )
    {
        String text = parseStringAttribute( element,
                                            name,
                                            null );

        if ( text == null )
        {
            if ( returnEmptyIfOmmitted )
                return( Collections.<String>emptyList() );

            return( null );
        }

        String[] array = text.split( " " );

        List<String> ret = new ArrayList<String> ( array.length );

        for ( String value : array )
            if ( ( value != null ) &&
                 ( value.length() > 0 ) )
                ret.add( value );

        return( ret );
    }


    /**
     * Follows the same absent-attribute rule as the list form, using the immutable empty set;
     * present values are tokenised as in parseMandatedStringAttributeToSet.
     */
    public static Set<String> parseStringAttributeToSet( Element element,
                                                         String name,
                                                         boolean returnEmptyIfOmmitted )
    {
        String text = parseStringAttribute( element,
                                            name,
                                            null );

        if ( text == null )
        {
            if ( returnEmptyIfOmmitted )
                return( Collections.<String>emptySet() );

            return( null );
        }

        String[] array = text.split( " " );

        Set<String> ret = new HashSet<String> ( array.length );

        for ( String value : array )
            if ( ( value != null ) &&
                 ( value.length() > 0 ) )
                ret.add( value );

        return( ret );
    }


    public static <X extends Enum<X>> X parseEnumAttribute( Element parent,
                                                            Class<X> clazz,
                                                            String name,
                                                            X defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseEnum( clazz,
                           attribute ) );
    }

    public static <X extends Enum<X>> X parseMandatedEnumAttribute( Element parent,
                                                                    Class<X> clazz,
                                                                    String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseEnum( clazz,
                           attribute ) );
    }

    /**
     * Enums that implement XmlEnum are resolved through XmlEnums.getXmlEnum, and a null result
     * counts as no match. Every other enum needs the exact constant name, case-sensitive, so 'red'
     * does not match RED. Enum.valueOf's IllegalArgumentException is then wrapped in an
     * AttributeParseException on the attribute.
     */
    private static <X extends Enum<X>> X parseEnum( Class<X> clazz,
                                                    Attribute attribute )
    {
        String value = attribute.getValue();

        if ( XmlEnum.class.isAssignableFrom( clazz ) )
        {
            X ret = clazz.cast( XmlEnums.getXmlEnum( clazz.asSubclass( XmlEnum.class ),
                                                     value ) );

            if ( ret == null )
                throw new AttributeParseException( attribute,
                                                   " cannot parse '" + value + "' as an XmlEnum" );

            return( ret );
        }

        try
        {
            return( Enum.valueOf( clazz,
                                  value ) );
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot parse '" + value + "' as an enum",
                                               cause );
        }

    }



    /**
     * Resolves names the same way as the attribute form, but for one token of a larger value.
     * Failures therefore raise XmlParseException near the supplied node instead of
     * AttributeParseException.
     */
    private static <X extends Enum<X>> X parseEnum( Class<X> clazz,
                                                    String value,
                                                    Node nearTo )
    {
        if ( XmlEnum.class.isAssignableFrom( clazz ) )
        {
            X ret = clazz.cast( XmlEnums.getXmlEnum( clazz.asSubclass( XmlEnum.class ),
                                                     value ) );

            if ( ret == null )
                throw new XmlParseException( " cannot parse '" + value + "' as an XmlEnum",
                                             nearTo );

            return( ret );
        }

        try
        {
            return( Enum.valueOf( clazz,
                                  value ) );
        }
        catch ( Exception cause )
        {
            throw new XmlParseException( " cannot parse '" + value + "' as an enum",
                                         cause,
                                         nearTo );
        }

    }

    /**
     * Resolves the element's own local name, not its text or attributes, so <RED/> maps to RED.
     * Failures become an ElementParseException on the element, with a message that names the enum
     * class.
     */
    public static <X extends Enum<X>> X parseEnumElement( Element element,
                                                          Class<X> clazz )
    {
        String value = element.getName();

        if ( XmlEnum.class.isAssignableFrom( clazz ) )
        {
            X ret = clazz.cast( XmlEnums.getXmlEnum( clazz.asSubclass( XmlEnum.class ),
                                                     value ) );

            if ( ret == null )
                throw new ElementParseException( element,
                                                 " cannot parse '" + value + "' as an XmlEnum " + clazz.getName() );

            return( ret );
        }

        try
        {
            return( Enum.valueOf( clazz,
                                  value ) );
        }
        catch ( Exception cause )
        {
            throw new ElementParseException( element,
                                             " cannot parse '" + value + "' as an enum " + clazz.getName(),
                                             cause );
        }

    }


    /**
     * Each space-separated token of the value is resolved by the node-based parseEnum, so a bad
     * token is reported as an XmlParseException near the attribute.
     */
    public static <X extends Enum<X>> Set<X> parseMandatedEnumSetAttribute( Element parent,
                                                                            Class<X> clazz,
                                                                            String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseEnumSet( clazz,
                              attribute.getValue(),
                              attribute ) );
    }



    /**
     * Resolves tokens the same way as the set form, but returns them as a list.
     */
    public static <X extends Enum<X>> List<X> parseMandatedEnumListAttribute( Element parent,
                                                                              Class<X> clazz,
                                                                              String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseEnumList( clazz,
                               attribute.getValue(),
                               attribute ) );
    }


    /**
     * EnumSet drops repeats and iterates in declaration order, whatever order the tokens came in.
     * For example, 'B A B' gives {A, B} when A is declared before B.
     */
    private static <X extends Enum<X>> Set<X> parseEnumSet( Class<X>clazz,
                                                            String value,
                                                            Node nearTo )
    {
        String[] list = value.split( " " );

        Set<X> ret = EnumSet.<X>noneOf( clazz );

        for ( String string : list )
            if ( string != null )
            {
                X _enum = parseEnum( clazz,
                                     string,
                                     nearTo );

                ret.add( _enum );
            }

        return( ret );
    }

    /**
     * Keeps token order and repeats, so 'B A B' gives [B, A, B].
     */
    private static <X extends Enum<X>> List<X> parseEnumList( Class<X>clazz,
                                                              String value,
                                                              Node nearTo )
    {
        String[] list = value.split( " " );

        List<X> ret = new ArrayList<X> ( list.length );

        for ( String string : list )
            if ( string != null )
            {
                X _enum = parseEnum( clazz,
                                     string,
                                     nearTo );

                ret.add( _enum );
            }

        return( ret );
    }



    public static int parseIntAttribute( Element parent,
                                         String name,
                                         int defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseInt( attribute ) );
    }


    /**
     * Boxed variant whose default may be null, so an omitted attribute can be told apart from any
     * number.
     */
    public static Integer parseIntegerAttribute( Element parent,
                                                 String name,
                                                 Integer defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseInt( attribute ) );
    }

    public static int parseMandatedIntAttribute( Element parent,
                                                 String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseInt( attribute ) );
    }

    public static Integer parseMandatedIntegerAttribute( Element parent,
                                                         String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseInt( attribute ) );
    }

    /**
     * Integer.parseInt accepts an optional sign followed by decimal digits, with no trimming. So
     * '-12' and '+7' parse, while ' 7', '0x10', '1e3' and '2147483648' (one past
     * Integer.MAX_VALUE) throw NumberFormatException, which is wrapped in an
     * AttributeParseException.
     */
    private static int parseInt( Attribute attribute )
    {
        String value = attribute.getValue();

        try
        {
            return( Integer.parseInt( value ) );
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot parse '" + value + "' as an int",
                                               cause );
        }
    }


    public static long parseLongAttribute( Element parent,
                                           String name,
                                           long defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseLong( attribute ) );
    }

    public static long parseMandatedLongAttribute( Element parent,
                                                   String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseLong( attribute ) );
    }

    /**
     * Follows the same rules as parseInt over the 64-bit range, so '2147483648' parses here but
     * '9223372036854775808' does not.
     */
    private static long parseLong( Attribute attribute )
    {
        String value = attribute.getValue();

        try
        {
            return( Long.parseLong( value ) );
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot parse '" + value + "' as an long",
                                               cause );
        }
    }




    public static float parseFloatAttribute( Element parent,
                                             String name,
                                             float defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseFloat( attribute ) );
    }

    public static float parseMandatedFloatAttribute( Element parent,
                                                     String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseFloat( attribute ) );
    }

    /**
     * Float.parseFloat trims surrounding whitespace and also accepts forms such as '1e3', '0x1p3',
     * 'NaN' and 'Infinity'. A value beyond float range, such as '1e40', becomes Infinity rather
     * than failing.
     */
    private static float parseFloat( Attribute attribute )
    {
        String value = attribute.getValue();

        try
        {
            return( Float.parseFloat( value ) );
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot parse '" + value + "' as an float",
                                               cause );
        }
    }



    public static double parseDoubleAttribute( Element parent,
                                               String name,
                                               double defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseDouble( attribute ) );
    }

    public static double parseMandatedDoubleAttribute( Element parent,
                                                       String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseDouble( attribute ) );
    }

    /**
     * Accepts the same forms as parseFloat at double precision, so '1e40' parses exactly as
     * written and only values past about 1.8e308 become Infinity.
     */
    private static double parseDouble( Attribute attribute )
    {
        String value = attribute.getValue();

        try
        {
            return( Double.parseDouble( value ) );
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot parse '" + value + "' as an double",
                                               cause );
        }
    }


    /**
     * The Z letter expects a numeric offset such as +0100 or -0530, and SSS expects milliseconds,
     * so a full value has the shape yyyy-MM-ddTHH:mm:ss.SSS+0100. A bare trailing 'Z' is not
     * accepted by this pattern.
     */
    public static final String DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * The value carries no date part, so the parsed Date falls on the epoch day at that time in
     * the given offset.
     */
    public static final String TIME_FORMAT_PATTERN = "HH:mm:ss.SSSZ";
    /**
     * There is no zone letter, so the value is read as midnight in the time zone the formatter
     * took from the JVM default when this class was initialised.
     */
    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";

    /**
     * These formatters are built once with the default locale and are lenient by default, so
     * out-of-range fields roll over instead of failing; for example, a month of 13 becomes January
     * of the following year.
     */
    private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat( DATE_TIME_FORMAT_PATTERN );
    private static final DateFormat TIME_FORMAT = new SimpleDateFormat( TIME_FORMAT_PATTERN );
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat( DATE_FORMAT_PATTERN );


    public static Date parseDateAttribute( Element parent,
                                           String name,
                                           Date defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseDate( attribute,
                           DATE_FORMAT,
                           "Date" ) );
    }

    public static Date parseMandatedDateAttribute( Element parent,
                                                   String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseDate( attribute,
                           DATE_FORMAT,
                           "Date" ) );
    }


    public static Date parseTimeAttribute( Element parent,
                                           String name,
                                           Date defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseDate( attribute,
                           TIME_FORMAT,
                           "Time" ) );
    }

    public static Date parseMandatedTimeAttribute( Element parent,
                                                   String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseDate( attribute,
                           TIME_FORMAT,
                           "Time" ) );
    }


    public static Date parseDateTimeAttribute( Element parent,
                                               String name,
                                               Date defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseDate( attribute,
                           DATE_TIME_FORMAT,
                           "DateTime" ) );
    }

    public static Date parseMandatedDateTimeAttribute( Element parent,
                                                       String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseDate( attribute,
                            DATE_TIME_FORMAT,
                            "DateTime" ) );
    }




    /**
     * DateFormat.parse(String) reads from the start of the text and stops after a complete match,
     * so trailing characters after a valid value are accepted. A ParseException on an unmatched
     * prefix is wrapped, with formatDesc naming the expected kind.
     */
    private static Date parseDate( Attribute attribute,
                                   DateFormat format,
                                   String formatDesc )
    {
        String value = attribute.getValue();

        try
        {
            // DateFormat instances are shared and not thread-safe
            synchronized ( format )
            {
                return( format.parse( value ) );
            }
        }
        catch ( Exception cause )
        {
            throw new AttributeParseException( attribute,
                                               " cannot parse '" + value + "' as a " + formatDesc,
                                               cause );
        }
    }


    public static Locale parseLocaleAttribute( Element parent,
                                               String name,
                                               Locale defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseLocale( attribute ) );
    }

    public static Locale parseMandatedLocaleAttribute( Element parent,
                                                       String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseLocale( attribute ) );
    }

    /**
     * Unlike the other parsers, this one has no try block, so anything LocaleCache throws reaches
     * the caller unwrapped.
     */
    private static Locale parseLocale( Attribute attribute )
    {
        String value = attribute.getValue();

        return( LocaleCache.getLocale( value ) );
    }




    public static TimeZone parseTimeZoneAttribute( Element parent,
                                                   String name,
                                                   TimeZone defaultValue )
    {
        Attribute attribute = parent.attribute( name );

        if ( attribute == null )
            return( defaultValue );

        return( parseTimeZone( attribute ) );
    }

    public static TimeZone parseMandatedTimeZoneAttribute( Element parent,
                                                           String name )
    {
        Attribute attribute = mandatedAttribute( parent,
                                                 name );

        return( parseTimeZone( attribute ) );
    }

    /**
     * TimeZone.getTimeZone does not throw on unknown input; an unrecognised ID such as 'Mars/Base'
     * yields GMT.
     */
    private static TimeZone parseTimeZone( Attribute attribute )
    {
        String value = attribute.getValue();

        return( TimeZone.getTimeZone( value ) );
    }


    /**
     * Finds the named child with findMandatedSingleElementChild and then reads it as a
     * stream-location element.
     */
    public static InputStream parseMandatedStreamLocationFromChild( Element parent,
                                                                    String childName )
    {
        Element child = findMandatedSingleElementChild( parent,
                                                        childName );

        return( parseMandatedStreamLocation( child ) );
    }


    /**
     * dom4j element(name) returns the first child with that name, or null when there is none. So
     * absence returns defaultValue, and further children with the same name are not examined. A
     * child that is present must be complete and valid.
     */
    public static InputStream parseStreamLocationFromChild( Element parent,
                                                            String childName,
                                                            InputStream defaultValue )
    {
        Element child = parent.element( childName );

        if ( child == null )
            return( defaultValue );

        return( parseStreamLocation( child,
                                     defaultValue ));
    }


    public static InputStream parseMandatedStreamLocation( Element streamLocation )
    {
        Element source = findMandatedSingleElementChild( streamLocation,
                                                         "source" );

        Element sourceType = findMandatedSingleElementChild( source );

        String type = sourceType.getName();

        InputStream raw;

        if ( "classpath".equals( type ) )
        {
            String location = parseMandatedStringAttribute( sourceType,
                                                            "location" );

            // ClassLoader resource names are relative to the classpath root and are written
            // without a leading slash, as in 'config/app.xml'. getResourceAsStream returns null
            // when nothing matches.
            raw = XmlParserHelper.class.getClassLoader().getResourceAsStream( location );

            if ( raw == null )
                throw new XmlParseException( "resource cannot be found in classpath: location = '" + location + "'",
                                             sourceType );
        }
        else if ( "file".equals( type ) )
        {
            String location = parseMandatedStringAttribute( sourceType,
                                                            "location" );

            // A relative location resolves against the JVM working directory, and the error
            // messages print the resolved absolute path.
            File file = new File( location );

            // exists() is also true for a directory. Opening a directory with FileInputStream
            // throws FileNotFoundException, which is reported by the catch below.
            if ( ! file.exists() )
                throw new XmlParseException( "resource cannot be found in file system: location = '" + file.getAbsolutePath() + "'",
                                             sourceType );

            try
            {
                raw = new FileInputStream( file );
            }
            catch ( FileNotFoundException e )
            {
                throw new XmlParseException( "resource cannot be read in file system: location = '" + file.getAbsolutePath() + "'",
                                             sourceType );
            }

        }
        else
        {
            throw new XmlParseException( "unknown access method - expected [classpath | file], found = '" + type + "'",
                                         sourceType );
        }

        // only unencrypted streams are supported
        Element encription = findMandatedSingleElementChild( streamLocation,
                                                             "encription" );

        // The returned element is not used; the call only requires the encription element to hold
        // a child named 'none', and it throws otherwise.
        findMandatedSingleElementChild( encription,
                                        "none" );

        // The caller owns the open stream and must close it.
        return( raw );
    }



    /**
     * A null element gives defaultValue. Any non-null element is parsed fully, and failures throw
     * instead of falling back to the default.
     */
    public static InputStream parseStreamLocation( Element streamLocation,
                                                   InputStream defaultValue )
    {
        if ( streamLocation == null )
            return( defaultValue );


        return( parseMandatedStreamLocation( streamLocation ) );
    }

    public static Element findMandatedSingleElementChild( Element parent )
    {
        return( findSingleElementChild( parent,
                                        true ) );
    }


    /**
     * Returns null when the parent has no element child. Text, comment and other non-element nodes
     * never count as children.
     */
    public static Element findOptionalSingleElementChild( Element parent )
    {
        return( findSingleElementChild( parent,
                                        false ) );
    }


    public static List<Element> elements( Element parent )
    {
        return( parent.elements() );
    }

    public static List<Element> elements( Element parent,
                                          String name )
    {
        return( parent.elements( name ) );
    }

    public static List<Attribute> attributes( Element parent )
    {
        return( parent.attributes() );
    }


    /**
     * dom4j elements() lists element children only, so a parent holding just text counts as empty
     * and throws.
     */
    public static List<Element> findMandatedMultipleElementChildren( Element parent )
    {
        List<Element> ret = elements( parent );

        if ( ret.isEmpty() )
            throw new XmlParseException( "Expected children",
                                         parent );

        return( ret );
    }

    public static List<Element> findMandatedMultipleElementChildren( Element parent,
                                                                     String name )
    {
        List<Element> ret = elements( parent, name );

        if ( ret.isEmpty() )
            throw new XmlParseException( "Expected children with name '" + name + "'",
                                         parent );

        return( ret );
    }



    public static Element findMandatedSingleElementChild( Element parent,
                                                          String name )
    {
        return( findSingleElementChild( parent,
                                        name,
                                        true ) );

    }


    public static Element findOptionalSingleElementChild( Element parent,
                                                          String name )
    {
        return( findSingleElementChild( parent,
                                        name,
                                        false ) );
    }

    /**
     * Walks every content node by index and keeps only ELEMENT_NODE entries, skipping text,
     * whitespace and comments. For <a> <b/> <c/></a> it returns b when assertions are off, and
     * throws 'More than one element child' when they are on.
     */
    private static Element findSingleElementChild( Element parent,
                                                   boolean mandated )
    {
        int nodeCount = parent.nodeCount();

        Element ret = null;

        for ( int i = 0;i < nodeCount;i++ )
        {
            Node node = parent.node( i );

            if ( node.getNodeType() == Node.ELEMENT_NODE )
            {
                if ( ret != null )
                    throw new XmlParseException( "More than one element child",
                                                 parent );

                ret = (Element)node;

                if ( ! debug )
                    break;
            }
        }

        // Only the mandated form turns an empty result into an exception; the optional form
        // returns null.
        if ( mandated )
        {
            if ( ret == null )
                throw new XmlParseException( "No element child",
                                             parent );
        }

        return( ret );
    }


    /**
     * Matches on the dom4j node name, which is the local name without a namespace prefix, so
     * <ns:item> matches 'item'. Duplicate detection and the mandated check work as in the unnamed
     * variant.
     */
    private static Element findSingleElementChild( Element parent,
                                                   String name,
                                                   boolean mandated )
    {
        int nodeCount = parent.nodeCount();

        Element ret = null;

        for ( int i = 0;i < nodeCount;i++ )
        {
            Node node = parent.node( i );

            if ( ( node.getNodeType() == Node.ELEMENT_NODE ) &&
                 ( name.equals( node.getName() ) ) )
            {
                if ( ret != null )
                    throw new XmlParseException( "More than one element child named '" + name + "'",
                                                 parent );

                ret = (Element)node;

                if ( ! debug )
                    break;
            }
        }

        if ( mandated )
        {
            if ( ret == null )
                throw new XmlParseException( "No element child named '" + name + "'",
                                             parent );
        }

        return( ret );
    }



    /**
     * Returns an index into the parent's content nodes, not an element ordinal, for use with
     * parent.node(i) and findNextElementChild. It returns -1 when there is no element child.
     */
    public static int findFirstElementIndex( Element parent )
    {
        return( findNextElementChild( parent,
                                      -1 ) );
    }


    public static int findFirstElementIndex( Element parent,
                                             String name )
    {
        return( findNextElementChild( parent,
                                      name,
                                      -1 ) );
    }


    /**
     * Walks forward from previous + 1, so passing -1 starts at the first node and passing a
     * returned index continues from there. For content [text, <a/>, text, <b/>] the calls return
     * 1, then 3, then -1. The indices stay valid only while the parent's content is unchanged.
     */
    public static int findNextElementChild( Element parent,
                                            int previous )
    {
        int nodeCount = parent.nodeCount();


        for ( int i = previous + 1;i < nodeCount;i++ )
        {
            Node node = parent.node( i );

            if ( node.getNodeType() == Node.ELEMENT_NODE )
                return( i );
        }

        return( -1 );
    }



    /**
     * Named form of the same walk: with content [<a/>, <b/>, <a/>] and name 'a', the calls return
     * 0, then 2, then -1.
     */
    public static int findNextElementChild( Element parent,
                                            String name,
                                            int previous )
    {
        int nodeCount = parent.nodeCount();


        for ( int i = previous + 1;i < nodeCount;i++ )
        {
            Node node = parent.node( i );

            if ( ( node.getNodeType() == Node.ELEMENT_NODE ) &&
                 ( name.equals( node.getName() ) ) )
                return( i );
        }

        return( -1 );
    }

}
