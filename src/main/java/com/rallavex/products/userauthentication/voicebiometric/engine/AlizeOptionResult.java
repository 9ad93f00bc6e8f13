/*
 * Records the outcome of one engine option: the option, whether it was supported and its float
 * results. The one-argument constructor marks the option unsupported and leaves the results null,
 * so check isSupported before using getResults.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

public class AlizeOptionResult {
    private final AlizeProcessingOption option;
    private final boolean isSupported;
    private final float[] results;

    public AlizeOptionResult(AlizeProcessingOption option) {
        this.option = option;
        this.isSupported = false;
        this.results = null;
    }

    public AlizeOptionResult(AlizeProcessingOption option, float[] results) {
        this.option = option;
        this.results = results;
        this.isSupported = true;
    }

    public AlizeProcessingOption getOption() { return option; }

    public float[] getResults() { return results; }

    public boolean isSupported() { return isSupported; }
}
