package com.rallavex.products.userauthentication.voicebiometric.engine.afa;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * InvocationHandler to capture log output around calls to the Alize AFA interface
 *
 */
public class AlizeAfaInterfaceImplProxy implements InvocationHandler
{
	private static final Logger LOGGER = Logger.getLogger(AlizeAfaInterfaceImplProxy.class.getName());
	private final AlizeAfaInterface impl;

	// constructor
	public AlizeAfaInterfaceImplProxy(AlizeAfaInterface impl)
	{
		this.impl = impl;
	}

	@Override
	public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable
	{
		long start = System.currentTimeMillis() ;

        // log method request
		LOGGER.logp(Level.INFO, AlizeAfaInterfaceImplProxy.class.getSimpleName(),
                "invoke", "Alize AFA Method Invoked [ " + method.getName() + "; " + new Date() + " ]") ;

		try
		{
			// call real method
			return method.invoke(impl, args);
		}
		catch (Throwable t)
		{
			// re-throw original exception
			throw t.getCause() ;
		}
        finally
        {
            LOGGER.logp(Level.INFO, AlizeAfaInterfaceImplProxy.class.getSimpleName(),
                    "invoke", "Alize AFA Method Completed [ " + method.getName() + "; " + (System.currentTimeMillis() - start) + " ms ]") ;
        }
	}

    public static AlizeAfaInterface buildAlizeInterfaceImplProxy()
    {
		// create actual implementation
        AlizeAfaInterfaceImpl impl = (AlizeAfaInterfaceImpl) AlizeAfaInterfaceImpl.getInstance() ;
        
        // create wrapper for "impl"
        AlizeAfaInterfaceImplProxy wrapper = new AlizeAfaInterfaceImplProxy(impl);

        // create dynamic proxy that will be used to capture all calls to impl
        Class<?>[] interfaces = new Class<?>[]{AlizeAfaInterface.class} ;
        return (AlizeAfaInterface) Proxy.newProxyInstance(AlizeAfaInterfaceImpl.class.getClassLoader(), interfaces, wrapper);
    }
	
	public static AlizeAfaInterface buildAlizeInterfaceImpl1Proxy(String sessionLoggingId)
    {
		// create actual implementation
        AlizeAfaInterfaceImpl1 impl = (AlizeAfaInterfaceImpl1) AlizeAfaInterfaceImpl1.createAlizeAfaInterfaceImpl1(sessionLoggingId) ;
        
        // create wrapper for "impl"
        AlizeAfaInterfaceImplProxy wrapper = new AlizeAfaInterfaceImplProxy(impl);

        // create proxy to present dynamic implementation of AlizeAfaInterface that will be used to capture all calls to impl
        Class<?>[] interfaces = new Class<?>[]{AlizeAfaInterface.class} ;
        return (AlizeAfaInterface) Proxy.newProxyInstance(AlizeAfaInterfaceImpl1.class.getClassLoader(), interfaces, wrapper);
    }
}
