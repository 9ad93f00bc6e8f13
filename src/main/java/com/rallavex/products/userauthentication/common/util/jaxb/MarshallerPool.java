package com.rallavex.products.userauthentication.common.util.jaxb;

import java.io.OutputStream;
import java.io.Writer;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/** 
 * @see Marshaller
 */
public interface MarshallerPool {

    /**
     * Fetch marshaller
     */
    Marshaller removeMarshaller() throws JAXBException;

    void returnMarshaller(Marshaller marshaller);

    /**
     * Marshall object into a string
     */
    String marshalToString(Object object) throws JAXBException;

    /**
     * Marshall object into a writer
     * 
     * @param object
     * @param writer
     * @throws JAXBException
     */
    void marshal(Object object, Writer writer) throws JAXBException;

    void marshal(Object object, OutputStream ret) throws JAXBException;

}
