/*
 * Declares an empty generic class with no fields or methods.
 */
package com.rallavex.products.userauthentication.common.runtime.pool;

public class PooledResource<R> {

}
