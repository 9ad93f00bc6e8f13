/*
 * Extends XJC code generation with "message sets". Customisation elements in one namespace on
 * schema classes declare sets, each with up to three parts (request, response, event), and other
 * classes then join one of those parts. run0 makes three passes over the outline. First it parses
 * every message-types element into MessageSet and Part objects held in two maps. Second it
 * generates, for each part, an interface with a nested final set class and cross-reference
 * methods. Third it updates every class that carries a request, response or event element; this
 * pass and the cross-references read the generated types stored on each Part, so the order
 * matters. Every reported problem goes through error, which always throws IllegalStateException
 * with the customisation locations appended.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JPackage;
import com.sun.codemodel.JVar;
import com.sun.tools.xjc.model.CPluginCustomization;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.Outline;
import com.sun.tools.xjc.outline.PackageOutline;
import com.rallavex.products.userauthentication.common.util.jaxb.ApiMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Instances keep their state in two maps that the first pass of run0 fills and the later passes
 * read.
 */
public class MessageSetXJC extends AbstractVsPlugin {
    /**
     * Namespace every handled customisation must use; run0 compares element namespaces against it
     * and isCustomizationTagName claims elements only in it.
     */
    private static final String URI = "http://uri.rallavex.com/products/valid/common/xjc/message";
    /**
     * The four local names claimed in that namespace, built once in the static block and made
     * unmodifiable.
     */
    private static final Set<String> names;

    static {
        Set<String> temp = new HashSet<String>();
        temp.add("message-types");
        temp.add("request");
        temp.add("response");
        temp.add("event");

        names = Collections.unmodifiableSet(temp);
    }

    @Override
    public String getOptionName() {
        // Name under which XJC enables this plugin on its command line.
        return "X-vs-messageSet";
    }

    @Override
    protected String[] getUsage0() {
        return new String[] {
                "allows a definition of a message set"};
    }

    @Override
    protected boolean run0() {
        //gather the message-sets
        for (ClassOutline clazz : outline.getClasses()) {
            for (CPluginCustomization customization : clazz.target.getCustomizations()) {
                // Only message-types elements are parsed in this pass. The request, response and
                // event elements wait for the third pass, when every set in every package exists,
                // so a class may refer to a set declared on a class visited after it.
                if (customization.element.getNamespaceURI().equals(URI)) {
                    if (customization.element.getLocalName().equals("message-types")) {
                        MessageSet messageSet = parseMessageSet(clazz, customization);
                        buildMessageData(allMessageSets, globalMessageSets, clazz, messageSet);
                    }
                }
            }
        }
        //generate the interfaces and message set classes
        for (Map<String, MessageSet> sets : allMessageSets.values()) {
            // A set stored under both the null default key and a name sits in this map twice, and
            // one with a global name also appears in the global map. The acknowledged check skips
            // each later visit, since generating again would redefine the same interface and
            // throw.
            for (MessageSet messageSet : sets.values()) {
                if (messageSet.customisation.isAcknowledged()) {
                    continue;
                }
                generateParts(messageSet);
            }
        }
        for (MessageSet messageSet : globalMessageSets.values()) {
            if (messageSet.customisation.isAcknowledged()) {
                continue;
            }
            generateParts(messageSet);
        }

        //directly reference the message sets. Also apply the final message type if required
        for (ClassOutline clazz : outline.getClasses()) {
            for (CPluginCustomization customization : clazz.target.getCustomizations()) {
                if (customization.element.getNamespaceURI().equals(URI)) {
                    // Third pass: each request, response or event element links its class to the
                    // matching part of a set that now has its generated types.
                    if (customization.element.getLocalName().equals("event")) {
                        updateClass(outline, clazz, ApiMessage.MessageKind.EVENT, customization);
                    } else if (customization.element.getLocalName().equals("request")) {
                        updateClass(outline, clazz, ApiMessage.MessageKind.REQUEST, customization);
                    } else if (customization.element.getLocalName().equals("response")) {
                        updateClass(outline, clazz, ApiMessage.MessageKind.RESPONSE, customization);
                    }
                }
            }
        }
        return true;
    }

