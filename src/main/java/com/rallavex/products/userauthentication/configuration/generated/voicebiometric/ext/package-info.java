/**
 * Puts this package's JAXB types in one XML namespace and makes locally declared elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://rallavex.com/products/extinterface/validsvp/extbehaviour/config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
