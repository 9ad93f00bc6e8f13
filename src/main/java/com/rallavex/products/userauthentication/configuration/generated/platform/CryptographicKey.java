package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cryptographic-key", propOrder = {
    "fileLocation"
})
@XmlSeeAlso({
    JaxrsConfiguration.Payload.Encryption.SymmetricKey.class
})
public class CryptographicKey {

    @XmlElement(name = "file-location", namespace = "", required = true)
    protected String fileLocation;
    @XmlAttribute(name = "size", required = true)
    protected int size;
    @XmlAttribute(name = "encoding")
    protected CryptographicKeyEncodingFormat encoding;

    /**
     * Gets the value of the fileLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileLocation() {
        return fileLocation;
    }

    /**
     * Sets the value of the fileLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileLocation(String value) {
        this.fileLocation = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(int value) {
        this.size = value;
    }

    /**
     * Gets the value of the encoding property.
     * 
     * @return
     *     possible object is
     *     {@link CryptographicKeyEncodingFormat }
     *     
     */
    public CryptographicKeyEncodingFormat getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptographicKeyEncodingFormat }
     *     
     */
    public void setEncoding(CryptographicKeyEncodingFormat value) {
        this.encoding = value;
    }

}
