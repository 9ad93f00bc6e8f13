/*
 * Immutable named group of speakers that restricts the scope of an identification handler.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.identify;

public class SpeakerCluster {

    private final String clusterName;

    public SpeakerCluster(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return clusterName;
    }
}
