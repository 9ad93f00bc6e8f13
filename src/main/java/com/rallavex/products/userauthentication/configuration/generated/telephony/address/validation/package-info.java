/**
 * Binds every JAXB class in this package to one XML namespace, and qualified form puts nested
 * elements in it too.
 */
@XmlSchema(namespace = "http://uri.rallavex.com/valid/address-validation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
