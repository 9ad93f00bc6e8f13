/*
 * Keeps a process-wide set of JAXB package names, with one JAXBContext and marshaller pool that
 * are built lazily and dropped whenever that set grows. Also builds fixed namespace-to-schema
 * tables once at class initialisation from the discovered schema-info services. toString registers
 * the object's package, fetches the current pool, wraps the object as an element when needed and
 * marshals it. loadSchema and loadSchemas collect one stream source per namespace through the
 * recursive add, then compile them with a W3C SchemaFactory. The static blocks and field
 * initialisers run in textual order, so the event handler and knownPackageNames must exist before
 * the second static block calls registerJaxbPackages and getMarshallerPool.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import com.rallavex.products.userauthentication.common.util.mutability.ImmutableCollection;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/** Useful JAXB methods */
public class JaxbUtils
{
    /**
     * Pairs a schema description with one of its documents; stored in the maps below under that
     * document's namespace.
     */
    private static class SchemaLocation
    {
        private final JaxbSchemaInfo schema;
        private final SchemaDocument schemaDocument;

        public SchemaLocation(JaxbSchemaInfo schema, SchemaDocument schemaDocument)
        {
            this.schema = schema;
            this.schemaDocument = schemaDocument;
        }
    }

    /**
     * Opens the document's URL stream as soon as it is constructed, so an unreadable location
     * fails while sources are being collected, not while the schema is compiled.
     */
    private static class PrintableStreamSource extends StreamSource implements Source
    {
        private final JaxbSchemaInfo schema;
        private final SchemaDocument document;

        public PrintableStreamSource(JaxbSchemaInfo schema, SchemaDocument document) throws IOException
        {
            this.schema = schema;
            this.document = document;

            setInputStream(document.getLocation().openStream());
            setPublicId(document.getNamespace());
            // The system id is the URL in external form, so relative includes and imports inside
            // the document resolve against its own location.
            setSystemId(document.getLocation().toExternalForm());
        }

        @Override
        public String toString()
        {
            // Used by printList, so log messages name the schema class and URL of every source.
            return "PrintableStreamSource[schema=" + schema.getClass().getName() + ", URL=" + document.getLocation() + "]";
        }

    }

    private static final String CLASSNAME = JaxbUtils.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    /**
     * These flags are read once at class initialisation; developmentTime is true exactly when
     * assertions are enabled for this class, and it turns on the extra INFO logging.
     */
    private static final boolean logFinest = LOGGER.isLoggable(Level.FINEST);
    private static final boolean assertState = JaxbUtils.class.desiredAssertionStatus();
    private static final boolean developmentTime = assertState;

    /**
     * Target namespace to the schema whose target document defines it; read-only once initialised,
     * and a second schema claiming the same namespace fails class initialisation.
     */
    private static final Map<String, SchemaLocation> rootLocations;

    /**
     * The root entries plus the namespaces of referenced documents, each claimed by the first
     * schema to reach it in the dependency pass of the static block.
     */
    private static final Map<String, SchemaLocation> masterLocations;

    /**
     * Also the lock that guards knownPackageContext and knownPackageMarshallerPool, so
     * registration and pool rebuilding cannot interleave.
     */
    private static final Set<String> knownPackageNames;

    /**
     * Applied only to the pool built from the known packages: indented output, and fragment mode,
     * so no XML declaration is written.
     */
    private static final Map<String, Object> MARSHALLER_PROTERTIES = new HashMap<String, Object>();