    /**
     * All three generate calls must finish before any generateXRef, because a cross-reference
     * reads the messageSetClass and Interface of sibling parts. Absent parts arrive as null and
     * are skipped inside both methods. The final acknowledgement is the flag run0 checks to avoid
     * generating a set twice.
     */
    private void generateParts(MessageSet messageSet) {
        generate(messageSet, messageSet.event);
        generate(messageSet, messageSet.request);
        generate(messageSet, messageSet.response);

        //setup the inter-message xrefs
        generateXRef(messageSet, messageSet.event);
        generateXRef(messageSet, messageSet.request);
        generateXRef(messageSet, messageSet.response);

        messageSet.customisation.markAsAcknowledged();
    }


    /**
     * Resolves the set for one request, response or event element. global-name looks in the global
     * map; otherwise the package map of this class is searched by name, or by the null key when no
     * name is given. Example: name="admin" on a class in package p finds
     * allMessageSets[p]["admin"]; with no attributes it finds the entry stored under null, which
     * exists only if a set in p had default="true".
     */
    private void updateClass(Outline outline, ClassOutline clazz, ApiMessage.MessageKind type, CPluginCustomization
            customization) {
        //see if the name or global name is specified
        String name = getAttributeValue(customization.element, "name", false, customization);
        String globalName = getAttributeValue(customization.element, "global-name", false, customization);
        // At most one of the two may be given; giving neither selects the package default.
        if ((name != null) && (globalName != null)) {
            throw error(" name and global-name cannot both be specified", customization);
        }

        //find correct message for this type
        MessageSet messageSet;
        if (globalName != null) {
            messageSet = globalMessageSets.get(globalName);
            if (messageSet == null) {
                throw error("cannot find a global message set called " + globalName + ", valid names are " +
                                    globalMessageSets.keySet(), customization);
            }
        } else {
            Map<String, MessageSet> messageSets = allMessageSets.get(clazz._package());
            // Without global-name the set must be declared on a class in the same package as this
            // one.
            if (messageSets == null) {
                throw error("no named or default message sets for package " + clazz._package()._package().name(),
                            customization
                           );
            }

            messageSet = messageSets.get(name);
            if (messageSet == null) {
                if (name == null) {
                    throw error("no default message sets for package " + clazz._package()._package().name(),
                                customization
                               );
                } else {
                    // The null key is dropped so the default set does not appear as "null" among
                    // the listed valid names.
                    Set valid = new HashSet<String>(messageSets.keySet());
                    valid.remove(null);
                    throw error("no named message sets for package " +
                                        clazz._package()._package().name() +
                                        " called '" +
                                        name +
                                        "', valid names are " +
                                        valid,
                                customization
                               );
                }
            }
        }

        //get the correct part for this type
        Part part;
        // Picks the part for this element's kind; if the set lacks it, the error below quotes both
        // customisations.
        switch (type) {
            case EVENT:
                part = messageSet.event;
                break;
            case REQUEST:
                part = messageSet.request;
                break;
            case RESPONSE:
                part = messageSet.response;
                break;
            default:
                throw new IllegalStateException("unexpected enum " + type);
        }
        if (part == null) {
            throw error("there is no message of type " + type + " defined on parent message set ",
                        messageSet.customisation,
                        customization
                       );
        }

        String messageType = getAttributeValue(customization.element, "type", false, customization);
        // declare defaults to false, so a class that only gives type gets the type method but does
        // not implement the interface.
        boolean declare = parseBoolean(customization.element, false, "declare", customization);

        //add the __get class stuff
        if (declare) {
            // With declare the class implements the part's interface and gets two final methods:
            // __getMessageKind returns the MessageKind constant for this element (REQUEST for a
            // request element), and __getMessageSet returns the interface's MESSAGE_SET constant,
            // typed as the nested set class.
            clazz.implClass._implements(part.Interface);
            JMethod method = clazz.implClass.method(JMod.PUBLIC + JMod.FINAL, ApiMessage.MessageKind.class, "__getMessageKind");
            method.body()._return(outline.getCodeModel().ref(ApiMessage.MessageKind.class).staticRef(type.toString()));
            method.javadoc().add("indicates that this is a {link " + ApiMessage.MessageKind.class.getCanonicalName() +
                                         "." + type + " " + type + "}"
                                );

            method = clazz.implClass.method(JMod.PUBLIC + JMod.FINAL, part.messageSetClass, "__getMessageSet");
            method.body()._return(part.Interface.staticRef("MESSAGE_SET"));
            method.javadoc().add(
                    "returns the {link " + part.Interface.fullName() + ".MESSAGE_SET " + "message-set} of the message"
                                );
        }


        //add the message type (if set)
        if (messageType != null) {
            // final defaults to false; when true the generated type method cannot be overridden in
            // subclasses.
            boolean _final = parseBoolean(customization.element, false, "final", customization);
            int mods = JMod.PUBLIC + (_final ? JMod.FINAL : 0);
            // Implements the interface method that generate declared, using the same name and enum
            // return type. It returns the enum constant named by the type attribute; for example,
            // type="LOGIN" returns ReturnEnum.LOGIN. The name is not checked here, so a wrong name
            // shows up only when the generated code is compiled.
            JMethod method = clazz.implClass.method(mods, part.method.type(), part.methodName);
            method.body()._return(((JClass) part.method.type()).staticRef(messageType));

            //register with the message set class
            part.addClassesBlock.directStatement("// ");
            part.addClassesBlock.directStatement("// message type " + messageType);
            part.addClassesBlock.add(part.addClassesVar.invoke("add").arg(clazz.implClass.dotclass()));
            // classesByType records which classes use each enum constant. A second class with the
            // same type only prints a warning; it is still recorded and registered.
            List<JClass> classesForMessage = part.classesByType.get(messageType);
            if (classesForMessage == null) {
                classesForMessage = new ArrayList<JClass>();
                part.classesByType.put(messageType, classesForMessage);
            } else {
                System.err.println("Warning - : field as " +
                                           messageType +
                                           " in enum " +
                                           part.method.type().fullName() +
                                           " has multiple mappings"
                                  );
            }
            classesForMessage.add(clazz.implClass);
        }

        // Marks the element as consumed so XJC does not report it as an unused customisation.
        customization.markAsAcknowledged();
    }

