/**
 * Sets the default XML namespace for JAXB types bound in this package.
 */
@XmlSchema(namespace = "http://com.rallavex/products/userauthentication/telephony/provider/configuration/xms")
package com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms;

import javax.xml.bind.annotation.XmlSchema;
