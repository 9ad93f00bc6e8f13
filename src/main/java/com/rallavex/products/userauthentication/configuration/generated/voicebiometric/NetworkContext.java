/*
 * Binds the network-context XML type in the common namespace. It declares no members of its own,
 * so all of its content comes from AbstractContext.
 */
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "network-context", namespace = "http://rallavex.com/products/validima/xml/common")
public class NetworkContext
    extends AbstractContext
{


}
