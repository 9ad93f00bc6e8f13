package com.rallavex.products.userauthentication.common.util.jaxb;

/** Implemented by classes that provide schema information */
public interface SchemaAware {
    
    public JaxbSchemaInfo schemaInfo();

}
