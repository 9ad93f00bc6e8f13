/*
 * Exposes the package-private schema-information singleton through the public
 * JaxbSchemaInfoService interface, so code outside this package can obtain it.
 */
package com.rallavex.products.userauthentication.configuration.legacy.loadbalancing.v1;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfoService;

public class _SCHEMA_INFORMATION_SERVICE implements JaxbSchemaInfoService
{
    public JaxbSchemaInfo getSchemaInfo()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