    static
    {
        // properties applied to every marshaller
        MARSHALLER_PROTERTIES.put(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        MARSHALLER_PROTERTIES.put(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
    }

    private JaxbUtils()
    {}

    /** Marshal an arbitrary object to an XML string */
    public static String toString(Object x)
    {
        // A null argument yields the text "null" without touching the context.
        if (x == null)
        {
            return "null";
        }
        StringWriter stringWriter = new StringWriter(1024);

        try
        {
            // Registering first may invalidate the pool, so the getMarshallerPool call that
            // follows rebuilds a context that includes this class's package.
            registerJaxbClass(x.getClass());
            MarshallerPool pool = getMarshallerPool();
            // Lets MARSHALLER_EVENT_HANDLER name the class being marshalled; the finally block
            // clears it so the thread keeps no reference afterwards.
            currentObject.set(x);
            Class<? extends Object> clazz = x.getClass();
            XmlRootElement annotation = clazz.getAnnotation(XmlRootElement.class);
            Object toMarshall;
            // An @XmlRootElement class is marshalled as it is, a JaxbObject supplies its own
            // element, and anything else is wrapped by buildElement.
            if (annotation != null)
            {
                toMarshall = x;
            }
            else if (x instanceof JaxbObject<?>)
            {
                JaxbObject<?> temp = (JaxbObject<?>) x;
                toMarshall = temp.asJaxbElement();
            }
            else
            {
                toMarshall = buildElement(x, x.getClass());
            }
            pool.marshal(toMarshall, stringWriter);
        }
        catch (JAXBException e)
        {
            // On failure the method only logs, then returns whatever the writer holds, which may
            // be empty or partial XML.
            LOGGER.logp(Level.WARNING, CLASSNAME, "toString", "unable to marshall a " + x.getClass(), e);
        }
        finally
        {
            currentObject.set(null);
        }
        return stringWriter.toString();
    }

    /**
     * Wraps a non-root object in an element whose QName has namespace "java-class-name", prefix
     * "class" and the full class name as local part, so a com.x.Foo is written as element
     * com.x.Foo; the declared type and the scope are both the runtime class.
     */
    private static <X> Object buildElement(Object x, Class<X> clazz)
    {
        X ele = clazz.cast(x);
        Object toMarshall = new JAXBElement<X>(new QName("java-class-name", clazz.getName(), "class"), clazz, clazz, ele);
        return toMarshall;
    }

    /** Load the XSD schemas for the given schema descriptions */
    public static Schema loadSchemas(Iterable<JaxbSchemaInfo> allSchemaInfo) throws SAXException, IOException
    {
        // Defaults to redirecting namespaces that belong to another registered schema.
        return loadSchemas(allSchemaInfo, true);
    }

    public static Schema loadSchemas(Iterable<JaxbSchemaInfo> allSchemaInfo, boolean useRegisteredSchemas) throws SAXException,
            IOException
    {

        SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // All descriptions share one dedupe set, so each namespace contributes a single source to
        // the array, however many descriptions reference it.
        Source[] schemas = loadAllSchemas(allSchemaInfo, useRegisteredSchemas);
        Schema schema;
        try
        {
            schema = sf.newSchema(schemas);
        }
        catch (SAXException e)
        {
            // The first record logs only the exception; the second adds the list of sources, which
            // shows which document failed. The exception is then rethrown to the caller.
            LOGGER.logp(Level.WARNING, CLASSNAME, "loadSchemas", "unable to load schemas ", e);
            LOGGER.logp(Level.WARNING, CLASSNAME, "loadSchemas", "unable to load schemas " + e + printList(schemas),
                    e);
            throw e;
        }
        if (developmentTime)
        {
            LOGGER.logp(Level.INFO, CLASSNAME, "loadSchema", "loading schema for " + allSchemaInfo + "."
                    + printList(schemas));
        }
        return schema;
    }

    private static String printList(Source[] schemas)
    {
        // Capacity is a rough estimate of 128 characters per source; each source goes on its own
        // line.
        StringBuilder sb = new StringBuilder(128 * schemas.length);

        for (int i = 0; i < schemas.length; i++)
        {
            Source source = schemas[i];
            sb.append("\n");
            sb.append(source.toString());
        }
        return sb.toString();
    }

    /**
     * Load the XSD schemas for a given schema description, including its referenced documents
     */
    public static Schema loadSchema(JaxbSchemaInfo schemaDetails) throws SAXException, IOException
    {
        // Defaults to redirecting namespaces that belong to another registered schema.
        return loadSchema(schemaDetails, true);
    }

    /**
     * Load the XSD schemas for a given schema description, including its referenced documents
     */
    public static Schema loadSchema(JaxbSchemaInfo schemaDetails, boolean useRegisteredSchemas) throws SAXException,
            IOException
    {
        SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // Unlike loadSchemas, this starts from a single description's target document.
        Source[] schemas = loadAllSchemas(schemaDetails, useRegisteredSchemas);
        Schema schema;
        try
        {
            schema = sf.newSchema(schemas);
        }
        catch (SAXException e)
        {
            LOGGER.logp(Level.WARNING, CLASSNAME, "loadSchemas", "unable to load schemas ", e);
            LOGGER.logp(Level.WARNING, CLASSNAME, "loadSchemas", "unable to load schemas " + e + printList(schemas),
                    e);
            throw e;

        }
        if (developmentTime)
        {
            LOGGER.logp(Level.INFO, CLASSNAME, "loadSchemas",
                    "loading schema for " + schemaDetails + "." + printList(schemas));
        }
        return schema;
    }

    /**
     * Resolves one description, starting from its target document, into ordered sources.
     */
    private static Source[] loadAllSchemas(JaxbSchemaInfo schemaDetails, boolean useRegisteredSchemas)
            throws IOException
    {
        List<Source> sources = new ArrayList<Source>();
        Set<String> contained = new HashSet<String>();
        add(sources, contained, schemaDetails, schemaDetails.getTargetDocument(), useRegisteredSchemas);
        return sources.toArray(new Source[sources.size()]);
    }

    /**
     * Like the single-description form, but the dedupe set persists across descriptions, so the
     * order follows both the iteration order and the dependencies.
     */
    private static Source[] loadAllSchemas(Iterable<JaxbSchemaInfo> schemaDetailsContainer, boolean useRegisteredSchemas)
            throws IOException
    {
        List<Source> sources = new ArrayList<Source>();
        Set<String> contained = new HashSet<String>();
        for (JaxbSchemaInfo schemaDetails : schemaDetailsContainer)
        {
            add(sources, contained, schemaDetails, schemaDetails.getTargetDocument(), useRegisteredSchemas);
        }
        return sources.toArray(new Source[sources.size()]);
    }

    /**
     * Depth-first collector. The namespace is marked before its references are visited, which
     * stops cycles. A document is appended only after its referenced documents, so dependencies
     * come first in the array. Example: A targets "a" and references a document in "b", whose
     * registered root is B; adding "b" for A redirects to B's target document, and B's references
     * then B's target are appended instead of A's copy.
     */
    private static void add(List<Source> sources, Set<String> containedNamespace, JaxbSchemaInfo jaxbSchema,
            SchemaDocument schemaDocument, boolean useRegisteredSchemas) throws IOException
    {
        String namespace = schemaDocument.getNamespace();
        if (!containedNamespace.contains(namespace))
        {
            SchemaLocation schemaLocation = rootLocations.get(namespace);
            // Redirect only when redirection is enabled and the namespace's registered owner is a
            // different schema; with useRegisteredSchemas false, every document comes from
            // jaxbSchema itself.
            if (schemaLocation != null && useRegisteredSchemas && schemaLocation.schema != jaxbSchema)
            {
                // another registered schema owns this namespace
                JaxbSchemaInfo schema = schemaLocation.schema;
                add(sources, containedNamespace, schema, schema.getTargetDocument(), useRegisteredSchemas);
            }
            else
            {
                containedNamespace.add(namespace);
                for (SchemaDocument included : jaxbSchema.getReferencedDocuments())
                {
                    add(sources, containedNamespace, jaxbSchema, included, useRegisteredSchemas);
                }
                sources.add(new PrintableStreamSource(jaxbSchema, schemaDocument));
            }
        }
    }

    /**
     * A null context and pool mean they are stale; getMarshallerPool rebuilds both on the next
     * call.
     */
    private static JAXBContext knownPackageContext = null;

    private static MarshallerPool knownPackageMarshallerPool;

    /** used to report marshalling errors */
    private static final ThreadLocal<Object> currentObject = new ThreadLocal<Object>();

    /**
     * Logs each marshalling problem and returns true, which tells JAXB to continue rather than
     * abort.
     */
    private static final ValidationEventHandler MARSHALLER_EVENT_HANDLER = new ValidationEventHandler()
    {

        @Override
        public boolean handleEvent(final ValidationEvent event)
        {
            LOGGER.logp(Level.WARNING, CLASSNAME, "handleEvent", "marshalling of a " + currentObject.get().getClass() + "reported an error " + event.getMessage());
            return true;
        }

    };

    /**
     * Runs after the field initialisers above, so MARSHALLER_EVENT_HANDLER and currentObject
     * already exist when the eager pool build below uses them.
     */
    static
    {

        Map<String, SchemaLocation> localRootLocations = new HashMap<String, SchemaLocation>();
        // a unique set of all JAXB schemas in the system
        JaxbSchemaInfoService[] schemasService = JaxBConfiguration.findAll(JaxbSchemaInfoService.class);
        // retain the schemas in the order they were found
        LinkedHashSet<JaxbSchemaInfo> schemas = new LinkedHashSet<JaxbSchemaInfo>();
        // The LinkedHashSet drops services that return equal schema infos while keeping discovery
        // order, which later decides which schema claims a shared namespace.
        for (JaxbSchemaInfoService jaxbSchemaInfoService : schemasService)
        {
            schemas.add(jaxbSchemaInfoService.getSchemaInfo());
        }
        for (JaxbSchemaInfo schema : schemas)
        {
            SchemaDocument targetDocument = schema.getTargetDocument();
            // put returns the previous entry; two distinct schemas with the same target namespace
            // throw, which fails class initialisation.
            SchemaLocation old = localRootLocations.put(targetDocument.getNamespace(),
                    new SchemaLocation(schema, targetDocument));
            if (old != null)
            {
                throw new IllegalStateException("duplicate schema location detected for "
                        + targetDocument.getNamespace());
            }
        }

        rootLocations = Collections.unmodifiableMap(localRootLocations);
        // now create a list of all possible schema locations
        Map<String, SchemaLocation> localMasterLocations = new HashMap<String, SchemaLocation>();
        // calculate the dependencies
        Map<JaxbSchemaInfo, List<JaxbSchemaInfo>> parentToChild = new HashMap<JaxbSchemaInfo, List<JaxbSchemaInfo>>();
        // Maps each schema to the registered schemas owning the namespaces of its referenced
        // documents; references to unregistered namespaces add no child.
        for (JaxbSchemaInfo schema : schemas)
        {
            List<JaxbSchemaInfo> children = new ArrayList<JaxbSchemaInfo>();
            List<SchemaDocument> referenced = schema.getReferencedDocuments();
            for (SchemaDocument doc : referenced)
            {
                String namespace = doc.getNamespace();
                SchemaLocation schemaLocation = rootLocations.get(namespace);
                if (schemaLocation != null)
                {
                    children.add(schemaLocation.schema);
                }
            }
            parentToChild.put(schema, children);
        }
        localMasterLocations.putAll(rootLocations);
        Set<JaxbSchemaInfo> processed = new HashSet<JaxbSchemaInfo>();
        // A single pass in discovery order: a schema is processed only if all its children were
        // processed earlier. With order [A, B] and A referencing B's namespace, A is skipped and
        // never contributes; a schema with no children always passes, since containsAll of an
        // empty list is true.
        for (JaxbSchemaInfo schema : schemas)
        {
            if (processed.containsAll(parentToChild.get(schema)))
            {
                // can process this one
                // build the list of known schema locations
                for (SchemaDocument otherSchema : schema.getReferencedDocuments())
                {
                    String otherNamespace = otherSchema.getNamespace();
                    // First claim wins; root namespaces are already present from putAll, so a root
                    // is never overridden.
                    if (localMasterLocations.containsKey(otherNamespace))
                    {
                        if (assertState)
                        {
                            LOGGER.logp(Level.INFO, CLASSNAME, "<cctor>", "not using defininition for namespace "
                                    + otherNamespace + " from schema " + schema.getTargetDocument().getNamespace());
                        }
                    }
                    else
                    {
                        if (assertState)
                        {
                            LOGGER.logp(Level.INFO, CLASSNAME, "<cctor>", "using defininition for namespace "
                                    + otherNamespace + " from schema " + schema.getTargetDocument().getNamespace());
                        }
                        localMasterLocations.put(otherNamespace, new SchemaLocation(schema, otherSchema));
                    }
                }
                processed.add(schema);
            }
        }

        masterLocations = ImmutableCollection.immutableSnapshotMap(localMasterLocations);

        // now work out which packages to listen to
        knownPackageNames = new HashSet<String>();
        {
            List<String> packages = new ArrayList<String>();
            for (JaxbSchemaInfo schema : schemas)
            {
                // The package of each schema-info implementation class, plus each marker's package
                // below, becomes part of the JAXB context path.
                packages.add(schema.getClass().getPackage().getName());
            }
            // get packages from JaxbPackageMarker
            JaxbPackageMarker[] otherPackages = JaxBConfiguration.findAll(JaxbPackageMarker.class);
            for (int i = 0; i < otherPackages.length; i++)
            {
                JaxbPackageMarker jaxbPackageMarker = otherPackages[i];
                packages.add(jaxbPackageMarker.getClass().getPackage().getName());
            }
            // If nothing was found, no context is built here; the first toString builds it
            // instead.
            if (!packages.isEmpty())
            {
                registerJaxbPackages(packages);
                try
                {
                    // Builds the pool eagerly, so an unloadable package set fails class
                    // initialisation with ExceptionInInitializerError instead of surfacing on
                    // first use.
                    getMarshallerPool();
                }
                catch (JAXBException e)
                {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, "<cctor>", "unable to load packages " + packages, e);
                    throw new ExceptionInInitializerError(e);
                }
            }
        }

    }

    /**
     * Widens the currently known set of packages
     * 
     * @param jaxbClass
     */
    public static void registerJaxbClass(Class jaxbClass)
    {
        String packageName = getPackageName(jaxbClass);
        addPackageName(packageName);
    }

    /**
     * Collects the distinct packages first, so at most one invalidation happens for the whole
     * batch.
     */
    public static void registerJaxbClasses(Collection<Class<?>> jaxbClasses)
    {
        Set<String> newPackages = new HashSet<String>();
        for (Class<? extends Object> clazz : jaxbClasses)
        {
            newPackages.add(getPackageName(clazz));
        }
        registerJaxbPackages(newPackages);
    }

    /**
     * Package name of the class, derived from the class name if no package is defined
     */
    private static String getPackageName(Class<? extends Object> jaxbClass)
    {
        // With no Package object the name is cut at the last dot: "a.b.Foo" gives "a.b", and "Foo"
        // with no dot gives "".
        Package p = jaxbClass.getPackage();
        if (p == null)
        {
            String name = jaxbClass.getName();
            int index = name.lastIndexOf('.');
            if (index == -1)
            {
                return "";
            }
            name = name.substring(0, index);
            return name;
        }
        return p.getName();
    }

    public static void registerJaxbPackage(Package jaxbPackage) throws JAXBException
    {
        addPackageName(jaxbPackage.getName());
    }

    /**
     * The context is invalidated only when the name is new, so re-registering a known package
     * keeps the existing pool.
     */
    private static void addPackageName(String packageName)
    {
        synchronized (knownPackageNames)
        {
            boolean changed = knownPackageNames.add(packageName);
            if (changed)
            {
                contextInvalid();
            }
        }
    }

    public static void registerJaxbPackages(Collection<String> packageNames)
    {
        synchronized (knownPackageNames)
        {
            boolean changed = knownPackageNames.addAll(packageNames);
            if (changed)
            {
                contextInvalid();
            }
        }
    }

    /**
     * Both shown callers hold the knownPackageNames lock here, so no reader can see one field
     * cleared and not the other.
     */
    private static void contextInvalid()
    {
        knownPackageContext = null;
        knownPackageMarshallerPool = null;
    }

    /**
     * Get a marshaller for the packages registered to date
     * 
     * @throws JAXBException
     */
    private static MarshallerPool getMarshallerPool() throws JAXBException
    {
        // Holding the lock while rebuilding means concurrent callers share one rebuilt pool; a
        // pool already returned stays usable by its holder even after a later invalidation clears
        // the field.
        synchronized (knownPackageNames)
        {
            if (knownPackageMarshallerPool == null)
            {
                rebuildContext();
            }
            return knownPackageMarshallerPool;
        }
    }

    private static void rebuildContext() throws JAXBException
    {
        String contextPath = buildContextPath();
        knownPackageContext = JAXBContext.newInstance(contextPath);
        // The factory gets the shared properties and event handler, so every marshaller from this
        // pool formats output, writes fragments and logs errors instead of failing.
        knownPackageMarshallerPool = new DefaultMarshallerPool(1, 2, 5, new DefaultMarshallerFactory(knownPackageContext, null, MARSHALLER_PROTERTIES, MARSHALLER_EVENT_HANDLER));
    }

    private static String buildContextPath()
    {
        return buildContextPath(knownPackageNames);
    }

    /**
     * Joins names with ':' as JAXBContext.newInstance expects, for example {"a.b", "c.d"} gives
     * "a.b:c.d" in the set's iteration order; an empty set gives "".
     */
    private static String buildContextPath(Set<String> knownPackageNames)
    {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String packageName : knownPackageNames)
        {
            if (first)
            {
                first = false;
            }
            else
            {
                sb.append(':');
            }
            sb.append(packageName);
        }

        return sb.toString();
    }

