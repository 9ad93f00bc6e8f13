/**
 * Gives this package's JAXB-bound classes their XML namespace; QUALIFIED puts nested elements in
 * it too, not only top-level ones.
 */
@XmlSchema(namespace = "http://rallavex.com/products/userauthentication/bydata/config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
