/*
 * Unchecked exception for an enum constant a caller did not expect, with the constant's string
 * form in its message.
 */
package com.rallavex.products.userauthentication.common.util.enum_;

public class UnexpectedEnumException extends RuntimeException {

	private static final long serialVersionUID = 370167375975489101L;

	public <E extends Enum<E>> UnexpectedEnumException(final Enum<E> value) {
		super("Unexpected enumeration value " + value);
	}
}
