/*
 * Contract for objects that report mutability and can be switched to immutable, optionally
 * compressing.
 */
package com.rallavex.products.userauthentication.common.util.mutability;

public interface MakeImmutable {

	boolean __isMutable();

	void __setImmutable(boolean compress);
}
