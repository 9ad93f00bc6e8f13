/*
 * Builds the package's schema description once, when the class loads. It holds one target
 * SchemaDocument for the weighted-load-balancer namespace and a list of the documents it depends
 * on, each read from a resource file next to this class. A single private instance passes both to
 * the JaxbSchemaInfo superclass, and getInstance hands out that instance.
 */
package com.rallavex.products.userauthentication.configuration.legacy.loadbalancing.v1;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaDocument;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/*package*/ class _SCHEMA_INFORMATION extends JaxbSchemaInfo
{
    private static final SchemaDocument target;
    private static final List<SchemaDocument> allDependents;

    static
    {
        // Class.getResource resolves the name relative to this class's package and returns null
        // when the file is missing. The third argument lists the one namespace this schema depends
        // on.
        target = new SchemaDocument(_SCHEMA_INFORMATION.class.getResource("_http_3A_2F_2Furi.rallavex.com_2Fvalid_2Fweighted-load-balancer_.txt"),
                                    "http://uri.rallavex.com/valid/weighted-load-balancer",
                                    Arrays.asList("http://uri.rallavex.com/products/valid/common"));

        List<SchemaDocument> allDependentsLocal = new ArrayList<SchemaDocument>();
        // Supplies the document for that one dependency namespace, which declares no dependencies
        // of its own.
        allDependentsLocal.add(new SchemaDocument(_SCHEMA_INFORMATION.class.getResource("_http_3A_2F_2Furi.rallavex.com_2Fproducts_2Fvalid_2Fcommon_.txt"),
                                                  "http://uri.rallavex.com/products/valid/common",
                                                  Collections.<String>emptyList()));

        allDependents = ImmutableCollection.immutableSnapshotList(allDependentsLocal);

    }


    private _SCHEMA_INFORMATION() { super(target, allDependents); }

    /**
     * INSTANCE is declared after the static block, and static initializers run in textual order,
     * so target and allDependents are already set when this constructor passes them to super.
     * Moving this line above the block would pass nulls.
     */
    private static final _SCHEMA_INFORMATION INSTANCE = new _SCHEMA_INFORMATION();

    static JaxbSchemaInfo getInstance() { return INSTANCE; }
}
