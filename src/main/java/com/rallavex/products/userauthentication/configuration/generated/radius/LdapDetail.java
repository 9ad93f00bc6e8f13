/*
 * Binds the LDAP settings of the ldap-detail XML type: a Connection with server address, port,
 * bind DN, bind password and SSL flag, and a Query with base DN, match and return attributes,
 * timeout and optional mandatory groups. Connection and Query are both required, and their child
 * elements sit in the common namespace named in the annotations. MandatoryGroups splits group
 * names into two separate lists, allow-access and require-authentication, each made of repeated
 * mandatory-group elements.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ldap-detail", propOrder = {
    "connection",
    "query"
})
public class LdapDetail {

    @XmlElement(namespace = "http://rallavex.com/products/validima/xml/common", required = true)
    protected Connection connection;
    @XmlElement(namespace = "http://rallavex.com/products/validima/xml/common", required = true)
    protected Query query;

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection value) {
        this.connection = value;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query value) {
        this.query = value;
    }

    // Nested, so its XML type is anonymous; propOrder fixes the element order address, port, bind
    // DN, bind password, and ssl-enabled travels as an attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "serverAddress",
        "serverPort",
        "bindDn",
        "bindPassword"
    })
    public static class Connection {

        @XmlElement(name = "server-address", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
        protected String serverAddress;
        // A primitive int that isn't required: when server-port is absent the field keeps its Java
        // default of 0.
        @XmlElement(name = "server-port", namespace = "http://rallavex.com/products/validima/xml/common")
        protected int serverPort;
        @XmlElement(name = "bind-dn", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
        protected String bindDn;
        @XmlElement(name = "bind-password", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
        protected String bindPassword;
        // Nullable, so an absent attribute differs from an explicit false.
        @XmlAttribute(name = "ssl-enabled")
        protected Boolean sslEnabled;

        public String getServerAddress() {
            return serverAddress;
        }

        public void setServerAddress(String value) {
            this.serverAddress = value;
        }

        public int getServerPort() {
            return serverPort;
        }

        public void setServerPort(int value) {
            this.serverPort = value;
        }

        public String getBindDn() {
            return bindDn;
        }

        public void setBindDn(String value) {
            this.bindDn = value;
        }

        public String getBindPassword() {
            return bindPassword;
        }

        public void setBindPassword(String value) {
            this.bindPassword = value;
        }

        // An absent attribute or setSslEnabled(null) gives true, and only an explicit false turns
        // it off; field access means a null field is written as no attribute at all.
        public boolean isSslEnabled() {
            if (sslEnabled == null) {
                return true;
            } else {
                return sslEnabled;
            }
        }

        public void setSslEnabled(Boolean value) {
            this.sslEnabled = value;
        }

    }

    // Anonymous nested type; base-dn, match-attribute and return-attribute are required strings,
    // while timeout and mandatory-groups may be left out.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "baseDn",
        "matchAttribute",
        "returnAttribute",
        "timeout",
        "mandatoryGroups"
    })
    public static class Query {

        @XmlElement(name = "base-dn", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
        protected String baseDn;
        @XmlElement(name = "match-attribute", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
        protected String matchAttribute;
        @XmlElement(name = "return-attribute", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
        protected String returnAttribute;
        // The defaultValue of 5 lives only in the binding annotation; the field is a primitive
        // int, so a Query created with new reads 0 until setTimeout is called.
        @XmlElement(namespace = "http://rallavex.com/products/validima/xml/common", defaultValue = "5")
        protected int timeout;
        // Null when the document has no mandatory-groups element.
        @XmlElement(name = "mandatory-groups", namespace = "http://rallavex.com/products/validima/xml/common")
        protected MandatoryGroups mandatoryGroups;

        public String getBaseDn() {
            return baseDn;
        }

        public void setBaseDn(String value) {
            this.baseDn = value;
        }

        public String getMatchAttribute() {
            return matchAttribute;
        }

        public void setMatchAttribute(String value) {
            this.matchAttribute = value;
        }

        public String getReturnAttribute() {
            return returnAttribute;
        }

        public void setReturnAttribute(String value) {
            this.returnAttribute = value;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int value) {
            this.timeout = value;
        }

        public MandatoryGroups getMandatoryGroups() {
            return mandatoryGroups;
        }

        public void setMandatoryGroups(MandatoryGroups value) {
            this.mandatoryGroups = value;
        }

        // Two optional child lists, written allow-access first; the annotations on these wrapper
        // elements give no namespace, while their mandatory-group children name the common one.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "allowAccess",
            "requireAuthentication"
        })
        public static class MandatoryGroups {

            @XmlElement(name = "allow-access")
            protected AllowAccess allowAccess;
            @XmlElement(name = "require-authentication")
            protected RequireAuthentication requireAuthentication;

            // Null when allow-access is absent, unlike the group lists inside it, which are
            // created on demand.
            public AllowAccess getAllowAccess() {
                return allowAccess;
            }

            public void setAllowAccess(AllowAccess value) {
                this.allowAccess = value;
            }

            public RequireAuthentication getRequireAuthentication() {
                return requireAuthentication;
            }

            public void setRequireAuthentication(RequireAuthentication value) {
                this.requireAuthentication = value;
            }

            // Wraps the repeated mandatory-group elements under allow-access.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "mandatoryGroup"
            })
            public static class AllowAccess {

                @XmlElement(name = "mandatory-group", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
                protected List<String> mandatoryGroup;

                // Creates the list on the first call and hands back the same live list; with no
                // setter, adding to it is the only way to fill it in code.
                public List<String> getMandatoryGroup() {
                    if (mandatoryGroup == null) {
                        mandatoryGroup = new ArrayList<String>();
                    }
                    return this.mandatoryGroup;
                }
            }

            // Same shape as AllowAccess but under require-authentication; the two lists are
            // separate objects, so a group added to one does not appear in the other.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "mandatoryGroup"
            })
            public static class RequireAuthentication {

                @XmlElement(name = "mandatory-group", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
                protected List<String> mandatoryGroup;

                // Lazily creates and returns the live list; a never-touched null field and an
                // empty list both produce no mandatory-group elements.
                public List<String> getMandatoryGroup() {
                    if (mandatoryGroup == null) {
                        mandatoryGroup = new ArrayList<String>();
                    }
                    return this.mandatoryGroup;
                }
            }
        }
    }

}
