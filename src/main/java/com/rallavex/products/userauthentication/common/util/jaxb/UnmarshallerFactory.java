/*
 * Supplies Unmarshaller instances on demand; creating one may fail with JAXBException.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * @see Unmarshaller
 */
public interface UnmarshallerFactory {
    Unmarshaller createUnmarshaller() throws JAXBException;
}
