/*
 * Unchecked exception that the read-only JAXB element throws from its setters.
 */
package com.rallavex.products.userauthentication.common.util.mutability;

public class CannotMutateImmutable extends RuntimeException {

	private static final long serialVersionUID = -5973052853081401545L;

}
