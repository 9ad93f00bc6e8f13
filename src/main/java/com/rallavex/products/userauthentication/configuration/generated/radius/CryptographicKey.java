/*
 * Describes one key by the location of its file, its size and an optional encoding format, bound
 * to the cryptographic-key XML type with file-location as a child element and size and encoding as
 * attributes.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cryptographic-key", propOrder = {
    "fileLocation"
})
public class CryptographicKey {

    @XmlElement(name = "file-location", required = true)
    protected String fileLocation;
    // A primitive int, so an instance built in code reads 0 until setSize is called.
    @XmlAttribute(name = "size", required = true)
    protected int size;
    // Null when the encoding attribute is absent; getEncoding passes that null through with no
    // default.
    @XmlAttribute(name = "encoding")
    protected CryptographicKeyEncodingFormat encoding;

    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String value) {
        this.fileLocation = value;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int value) {
        this.size = value;
    }

    public CryptographicKeyEncodingFormat getEncoding() {
        return encoding;
    }

    public void setEncoding(CryptographicKeyEncodingFormat value) {
        this.encoding = value;
    }

}
