package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This object is used to capture additional information about the application using Validima
 *
 * <p>Java class for app-context complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="app-context">
 *   &lt;complexContent>
 *     &lt;extension base="{http://rallavex.com/products/validima/xml/common}abstract-context">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app-context", namespace = "http://rallavex.com/products/validima/xml/common")
public class AppContext
		extends AbstractContext {
}
