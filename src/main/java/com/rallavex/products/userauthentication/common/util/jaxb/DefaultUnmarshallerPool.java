/*
 * Unmarshaller pool that creates instances on demand. removeUnmarshaller takes an idle
 * Unmarshaller from the queue, or builds a new one with the UnmarshallerFactory when the wait ends
 * empty. returnUnmarshaller offers it back with a 1 ms wait, and if the queue is full the pool
 * does not keep it. The queue starts empty and holds at most maxSize returned instances.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class DefaultUnmarshallerPool  extends AbstractUnmarshallerPool {

	private static final String CLASSNAME = DefaultUnmarshallerPool.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);
	private static final boolean assertState = DefaultUnmarshallerPool.class.desiredAssertionStatus();
	
	private static final boolean developmentTime = assertState;
	
	private static final long SHORT_WAIT = TimeUnit.MILLISECONDS.toNanos(1L);

	private final UnmarshallerFactory factory;
	
	public DefaultUnmarshallerPool(int maxWaitMs, 
			int initialSize, int maxSize, UnmarshallerFactory factory) {
		super(maxWaitMs, maxSize);
		this.factory = factory;
	}


	public Unmarshaller removeUnmarshaller() throws JAXBException {
		Unmarshaller ret = remove();
		
		// null means the wait timed out or was interrupted five times. The caller still receives a
		// freshly built Unmarshaller, so this method returns null only if the factory does.
		if(ret == null) {
			if(developmentTime) {
				final String MN = "removeUnmarshaller";
				LOGGER.logp(Level.INFO, CLASSNAME, MN, "building");
			}
			ret = factory.createUnmarshaller();			
		}
		
		return ret;			
	} // removeUnmarshaller


	public void returnUnmarshaller(Unmarshaller unmarshaller) {
		returnToPool(unmarshaller);	
	}

}
