/*
 * JAXB binding of the binary schema type: one required data element of bytes. EncryptedBinary is
 * listed with XmlSeeAlso, so binding this type also brings that subtype into the JAXB context.
 */
package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "binary", propOrder = {
        "data"
})
@XmlSeeAlso({
        EncryptedBinary.class
})
public class Binary {

    @XmlElement(required = true)
    protected byte[] data;

}
