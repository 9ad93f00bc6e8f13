/*
 * Binds an audio-source in the common configuration namespace as two optional child elements, a
 * fixed filename and a dynamic key. Nothing here requires that exactly one of them is set; each
 * getter returns null when its element is absent.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audio-source", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "filename",
    "dynamic"
})
public class AudioSource {

    protected AudioSource.Filename filename;
    // The key must appear as an NCName token, such as api-provided-number, and is mapped to an
    // AudioSourceKey constant.
    @XmlSchemaType(name = "NCName")
    protected AudioSourceKey dynamic;

    public AudioSource.Filename getFilename() {
        return filename;
    }

    public void setFilename(AudioSource.Filename value) {
        this.filename = value;
    }

    public AudioSourceKey getDynamic() {
        return dynamic;
    }

    public void setDynamic(AudioSourceKey value) {
        this.dynamic = value;
    }


    // Wraps the filename text so that the element is bound as simple content.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Filename {

        @XmlValue
        protected String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

}
