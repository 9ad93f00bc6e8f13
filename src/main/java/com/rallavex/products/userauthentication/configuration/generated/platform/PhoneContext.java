package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This element holds a phone device or handset context to associate with the authentication task e.g. the international mobile equipment identifier
 * (IMEI) for a GSM or CDMA device. The IMEI is made up of several segments, including the Type Approval Code (TAC), the Final Assembly Code (FAC),
 * the Serial Number (SNR) and the spare digit (spare).
 * <p>
 * <p>Java class for phone-context complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="phone-context">
 *   &lt;complexContent>
 *     &lt;extension base="{http://rallavex.com/products/validima/xml/common}abstract-context">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phone-context")
public class PhoneContext
    extends AbstractContext {

}
