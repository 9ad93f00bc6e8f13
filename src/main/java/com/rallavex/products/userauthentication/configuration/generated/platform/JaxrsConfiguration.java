package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for jaxrs-configuration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="jaxrs-configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="implementor-clazz" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="payload">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="encryption" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="cipher" type="{http://rallavex.com/products/userauthentication/common/configuration}cipher-type" default="AES"/>
 *                             &lt;element name="symmetric-key">
 *                               &lt;complexType>
 *                                 &lt;simpleContent>
 *                                   &lt;extension base="&lt;http://rallavex.com/products/userauthentication/common/configuration>cryptographicKey">
 *                                   &lt;/extension>
 *                                 &lt;/simpleContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="initialization-vector" minOccurs="0">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="length" type="{http://www.w3.org/2001/XMLSchema}int" default="16"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="type" type="{http://rallavex.com/products/userauthentication/common/configuration}payload-type" default="json"/>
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
@XmlType(name = "jaxrs-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "implementorClazz",
    "payload"
})
@XmlSeeAlso({
    Endpoint.Configuration.Jaxrs.class
})
public class JaxrsConfiguration {

  @XmlElement(name = "implementor-clazz")
  protected String implementorClazz;

  @XmlElement(required = true)
  protected Payload payload;

  /**
   * Gets the value of the implementorClazz property.
   *
   * @return possible object is {@link String }
   */
  public String getImplementorClazz() {
    return implementorClazz;
  }

  /**
   * Sets the value of the implementorClazz property.
   *
   * @param value allowed object is {@link String }
   */
  public void setImplementorClazz(String value) {
    this.implementorClazz = value;
  }

  /**
   * Gets the value of the payload property.
   *
   * @return possible object is {@link Payload }
   */
  public Payload getPayload() {
    return payload;
  }

  /**
   * Sets the value of the payload property.
   *
   * @param value allowed object is {@link Payload }
   */
  public void setPayload(Payload value) {
    this.payload = value;
  }


  /**
   * <p>Java class for anonymous complex type.
   *
   * <p>The following schema fragment specifies the expected content contained within this class.
   *
   * <pre>
   * &lt;complexType>
   *   &lt;complexContent>
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *       &lt;sequence>
   *         &lt;element name="encryption" minOccurs="0">
   *           &lt;complexType>
   *             &lt;complexContent>
   *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *                 &lt;sequence>
   *                   &lt;element name="cipher" type="{http://rallavex.com/products/userauthentication/common/configuration}cipher-type" default="AES"/>
   *                   &lt;element name="symmetric-key">
   *                     &lt;complexType>
   *                       &lt;simpleContent>
   *                         &lt;extension base="&lt;http://rallavex.com/products/userauthentication/common/configuration>cryptographicKey">
   *                         &lt;/extension>
   *                       &lt;/simpleContent>
   *                     &lt;/complexType>
   *                   &lt;/element>
   *                   &lt;element name="initialization-vector" minOccurs="0">
   *                     &lt;complexType>
   *                       &lt;complexContent>
   *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *                           &lt;sequence>
   *                             &lt;element name="length" type="{http://www.w3.org/2001/XMLSchema}int" default="16"/>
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
   *         &lt;element name="type" type="{http://rallavex.com/products/userauthentication/common/configuration}payload-type" default="json"/>
   *       &lt;/sequence>
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "encryption",
      "type"
  })
  public static class Payload {

    @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration")
    protected Encryption encryption;

    @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true, defaultValue = "json")
    @XmlSchemaType(name = "NCName")
    protected PayloadType type;

    /**
     * Gets the value of the encryption property.
     *
     * @return possible object is {@link Encryption }
     */
    public Encryption getEncryption() {
      return encryption;
    }

