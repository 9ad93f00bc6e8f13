package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This element holds a network-based context to associate with the authentication task e.g. the cell reference for the network or the LatLong for
 * the region.
 *
 * <p>Java class for network-context complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="network-context">
 *   &lt;complexContent>
 *     &lt;extension base="{http://rallavex.com/products/validima/xml/common}abstract-context">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "network-context")
public class NetworkContext
    extends AbstractContext {

}
