/**
 * Places this package's JAXB types in the encryption namespace, and requires local elements to be
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://rallavex.com/products/userauthentication/common/encryption", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