    /**
     * Builds a new set of distinct package names and leaves the registered set untouched.
     */
    public static Set<String> getAllPackageNames(Collection<Class<? extends Object>> jaxbClasses)
    {
        Set<String> knownPackageNames = new HashSet<String>();
        for (Class<? extends Object> clazz : jaxbClasses)
        {
            knownPackageNames.add(getPackageName(clazz));
        }
        return knownPackageNames;
    }

    public static String asJaxbContextString(Collection<Class<?>> jaxbClasses)
    {
        // Only computes the path string; nothing is registered and no context is created.
        return buildContextPath(getAllPackageNames(jaxbClasses));
    }

    /** @param strict
     *            if true then only wrap JaxbObjects that have a real QName
     */
    public static Object asMarshallableObject(Object ret, boolean strict)
    {
        XmlRootElement annotation = ret.getClass().getAnnotation(XmlRootElement.class);
        if (annotation != null)
        {
            return ret;
        }
        if (ret instanceof JAXBElement<?>)
        {
            // already JAXB
            return ret;
        }
        if (ret instanceof JaxbObject<?>)
        {
            // we will use that description
            JaxbObject<?> obj = (JaxbObject<?>) ret;
            if (!strict || obj.hasRealQName())
            {
                return obj.asJaxbElement();
            }

        }
        return ret;
    }

