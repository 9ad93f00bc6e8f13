/*
 * Adds no fields to AbstractContext; it binds the app-context schema type, one of the three
 * subclasses in the base class's XmlSeeAlso list.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app-context")
public class AppContext
    extends AbstractContext
{


}
