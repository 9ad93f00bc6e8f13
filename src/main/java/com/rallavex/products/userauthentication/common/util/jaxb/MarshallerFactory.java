/*
 * Supplies Marshaller instances on demand; creating one may fail with JAXBException.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * @see Marshaller
 */
public interface MarshallerFactory {
    Marshaller createMarshaller() throws JAXBException;
}
