/*
 * Pools JAXB Unmarshaller objects. Each unmarshal overload borrows one through removeUnmarshaller,
 * parses its source, casts the result to the caller's class and hands the unmarshaller back in a
 * finally block. Subclasses finish the pool through AbstractPool.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.xml.sax.InputSource;

public abstract class AbstractUnmarshallerPool extends AbstractPool<Unmarshaller> implements UnmarshallerPool {
	/**
	 * The maximum wait in milliseconds and the maximum pool size are passed straight to
	 * AbstractPool.
	 */
	public AbstractUnmarshallerPool(int maxWaitMs, int maxSize) {
		super(maxWaitMs, maxSize);
	}
	
	/**
	 * The string is wrapped in a StringReader, so it is parsed as XML text rather than taken as a
	 * file name or URL.
	 */
	@SuppressWarnings("unchecked")
	public <T> T unmarshal(Class<T> clazz, String source) throws JAXBException {
		Unmarshaller unmarshaller = removeUnmarshaller();
		
		try {			
			final Object object = unmarshaller.unmarshal(new StringReader(source));
			// clazz.cast throws ClassCastException when the root object has another type. Like a
			// JAXBException, that still reaches the finally block, so a failed parse never keeps
			// the borrowed unmarshaller out of the pool.
			return clazz.cast(object);
		}
		finally {
			returnUnmarshaller(unmarshaller);
		}			
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T unmarshal(Class<T> clazz, Reader source) throws JAXBException {
		Unmarshaller unmarshaller = removeUnmarshaller();
		
		try {			
			final Object object = unmarshaller.unmarshal(source);
			return clazz.cast(object);
		}
		finally {
			returnUnmarshaller(unmarshaller);
		}					
	}
	
	/**
	 * Same borrow-parse-cast-return sequence as the other overloads, differing only in the source
	 * type handed to Unmarshaller.unmarshal.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T unmarshal(Class<T> clazz, File source) throws JAXBException {		
		Unmarshaller unmarshaller = removeUnmarshaller();
		
		try {			
			final Object object = unmarshaller.unmarshal(source);
			return clazz.cast(object);
		}
		finally {
			returnUnmarshaller(unmarshaller);
		}					
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T unmarshal(Class<T> clazz, InputSource source) throws JAXBException {
		Unmarshaller unmarshaller = removeUnmarshaller();
		
		try {			
			final Object object = unmarshaller.unmarshal(source);
			return clazz.cast(object);
		}
		finally {
			returnUnmarshaller(unmarshaller);
		}	
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T unmarshal(Class<T> clazz, InputStream source) throws JAXBException {
		Unmarshaller unmarshaller = removeUnmarshaller();
		
		try {			
			final Object object = unmarshaller.unmarshal(source);
			return clazz.cast(object);
		}
		finally {
			returnUnmarshaller(unmarshaller);
		}	
	}

}
