/*
 * Maps XML names back to enum constants, keeping one name-to-constant map per enum class in a
 * shared concurrent map. The map for a class is built ahead of time by init or lazily by the first
 * getXmlEnum call for it. Building fails with IllegalStateException when two constants share a
 * name.
 */
package com.rallavex.products.userauthentication.common.util.enum_;

import com.rallavex.products.userauthentication.common.util.xml.XmlTextFormatterUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class XmlEnums {

	private static final String CLASSNAME = XmlEnums.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	@SuppressWarnings({
		"rawtypes",
		"unchecked",
	})
	public static <X extends XmlEnum> X getXmlEnum(final Class<X> clazz, final String xmlName) {
		Map<String, X> temp = getXmlEnums(clazz);
		// Concurrent first lookups may each build and store a map; the last put wins.
		if(temp == null) {
			temp = init0(clazz);
		}
		// A name that no constant uses returns null rather than throwing.
		final X value = temp.get(xmlName);
		if(value == null) {
			return null;
		} else {
			return value;
		}
	}

	private static <X extends XmlEnum> Map<String, X> init0(
			final Class<X> clazz) {
		final Map<String, X> temp = new HashMap<String, X>();
		// clazz must be an enum type: for other classes getEnumConstants returns null and this
		// loop throws NullPointerException.
		for(final X xmlEnum : clazz.getEnumConstants()) {
			final X x = temp.put(xmlEnum.getXmlName(), xmlEnum);
			if(x != null) {
				final String msg = "class " + clazz + ": duplicate XmlEnum " +
						xmlEnum.getXmlName() + " in " + xmlEnum + " and " + x;
				LOGGER.logp(Level.SEVERE, CLASSNAME, "init0", msg);
				throw new IllegalStateException(msg);
			}
			if(xmlEnum.getXmlName() != null) {
				XmlTextFormatterUtils.plainXmlAttribute(xmlEnum.toString(),
						xmlEnum.getXmlName(), false);
			}
		}
		putXmlEnums(clazz, temp);
		return temp;
	}

	private static <X extends XmlEnum> void putXmlEnums(
			final Class<X> clazz,
			final Map<String, X> temp) {
		xmlEnums.put(clazz, (Map)temp);
	}

	private static <X extends XmlEnum> Map<String, X> getXmlEnums(
			final Class<X> clazz)
	{
		@SuppressWarnings("unchecked")
		final
		Map<String, X> temp = (Map)xmlEnums.get(clazz);
		return temp;
	}

	private final static ConcurrentMap<Class, Map<String, XmlEnum>> xmlEnums
	= new ConcurrentHashMap<Class, Map<String,XmlEnum>>();

	public static <X extends XmlEnum> void init(final Class<X> clazz) {
		init0(clazz);
	}
}
