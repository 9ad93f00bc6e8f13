/*
 * Contract for enum types that expose a name for use in XML, looked up by XmlEnums.
 */
package com.rallavex.products.userauthentication.common.util.enum_;

public interface XmlEnum<T extends Enum<T>> {

	String getXmlName();

}
