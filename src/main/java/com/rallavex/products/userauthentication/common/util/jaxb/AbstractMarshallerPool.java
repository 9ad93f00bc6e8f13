/*
 * Implements the MarshallerPool marshalling calls on top of removeMarshaller and returnMarshaller.
 * Each call borrows a Marshaller, writes the object to a string, a writer or a stream, and hands
 * the Marshaller back in a finally block. As a result the Marshaller goes back to the pool even
 * when marshalling throws.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public abstract class AbstractMarshallerPool extends AbstractPool<Marshaller> implements MarshallerPool {
	public AbstractMarshallerPool(int maxWaitMs, int maxSize) {
		super(maxWaitMs, maxSize);
	}
	
	@Override
	public String marshalToString(Object jaxbObject) throws JAXBException {
		// Borrowed before the try block, so if borrowing throws, nothing is handed back.
		Marshaller marshaller = removeMarshaller();
		
		StringWriter out = new StringWriter();
		try {
			marshaller.marshal(jaxbObject, out);
			return out.toString();
		}
		finally {
			returnMarshaller(marshaller);
		}
	}

	@Override
	public void marshal(Object jaxbObject, Writer out) throws JAXBException {
		Marshaller marshaller = removeMarshaller();

		try {
			marshaller.marshal(jaxbObject, out);
		}
		finally {
			returnMarshaller(marshaller);
		}
	}

	@Override
	public void marshal(Object jaxbObject, OutputStream out) throws JAXBException {
		Marshaller marshaller = removeMarshaller();

		try {
			marshaller.marshal(jaxbObject, out);
		}
		finally {
			returnMarshaller(marshaller);
		}
	}

}
