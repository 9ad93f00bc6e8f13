package com.rallavex.products.userauthentication.common.util.jaxb;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlToJaxBConverter {

    private static final Logger LOGGER = Logger.getLogger(XmlToJaxBConverter.class.getName());

    /**
     * converts the given jaxbElement to an xml string
     * 
     * @param marshaller
     *            . the marshaller to use to convert to
     * @param jaxbElement
     *            . the Jaxb element being marshalled
     * @return the xml string
     * @throws JAXBException
     *             . If a problem occurs
     */
    public static String toXml(Marshaller marshaller, Object jaxbElement) throws JAXBException {
        if (jaxbElement == null) {
            throw new IllegalStateException("JAXB element is null");
        }
        final StringWriter stringWriter = new StringWriter();
        try {
            marshaller.marshal(jaxbElement, stringWriter);
            return stringWriter.toString();
        } catch (JAXBException jxbe) {
            LOGGER.logp(Level.SEVERE, "XmlToJaxBConverter", "toXml", "could not load the xml provided", jxbe);
            throw new IllegalStateException("could not load the xml provided", jxbe);
        }
    }

    /**
     * converts the given xmlString to a Jaxb object
     * 
     * @param <T>
     *            . the type of class been unmarshalled
     * @param unmarshaller
     *            . The unmarshaller used to unmarshal the xml
     * @param xmlString
     *            . the xml string being converted
     * @return the unmarshalled xmlString
     * @throws JAXBException
     *             . if a problem occurs
     */
    public static <T> T fromXml(Unmarshaller unmarshaller, String xmlString) throws JAXBException {
        LOGGER.logp(Level.FINE, "XmlToJaxBConverter", "fromXml", "converting xml string to dom summary [ " + xmlString + " ]");
        if ((xmlString == null) || ("".equals(xmlString))) {
            throw new IllegalStateException("xml document is null");
        }
        try {
            final XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            // DTDs and external entities are not needed for JAXB data
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            final XMLStreamReader reader = inputFactory.createXMLStreamReader(new StringReader(xmlString));
            return (T) unmarshaller.unmarshal(reader);
        } catch (JAXBException jxbe) {
            LOGGER.logp(Level.SEVERE, "XmlToJaxBConverter", "fromXml", "could not load the xml provided", jxbe);
            throw new IllegalStateException("could not load the user data xml.", jxbe);
        } catch (XMLStreamException xse) {
            LOGGER.logp(Level.SEVERE, "XmlToJaxBConverter", "fromXml", "could not load the xml provided", xse);
            throw new IllegalStateException("could not load the user data xml.", xse);
        }
    }

    /**
     * converts a JaxB object to an xml file
     * 
     * @param marshaller
     *            the marshaller used to marshall the object
     * @param file
     *            the file to create
     * @param jaxbElement
     *            the jaxb object
     */
    public void toFile(Marshaller marshaller, File file, Object jaxbElement) {
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    throw new IllegalStateException("could not create debug file");
                }
            } catch (IOException e) {
                throw new IllegalStateException("could not create debug file");
            }
        }
        try {
            marshaller.marshal(jaxbElement, file);
        } catch (JAXBException jxbe) {
            LOGGER.logp(Level.SEVERE, "XmlToJaxBConverter", "toFile", "could not load the user data xml.", jxbe);
            throw new IllegalStateException("could not load the user data xml.", jxbe);
        }
    }

}
