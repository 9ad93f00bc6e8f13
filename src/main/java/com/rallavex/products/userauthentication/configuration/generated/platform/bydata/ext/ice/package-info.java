/**
 * Maps this package's JAXB-bound classes to the ice config namespace, with local elements
 * namespace-qualified, not just global ones.
 */
@XmlSchema(namespace = "http://rallavex.com/products/userauthentication/bydata/ext/ice/config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata.ext.ice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