    /**
     * Unwraps a JAXBElement to its value
     */
    public static Object unwrapJAXBElement(Object ret)
    {
        // Anything that is not a JAXBElement, null included, is returned as it is.
        if (ret instanceof JAXBElement<?>)
        {
            JAXBElement<?> ele = (JAXBElement<?>) ret;
            return ele.getValue();
        }
        return ret;
    }

    /** Convert a namespace to a JAXB filename */
    public static String namespaceToFilename(String targetNamespace) throws UnsupportedEncodingException
    {
        // URL-encodes as UTF-8, so "urn:a_b" becomes "urn%3Aa_b".
        String ret = URLEncoder.encode(targetNamespace, "UTF-8");
        ret = ret.replace("\\", "%5c");
        ret = ret.replace(":", "%3a");
        ret = ret.replace(";", "%3b");
        String replaceChar = "_";
        // Underscores are first turned into an escape, then every '%' becomes '_'; "urn%3Aa_b"
        // ends as "urn_3Aa_7eb", and the method returns "_urn_3Aa_7eb_.txt".
        ret = ret.replace(replaceChar, "%7e");
        ret = ret.replace("%", replaceChar);
        return "_" + ret + "_.txt";
    }

    public static MarshallerPool getMandatedCommonMarshallerPool(Class caller, String name, Class<?>... classes)
    {
        try
        {
            // Any exception, checked or runtime, is rethrown wrapped in IllegalStateException, so
            // callers need no throws clause.
            return getCommonMarshallerPool(caller, name, classes);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static MarshallerPool getCommonMarshallerPool(Class caller, String name, Class<?>... classes)
            throws JAXBException
    {
        // Builds a new context from the given classes on every call; nothing is cached or
        // registered in the shared package set.
        JAXBContext context = JAXBContext.newInstance(classes);
        // This pool gets no marshaller properties and no event handler, unlike the one built by
        // rebuildContext.
        return new DefaultMarshallerPool(2, 1, 5, new DefaultMarshallerFactory(context, null, null,null));
    }

}
