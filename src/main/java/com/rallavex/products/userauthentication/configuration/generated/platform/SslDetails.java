package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ssl-details complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="ssl-details">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="truststore" type="{http://rallavex.com/products/validima/xml/common}ssl-store" minOccurs="0"/>
 *         &lt;element name="certificate">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="keystore" type="{http://rallavex.com/products/validima/xml/common}ssl-store" minOccurs="0"/>
 *                   &lt;element name="X509" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="file" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="algorithm" type="{http://rallavex.com/products/userauthentication/common/configuration}ssl-algorithm" default="TLSv1" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ssl-details", propOrder = {"truststore", "certificate"})
public class SslDetails {

	protected SslStore truststore;
	@XmlElement(required = true)
	protected SslDetails.Certificate certificate;
	@XmlAttribute(name = "algorithm")
	protected SslAlgorithm algorithm;

	/**
	 * Gets the value of the truststore property.
	 *
	 * @return possible object is
	 * {@link SslStore }
	 */
	public SslStore getTruststore() {
		return truststore;
	}

	/**
	 * Sets the value of the truststore property.
	 *
	 * @param value allowed object is
	 *              {@link SslStore }
	 */
	public void setTruststore(SslStore value) {
		truststore = value;
	}

	/**
	 * Gets the value of the certificate property.
	 *
	 * @return possible object is
	 * {@link SslDetails.Certificate }
	 */
	public SslDetails.Certificate getCertificate() {
		return certificate;
	}

	/**
	 * Sets the value of the certificate property.
	 *
	 * @param value allowed object is
	 *              {@link SslDetails.Certificate }
	 */
	public void setCertificate(SslDetails.Certificate value) {
		certificate = value;
	}

	/**
	 * Gets the value of the algorithm property.
	 *
	 * @return possible object is
	 * {@link SslAlgorithm }
	 */
	public SslAlgorithm getAlgorithm() {
		if (algorithm == null) {
			return SslAlgorithm.TL_SV_1;
		}
		else {
			return algorithm;
		}
	}

	/**
	 * Sets the value of the algorithm property.
	 *
	 * @param value allowed object is
	 *              {@link SslAlgorithm }
	 */
	public void setAlgorithm(SslAlgorithm value) {
		algorithm = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * <complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="keystore" type="{http://rallavex.com/products/validima/xml/common}ssl-store" minOccurs="0"/>
	 *         &lt;element name="X509" minOccurs="0">
	 *           &lt;complexType>
	 *             &lt;complexContent>
	 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *                 &lt;sequence>
	 *                   &lt;element name="file" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                 &lt;/sequence>
	 *               &lt;/restriction>
	 *             &lt;/complexContent>
	 *           &lt;/complexType>
	 *         &lt;/element>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"keystore", "x509"})
	public static class Certificate {

		protected SslStore keystore;
		@XmlElement(name = "X509")
		protected SslDetails.Certificate.X509 x509;

		/**
		 * Gets the value of the keystore property.
		 *
		 * @return possible object is
		 * {@link SslStore }
		 */
		public SslStore getKeystore() {
			return keystore;
		}

		/**
		 * Sets the value of the keystore property.
		 *
		 * @param value allowed object is
		 *              {@link SslStore }
		 */
		public void setKeystore(SslStore value) {
			keystore = value;
		}

		/**
		 * Gets the value of the x509 property.
		 *
		 * @return possible object is
		 * {@link SslDetails.Certificate.X509 }
		 */
		public SslDetails.Certificate.X509 getX509() {
			return x509;
		}

		/**
		 * Sets the value of the x509 property.
		 *
		 * @param value allowed object is
		 *              {@link SslDetails.Certificate.X509 }
		 */
		public void setX509(SslDetails.Certificate.X509 value) {
			x509 = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 *
		 * <pre>
		 * <complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element name="file" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"file"})
		public static class X509 {

			@XmlElement(required = true)
			protected String file;

			/**
			 * Gets the value of the file property.
			 *
			 * @return possible object is
			 * {@link String }
			 */
			public String getFile() {
				return file;
			}

			/**
			 * Sets the value of the file property.
			 *
			 * @param value allowed object is
			 *              {@link String }
			 */
			public void setFile(String value) {
				file = value;
			}

		}

	}

}
