package com.rallavex.products.userauthentication.common.util.thread;

import java.util.concurrent.Future;

/**
 * Wrapper for a future object.
 */
public interface FutureWrapper<T> {
    Future<T> getFuture();
}
