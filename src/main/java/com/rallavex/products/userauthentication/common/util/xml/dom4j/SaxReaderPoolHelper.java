/*
 * Supplies the pool's default builders: readers are ReusableSAXReader instances set up for
 * non-validating UTF-8 parsing that merges adjacent text and strips whitespace text, and document
 * factories are CachingReadOnlyDocumentFactory instances whose thread safety follows the flag the
 * pool passes.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import org.dom4j.DocumentFactory;

public class SaxReaderPoolHelper {

    public static final SaxReaderPool.DocumentFactoryBuilder DOCUMENT_FACTORY_DEFAULT = new DefaultDocumentFactoryBuilder();

    public static final SaxReaderPool.SaxReaderBuilder SAX_DEFAULT = new DefaultSAXBuilder();

    public static class DefaultSAXBuilder implements SaxReaderPool.SaxReaderBuilder {
        @Override
        public GenerationalSaxReader buildSaxReader(final int generation, final DocumentFactory documentFactory) {
            ReusableSAXReader saxReader = new ReusableSAXReader(generation);
            saxReader.setValidation(false);
            saxReader.setMergeAdjacentText(true);
            saxReader.setStringInternEnabled(false);
            saxReader.setStripWhitespaceText(true);
            // Runs before the factory and encoding are set; every setter here also marks the new
            // reader dirty, which it already is from construction, so its parser chain is built on
            // the first read.
            Dom4jUtils.disableExternalEntities(saxReader);

            saxReader.setDocumentFactory(documentFactory);
            saxReader.setEncoding("UTF-8");
            return saxReader;
        }
    }

    public static class DefaultDocumentFactoryBuilder implements SaxReaderPool.DocumentFactoryBuilder {

        public GenerationalSaxReader buildSaxReader(final int generation, final DocumentFactory documentFactory) {
            ReusableSAXReader saxReader = new ReusableSAXReader(generation);
            saxReader.setValidation(false);
            saxReader.setMergeAdjacentText(true);
            saxReader.setStringInternEnabled(false);
            saxReader.setStripWhitespaceText(true);

            saxReader.setDocumentFactory(documentFactory);
            saxReader.setEncoding("UTF-8");
            return saxReader;
        }

        @Override
        public DocumentFactory buildDocumentFactory(final boolean shared) {
            // The pool passes true only for the one factory shared by a whole generation.
            return new CachingReadOnlyDocumentFactory(shared);
        }

    }

}
