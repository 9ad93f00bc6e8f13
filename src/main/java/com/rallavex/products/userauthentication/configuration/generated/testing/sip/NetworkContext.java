/*
 * Binds the network-context XML type as an AbstractContext subtype that adds no members, binding
 * fields directly.
 */
package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "network-context")
public class NetworkContext
    extends AbstractContext
{


}
