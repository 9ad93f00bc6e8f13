/*
 * JAXB adapter that upper-cases string values when writing XML and passes them through unchanged
 * when reading.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class JaxBUpperCaseAdapter extends XmlAdapter<String, String> {

	@Override
	public String marshal(String value) throws Exception {
		return value.toUpperCase();
	}

	@Override
	public String unmarshal(String value) throws Exception {
		return value;
	}

}
