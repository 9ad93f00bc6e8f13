package com.rallavex.products.userauthentication.voicebiometric.engine.jna;

import java.util.Arrays;

/**
 * Container for arrays of meta information (information about the information). Classes that extend this class
 * provide the methods to retrieve the individual values.
 *
 */
public abstract class MetaInfoWrapper {

    private final float[] metaInfo;


    public MetaInfoWrapper(final float[] metaInfo) {
        super();
        if (metaInfo == null) {
            throw new IllegalStateException("meta info cannot be null");
        }
        this.metaInfo = metaInfo;
    }

    /**
     * Get a piece of meta information from the enclosed array.
     * @param pos the position in the array of meta data.
     * @return the meta info as a float.
     */
    protected float getMetaInfo(int pos) {
        if (pos > metaInfo.length - 1) {
            throw new IllegalStateException("no entry exists at that position");
        }
        return this.metaInfo[pos];
    }

    /**
     * The entire meta info array.
     * @return the array.
     */
    public float[] getAllMetaInfo() {
        return this.metaInfo;
    }

    /**
     * Get all meta info as a string.
     * @return the string.
     */
    public String getAllMetaInfoAsString() {
        return Arrays.toString(this.metaInfo);
    }
}
