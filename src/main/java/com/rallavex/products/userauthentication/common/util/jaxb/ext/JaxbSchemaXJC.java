package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JExpression;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JPackage;
import com.sun.codemodel.JVar;
import com.sun.tools.xjc.BadCommandLineException;
import com.sun.tools.xjc.Options;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.xml.xsom.XSComponent;
import com.sun.xml.xsom.XSSchema;
import com.sun.xml.xsom.parser.SchemaDocument;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfoService;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableCollection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* XJC plugin that generates a JaxbSchemaInfo implementation (_SCHEMA_INFORMATION) per schema package,
 * makes the generated classes SchemaAware, and registers a JaxbSchemaInfoService for it.
 */
public class JaxbSchemaXJC
    
        extends AbstractVsPlugin
{

    @Override
    public String getOptionName() {
        return "X-vs-jaxbSchema";
    }

    @Override
    protected String[] getUsage0() {
        return new String[] {
                "Provide an implementation of JaxbSchema, which provides access to the schema from the namespace, and dependency information",
                "--top","include any schemas that are not directly referenced in the services (default)\n\t this ensures that the schema that is the subject of the compilation is covered as a service",
                "--notop","dont include a schema just because it is not directly referenced in the services",
                "--package:<package-name>[,<package-name>]","include schemas in the following packages in the services",
        };
    }

    static public class Pair<A,B> {
        public A first;
        public B second;

        public Pair(A x,B y) {
            this.first = x;
            this.second = y;
        }
    }
    List<JDefinedClass> roots = new ArrayList<JDefinedClass>();
    List<JDefinedClass> children = new ArrayList<JDefinedClass>();

    boolean allowTop = true;
    Map<String,JDefinedClass> mappedSchemas = new HashMap<String, JDefinedClass>();

    @Override
    public int parseArgument(Options opt, String[] args, int i)
        throws BadCommandLineException, IOException
    {
        if ((i >= 1)&&(args[i].equals("-"+getOptionName()))) {
            int offset=1;
            while ((offset+i)<args.length) {
                String arg = args[offset+i];
                if (!arg.startsWith("--")) {
                    break;
                } else if ("--top".equals(arg)) {
                    allowTop = true;
                } else if ("--notop".equals(arg)) {
                    allowTop = false;
                } else if (arg.startsWith("--package:")) {
                    String packages[] = arg.substring("--package:".length()).split(",");
                    if (packages.length==0) {
                        throw new BadCommandLineException("badly formed subqualifier "+getOptionName()+" package:<package-name>. No packages specified - '"+arg+"'");
                    }
                    for (String packageName:packages) {
                        if ((packageName==null)||(packageName.length()==0)) {
                            throw new BadCommandLineException("badly package name for subqualifier "+getOptionName()+" package:<package-name>. package is blank - '"+arg+"'");
                        }
                        JClass old = mappedSchemas.put(packageName, null);
                        if (old!=null) {
                            throw new BadCommandLineException("badly package name for subqualifier "+getOptionName()+" package:<package-name>. package is repeated ("+packageName+") - '"+arg+"'");
                        }
                    }
                } else {
                    throw new BadCommandLineException("unknown subqualifier of "+getOptionName()+" - '"+arg+"'");
                }
                offset++;
            }
            if ((!allowTop)&&(mappedSchemas.isEmpty())) {
                throw new BadCommandLineException("Bad subqualifiers of "+getOptionName()+" - notop is specified but no packages are listed ");
            }
            return offset;
        } else {
            return 0;
        }
    }

    @Override
    protected boolean run0() throws Exception {
        for (ClassOutline clazz:outline.getClasses()) {

            // for all of the xjc created classes, the definition comes from a schema component
            XSComponent xcomponent = clazz.target.getSchemaComponent();
            if (xcomponent==null) {
                throw new IllegalStateException("not build from a schema?");
            }

            // the xsd document (this contains namespace, plus a list of all of the xsd documents
            // that reference this namespace / components in it.
            SchemaDocument thisdoc = xcomponent.getSourceDocument();


            XSSchema schema = xcomponent.getOwnerSchema();

            String namespace = schema.getTargetNamespace();
            if (!namespace.equals(thisdoc.getTargetNamespace())) {
                throw new IllegalStateException("namespace mismatch");
            }

            JPackage pkg = clazz._package().
                _package();


            if ((allowTop&&thisdoc.getReferers().isEmpty())||(mappedSchemas.containsKey(pkg.name()))) {
                JDefinedClass theSchemaInfo = mappedSchemas.get(pkg.name());
                if (theSchemaInfo==null) {
                    // no schema information class for this package yet
                    // so just create one for this schema
                    theSchemaInfo = defineSchemaClass(thisdoc, pkg);
                    defineServiceClass(thisdoc,theSchemaInfo);
                    copyResources(new HashSet<String>(),thisdoc,pkg);

                }
                clazz.implClass._implements(SchemaAware.class);
                JMethod theSchemaMethod1 = clazz.implClass.method(JMod.PUBLIC, JaxbSchemaInfo.class, "schemaInfo");
                JExpression refToGetInstance = theSchemaInfo.staticInvoke("getInstance");
                JBlock block = theSchemaMethod1.body();
                block._return(refToGetInstance);

                // now add the static method as well
                JMethod theSchemaMethod2 = clazz.implClass.method(JMod.PUBLIC|JMod.STATIC, JaxbSchemaInfo.class, "SCHEMA_INFO");
                block = theSchemaMethod2.body();
                JExpression refToGetInstance2 = theSchemaInfo.staticInvoke("getInstance");
                block._return(refToGetInstance2);
            }
        }
        Set<String> missing = new HashSet<String>();
        for (Map.Entry<String, JDefinedClass> entry:mappedSchemas.entrySet()) {
            if (entry.getValue()==null) {
                missing.add(entry.getKey());
            }
        }
        if (!missing.isEmpty()) {
            throw new Exception("some packages are not mapped "+missing);
        }
        return true;
    }

    private void defineServiceClass(SchemaDocument thisdoc, JDefinedClass schemaInfoClass) {
        JDefinedClass serviceImpl;
        try {
            serviceImpl = schemaInfoClass.
                _package()._class(JMod.PUBLIC, "_SCHEMA_INFORMATION_SERVICE");
        } catch (JClassAlreadyExistsException e) {
            throw new IllegalStateException(e);
        }
        serviceImpl._implements(JaxbSchemaInfoService.class);
        JMethod serviceMethod = serviceImpl.method(JMod.PUBLIC, JaxbSchemaInfo.class, "getSchemaInfo");
        serviceMethod.body()._return(schemaInfoClass.staticInvoke("getInstance"));
        ServicesFile.addService(outline, JaxbSchemaInfoService.class, serviceImpl);
    }

    private JDefinedClass defineSchemaClass(final SchemaDocument thisdoc,
                                            JPackage pkg) throws UnsupportedEncodingException, IOException,
        MalformedURLException
    {

        String namespace = thisdoc.getTargetNamespace();

        /* now we build the new class
             * class _SCHEMA_INFORMATION
             *   extends com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo
             */
        JDefinedClass schemaInfoClass;
        try {
            schemaInfoClass = pkg._class(0, "_SCHEMA_INFORMATION");
        } catch (JClassAlreadyExistsException e) {
            throw new IllegalStateException(e);
        }

        JClass listClass = outline.getCodeModel().ref(List.class);
        JClass arrayListClass =outline.getCodeModel().ref(ArrayList.class);
        JClass collectionsClass = outline.getCodeModel().ref(Collections.class);

        mappedSchemas.put(pkg.name(),schemaInfoClass);


        JClass listOfDependentDocuments = listClass.narrow(com.rallavex.products.userauthentication.common.util.jaxb.SchemaDocument.class);
        JClass listOfDependentDocumentsImpl = arrayListClass.narrow(com.rallavex.products.userauthentication.common.util.jaxb.SchemaDocument.class);
        schemaInfoClass._extends(JaxbSchemaInfo.class);
        schemaInfoClass.javadoc().add("Schema information for "+namespace);

        // we build the schemaDocument for this document
        // for clarity we separate out the code that generates the schemaDocument into a separate function.

        // we build up a flat list of all of the dependent SchemaDocument. If we know there are none, we
        // dont even have to check.
        JFieldVar target = schemaInfoClass.field(JMod.PRIVATE|JMod.FINAL|JMod.STATIC,
                com.rallavex.products.userauthentication.common.util.jaxb.SchemaDocument.class, "target");
        JFieldVar alldeps = schemaInfoClass.field(JMod.PRIVATE|JMod.FINAL|JMod.STATIC, listOfDependentDocuments, "allDependents");



        // we now collect all of the dependent schema.
        // Each namespace should appear just once.
        // the collected list is turned straight into an immutable snapshot
        JBlock body = schemaInfoClass.init();
        if (thisdoc.getReferencedDocuments().isEmpty()) {
            JExpression toAdd = buildSchemaDocument(body, schemaInfoClass, thisdoc);
            body.assign(target, toAdd);
            body.assign(alldeps,collectionsClass.staticInvoke("emptyList"));
        } else {
            JExpression toAdd = buildSchemaDocument(body, schemaInfoClass, thisdoc);
            body.assign(target, toAdd);
            Set<String> namespaces = new HashSet<String>();
            JVar alldepslocal = body.decl(JMod.FINAL, listOfDependentDocuments, "allDependentsLocal", JExpr._new(listOfDependentDocumentsImpl));
            buildIncluded(thisdoc.getReferencedDocuments(), body, namespaces, alldepslocal,schemaInfoClass);
            body.assign(alldeps,outline.getCodeModel().ref(ImmutableCollection.class)
                                    .staticInvoke("immutableSnapshotList").arg(alldepslocal));
        }

        JFieldVar inst = schemaInfoClass.field(JMod.PRIVATE|JMod.FINAL|JMod.STATIC, schemaInfoClass, "INSTANCE");
        JMethod cons = schemaInfoClass.constructor(JMod.PRIVATE);
        JBlock consBody = cons.body();
        consBody.directStatement("super(target,allDependents);");
        JInvocation _new = JExpr._new(schemaInfoClass);
        body.assign(inst,_new);
        JMethod getInstance = schemaInfoClass.method(JMod.STATIC, JaxbSchemaInfo.class, "getInstance");
        getInstance.body()._return(inst);
        return schemaInfoClass;
    }

    private void  copyResources(final Set<String> copiedSoFar,
                               SchemaDocument doc, JPackage pkg) throws UnsupportedEncodingException,
        MalformedURLException, IOException
    {

        String namespace = doc.getTargetNamespace();

        if (copiedSoFar.add(namespace)) {
            String localFilename = JaxbUtils.namespaceToFilename(namespace);
            URL url = new URL(doc.getSystemId());
            CopyResourceFile schemaSource = new CopyResourceFile(localFilename,url);
            pkg.addResourceFile(schemaSource);
            for (SchemaDocument referenced:doc.getReferencedDocuments()) {
                copyResources(copiedSoFar,referenced,pkg);
            }
        }
    }

    /** creates a SchemaDocument for each not yet seen namespace, recursively, and adds it to deps
     *
     * @param doc the referenced documents
     * @param toAdd block to add the statements to
     * @param namespaces the namespaces already included
     * @param deps the local list of dependent documents
     * @param cons the class used to get the resources
     * @throws UnsupportedEncodingException
     */
    private void buildIncluded(Set<SchemaDocument> doc, JBlock toAdd,
                               Set<String> namespaces, JVar deps,JClass cons)
        throws UnsupportedEncodingException
    {

        for (SchemaDocument included:doc) {
            // we only include a dependency on the first time
            // if a namespace brings in several schema documents, each of those docs should be the same
            if (namespaces.add(included.getTargetNamespace())) {
                JExpression toAdd2 = buildSchemaDocument(toAdd, cons, included);
                toAdd.add(deps.invoke("add").arg(toAdd2));
                buildIncluded(included.getReferencedDocuments(), toAdd, namespaces, deps, cons);
            }
        }
    }

    /**
     *
     * @param toAdd block to add the new expression
     * @param classForGetResource this is the class that we use to getResources
     * @param included the document to create
     * @return the expression constructing the SchemaDocument
     * @throws UnsupportedEncodingException
     */
    private JExpression buildSchemaDocument(JBlock toAdd,
                                            JClass classForGetResource,
                                            SchemaDocument included) throws UnsupportedEncodingException {

        JCodeModel cm = classForGetResource.owner();
        JClass class_schemaDocument = cm.ref(com.rallavex.products.userauthentication.common.util.jaxb.SchemaDocument.class);
        JExpression deps;
        if (included.getReferencedDocuments().isEmpty()) {
            // if there are no referenced documents
            JClass colClass = cm.ref(Collections.class);
            deps = colClass.staticInvoke("<String>emptyList");
        } else {
            // collect all of the namespaces that we need
            JClass arraysClass = cm.ref(Arrays.class);
            deps = arraysClass.staticInvoke("asList");
            for (SchemaDocument doc2:included.getReferencedDocuments()) {
                ((JInvocation)deps).arg(doc2.getTargetNamespace());
            }
        }
        JInvocation _new = JExpr._new(class_schemaDocument);
        JInvocation arg1 = classForGetResource.dotclass().invoke("getResource");

        // first arg is the filename for to use for this namespace
        arg1.arg(JaxbUtils.namespaceToFilename(included.getTargetNamespace()));
        _new.arg(arg1);
        // 2nd arg is the namespace for this document
        _new.arg(included.getTargetNamespace());
        _new.arg(deps);
        return _new;
    }
}