    /**
     * Builds the types for one part in the package of the class that declared the set: a public
     * interface extending ApiMessage with an abstract type method, and inside it a public static
     * final class named after the interface plus "MessageSet". For example,
     * request-interface="AuthRequest" yields AuthRequest and AuthRequest.AuthRequestMessageSet.
     * The created objects and the builder's variable and block are stored on the Part for
     * generateXRef and updateClass.
     */
    private void generate(MessageSet messageSet, Part part) {
        if (part == null) {
            return; //not provided
        }

        JPackage pack = messageSet.clazz._package()._package();
        JDefinedClass Interface;
        try {
            // Fails when a type of that name already exists in the package, such as a schema class
            // or another set's interface with the same name.
            Interface = pack._interface(part.interfaceName);
        } catch (JClassAlreadyExistsException e) {
            throw error("unable to define an interface " + pack.name() + ".'" + part.interfaceName + "' : " + e,
                        messageSet.customisation
                       );
        }
        // The javadoc hint is inserted only when the set supplied one.
        Interface.javadoc().add("allows the caller to determine the " +
                                        part.messageType.toString().toLowerCase() +
                                        (messageSet.jd == null ? "" : " within the " + messageSet.jd) +
                                        " via the {@link #" +
                                        part.methodName +
                                        "()}"
                               );
        Interface._implements(ApiMessage.class);
        part.Interface = Interface;
        // Modifier 0 on an interface method leaves it implicitly public and abstract, so each
        // implementing class must supply it, which updateClass does when type is given.
        JMethod method = Interface.method(0, part.returnType, part.methodName);
        method.javadoc().add("return the message type. Never <code>null</code>");
        method.javadoc().addReturn().add("the message type. Never <code>null</code>");
        part.method = method;


        //add the message set class
        try {
            part.messageSetClass = Interface._class(JMod.PUBLIC + JMod.FINAL + JMod.STATIC, part.interfaceName + "MessageSet");
        } catch (JClassAlreadyExistsException e) {
            throw error("unable to define an internal class" + e, messageSet.customisation);
        }
        // Both are Class<? extends Interface> collections: the Set form is the declared type of
        // ret and MESSAGE_CLASSES, and the HashSet form is what gets instantiated.
        JClass setClass = outline.getCodeModel()
                .ref(Set.class)
                .narrow(outline.getCodeModel().ref(Class.class).narrow(Interface.wildcard()));
        JClass setClass2 = outline.getCodeModel()
                .ref(HashSet.class)
                .narrow(outline.getCodeModel().ref(Class.class).narrow(Interface.wildcard()));

        JMethod builder = part.messageSetClass.method(
                JMod.PRIVATE + JMod.FINAL + JMod.STATIC,
                setClass,
                "buildClasses"
                                                     );
        // buildClasses becomes: declare ret, a nested block that is empty for now, return ret.
        // Statements added to the block later land before the return.
        part.addClassesVar = builder.body().decl(setClass, "ret", JExpr._new(setClass2));
        part.addClassesBlock = builder.body().block();
        builder.body()._return(part.addClassesVar);

        // The private constructor is reached only through the MESSAGE_SET constant that the
        // interface declares at the end of this method; this is allowed because the class is
        // nested in that interface.
        JMethod messageSetConstructor = part.messageSetClass.constructor(JMod.PRIVATE);
        // The superclass constructor receives the friendly name, the interface's class literal and
        // the registered message classes. Referring to the fields declared below is legal because
        // they are static.
        messageSetConstructor.body().directStatement("super(FRIENDLY_NAME, " +
                                                             part.interfaceName +
                                                             ".class, MESSAGE_CLASSES);");


        JFieldVar FRIENDLY_NAME = part.messageSetClass.field(
                JMod.STATIC + JMod.FINAL + JMod.PUBLIC,
                String.class,
                "FRIENDLY_NAME",
                JExpr.lit(messageSet.friendlyName)
                                                            );
        FRIENDLY_NAME.javadoc().add("the friendly name of the API, used for logging");

        // Initialised by calling buildClasses, so it holds exactly the classes updateClass
        // registered before the code was written out.
        JFieldVar MESSAGE_CLASSES = part.messageSetClass.field(
                JMod.STATIC + JMod.FINAL + JMod.PUBLIC,
                setClass,
                "MESSAGE_CLASSES",
                part.messageSetClass.staticInvoke(builder)
                                                              );
        MESSAGE_CLASSES.javadoc().add("all the root classes used in this message set. Useful for marhalling and " +
                                              "unmarshalling"
                                     );

        // The set class extends ApiMessage.MessageSet narrowed to this interface, for example
        // MessageSet<AuthRequest>.
        JClass messageSetBase = outline.getCodeModel().ref(ApiMessage.MessageSet.class);
        JClass narrow = messageSetBase.narrow(Interface);

        part.messageSetClass._extends(narrow);

        // Declares __getMessageSet on the interface with the nested class as its return type; the
        // declare branch of updateClass implements it.
        Interface.method(0, part.messageSetClass, "__getMessageSet");

        // add a singleton instance
        Interface.field(JMod.PUBLIC + JMod.FINAL, part.messageSetClass, "MESSAGE_SET", JExpr._new(part
                .messageSetClass));
    }

