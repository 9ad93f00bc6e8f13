/*
 * Parses XML into dom4j Documents while reusing one configured XMLReader, one content handler and
 * one InputSource across reads. Each read overload loads its stream, reader or system id into the
 * shared inputSource and passes it to read(InputSource). That method rebuilds the parser setup
 * through clean() only when the dirty flag is set, and every configuration setter override sets
 * that flag. The shared state makes an instance unsuitable for overlapping reads.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.ElementHandler;
import org.dom4j.io.SAXContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLFilter;
import org.xml.sax.XMLReader;

public class ReusableSAXReader extends GenerationalSaxReader {

    /**
     * True whenever reader and contentHandler no longer match the current settings; the
     * constructor and every overridden setter set it, and only clean() clears it.
     */
    private boolean dirty;
    private XMLReader reader;
    /**
     * The single InputSource that all read overloads fill in; read(InputSource) takes the reuse
     * path only when handed this exact object.
     */
    private final InputSource inputSource = new InputSource();
    private SAXContentHandler contentHandler;

    public ReusableSAXReader(final int generation) {
        super(generation);
        // Starts dirty because reader and contentHandler are still null, so the first read must
        // build them.
        this.dirty = true;
    }

    /**
     * Builds the XMLReader, applies any XML filter, resolves the entity resolver and wires a
     * freshly created content handler with the current settings.
     */
    protected void clean() throws SAXException, DocumentException {
        inputSource.setEncoding(getEncoding());
        reader = getXMLReader();
        reader = installXMLFilter(reader);
        EntityResolver thatEntityResolver = getEntityResolver();
        if (thatEntityResolver == null) {
            // The default resolver is based on whatever system id inputSource holds at this
            // moment, which is the id of the read that triggered the rebuild.
            thatEntityResolver = createDefaultEntityResolver(inputSource.getSystemId());
            // This overridden setter sets dirty to true again, so clearing the flag must stay the
            // last step of clean().
            setEntityResolver(thatEntityResolver);
        }

        reader.setEntityResolver(thatEntityResolver);
        contentHandler = createContentHandler(reader);
        contentHandler.setEntityResolver(thatEntityResolver);
        contentHandler.setInputSource(inputSource);
        boolean internal = isIncludeInternalDTDDeclarations();
        boolean external = isIncludeExternalDTDDeclarations();
        contentHandler.setIncludeInternalDTDDeclarations(internal);
        contentHandler.setIncludeExternalDTDDeclarations(external);
        contentHandler.setMergeAdjacentText(isMergeAdjacentText());
        contentHandler.setStripWhitespaceText(isStripWhitespaceText());
        contentHandler.setIgnoreComments(isIgnoreComments());
        reader.setContentHandler(contentHandler);
        configureReader(reader, contentHandler);
        dirty = false;
    }

    @Override
    public Document read(final InputSource in) throws DocumentException {
        // Any InputSource other than the shared one gets a line written to standard output and is
        // handed to the superclass read, bypassing the reuse path.
        if (in != inputSource)
        {
            System.out.println("not caught !!!");
            return super.read(in);
        }
        try {
            if (dirty) {
                clean();
            }
            reader.parse(in);
            // The document comes from the content handler that clean() attached to the reader.
            return contentHandler.getDocument();
        }
        catch (SAXParseException e) {
            SAXParseException parseException = e;
            String systemId = parseException.getSystemId();

            if (systemId == null) {
                systemId = "";
            }
            String message = "Error on line " + parseException.getLineNumber() + " of document " + systemId + " : "
                    + parseException.getMessage();
            throw new DocumentException(message, e);
        }
        catch (Exception e) {
            // Any other failure, including SAXException and IOException from parse, is wrapped in
            // a DocumentException carrying the original message.
            throw new DocumentException(e.getMessage(), e);
        }
    }

    /** Reads a Document from the given InputStream using the specified systemID. */
    public Document read(final InputStream in, final String systemId) throws DocumentException {
        // A null byte stream means the previous read used a character stream or a system id alone;
        // clearing the source removes it, since SAX parsers prefer a character stream over a byte
        // stream when both are set.
        if (inputSource.getByteStream() == null) {
            cleanInputSource();
        }
        inputSource.setByteStream(in);
        inputSource.setSystemId(systemId);
        return read(inputSource);
    }

    /** Reads a Document from the given InputStream. */
    @Override
    public Document read(final InputStream in) throws DocumentException {
        return read(in, null);
    }

    /** Reads a Document from the given Reader using the specified systemID */
    public Document read(final Reader reader, final String systemId) throws DocumentException {
        // Same check for the Reader path, so a byte stream left from an earlier read is dropped
        // before the character stream is set.
        if (inputSource.getCharacterStream() == null) {
            cleanInputSource();
        }
        inputSource.setCharacterStream(reader);
        inputSource.setSystemId(systemId);
        return read(inputSource);
    }

    @Override
    public Document read(final Reader reader) throws DocumentException {
        return read(reader, null);
    }

    /** Reads a Document from the given URI */
    public Document read(final String systemId) throws DocumentException {
        // Always clears both streams so the parser opens the resource named by the system id
        // itself.
        cleanInputSource();
        inputSource.setSystemId(systemId);
        return read(inputSource);
    }

    private void cleanInputSource() {
        inputSource.setByteStream(null);
        inputSource.setCharacterStream(null);
        // Restores the configured encoding, as clean() does, so it is present even when no rebuild
        // happens.
        inputSource.setEncoding(getEncoding());
        inputSource.setPublicId(null);
        inputSource.setSystemId(null);
    }

    public Document read(final URL url) throws DocumentException {
        // The URL becomes a string system id, so parsing goes through read(String).
        return read(url.toExternalForm());
    }

    /**
     * This and each setter override below mark the reader dirty before delegating, so the next
     * read rebuilds reader and content handler with the new setting.
     */
    @Override
    public void addHandler(final String path, final ElementHandler handler) {
        this.dirty = true;
        super.addHandler(path, handler);
    }

    @Override
    public void removeHandler(final String path) {
        this.dirty = true;
        super.removeHandler(path);
    }

    @Override
    public void resetHandlers() {
        this.dirty = true;
        super.resetHandlers();
    }

    @Override
    public void setDefaultHandler(final ElementHandler handler) {
        this.dirty = true;
        super.setDefaultHandler(handler);
    }

    @Override
    public void setDocumentFactory(final DocumentFactory documentFactory) {
        this.dirty = true;
        super.setDocumentFactory(documentFactory);
    }

    @Override
    public void setEncoding(final String encoding) {
        this.dirty = true;
        super.setEncoding(encoding);
    }

    @Override
    public void setEntityResolver(final EntityResolver entityResolver) {
        this.dirty = true;
        super.setEntityResolver(entityResolver);
    }

    @Override
    public void setErrorHandler(final ErrorHandler errorHandler) {
        this.dirty = true;
        super.setErrorHandler(errorHandler);
    }

    @Override
    public void setFeature(final String name, final boolean value) throws SAXException {
        this.dirty = true;
        super.setFeature(name, value);
    }

    @Override
    public void setIgnoreComments(final boolean ignoreComments) {
        this.dirty = true;
        super.setIgnoreComments(ignoreComments);
    }

    @Override
    public void setIncludeExternalDTDDeclarations(final boolean include) {
        this.dirty = true;
        super.setIncludeExternalDTDDeclarations(include);
    }

    @Override
    public void setIncludeInternalDTDDeclarations(final boolean include) {
        this.dirty = true;
        super.setIncludeInternalDTDDeclarations(include);
    }

    @Override
    public void setMergeAdjacentText(final boolean mergeAdjacentText) {
        this.dirty = true;
        super.setMergeAdjacentText(mergeAdjacentText);
    }

    @Override
    public void setProperty(final String name, final Object value) throws SAXException {
        this.dirty = true;
        super.setProperty(name, value);
    }

    @Override
    public void setStringInternEnabled(final boolean stringInternEnabled) {
        this.dirty = true;
        super.setStringInternEnabled(stringInternEnabled);
    }

    @Override
    public void setStripWhitespaceText(final boolean stripWhitespaceText) {
        this.dirty = true;
        super.setStripWhitespaceText(stripWhitespaceText);
    }

    @Override
    public void setValidation(final boolean validation) {
        this.dirty = true;
        super.setValidation(validation);
    }

    @Override
    public void setXMLFilter(final XMLFilter filter) {
        this.dirty = true;
        super.setXMLFilter(filter);
    }

    @Override
    public void setXMLReader(final XMLReader reader) {
        // A new XMLReader is picked up by the next clean() through getXMLReader().
        this.dirty = true;
        super.setXMLReader(reader);
    }

    @Override
    public void setXMLReaderClassName(final String xmlReaderClassName) throws SAXException {
        // Marks dirty before delegating, so the flag is set even if the superclass throws.
        this.dirty = true;
        super.setXMLReaderClassName(xmlReaderClassName);

    }

}
