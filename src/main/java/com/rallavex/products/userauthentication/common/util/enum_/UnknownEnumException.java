/*
 * Unchecked exception for an unrecognized enum constant; its message embeds the constant's string
 * form, or "null" for a null value.
 */
package com.rallavex.products.userauthentication.common.util.enum_;

public class UnknownEnumException extends RuntimeException {


	private static final long serialVersionUID = 3732855433554008371L;

	public <E extends Enum<E>> UnknownEnumException(final Enum<E> value) {
		super("Unknown enumeration value " + value);
	}
}