    /**
     * Gives the set class of a present part one accessor per kind, including one that returns its
     * own MESSAGE_SET. Example: for a set with request and response but no event,
     * AuthRequestMessageSet returns null from getEventMessageSet, its own MESSAGE_SET from
     * getRequestMessageSet and the response interface's MESSAGE_SET from getResponseMessageSet.
     */
    private void generateXRef(MessageSet messageSet, Part part) {
        if (part == null) {
            return; //not provided
        }

        generateXRef(messageSet, part, messageSet.event, "getEventMessageSet");
        generateXRef(messageSet, part, messageSet.request, "getRequestMessageSet");
        generateXRef(messageSet, part, messageSet.response, "getResponseMessageSet");
    }

    private void generateXRef(MessageSet messageSet, Part target, Part part, String name) {
        JClass type;
        if (part == null) {
            type = outline.getCodeModel()
                    .ref(ApiMessage.MessageSet.class)
                    .narrow(outline.getCodeModel().ref(ApiMessage.class).wildcard());
        } else {
            type = part.messageSetClass;
        }

        JMethod method = target.messageSetClass.method(JMod.PUBLIC + JMod.FINAL, type, name);
        method.body()._return(part == null ? JExpr._null() : part.Interface.staticRef("MESSAGE_SET"));
        method.annotate(Override.class);
    }

