/**
 * Sets the default XML namespace for this package's JAXB types, matching the namespace strings in
 * WeightedLoadBalancer and _SCHEMA_INFORMATION.
 */
@XmlSchema(namespace = "http://uri.rallavex.com/valid/weighted-load-balancer")
package com.rallavex.products.userauthentication.configuration.legacy.loadbalancing.v1;

import javax.xml.bind.annotation.XmlSchema;
