package com.rallavex.products.userauthentication.common.util.jaxb;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.xml.sax.InputSource;

/*
 * A pool of pre-configured unmarshallers. An Unmarshaller is not thread-safe,
 * so instances are taken from the pool and returned to it after use.
 */
public interface UnmarshallerPool {

    Unmarshaller removeUnmarshaller() throws JAXBException;

    void returnUnmarshaller(Unmarshaller marshaller);

    /**
     * Unmarshall object from the given reader
     * 
     * @throws JAXBException
     */
    <T> T unmarshal(Class<T> clazz, Reader reader) throws JAXBException;

    /**
     * Unmarshall object from the given file
     * 
     * @throws JAXBException
     */
    <T> T unmarshal(Class<T> clazz, File file) throws JAXBException;

    /**
     * Unmarshall object from the given input source
     * 
     * @throws JAXBException
     */
    <T> T unmarshal(Class<T> clazz, InputSource source) throws JAXBException;

    /**
     * Unmarshall object from the given input stream
     * 
     * @throws JAXBException
     */
    <T> T unmarshal(Class<T> clazz, InputStream is) throws JAXBException;

    /**
     * Unmarshall object from the given xml text
     * 
     * @throws JAXBException
     */
    <T> T unmarshal(Class<T> clazz, String xml) throws JAXBException;

}
