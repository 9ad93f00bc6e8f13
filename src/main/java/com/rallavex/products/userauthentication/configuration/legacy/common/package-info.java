/**
 * Puts every JAXB-bound type in this package into the common namespace.
 */
@XmlSchema(namespace = "http://uri.rallavex.com/products/valid/common")
package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.annotation.XmlSchema;
