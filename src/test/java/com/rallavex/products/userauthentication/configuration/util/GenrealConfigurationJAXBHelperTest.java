/*
 * Loads sample configuration documents from the test resources and checks chosen values. The
 * encryption and standard voice-biometric documents go through the single unmarshaller from
 * GenrealConfigurationJAXBHelper, which picks the result class from the root element. The extended
 * document, and the threshold XML embedded in it, go through ExtXmlToJaxBConverter in two passes.
 */
package com.rallavex.products.userauthentication.configuration.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallavex.products.userauthentication.configuration.generated.encryption.DerivedByType;
import com.rallavex.products.userauthentication.configuration.generated.encryption.Encryption;
import com.rallavex.products.userauthentication.configuration.generated.encryption.EncryptionServiceType;
import com.rallavex.products.userauthentication.configuration.generated.encryption.EncryptionSet;
import com.rallavex.products.userauthentication.configuration.generated.encryption.TokenType;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameterType;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.Gender;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ValidSvpConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.DynamicThresholdConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.DynamicThresholdType;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ValidsvpExtendedBehaviourConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.jaxb.ExtXmlToJaxBConverter;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/** The one JAXB context over the 12 configuration roots reads each kind of document the product loads. */
class GenrealConfigurationJAXBHelperTest {

	/**
	 * Unmarshalling without a declared type lets the root element pick the class, so callers cast
	 * the result to the type they expect.
	 */
	private static Object load(String name) throws Exception {
		try (InputStream in = GenrealConfigurationJAXBHelperTest.class.getResourceAsStream("/configuration/" + name)) {
			return GenrealConfigurationJAXBHelper.createJAXBUnmarshaller().unmarshal(new StreamSource(in));
		}
	}

	@Test
	void encryptionAndValidSvpDocumentsLoad() throws Exception {
		// Only the first encryption set is checked, and it must be the one with identifier
		// "default".
		EncryptionSet set = ((Encryption) load("encryption.xml")).getActiveEncryptionSets().getEncryptionSet().get(0);
		assertEquals("default", set.getIdentifier());
		assertEquals(TokenType.AUTH, set.getDatabase().getToken().getType());
		assertEquals("db-token", set.getDatabase().getToken().getValue());
		assertEquals(EncryptionServiceType.PBE, set.getConfiguration().getType());
		assertEquals(DerivedByType.BY_SERVICE, set.getConfiguration().getKey().getDerivedBy());

		RuntimeConfiguration runtime = ((ValidSvpConfiguration) load("voicebiometric-configuration--standard.xml")).getRuntime();
		// The path runs through the runtime, the validator library, the first validator, its
		// factory and that factory's first parameter. The value is kept as text, so "200" is
		// compared as a string.
		ClassParameter parameter = runtime.getValidatorLibrary().getValidator().get(0).getValidatorFactory().getParameters().getParameter().get(0);
		assertEquals("min-frames", parameter.getName());
		assertEquals(ClassParameterType.INTEGER, parameter.getType());
		assertEquals("200", parameter.getValue().getValue());
		assertEquals(Gender.FEMALE, runtime.getEngines().getEngine().get(0).getRuntimeConstraints().getGenderSpecific().getType());
	}

	@Test
	void extendedBehaviourAndItsEmbeddedDynamicThresholdLoad() throws Exception {
		String xml;
		try (InputStream in = getClass().getResourceAsStream("/configuration/voicebiometric-configuration--extended.xml")) {
			// The extended converter takes a string, so the resource is read whole and decoded as
			// UTF-8 first.
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		ValidsvpExtendedBehaviourConfiguration extended = ExtXmlToJaxBConverter.fromXml_ValidsvpExtendedBehaviourConfiguration(xml);
		// Written in full because another ClassParameter, from the standard package, is imported.
		com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ClassParameter parameter =
				extended.getReplayDeviceDetector().getPluginFactory().getConfiguration().getParameters().getParameter().get(0);
		assertEquals("threshold", parameter.getName());
		// The value is text parsed here. 0.75 is exact in binary, so an exact float comparison
		// holds.
		assertEquals(0.75f, Float.valueOf(parameter.getValue()));

		// as GenderBasedDynamicThresholdFactory does: the threshold document is the plug-in's embedded xml
		PluginClass.PluginFactory thresholdFactory = extended.getThresholdBehaviour().getPluginFactory();
		DynamicThresholdConfiguration thresholds =
				ExtXmlToJaxBConverter.fromXml_DynamicThresholdConfiguration(thresholdFactory.getConfiguration().getXml().getCdata());
		assertEquals(DynamicThresholdType.GENDER_SEPERATED, thresholds.getDynamicThresholdType());
		// 2.5 and 3.0 are exact floats, so these comparisons need no tolerance.
		assertEquals(2.5f, thresholds.getMaleThresholds().getBoundary().get(0).getSimple().getThreshold());
		assertEquals(3.0f, thresholds.getFemaleThresholds().getBoundary().get(0).getGreyZone().getUpperThreshold());
	}
}
