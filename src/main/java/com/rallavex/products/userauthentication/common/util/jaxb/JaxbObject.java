/*
 * Contract for an object that can present itself as a JAXBElement together with its QName.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public interface JaxbObject<T> {
	public JAXBElement<? extends T> asJaxbElement();

	public boolean hasRealQName();

	public QName qname();
}
