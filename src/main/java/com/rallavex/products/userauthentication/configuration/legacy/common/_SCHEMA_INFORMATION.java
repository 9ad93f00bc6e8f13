/*
 * Holds the single JaxbSchemaInfo for the common namespace, built once at class load from a schema
 * resource beside this class and an empty dependents list; every type in the package returns it.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaDocument;

import java.util.Collections;
import java.util.List;

class _SCHEMA_INFORMATION
    extends JaxbSchemaInfo
{

    private final static SchemaDocument target = new SchemaDocument(_SCHEMA_INFORMATION.class.getResource("_http_3A_2F_2Furi.rallavex.com_2Fproducts_2Fvalid_2Fcommon_.txt"), "http://uri.rallavex.com/products/valid/common", Collections.emptyList());
    private final static List<SchemaDocument> allDependents = Collections.emptyList();
    /**
     * Declared after target and allDependents, so both are already set when the constructor runs
     * during static initialization.
     */
    private final static _SCHEMA_INFORMATION INSTANCE = new _SCHEMA_INFORMATION();

    private _SCHEMA_INFORMATION() {
        super(target, allDependents);
    }

    static JaxbSchemaInfo getInstance() {
        return INSTANCE;
    }

}
