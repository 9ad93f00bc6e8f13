/*
 * Exposes the package-private schema singleton through the JaxbSchemaInfoService interface, so
 * code outside this package can obtain the same instance.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfoService;

/**
 * Service exposing the schema information of this package.
 */
public class _SCHEMA_INFORMATION_SERVICE
    implements JaxbSchemaInfoService
{

    @Override
    public JaxbSchemaInfo getSchemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
