package com.rallavex.products.userauthentication.voicebiometric.engine.debug.util.jaxb;

import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.AlizeDebug;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Helper functions for obtaining JAXB aggregates.
 *
 */
public class JAXBHelper {

    private static final JAXBContext context;     // static is thread-safe

    static {

        try {

            context = JAXBContext.newInstance(AlizeDebug.class);

        } catch (JAXBException jbe) {

            // if we can't create the context, then we can't do much else either...
            throw new IllegalStateException("could not initialise JAXB context");
        }
    }

    /**
     * Get a new JAXB unmarshaller.
     * @return the unmarshaller.
     */
    public static Unmarshaller createJAXBUnmarshaller() throws JAXBException {

        return JAXBHelper.context.createUnmarshaller();
    }

    /**
     * Get a new JAXB marshaller.
     * @return the marshaller.
     */
    public static Marshaller createJAXBMarshaller() throws JAXBException {

        return JAXBHelper.context.createMarshaller();
    }
}
