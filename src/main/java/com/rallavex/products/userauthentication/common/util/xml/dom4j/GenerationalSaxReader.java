/*
 * A dom4j SAXReader tagged at construction with a fixed generation number, which the pool compares
 * to decide reuse.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import org.dom4j.io.SAXReader;

public class GenerationalSaxReader extends SAXReader {

    private final int generation;

    public GenerationalSaxReader(final int generation) {
        this.generation = generation;
    }

    public final int getGeneration() {
        return generation;
    }

}
