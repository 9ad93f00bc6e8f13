/*
 * Builds Unmarshallers from a single JAXBContext, each configured the same way: an optional
 * schema, a fixed list of properties and a validation event handler. The property map is copied
 * into parallel key and value arrays during construction, so later changes to the map have no
 * effect. The constructor also builds one Unmarshaller and discards it, so a bad context or
 * property fails there with JAXBException and not on first use.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.validation.Schema;

@SuppressWarnings("restriction")
public class DefaultUnmarshallerFactory implements UnmarshallerFactory {
	private static final String[] EMPTY = new String[0];
	private final JAXBContext context;
	private final Schema schema;
	private final String[] propertyKeys;
	private final Object[] propertyValues;
	private ValidationEventHandler handler;
	
	@SuppressWarnings("unused")
	public DefaultUnmarshallerFactory(JAXBContext context, Schema schema,
			Map<String, Object> properties, ValidationEventHandler handler) throws JAXBException {
		this.context = context;
		this.schema = schema;	
		this.handler = handler;
		
		if(properties == null || properties.isEmpty()) {
			// Both arrays share the empty constant, and nothing writes to either of them.
			propertyKeys = EMPTY;
			propertyValues = EMPTY;			
		}
		else { // the properties list is not empty
			List<String> keys = new ArrayList<String>();
			List<Object> values = new ArrayList<Object>();
			
			for(Map.Entry<String, Object> entry : properties.entrySet()) {
				keys.add(entry.getKey());
				values.add(entry.getValue());
			}
			
			// Keys and values are filled in the same pass over the entries, so index i pairs each
			// key with its own value.
			propertyKeys = keys.toArray(EMPTY);
			propertyValues = values.toArray();
		}
		
		createUnmarshaller(); // force creation of an instance
	}

	@Override
	public Unmarshaller createUnmarshaller() throws JAXBException {
		Unmarshaller ret = context.createUnmarshaller();
		
		if(schema != null)
			ret.setSchema(schema);
			
		for(int i = 0; i < propertyKeys.length; i++) {
			ret.setProperty(propertyKeys[i], propertyValues[i]);
		}
		
		// Applied even when null; in JAXB, passing null restores the default event handler.
		ret.setEventHandler(handler);
		return ret;
	}

}
