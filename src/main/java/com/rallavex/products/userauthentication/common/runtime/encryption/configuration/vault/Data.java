/*
 * Jackson-mapped body for a transit call, carrying a "ciphertext" and a "plaintext" field. Any
 * JSON property the class does not declare is kept in a map when read and written back out as a
 * top-level field, so unknown fields survive a read-then-write. Fields left null are not written.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are skipped on output, so a body with only ciphertext set sends no "plaintext": null
 * entry.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)

@JsonPropertyOrder("ciphertext")

public class Data
{

    @JsonProperty("ciphertext")
    private String ciphertext;

    @JsonProperty("plaintext")
    private String plaintext;
    
    /**
     * Kept out of normal serialization so the map is not written as a nested
     * "additionalProperties" object; its entries are written flat through the any-getter below.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    /**
     * 
     * @return
     *     The ciphertext
     */
    @JsonProperty("ciphertext")
    public String getCiphertext() {
        return ciphertext;
    }

    
    /**
     * 
     * @param ciphertext
     *     The ciphertext
     */
    @JsonProperty("ciphertext")
    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    /**
     * 
     * @return
     *     The plaintext (Base64), in the answer to a decryption request
     */
    @JsonProperty("plaintext")
    public String getPlaintext() {
        return plaintext;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated property name replaces the value stored for it earlier.
        this.additionalProperties.put(name, value);
    }
}
