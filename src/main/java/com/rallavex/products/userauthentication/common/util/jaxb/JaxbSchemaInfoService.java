/*
 * Declares one no-argument method that returns a JaxbSchemaInfo.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

public interface JaxbSchemaInfoService {
	public JaxbSchemaInfo getSchemaInfo();
}