    /**
     * the message-sets of each package, indexed by name (null for the default)
     */
    private final Map<PackageOutline, Map<String, MessageSet>> allMessageSets = new HashMap<PackageOutline, Map<String,
            MessageSet>>();
    /**
     * all global message sets, by global name.
     */
    private final Map<String, MessageSet> globalMessageSets = new HashMap<String, MessageSet>();

    /**
     * populates the allMessageSets and globalMessageSets
     */
    private void buildMessageData(Map<PackageOutline, Map<String, MessageSet>> allMessageSets,
                                  Map<String, MessageSet> globalMessageSets,
                                  ClassOutline clazz,
                                  MessageSet messageSet
                                 ) {
        // The package map is created on first use, keyed by the same PackageOutline that
        // updateClass later gets from the referencing class.
        Map<String, MessageSet> messageSets = allMessageSets.get(clazz._package());
        if (messageSets == null) {
            messageSets = new HashMap<String, MessageSet>();
            allMessageSets.put(clazz._package(), messageSets);
        }

        // A set can be registered under up to three keys: the null default key, its name and its
        // global name. used records that at least one applies. Because error always throws, a
        // duplicate under any key stops the run right there.
        boolean used = false;
        if (messageSet._default) {
            used = true;
            MessageSet old = messageSets.put(null, messageSet);
            if (old != null) {
                error("duplicate default message set ", old.customisation, messageSet.customisation);
            }
        }
        if (messageSet.name != null) {
            used = true;
            MessageSet old = messageSets.put(messageSet.name, messageSet);
            if (old != null) {
                error("duplicate named ('" + messageSet.name + "') message set ",
                      old.customisation,
                      messageSet.customisation
                     );
            }
        }
        if (messageSet.globalName != null) {
            used = true;
            MessageSet old = globalMessageSets.put(messageSet.globalName, messageSet);
            if (old != null) {
                error("duplicate global ('" + messageSet.globalName + "') message set ",
                      old.customisation,
                      messageSet.customisation
                     );
            }
        }

        // Example: a message-types element with only name="x" and no interface or return
        // attributes yields three null parts and is rejected here.
        if ((messageSet.event == null) && (messageSet.request == null) && (messageSet.response == null)) {
            error("no event, request, or response specified", messageSet.customisation);
        }

        if (!used) {
            error("message set is not default, and has no local or global name", messageSet.customisation);
        }
    }

