/**
 * Assigns the XML namespace for the JAXB-bound address mapping types in this package.
 */
@XmlSchema(namespace = "http://uri.rallavex.com/valid/numbermapping/1")
package com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping;

import javax.xml.bind.annotation.XmlSchema;
