/**
 * Assigns the package-wide XML namespace JAXB uses when binding this package's classes.
 */
@XmlSchema(namespace = "http://rallavex.com/products/valid/server/plugins/voiceverification/validsvp/config")
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlSchema;
