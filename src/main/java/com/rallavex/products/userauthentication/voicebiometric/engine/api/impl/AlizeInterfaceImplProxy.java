/*
 * Wraps an AlizeInterfaceWebServiceImpl in a JDK dynamic proxy that exposes AlizeInterface, so
 * every call logs its method name and start date at INFO, runs on the wrapped object, then logs
 * the elapsed milliseconds. build uses this class as the handler, while buildTimedProxy uses
 * WebServiceTimeOutputProxy instead.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceTimeOutputProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlizeInterfaceImplProxy implements InvocationHandler {

	private static final Logger LOGGER = Logger.getLogger(AlizeInterfaceImplProxy.class.getName());
	
	private final AlizeInterfaceWebServiceImpl<?> impl;

	/**
	 * Creates a logging proxy handler around the given implementation.
	 */
	public AlizeInterfaceImplProxy(AlizeInterfaceWebServiceImpl<?> impl) {
		this.impl = impl;
	}
	
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

		long start = System.currentTimeMillis();
		LOGGER.logp(Level.INFO, "AlizeInterfaceImplProxy", "invoke", "Alize Method Invoked [ " + method.getName() + "; " + new Date() + " ]");
		
		try {
			// Reflection wraps any exception thrown by the target in an InvocationTargetException,
			// so the catch below unwraps it.
			return method.invoke(this.impl, args);
		} catch (Throwable throwable) {
			// A throwable with no cause, such as a reflection access failure, is rethrown
			// unchanged.
			if (throwable.getCause() == null) {
				throw throwable;
			}
			// Rethrowing the cause lets callers catch the target's own exception, for example
			// AlizeException, rather than the reflection wrapper.
			throw throwable.getCause();
		} finally {
			// Runs after success and failure alike, so the timing line appears even when the call
			// throws.
			LOGGER.logp(Level.INFO, "AlizeInterfaceImplProxy", "invoke", "Alize Method Completed [ " + method.getName() + "; " + (System.currentTimeMillis() - start) + " ms ]");
		}
	}
	
	public static AlizeInterface build(AlizeInterfaceWebServiceImpl impl) throws AlizeException {
		
		AlizeInterfaceImplProxy wrapper = new AlizeInterfaceImplProxy(impl);
		Class[] interfaces = {AlizeInterface.class};
		// The proxy implements only AlizeInterface, so the result can be cast to that type alone.
		return (AlizeInterface) Proxy.newProxyInstance(AlizeInterfaceWebServiceImpl.class.getClassLoader(), interfaces, wrapper);
	}
	
	public static AlizeInterface buildTimedProxy(AlizeInterfaceWebServiceImpl impl) throws AlizeException {
		
		WebServiceTimeOutputProxy wrapper = new WebServiceTimeOutputProxy(impl);
		Class[] interfaces = {AlizeInterface.class};
		return (AlizeInterface) Proxy.newProxyInstance(AlizeInterfaceWebServiceImpl.class.getClassLoader(), interfaces, wrapper);
	}
}