    /**
     * Returns RuntimeException so callers can write throw error(...), but the method always
     * throws, so calls without throw also stop. Each customisation passed adds one location line.
     */
    private RuntimeException error(String msg, CPluginCustomization... customisations) {
        StringBuilder sb = new StringBuilder("error processing X-vs-messageSet customisation - ");
        sb.append(msg);

        for (CPluginCustomization x : customisations) {
            sb.append(printLocation(x));
        }

        throw new IllegalStateException(sb.toString());
    }

    /**
     * Values come from the SAX Locator, which gives -1 for an unknown line and null for unknown
     * ids.
     */
    private String printLocation(CPluginCustomization x) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n line ")
          .append(x.locator.getLineNumber())
          .append(" - system id  - ")
          .append(x.locator.getSystemId())
          .append(" - public id  - ")
          .append(x.locator.getPublicId());
        return sb.toString();
    }

    /**
     * parses the attributes of the &lt;message-types> customisation into a message set
     */
    private MessageSet parseMessageSet(ClassOutline clazz, CPluginCustomization customization) {
        // buildPart returns null for a prefix with neither interface nor return attributes, so a
        // set may define any subset of parts; buildMessageData requires at least one.
        Part request = buildPart(customization, "request", ApiMessage.MessageKind.REQUEST, clazz);
        Part response = buildPart(customization, "response", ApiMessage.MessageKind.RESPONSE, clazz);
        Part event = buildPart(customization, "event", ApiMessage.MessageKind.EVENT, clazz);
        String jd = getAttributeValue(customization.element, "javadoc-hint", false, customization);
        String name = getAttributeValue(customization.element, "name", false, customization);
        String globalName = getAttributeValue(customization.element, "global-name", false, customization);
        boolean _default = parseBoolean(customization.element, false, "default", customization);
        String friendlyName = getAttributeValue(customization.element, "friendly-name", false, customization);
        // Example: without friendly-name, a class in package p.q gives "p.q" as the FRIENDLY_NAME
        // constant.
        if (friendlyName == null) {
            friendlyName = clazz.implClass._package().name();
        }

        return new MessageSet(clazz,
                              request,
                              response,
                              event,
                              customization,
                              name,
                              globalName,
                              _default,
                              jd,
                              friendlyName
        );
    }

    /**
     * Optional boolean: a missing attribute yields the given default, and a present one is parsed
     * strictly by the three-argument overload.
     */
    private boolean parseBoolean(Element parent, boolean _default, String name, CPluginCustomization customization) {
        if (!parent.hasAttribute(name)) {
            return _default;
        }

        return parseBoolean(parent, name, customization);
    }


    /**
     * Returns the attribute text, or null when the attribute is absent; when mandated is true a
     * missing attribute throws through error instead.
     */
    String getAttributeValue(Element parent, String name, boolean mandated, CPluginCustomization customisation) {
        if (!parent.hasAttribute(name)) {
            if (mandated) {
                error("mandated attribute '" + name + "' missing", customisation);
            }
            return null;
        }

        return parent.getAttribute(name);
    }

    private boolean parseBoolean(Element parent, String name, CPluginCustomization customization) {
        if (!parent.hasAttribute(name)) {
            throw error("a boolean value for " + name + "is mandated", customization);
        }

        String value = parent.getAttribute(name);
        // Only the exact, case-sensitive strings true/1 and false/0 are accepted; for example,
        // "yes" or "True" throws.
        if (value.equals("true") || value.equals("1")) {
            return true;
        }

        if (value.equals("false") || value.equals("0")) {
            return false;
        }

        throw error("unable to parse a boolean from " +
                            name +
                            ", value '" +
                            value +
                            "' valid values are ('true'|'false'|'0'|'1') ",
                    customization
                   );
    }

    private Part buildPart(CPluginCustomization customization,
                           String prefix,
                           ApiMessage.MessageKind type,
                           ClassOutline clazz
                          ) {
        // Attribute names are built from the prefix; for example, "request" reads
        // request-interface, request-return and request-method.
        String _interface = getAttributeValue(customization.element, prefix + "-interface", false, customization);
        String _return = getAttributeValue(customization.element, prefix + "-return", false, customization);
        String method = getAttributeValue(customization.element, prefix + "-method", false, customization);
        // Neither attribute means the set has no such part. A method attribute given alone is
        // rejected, since there would be no interface to put it on.
        if ((_interface == null) && (_return == null)) {
            //fine ignore it
            if (method != null) {
                error(prefix + "-method specified but associated interface and return are not", customization);
            }
            return null;
        }

        // XOR is true when exactly one of the two is given; error then throws.
        if ((_interface == null) ^ (_return == null)) {
            error(prefix +
                          "-interface ('" +
                          _interface +
                          "') and " +
                          prefix +
                          "-return ('" +
                          _return +
                          "') must either both or neither be specified ",
                  customization
                 );
        }

        if (method == null) {
            // With no -method attribute the type method is named __getMessageType.
            method = "__getMessageType";
        }

        // The return attribute is looked up as a class name among those already defined in the
        // declaring class's package, so the enum must come from the same package.
        JDefinedClass retType = clazz.implClass._package()._getClass(_return);
        if (retType == null) {
            error(prefix + "-return class is not defined in this package : " + _return, customization);
        }
        // Only enum types are accepted; updateClass relies on this when it returns one of the
        // type's constants by name.
        if (!(XjcUtils.isEnum(retType))) {
            error(prefix + "-return class is not an enum : " + _return, customization);
        }

        return new Part(method, retType, _interface, type);
    }


    public List<String> getCustomizationURIs() {
        // The single namespace whose customisation elements XJC hands to this plugin.
        return Collections.singletonList(URI);
    }

    public boolean isCustomizationTagName(String nsUri, String localName) {
        // Claims an element only if both its namespace and its local name match.
        return URI.equals(nsUri) && names.contains(localName);
    }

    /**
     * The final fields come from the parsed attributes. The public mutable ones stay null until
     * generate fills them, so generateXRef and updateClass may use a part only after generateParts
     * has run for its set.
     */
    class Part {
        public JDefinedClass Interface;
        final String methodName;
        final ApiMessage.MessageKind messageType;
        final JDefinedClass returnType;
        final String interfaceName;
        public JMethod method;

        public JBlock addClassesBlock;
        public JVar addClassesVar;
        public JDefinedClass messageSetClass;

        /**
         * the classes mapped to each message type.
         */
        public final Map<String, List<JClass>> classesByType;

        public Part(String methodName,
                    JDefinedClass returnType,
                    String interfaceName,
                    ApiMessage.MessageKind messageType
                   ) {
            this.methodName = methodName;
            this.returnType = returnType;
            this.interfaceName = interfaceName;
            this.messageType = messageType;
            this.classesByType = new HashMap<String, List<JClass>>();
        }


    }

    /**
     * Parsed form of one message-types element. Its customisation also serves as the
     * generated-once flag and as the location quoted in errors.
     */
    class MessageSet {
        final Part request;
        final Part response;
        final Part event;
        final CPluginCustomization customisation;
        final String name;
        final boolean _default;
        final private String globalName;
        final private String jd;
        private final ClassOutline clazz;
        private final String friendlyName;

        public MessageSet(ClassOutline clazz,
                          Part request,
                          Part response,
                          Part event,
                          CPluginCustomization customisation,
                          String name,
                          String globalName,
                          boolean _default,
                          String jd,
                          String friendlyName
                         ) {
            this.clazz = clazz;
            this.request = request;
            this.response = response;
            this.event = event;
            this.customisation = customisation;
            this.name = name;
            this.globalName = globalName;
            this._default = _default;
            this.jd = jd;
            this.friendlyName = friendlyName;
        }


    }
}
