/**
 * Sets the default XML namespace for this package; both enums override it with their own.
 */
@XmlSchema(namespace = "http://rallavex.com/products/valid/authserver/common")
package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlSchema;
