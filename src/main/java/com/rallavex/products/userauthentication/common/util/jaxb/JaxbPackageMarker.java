/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

public interface JaxbPackageMarker {
}
