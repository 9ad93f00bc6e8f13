/*
 * Wraps a stub in a dynamic proxy that forwards each call to the real stub and then gives that
 * stub back to its connection. The finally block releases the stub after every forwarded call,
 * whether the call returns or throws, so each proxied call makes one acquire-release round.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.logging.Logger;

import org.apache.axis2.client.Stub;

public class WebServiceAxis2StubReleaseProxy<S extends Stub> implements InvocationHandler
{
	private static final Logger LOGGER = Logger.getLogger(WebServiceAxis2StubReleaseProxy.class.getName());

	private final S impl;
	private final WebServiceConnection<S> connection;
	
    public WebServiceAxis2StubReleaseProxy(WebServiceConnection<S> connection, S impl) 
    {
    	this.connection = connection;
        this.impl = impl;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable 
    {
    	
        try 
        {
            // Reflection wraps an exception thrown by the stub in an InvocationTargetException.
            return method.invoke(impl, args);
        } 
        catch (Throwable throwable) 
        {
            // Rethrowing the cause hands the caller the stub's own exception rather than the
            // reflection wrapper.
            throw throwable.getCause();
        }
        finally
        {
        	// Releases the wrapped stub itself, not the proxy object.
        	connection.release(impl);
        }
    }
 
    public static <S extends Stub>Stub buildWebServiceAxis2ReleaseProxy(WebServiceConnection<S> webServiceConnection, S webServiceAxis2Stub) throws AlizeException
    {
    	WebServiceAxis2StubReleaseProxy<S> wrapper = new WebServiceAxis2StubReleaseProxy<>(webServiceConnection, webServiceAxis2Stub);
		Class<?> interfaces[] = new Class[] {Stub.class};
		return (Stub) Proxy.newProxyInstance(Stub.class.getClassLoader(), interfaces, wrapper);

    }
    
}
