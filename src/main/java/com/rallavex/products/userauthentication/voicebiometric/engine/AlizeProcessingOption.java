/*
 * Names one engine option and its string values. getEngineOptionValue returns the option name
 * itself. The single-argument constructor supplies a shared empty array, so getEngineOptionValues
 * gives zero elements rather than null for such options.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

public class AlizeProcessingOption {
    private static final String[] EMPTY_OPTIONS = {};
    private final String engineOption;
    private String [] engineOptionValues;

    public AlizeProcessingOption(String engineOption, String [] engineOptionValues) {
        this.engineOption = engineOption;
        this.engineOptionValues = engineOptionValues;
    }

    public AlizeProcessingOption(String engineOption) {
        this(engineOption, EMPTY_OPTIONS);
    }

    public String getEngineOptionValue() { return engineOption; }

    public String [] getEngineOptionValues() { return this.engineOptionValues; }
}
