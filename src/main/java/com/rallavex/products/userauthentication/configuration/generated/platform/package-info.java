/**
 * Gives every JAXB-mapped class in this package one default XML namespace, and their elements must
 * carry it.
 */
@XmlSchema(namespace = "http://rallavex.com/products/validima/xml/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