    /**
     * Sets the value of the encryption property.
     *
     * @param value allowed object is {@link Encryption }
     */
    public void setEncryption(Encryption value) {
      this.encryption = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link PayloadType }
     */
    public PayloadType getType() {
      return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link PayloadType }
     */
    public void setType(PayloadType value) {
      this.type = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="cipher" type="{http://rallavex.com/products/userauthentication/common/configuration}cipher-type" default="AES"/>
     *         &lt;element name="symmetric-key">
     *           &lt;complexType>
     *             &lt;simpleContent>
     *               &lt;extension base="&lt;http://rallavex.com/products/userauthentication/common/configuration>cryptographicKey">
     *               &lt;/extension>
     *             &lt;/simpleContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="initialization-vector" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="length" type="{http://www.w3.org/2001/XMLSchema}int" default="16"/>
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
    @XmlType(name = "", propOrder = {
        "cipher",
        "symmetricKey",
        "initializationVector"
    })
    public static class Encryption {

      @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true, defaultValue = "AES")
      @XmlSchemaType(name = "NCName")
      protected CipherType cipher;

      @XmlElement(name = "symmetric-key", namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
      protected SymmetricKey symmetricKey;

      @XmlElement(name = "initialization-vector", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
      protected InitializationVector initializationVector;

      /**
       * Gets the value of the cipher property.
       *
       * @return possible object is {@link CipherType }
       */
      public CipherType getCipher() {
        return cipher;
      }

      /**
       * Sets the value of the cipher property.
       *
       * @param value allowed object is {@link CipherType }
       */
      public void setCipher(CipherType value) {
        this.cipher = value;
      }

      /**
       * Gets the value of the symmetricKey property.
       *
       * @return possible object is {@link SymmetricKey }
       */
      public SymmetricKey getSymmetricKey() {
        return symmetricKey;
      }

      /**
       * Sets the value of the symmetricKey property.
       *
       * @param value allowed object is {@link SymmetricKey }
       */
      public void setSymmetricKey(SymmetricKey value) {
        this.symmetricKey = value;
      }

      /**
       * Gets the value of the initializationVector property.
       *
       * @return possible object is {@link InitializationVector }
       */
      public InitializationVector getInitializationVector() {
        return initializationVector;
      }

      /**
       * Sets the value of the initializationVector property.
       *
       * @param value allowed object is {@link InitializationVector }
       */
      public void setInitializationVector(InitializationVector value) {
        this.initializationVector = value;
      }


      /**
       * <p>Java class for anonymous complex type.
       *
       * <p>The following schema fragment specifies the expected content contained within this class.
       *
       * <pre>
       * &lt;complexType>
       *   &lt;complexContent>
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *       &lt;sequence>
       *         &lt;element name="length" type="{http://www.w3.org/2001/XMLSchema}int" default="16"/>
       *       &lt;/sequence>
       *     &lt;/restriction>
       *   &lt;/complexContent>
       * &lt;/complexType>
       * </pre>
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = {
          "length"
      })
      public static class InitializationVector {

        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", defaultValue = "16")
        protected int length;

        /**
         * Gets the value of the length property.
         *
         */
        public int getLength() {
          return length;
        }

        /**
         * Sets the value of the length property.
         *
         */
        public void setLength(int value) {
          this.length = value;
        }

      }


      /**
       * <p>Java class for anonymous complex type.
       *
       * <p>The following schema fragment specifies the expected content contained within this class.
       *
       * <pre>
       * &lt;complexType>
       *   &lt;simpleContent>
       *     &lt;extension base="&lt;http://rallavex.com/products/userauthentication/common/configuration>cryptographicKey">
       *     &lt;/extension>
       *   &lt;/simpleContent>
       * &lt;/complexType>
       * </pre>
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "")
      public static class SymmetricKey
          extends CryptographicKey {

        @XmlAttribute(name = "algorithm")
        protected CryptographicAlgorithm algorithm;

        /**
         * Gets the value of the algorithm property.
         *
         * @return possible object is {@link CryptographicAlgorithm }
         */
        public CryptographicAlgorithm getAlgorithm() {
          if (algorithm == null) {
            return CryptographicAlgorithm.SYMMETRIC_AES;
          } else {
            return algorithm;
          }
        }

        /**
         * Sets the value of the algorithm property.
         *
         * @param value allowed object is {@link CryptographicAlgorithm }
         */
        public void setAlgorithm(CryptographicAlgorithm value) {
          this.algorithm = value;
        }

      }

    }

  }

}
