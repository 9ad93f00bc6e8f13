/*
 * Reads legacy configuration types from XML through a JAXBContext made from ObjectFactory, writes
 * them back with JaxbUtils.toString and compares the results. It also runs validate and checks
 * that __setImmutable freezes the objects. The read helper is shared by all three tests; two of
 * them need the XML round trip.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable.ValidationException;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;

import java.io.StringReader;
import java.util.TimeZone;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/** Legacy configuration types: XML round trip through JaxbUtils.toString, validation, immutability. */
class LegacyCommonJaxbTest {

	private static <T> T read(String xml, Class<T> type) throws Exception {
		// Unmarshalling with an explicit type binds the root element to that type whatever its
		// name, which is why a bare <c> root works.
		return JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
	}

	@Test
	void mapOfWrappedValuesRoundTripsWithTheirTypes() throws Exception {
		// Entries keep insertion order, and the assertions below refer to them by index, 0 to 4.
		MapStringToObject map = new MapStringToObject()
				.withEntry("count", 7)
				.withEntry("big", 1L << 40)
				.withEntry("name", "alice")
				.withEntry("on", true)
				.withEntry("zone", TimeZone.getTimeZone("Europe/London"));
		String xml = JaxbUtils.toString(map);
		MapStringToObject back = read(xml, MapStringToObject.class);
		// Comparing the two XML strings checks the round trip without relying on equals.
		assertEquals(xml, JaxbUtils.toString(back));
		back.validate();
		assertEquals(EObjectType.INT, back.getEntry().get(0).value.getChildType());
		// 1L << 40 is 1,099,511,627,776, larger than any int, so the value must come back typed
		// LONG and not INT.
		assertEquals(EObjectType.LONG, back.getEntry().get(1).value.getChildType());
		assertEquals(1L << 40, back.getEntry().get(1).value.getChildValue());
		// Index 4 is the time zone entry, which must come back as an equal TimeZone object.
		assertEquals(TimeZone.getTimeZone("Europe/London"), back.getEntry().get(4).value.getChildValue());
	}

	@Test
	void databaseConnectionRoundTripsValidatesAndFreezes() throws Exception {
		// The max-pool-size attribute text '4' becomes the int 4 checked below.
		DatabaseConnection connection = read("<c><pooled-driver driver-class-name='org.mariadb.jdbc.Driver'>"
				+ "<url><plain>jdbc:mariadb://127.0.0.1/test</plain></url><username><plain>root</plain></username>"
				+ "<pool-properties preferred-test-query='select 1' max-pool-size='4'>"
				+ "<entry key='useSSL'><value><plain>false</plain></value></entry></pool-properties>"
				+ "</pooled-driver></c>", DatabaseConnection.class);
		DatabaseConnection back = read(JaxbUtils.toString(connection), DatabaseConnection.class);
		// The object read from its own XML must equal the original.
		assertEquals(connection, back);
		assertEquals(4, back.getPooledDriver().getPoolProperties().getMaxPoolSize());
		back.validate();

		back.__setImmutable(false);
		// Freezing reaches nested objects: a setter on the driver throws CannotMutateImmutable,
		// and the entry list throws UnsupportedOperationException.
		assertThrows(CannotMutateImmutable.class, () -> back.getPooledDriver().setDriverClassName("other"));
		assertThrows(UnsupportedOperationException.class,
				() -> back.getPooledDriver().getPoolProperties().getEntry().clear());

		DatabaseConnection noUrl = new DatabaseConnection().withUnpooledDriver(new DatabaseConnectionDriver());
		// A driver with no URL fails validation.
		assertThrows(ValidationException.class, noUrl::validate);
	}

	@Test
	void generalDataFreezesWithItsOptionalPartsAbsent() {
		// Only the comment is set, so the other optional parts are absent when the object is
		// frozen, and freezing must not fail on them.
		GeneralData data = new GeneralData();
		data.setComment("only a comment");
		data.__setImmutable(false);
		assertThrows(CannotMutateImmutable.class, () -> data.setComment("changed"));
	}
}
