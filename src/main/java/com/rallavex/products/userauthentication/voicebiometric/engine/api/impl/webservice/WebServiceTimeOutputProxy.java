/*
 * Wraps an engine web service client in a dynamic proxy of AlizeInterface, so each call is logged
 * at INFO with its method name when it starts and with its elapsed milliseconds when it ends. The
 * static builders for V2_1, V3_0 and V4_0 clients create the handler around the client and a proxy
 * whose class loader comes from that client class. The overloads taking a single connection wrap
 * it in a MonitoredWebServiceConnectionIterator and delegate to the iterator overload.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.AlizeInterfaceWebServiceImplV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.AlizeInterfaceWebServiceImplV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.AlizeInterfaceWebServiceImplV4_0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebServiceTimeOutputProxy implements InvocationHandler {

	private static final Logger LOGGER = Logger.getLogger(
			WebServiceTimeOutputProxy.class.getName());

	/**
	 * Target of every forwarded call; as each Method comes from AlizeInterface, reflective
	 * invocation succeeds only if this object's class implements that interface.
	 */
	private final AlizeInterfaceWebServiceImpl<?> impl;

	public WebServiceTimeOutputProxy(
			final AlizeInterfaceWebServiceImpl<?> obj
	) {
		this.impl = obj;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
		// Taken before the start log line, so the reported duration includes both log calls and
		// the client call.
		long start = System.currentTimeMillis();
		LOGGER.logp(Level.INFO, "WebServiceTimeOutputProxy", "invoke",
				"Voice Engine Web Service Invoked [ " + m.getName() + " ]");
		Object result;
		try {
			// Any exception thrown by the client arrives here wrapped in an
			// InvocationTargetException.
			result = m.invoke(impl, args);
		} catch (Throwable throwable) {
			// Unwraps the reflective wrapper, so an AlizeException thrown by the client reaches
			// the proxy's caller as that same AlizeException.
			throw throwable.getCause();
		} finally {
			// In finally so the completion line with its elapsed time is logged after failures as
			// well as successes.
			LOGGER.logp(Level.INFO, "WebServiceTimeOutputProxy", "invoke",
					"Voice Engine Web Service Completed [ " + m.getName() + "; " + (System.currentTimeMillis() - start) + " ms ]");
		}
		return result;
	}

	/**
	 * Puts the one connection into a one-element list and a MonitoredWebServiceConnectionIterator,
	 * then calls the iterator overload for V2_1 clients.
	 */
	public static AlizeInterface buildAlizeInterfaceWebServiceImpl1Proxy(
			final String sessionLoggingId,
			final WebServiceConnection webServiceEndPoint,
			final AlizeInterfaceWebServiceImplV2_1 client
	) throws AlizeException {
		return buildAlizeInterfaceWebServiceImpl1Proxy(sessionLoggingId,
				new MonitoredWebServiceConnectionIterator(Arrays.asList(webServiceEndPoint)), client);
	}

	/**
	 * The returned proxy implements only AlizeInterface, and every call on it goes through invoke
	 * to the given client.
	 */
	public static AlizeInterface buildAlizeInterfaceWebServiceImpl1Proxy(
			final String sessionLoggingId,
			final WebServiceConnectionIterator webServiceEndPointIterator,
			final AlizeInterfaceWebServiceImplV2_1 client
	) throws AlizeException {

		InvocationHandler wrapper = new WebServiceTimeOutputProxy(client);

		Class<?> [] interfaces = new Class<?> [] { AlizeInterface.class };

		// The class loader is taken from the V2_1 client class, so AlizeInterface must be visible
		// from that loader.
		return (AlizeInterface) Proxy.newProxyInstance(
				AlizeInterfaceWebServiceImplV2_1.class.getClassLoader(),
				interfaces,
				wrapper
		);

	}

	/**
	 * Same wrapping as the V2_1 single-connection overload, for V3_0 clients.
	 */
	public static AlizeInterface buildAlizeInterfaceWebServiceImpl1Proxy(
			final String sessionLoggingId,
			final WebServiceConnection webServiceEndPoint,
			final AlizeInterfaceWebServiceImplV3_0 client
	) throws AlizeException {
		return buildAlizeInterfaceWebServiceImpl1Proxy(sessionLoggingId,
				new MonitoredWebServiceConnectionIterator(Arrays.asList(webServiceEndPoint)), client);
	}

	/**
	 * Same proxy construction as the V2_1 overload, loaded through the V3_0 client class.
	 */
	public static AlizeInterface buildAlizeInterfaceWebServiceImpl1Proxy(
			final String sessionLoggingId,
			final WebServiceConnectionIterator webServiceEndPointIterator,
			final AlizeInterfaceWebServiceImplV3_0 client
	) throws AlizeException {

		InvocationHandler wrapper = new WebServiceTimeOutputProxy(client);

		Class<?> [] interfaces = new Class<?> [] { AlizeInterface.class };

		return (AlizeInterface) Proxy.newProxyInstance(
				AlizeInterfaceWebServiceImplV3_0.class.getClassLoader(),
				interfaces,
				wrapper
		);

	}

	/**
	 * Same wrapping as the V2_1 single-connection overload, for V4_0 clients.
	 */
	public static AlizeInterface buildAlizeInterfaceWebServiceImpl1Proxy(
			final String sessionLoggingId,
			final WebServiceConnection webServiceEndPoint,
			final AlizeInterfaceWebServiceImplV4_0 client
	) throws AlizeException {
		return buildAlizeInterfaceWebServiceImpl1Proxy(sessionLoggingId,
				new MonitoredWebServiceConnectionIterator(Arrays.asList(webServiceEndPoint)), client);
	}

	/**
	 * Same proxy construction as the V2_1 overload, loaded through the V4_0 client class.
	 */
	public static AlizeInterface buildAlizeInterfaceWebServiceImpl1Proxy(
			final String sessionLoggingId,
			final WebServiceConnectionIterator webServiceEndPointIterator,
			final AlizeInterfaceWebServiceImplV4_0 client
	) throws AlizeException {

		InvocationHandler wrapper = new WebServiceTimeOutputProxy(client);

		Class<?> [] interfaces = new Class<?> [] { AlizeInterface.class };

		return (AlizeInterface) Proxy.newProxyInstance(
				AlizeInterfaceWebServiceImplV4_0.class.getClassLoader(),
				interfaces,
				wrapper
		);

	}

}
