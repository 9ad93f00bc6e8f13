package com.rallavex.products.userauthentication.configuration.generated.reporting;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ldap-detail complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ldap-detail", propOrder = { "connection", "query" })
public class LdapDetail {

  @XmlElement(required = true)
  protected LdapDetail.Connection connection;
  @XmlElement(required = true)
  protected LdapDetail.Query query;

  /**
   * Gets the value of the connection property.
   * 
   * @return possible object is {@link LdapDetail.Connection }
   * 
   */
  public LdapDetail.Connection getConnection() {
    return connection;
  }

  /**
   * Sets the value of the connection property.
   * 
   * @param value allowed object is {@link LdapDetail.Connection }
   * 
   */
  public void setConnection(final LdapDetail.Connection value) {
    this.connection = value;
  }

  /**
   * Gets the value of the query property.
   * 
   * @return possible object is {@link LdapDetail.Query }
   * 
   */
  public LdapDetail.Query getQuery() {
    return query;
  }

  /**
   * Sets the value of the query property.
   * 
   * @param value allowed object is {@link LdapDetail.Query }
   * 
   */
  public void setQuery(final LdapDetail.Query value) {
    this.query = value;
  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "serverAddress", "serverPort", "bindDn", "bindPassword" })
  public static class Connection {

    @XmlElement(name = "server-address", required = true)
    protected String serverAddress;
    @XmlElement(name = "server-port")
    protected int serverPort;
    @XmlElement(name = "bind-dn", required = true)
    protected String bindDn;
    @XmlElement(name = "bind-password", required = true)
    protected String bindPassword;
    @XmlAttribute(name = "ssl-enabled")
    protected Boolean sslEnabled;

    /**
     * Gets the value of the serverAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServerAddress() {
      return serverAddress;
    }

    /**
     * Sets the value of the serverAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServerAddress(final String value) {
      this.serverAddress = value;
    }

    /**
     * Gets the value of the serverPort property.
     * 
     */
    public int getServerPort() {
      return serverPort;
    }

    /**
     * Sets the value of the serverPort property.
     * 
     */
    public void setServerPort(final int value) {
      this.serverPort = value;
    }

    /**
     * Gets the value of the bindDn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBindDn() {
      return bindDn;
    }

    /**
     * Sets the value of the bindDn property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBindDn(final String value) {
      this.bindDn = value;
    }

    /**
     * Gets the value of the bindPassword property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBindPassword() {
      return bindPassword;
    }

    /**
     * Sets the value of the bindPassword property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBindPassword(final String value) {
      this.bindPassword = value;
    }

    /**
     * Gets the value of the sslEnabled property, defaulting to true when unset.
     * 
     */
    public boolean isSslEnabled() {
      if (sslEnabled == null) {
        return true;
      } else {
        return sslEnabled;
      }
    }

    /**
     * Sets the value of the sslEnabled property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setSslEnabled(final Boolean value) {
      this.sslEnabled = value;
    }

  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "baseDn", "matchAttribute", "returnAttribute", "timeout", "mandatoryGroups" })
  public static class Query {

    @XmlElement(name = "base-dn", required = true)
    protected String baseDn;
    @XmlElement(name = "match-attribute", required = true)
    protected String matchAttribute;
    @XmlElement(name = "return-attribute", required = true)
    protected String returnAttribute;
    @XmlElement(defaultValue = "5")
    protected int timeout;
    @XmlElement(name = "mandatory-groups")
    protected LdapDetail.Query.MandatoryGroups mandatoryGroups;

    /**
     * Gets the value of the baseDn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBaseDn() {
      return baseDn;
    }

    /**
     * Sets the value of the baseDn property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBaseDn(final String value) {
      this.baseDn = value;
    }

    /**
     * Gets the value of the matchAttribute property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMatchAttribute() {
      return matchAttribute;
    }

    /**
     * Sets the value of the matchAttribute property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMatchAttribute(final String value) {
      this.matchAttribute = value;
    }

    /**
     * Gets the value of the returnAttribute property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReturnAttribute() {
      return returnAttribute;
    }

    /**
     * Sets the value of the returnAttribute property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReturnAttribute(final String value) {
      this.returnAttribute = value;
    }

    /**
     * Gets the value of the timeout property.
     * 
     */
    public int getTimeout() {
      return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     */
    public void setTimeout(final int value) {
      this.timeout = value;
    }

    /**
     * Gets the value of the mandatoryGroups property.
     * 
     * @return possible object is {@link LdapDetail.Query.MandatoryGroups }
     * 
     */
    public LdapDetail.Query.MandatoryGroups getMandatoryGroups() {
      return mandatoryGroups;
    }

    /**
     * Sets the value of the mandatoryGroups property.
     * 
     * @param value allowed object is {@link LdapDetail.Query.MandatoryGroups }
     * 
     */
    public void setMandatoryGroups(final LdapDetail.Query.MandatoryGroups value) {
      this.mandatoryGroups = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "allowAccess", "requireAuthentication" })
    public static class MandatoryGroups {

      @XmlElement(name = "allow-access", namespace = "")
      protected LdapDetail.Query.MandatoryGroups.AllowAccess allowAccess;
      @XmlElement(name = "require-authentication", namespace = "")
      protected LdapDetail.Query.MandatoryGroups.RequireAuthentication requireAuthentication;

      /**
       * Gets the value of the allowAccess property.
       * 
       * @return possible object is {@link LdapDetail.Query.MandatoryGroups.AllowAccess }
       * 
       */
      public LdapDetail.Query.MandatoryGroups.AllowAccess getAllowAccess() {
        return allowAccess;
      }

      /**
       * Sets the value of the allowAccess property.
       * 
       * @param value allowed object is {@link LdapDetail.Query.MandatoryGroups.AllowAccess }
       * 
       */
      public void setAllowAccess(final LdapDetail.Query.MandatoryGroups.AllowAccess value) {
        this.allowAccess = value;
      }

      /**
       * Gets the value of the requireAuthentication property.
       * 
       * @return possible object is {@link LdapDetail.Query.MandatoryGroups.RequireAuthentication }
       * 
       */
      public LdapDetail.Query.MandatoryGroups.RequireAuthentication getRequireAuthentication() {
        return requireAuthentication;
      }

      /**
       * Sets the value of the requireAuthentication property.
       * 
       * @param value allowed object is {@link LdapDetail.Query.MandatoryGroups.RequireAuthentication }
       * 
       */
      public void setRequireAuthentication(final LdapDetail.Query.MandatoryGroups.RequireAuthentication value) {
        this.requireAuthentication = value;
      }

      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "mandatoryGroup" })
      public static class AllowAccess {

        @XmlElement(name = "mandatory-group", required = true)
        protected List<String> mandatoryGroup;

        /**
         * Gets the value of the mandatoryGroup property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the mandatoryGroup property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getMandatoryGroup().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getMandatoryGroup() {
          if (null == mandatoryGroup) {
            mandatoryGroup = new ArrayList<String>();
          }
          return this.mandatoryGroup;
        }

      }

      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "mandatoryGroup" })
      public static class RequireAuthentication {

        @XmlElement(name = "mandatory-group", required = true)
        protected List<String> mandatoryGroup;

        /**
         * Gets the value of the mandatoryGroup property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the mandatoryGroup property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getMandatoryGroup().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getMandatoryGroup() {
          if (null == mandatoryGroup) {
            mandatoryGroup = new ArrayList<String>();
          }
          return this.mandatoryGroup;
        }

      }

    }

  }

}
