package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cipher-type.
 * 
 */
@XmlType(name = "cipher-type")
@XmlEnum
public enum CipherType {


    /**
     * Symmetric AES in CBC mode with no padding.
     * 
     */
    @XmlEnumValue("AES_CBC_NoPadding")
    AES_CBC_NO_PADDING("AES_CBC_NoPadding"),

    /**
     * Symmetric AES in CBC mode with PKCS5 padding.
     * 
     */
    @XmlEnumValue("AES_CBC_PKCS5Padding")
    AES_CBC_PKCS_5_PADDING("AES_CBC_PKCS5Padding"),

    /**
     * Symmetric AES in ECB mode with no padding.
     * 
     */
    @XmlEnumValue("AES_ECB_NoPadding")
    AES_ECB_NO_PADDING("AES_ECB_NoPadding"),

    /**
     * Symmetric AES in ECB mode with PKCS5 padding.
     * 
     */
    @XmlEnumValue("AES_ECB_PKCS5Padding")
    AES_ECB_PKCS_5_PADDING("AES_ECB_PKCS5Padding"),

    /**
     * Symmetric DES in CBC mode with no padding.
     * 
     */
    @XmlEnumValue("DES_CBC_NoPadding")
    DES_CBC_NO_PADDING("DES_CBC_NoPadding"),

    /**
     * Symmetric DES in CBC mode with PKCS5 padding.
     * 
     */
    @XmlEnumValue("DES_CBC_PKCS5Padding")
    DES_CBC_PKCS_5_PADDING("DES_CBC_PKCS5Padding"),

    /**
     * Symmetric DES in ECB mode with no padding.
     * 
     */
    @XmlEnumValue("DES_ECB_NoPadding")
    DES_ECB_NO_PADDING("DES_ECB_NoPadding"),

    /**
     * Symmetric DES in ECB mode with PKCS5 padding.
     * 
     */
    @XmlEnumValue("DES_ECB_PKCS5Padding")
    DES_ECB_PKCS_5_PADDING("DES_ECB_PKCS5Padding"),

    /**
     * Symmetric DESede (aka TripleDES) in CBC mode with no padding.
     * 
     */
    @XmlEnumValue("DESede_CBC_NoPadding")
    DE_SEDE_CBC_NO_PADDING("DESede_CBC_NoPadding"),

    /**
     * Symmetric DESede (aka TripleDES) in CBC mode with PKCS5 padding.
     * 
     */
    @XmlEnumValue("DESede_CBC_PKCS5Padding")
    DE_SEDE_CBC_PKCS_5_PADDING("DESede_CBC_PKCS5Padding"),

    /**
     * Symmetric DESede (aka TripleDES) in ECB mode with no padding.
     * 
     */
    @XmlEnumValue("DESede_ECB_NoPadding")
    DE_SEDE_ECB_NO_PADDING("DESede_ECB_NoPadding"),

    /**
     * Symmetric DESede (aka TripleDES) in ECB mode with PKCS5 padding.
     * 
     */
    @XmlEnumValue("DESede_ECB_PKCS5Padding")
    DE_SEDE_ECB_PKCS_5_PADDING("DESede_ECB_PKCS5Padding"),

    /**
     * Asymmetric RSA in ECB mode with PKCS1 padding.
     * 
     */
    @XmlEnumValue("RSA_ECB_PKCS1Padding")
    RSA_ECB_PKCS_1_PADDING("RSA_ECB_PKCS1Padding"),

    /**
     * Asymmetric RSA in ECB mode with OAEP padding and SHA-1 message digest.
     * 
     */
    @XmlEnumValue("RSA_ECB_OAEPWithSHA-1AndMGF1Padding")
    RSA_ECB_OAEP_WITH_SHA_1_AND_MGF_1_PADDING("RSA_ECB_OAEPWithSHA-1AndMGF1Padding"),

    /**
     * Asymmetric RSA in ECB mode with OAEP padding and SHA-256 message digest.
     * 
     */
    @XmlEnumValue("RSA_ECB_OAEPWithSHA-256AndMGF1Padding")
    RSA_ECB_OAEP_WITH_SHA_256_AND_MGF_1_PADDING("RSA_ECB_OAEPWithSHA-256AndMGF1Padding"),

    /**
     * Allow any unspecified AES cipher transform.
     * 
     */
    AES("AES"),

    /**
     * Allow any unspecified RSA cipher transform.
     * 
     */
    RSA("RSA");
    private final String value;

    CipherType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CipherType fromValue(String v) {
        for (CipherType c: CipherType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
