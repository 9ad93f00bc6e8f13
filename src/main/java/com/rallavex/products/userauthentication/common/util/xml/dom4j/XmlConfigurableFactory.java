/*
 * Builds an X from the dom4j element that configures it.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import org.dom4j.Element;

public interface XmlConfigurableFactory<X> {

    X buildFactory(Element factoryElement) throws Exception;

}
