/*
 * Declares an empty public class with no fields or methods.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

@SuppressWarnings("unused")
public class DataTypeConverter {
	
}
