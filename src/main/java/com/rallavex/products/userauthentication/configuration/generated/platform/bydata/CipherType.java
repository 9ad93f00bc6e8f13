/*
 * Maps each cipher name allowed by the XML schema's cipher-type to a Java constant and back. JAXB
 * reads the annotations when it reads or writes XML. Other code uses value() to get the text of a
 * constant and fromValue to find the constant for a piece of text.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cipher-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="cipher-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AES_CBC_NoPadding"/>
 *     &lt;enumeration value="AES_CBC_PKCS5Padding"/>
 *     &lt;enumeration value="AES_ECB_NoPadding"/>
 *     &lt;enumeration value="AES_ECB_PKCS5Padding"/>
 *     &lt;enumeration value="DES_CBC_NoPadding"/>
 *     &lt;enumeration value="DES_CBC_PKCS5Padding"/>
 *     &lt;enumeration value="DES_ECB_NoPadding"/>
 *     &lt;enumeration value="DES_ECB_PKCS5Padding"/>
 *     &lt;enumeration value="DESede_CBC_NoPadding"/>
 *     &lt;enumeration value="DESede_CBC_PKCS5Padding"/>
 *     &lt;enumeration value="DESede_ECB_NoPadding"/>
 *     &lt;enumeration value="DESede_ECB_PKCS5Padding"/>
 *     &lt;enumeration value="RSA_ECB_PKCS1Padding"/>
 *     &lt;enumeration value="RSA_ECB_OAEPWithSHA-1AndMGF1Padding"/>
 *     &lt;enumeration value="RSA_ECB_OAEPWithSHA-256AndMGF1Padding"/>
 *     &lt;enumeration value="AES"/>
 *     &lt;enumeration value="RSA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "cipher-type", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum CipherType {

    /**
     * Each constant's text is written twice: once in the annotation that JAXB reads and once in
     * the constructor argument that value() and fromValue use. If you change one without the
     * other, XML binding and lookup will disagree. For example, "AES_CBC_NoPadding" differs from
     * its Java name in both case and underscores.
     */
    @XmlEnumValue("AES_CBC_NoPadding")
    AES_CBC_NO_PADDING("AES_CBC_NoPadding"),
    @XmlEnumValue("AES_CBC_PKCS5Padding")
    AES_CBC_PKCS_5_PADDING("AES_CBC_PKCS5Padding"),
    @XmlEnumValue("AES_ECB_NoPadding")
    AES_ECB_NO_PADDING("AES_ECB_NoPadding"),
    @XmlEnumValue("AES_ECB_PKCS5Padding")
    AES_ECB_PKCS_5_PADDING("AES_ECB_PKCS5Padding"),
    @XmlEnumValue("DES_CBC_NoPadding")
    DES_CBC_NO_PADDING("DES_CBC_NoPadding"),
    @XmlEnumValue("DES_CBC_PKCS5Padding")
    DES_CBC_PKCS_5_PADDING("DES_CBC_PKCS5Padding"),
    @XmlEnumValue("DES_ECB_NoPadding")
    DES_ECB_NO_PADDING("DES_ECB_NoPadding"),
    @XmlEnumValue("DES_ECB_PKCS5Padding")
    DES_ECB_PKCS_5_PADDING("DES_ECB_PKCS5Padding"),
    @XmlEnumValue("DESede_CBC_NoPadding")
    DE_SEDE_CBC_NO_PADDING("DESede_CBC_NoPadding"),
    @XmlEnumValue("DESede_CBC_PKCS5Padding")
    DE_SEDE_CBC_PKCS_5_PADDING("DESede_CBC_PKCS5Padding"),
    @XmlEnumValue("DESede_ECB_NoPadding")
    DE_SEDE_ECB_NO_PADDING("DESede_ECB_NoPadding"),
    @XmlEnumValue("DESede_ECB_PKCS5Padding")
    DE_SEDE_ECB_PKCS_5_PADDING("DESede_ECB_PKCS5Padding"),
    @XmlEnumValue("RSA_ECB_PKCS1Padding")
    RSA_ECB_PKCS_1_PADDING("RSA_ECB_PKCS1Padding"),
    @XmlEnumValue("RSA_ECB_OAEPWithSHA-1AndMGF1Padding")
    RSA_ECB_OAEP_WITH_SHA_1_AND_MGF_1_PADDING("RSA_ECB_OAEPWithSHA-1AndMGF1Padding"),
    @XmlEnumValue("RSA_ECB_OAEPWithSHA-256AndMGF1Padding")
    RSA_ECB_OAEP_WITH_SHA_256_AND_MGF_1_PADDING("RSA_ECB_OAEPWithSHA-256AndMGF1Padding"),
    AES("AES"),
    RSA("RSA");
    /**
     * Holds the exact schema text, and lookups on it are case sensitive.
     */
    private final String value;

    CipherType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose text equals v exactly.
     * "aes" matches nothing, and neither does null, because String.equals(null) is false.
     */
    public static CipherType fromValue(String v) {
        for (CipherType c: CipherType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Text that matches no constant ends here instead of falling back to a default, and the
        // exception message is the rejected input itself.
        throw new IllegalArgumentException(v);
    }

}
