/*
 * Marshaller pool that creates instances on demand. removeMarshaller takes an idle Marshaller from
 * the queue, or builds a new one with the MarshallerFactory when the wait ends empty.
 * returnMarshaller offers it back. The queue starts empty and holds at most maxSize returned
 * instances.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class DefaultMarshallerPool extends AbstractMarshallerPool {

	private static final String CLASSNAME = DefaultMarshallerPool.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);
	private static final boolean assertState = DefaultMarshallerPool.class.desiredAssertionStatus();
	
	private static final boolean developmentTime = assertState;
	
	private final MarshallerFactory factory;
	
	public DefaultMarshallerPool(int maxWaitMs, int initialSize, int maxSize, MarshallerFactory factory) {
		super(maxWaitMs, maxSize);		
		this.factory = factory;
	}


	public Marshaller removeMarshaller() throws JAXBException {
		Marshaller ret = remove();
		
		// null means the wait timed out or was interrupted five times. The caller still receives a
		// freshly built Marshaller, so this method returns null only if the factory does.
		if(ret == null) {
			if(developmentTime) {
				final String MN = "removeMarshaller";
				LOGGER.logp(Level.INFO, CLASSNAME, MN, "building");
			}
			ret = factory.createMarshaller();			
		}
		
		return ret;			
	} // removeMarshaller


	public void returnMarshaller(Marshaller marshaller) {
		returnToPool(marshaller);	
	}
}
