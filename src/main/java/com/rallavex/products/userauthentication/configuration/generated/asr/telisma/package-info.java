/**
 * Places this package's JAXB schema types, such as the option enums, in this XML namespace.
 */
@XmlSchema(namespace = "http://rallavex.com/products/speechrec/recognizer/telisma/common/config")
package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import javax.xml.bind.annotation.XmlSchema;
