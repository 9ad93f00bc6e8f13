/*
 * Parses XML text into two generated configuration types. Each method hands a freshly created
 * unmarshaller and the text to the inherited fromXml and casts what it returns.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.jaxb;

import com.rallavex.products.userauthentication.common.util.jaxb.XmlToJaxBConverter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.DynamicThresholdConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ValidsvpExtendedBehaviourConfiguration;
import com.rallavex.products.userauthentication.configuration.util.GenrealConfigurationJAXBHelper;

import javax.xml.bind.JAXBException;

public class ExtXmlToJaxBConverter extends XmlToJaxBConverter {

	/**
	 * A new unmarshaller is made on every call. If the parsed root maps to another type, the cast
	 * throws ClassCastException instead of JAXBException.
	 */
	public static ValidsvpExtendedBehaviourConfiguration fromXml_ValidsvpExtendedBehaviourConfiguration(final String xmlString) throws JAXBException {
		return (ValidsvpExtendedBehaviourConfiguration) fromXml(GenrealConfigurationJAXBHelper.createJAXBUnmarshaller(), xmlString);
	}

	public static DynamicThresholdConfiguration fromXml_DynamicThresholdConfiguration(final String xmlString) throws JAXBException {
		return (DynamicThresholdConfiguration) fromXml(GenrealConfigurationJAXBHelper.createJAXBUnmarshaller(), xmlString);
	}

}
