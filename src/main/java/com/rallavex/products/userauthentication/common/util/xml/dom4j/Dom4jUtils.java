package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public final class Dom4jUtils {

    private Dom4jUtils() {
        // empty
    }

    public static Document parseToDocument(final InputStream in) throws DocumentException {
        SAXReader reader = getPooledSaxReader();
        return reader.read(in);
    }

    public static Element parseToElement(final InputStream in) throws DocumentException {
        return parseToDocument(in).getRootElement();
    }

    public static SAXReader getPooledSaxReader() {
        SAXReader reader = new SAXReader();
        disableExternalEntities(reader);
        return reader;
    }

    /** Turns off resolution of external entities; a parser that does not know the features is left as it is. */
    static void disableExternalEntities(final SAXReader reader) {
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (SAXException e) {
            // features not supported by this parser
        }
    }

}
