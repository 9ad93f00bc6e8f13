/*
 * Models one database connection setting for JAXB XML binding. It can hold a pooled driver with
 * optional pool tuning, an unpooled driver, a datasource named by location, or a custom element.
 * Instances come from unmarshalling or from setter and with-chains. Calling __setImmutable then
 * freezes the tree from the leaves up, and any later setter throws CannotMutateImmutable. validate
 * walks the same children, while equals and hashCode compare the raw field values, not getter
 * defaults. The PoolProperties getters supply the schema default whenever an attribute was absent,
 * so callers never see null for those numbers or flags.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for database-connection complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "database-connection", propOrder = { "pooledDriver", "unpooledDriver", "datasource", "custom" })
public class DatabaseConnection
    implements SchemaAware, Validatable, MakeImmutable
{

    // Bound to the "pooled-driver" element and stays null when that element is missing; propOrder
    // on the class puts it first when marshalled.
    @XmlElement(name = "pooled-driver")
    protected PooledDriver pooledDriver;
    // Declared with the base driver type, unlike pooledDriver, so the element name alone tells the
    // two driver forms apart in XML.
    @XmlElement(name = "unpooled-driver")
    protected DatabaseConnectionDriver unpooledDriver;
    // Has no @XmlElement, so under FIELD access JAXB derives the element name "datasource" from
    // the field name.
    protected DatabaseConnection.Datasource datasource;
    protected Custom custom;
    // Marked @XmlTransient so it is never read from or written to XML. It starts true on every new
    // instance, and only __setImmutable sets it to false, once. It is left out of equals and
    // hashCode, so a frozen and a mutable instance with the same children compare equal.
    @XmlTransient
    private boolean __mutable = true;

    /**
     * Gets the value of the pooledDriver property.
     * 
     * @return possible object is {@link PooledDriver }
     * 
     */
    public PooledDriver getPooledDriver() {
        return pooledDriver;
    }

    /**
     * Sets the value of the pooledDriver property.
     * 
     * @param value
     *            allowed object is {@link PooledDriver }
     * 
     */
    public void setPooledDriver(PooledDriver value) {
        // The mutability check runs before the assignment, so a frozen object keeps its old value
        // when the exception is thrown.
        __checkMutable();
        this.pooledDriver = value;
    }

    /**
     * Gets the value of the unpooledDriver property.
     * 
     * @return possible object is {@link DatabaseConnectionDriver }
     * 
     */
    public DatabaseConnectionDriver getUnpooledDriver() {
        return unpooledDriver;
    }

    /**
     * Sets the value of the unpooledDriver property.
     * 
     * @param value
     *            allowed object is {@link DatabaseConnectionDriver }
     * 
     */
    public void setUnpooledDriver(DatabaseConnectionDriver value) {
        __checkMutable();
        this.unpooledDriver = value;
    }

    /**
     * Gets the value of the datasource property.
     * 
     * @return possible object is {@link DatabaseConnection.Datasource }
     * 
     */
    public DatabaseConnection.Datasource getDatasource() {
        return datasource;
    }

    /**
     * Sets the value of the datasource property.
     * 
     * @param value
     *            allowed object is {@link DatabaseConnection.Datasource }
     * 
     */
    public void setDatasource(DatabaseConnection.Datasource value) {
        __checkMutable();
        this.datasource = value;
    }

    /**
     * Gets the value of the custom property.
     * 
     * @return possible object is {@link Custom }
     * 
     */
    public Custom getCustom() {
        return custom;
    }

    /**
     * Sets the value of the custom property.
     * 
     * @param value
     *            allowed object is {@link Custom }
     * 
     */
    public void setCustom(Custom value) {
        __checkMutable();
        this.custom = value;
    }

    // Goes through the setter and returns this, so calls chain as new
    // DatabaseConnection().withPooledDriver(p).withCustom(c). Like the setter, it throws once the
    // object is frozen.
    public DatabaseConnection withPooledDriver(PooledDriver value) {
        setPooledDriver(value);
        return this;
    }

    public DatabaseConnection withUnpooledDriver(DatabaseConnectionDriver value) {
        setUnpooledDriver(value);
        return this;
    }

    public DatabaseConnection withDatasource(DatabaseConnection.Datasource value) {
        setDatasource(value);
        return this;
    }

    public DatabaseConnection withCustom(Custom value) {
        setCustom(value);
        return this;
    }

    // Shared guard for every setter in this class. It reads only this object's own flag, so
    // freezing a child leaves the parent settable, and freezing the parent relies on
    // __setImmutable0 to reach the children.
    protected void __checkMutable() {
        if (!__mutable) {
            throw new CannotMutateImmutable();
        }
    }

    @Override
    public boolean __isMutable() {
        return __mutable;
    }

    // Freezes each non-null child and passes the compress flag down unchanged. Null children are
    // skipped, so freezing an empty connection only flips this object's own flag.
    protected void __setImmutable0(boolean compress) {
        // only one of the connection kinds is normally set
        if (pooledDriver != null) {
            pooledDriver.__setImmutable(compress);
        }
        if (unpooledDriver != null) {
            unpooledDriver.__setImmutable(compress);
        }
        if (datasource != null) {
            datasource.__setImmutable(compress);
        }
        if (custom != null) {
            custom.__setImmutable(compress);
        }
    }

    @Override
    public final void __setImmutable(boolean compress) {
        // The flag check makes repeated calls no-ops, and a second call's compress argument is
        // ignored. Example: __setImmutable(false) followed by __setImmutable(true) never
        // compresses anything.
        if (__mutable) {
            // Children are frozen before this object's flag is cleared. If a child throws, this
            // object stays mutable rather than ending up half frozen.
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // The seed is mixed with each field in the same fixed order as equals, using 0 for null,
        // so objects that are equal always hash alike; the int arithmetic wraps silently on
        // overflow.
        int result = -649510997;
        result = PRIME * result + ((pooledDriver == null) ? 0 : pooledDriver.hashCode());
        result = PRIME * result + ((unpooledDriver == null) ? 0 : unpooledDriver.hashCode());
        result = PRIME * result + ((datasource == null) ? 0 : datasource.hashCode());
        result = PRIME * result + ((custom == null) ? 0 : custom.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut, which also makes equals reflexive without touching any field.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so an instance of any subclass never
        // equals a plain DatabaseConnection even when all four fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast is safe here because the class check above has passed.
        DatabaseConnection that = ((DatabaseConnection) obj);
        // Each field follows the same null-safe pattern: both null counts as a match, one null is
        // a mismatch, and otherwise the child's own equals decides. The first difference returns
        // false at once.
        if (pooledDriver == null) {
            if (that.pooledDriver != null) {
                return false;
            }
        } else {
            if (!pooledDriver.equals(that.pooledDriver)) {
                return false;
            }
        }
        if (unpooledDriver == null) {
            if (that.unpooledDriver != null) {
                return false;
            }
        } else {
            if (!unpooledDriver.equals(that.unpooledDriver)) {
                return false;
            }
        }
        if (datasource == null) {
            if (that.datasource != null) {
                return false;
            }
        } else {
            if (!datasource.equals(that.datasource)) {
                return false;
            }
        }
        if (custom == null) {
            if (that.custom != null) {
                return false;
            }
        } else {
            if (!custom.equals(that.custom)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // The text form is built by JaxbUtils from this object rather than by listing the fields
        // here.
        return JaxbUtils.toString(this);
    }

    @Override
    public void validate()
        throws ValidationException
    {
        // Each child is checked in the same order as the XML elements, with the field name passed
        // as a label for that field. Every call passes true, and the four checks are independent
        // of each other.
        ValidationUtils.validate(this, pooledDriver, true, "pooledDriver");
        ValidationUtils.validate(this, unpooledDriver, true, "unpooledDriver");
        ValidationUtils.validate(this, datasource, true, "datasource");
        ValidationUtils.validate(this, custom, true, "custom");
    }

    @Override
    public JaxbSchemaInfo schemaInfo() {
        // The instance method and the static SCHEMA_INFO both delegate to the same getInstance
        // call, so callers with or without an instance reach the same schema information.
        return _SCHEMA_INFORMATION.getInstance();
    }

    // Static counterpart of schemaInfo for callers that have no instance.
    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="location" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Datasource
        implements SchemaAware, Validatable, MakeImmutable
    {

        /**
         * Required as an XML attribute. JAXB does not enforce this while unmarshalling a field, so
         * validate repeats the non-null check.
         */
        @XmlAttribute(required = true)
        protected String location;
        /**
         * Same freeze flag as the outer class but separate per instance; it is never serialized
         * and is set false only by __setImmutable.
         */
        @XmlTransient
        private boolean __mutable = true;

        /**
         * JAXB unmarshalling needs a no-argument constructor. The location stays null until it is
         * set.
         */
        public Datasource() {
            // NOP
        }

        /**
         * Routes through setLocation, whose mutability check always passes on a new object, so
         * location is the only value assigned.
         */
        public Datasource(String location) {
            setLocation(location);
        }

        /**
         * Gets the value of the location property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getLocation() {
            return location;
        }

        /**
         * Sets the value of the location property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setLocation(String value) {
            // Frozen instances throw before the field changes.
            __checkMutable();
            this.location = value;
        }

        /**
         * Chaining form of setLocation that returns this same instance.
         */
        public DatabaseConnection.Datasource withLocation(String value) {
            setLocation(value);
            return this;
        }

        /**
         * Throws CannotMutateImmutable once __setImmutable has run; every mutator in this class
         * calls it first.
         */
        protected void __checkMutable() {
            if (!__mutable) {
                throw new CannotMutateImmutable();
            }
        }

        @Override
        public boolean __isMutable() {
            return __mutable;
        }

        protected void __setImmutable0(boolean compress) {
            // location is the only field, so compression is limited to it and happens only when
            // the caller asks for it.
            if (compress) {
                ImmutableUtils.compress(location);
            }
        }

        @Override
        public final void __setImmutable(boolean compress) {
            // The flag check makes a repeated call a no-op; compression runs before the flag is
            // cleared.
            if (__mutable) {
                __setImmutable0(compress);
                __mutable = false;
            }
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            // With location null the result is 31 times the seed after int wrap, 35789475448 minus
            // 8 times 2^32, which is 1429737080. A non-null location adds its String hash to that.
            int result = 1154499208;
            result = PRIME * result + ((location == null) ? 0 : location.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Exact class match, so a subclass instance with the same location is not equal.
            if (getClass() != obj.getClass()) {
                return false;
            }
            DatabaseConnection.Datasource that = ((DatabaseConnection.Datasource) obj);
            // Two Datasources with null location are equal; null against a non-null value is not.
            if (location == null) {
                if (that.location != null) {
                    return false;
                }
            } else {
                if (!location.equals(that.location)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return JaxbUtils.toString(this);
        }

        @Override
        public void validate()
            throws ValidationException
        {
            // Enforces the required location attribute. A Datasource made with the no-argument
            // constructor and never given a location fails here.
            ValidationUtils.notNull(this, location, "location");
        }

        @Override
        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="database-connection-driver">
     *       &lt;sequence>
     *         &lt;element name="pool-properties" type="map-StringToEncryptableString" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "poolProperties" })
    public static class PooledDriver
        extends DatabaseConnectionDriver
        implements SchemaAware
    {

        // Optional "pool-properties" element. When it is absent the field is null and no pool
        // defaults exist, because the defaults live in PoolProperties getters.
        @XmlElement(name = "pool-properties")
        protected DatabaseConnection.PooledDriver.PoolProperties poolProperties;

        // No-argument constructor used by JAXB unmarshalling; every field, inherited ones
        // included, starts unset.
        public PooledDriver() {
            // NOP
        }

        // Hands the connection values to the inherited driver constructor and leaves
        // poolProperties null.
        public PooledDriver(EncryptableText url, EncryptableText username, EncryptableText password) {
            super(url, username, password);
        }

        /**
         * Gets the value of the poolProperties property.
         * 
         * @return possible object is
         *         {@link DatabaseConnection.PooledDriver.PoolProperties }
         * 
         */
        public DatabaseConnection.PooledDriver.PoolProperties getPoolProperties() {
            return poolProperties;
        }

        /**
         * Sets the value of the poolProperties property.
         * 
         * @param value
         *            allowed object is
         *            {@link DatabaseConnection.PooledDriver.PoolProperties }
         * 
         */
        public void setPoolProperties(DatabaseConnection.PooledDriver.PoolProperties value) {
            // Uses the inherited mutability check, so freezing through the base class also blocks
            // this setter.
            __checkMutable();
            this.poolProperties = value;
        }

        public DatabaseConnection.PooledDriver withPoolProperties(DatabaseConnection.PooledDriver.PoolProperties value) {
            setPoolProperties(value);
            return this;
        }

        // Overrides the inherited with-methods only to narrow the return type, so a chain started
        // on a PooledDriver keeps returning PooledDriver and can end with withPoolProperties.
        @Override
        public DatabaseConnection.PooledDriver withUrl(EncryptableText value) {
            setUrl(value);
            return this;
        }

        @Override
        public DatabaseConnection.PooledDriver withUsername(EncryptableText value) {
            setUsername(value);
            return this;
        }

        @Override
        public DatabaseConnection.PooledDriver withPassword(EncryptableText value) {
            setPassword(value);
            return this;
        }

        @Override
        public DatabaseConnection.PooledDriver withConnectionProperties(MapStringToEncryptableString value) {
            setConnectionProperties(value);
            return this;
        }

        @Override
        public DatabaseConnection.PooledDriver withDriverClassName(String value) {
            setDriverClassName(value);
            return this;
        }

        @Override
        protected void __setImmutable0(boolean compress) {
            // Inherited fields are frozen first, then the pool properties. This runs inside the
            // inherited __setImmutable before the inherited flag is cleared.
            super.__setImmutable0(compress);
            if (poolProperties != null) {
                poolProperties.__setImmutable(compress);
            }
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            // Starts from the inherited hash, so the inherited fields and the pool properties both
            // count.
            int result = super.hashCode();
            result = PRIME * result + ((poolProperties == null) ? 0 : poolProperties.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            // The cast below relies on super.equals having returned false for null or a different
            // class. Otherwise it would throw ClassCastException.
            if (!super.equals(obj)) {
                return false;
            }
            DatabaseConnection.PooledDriver that = ((DatabaseConnection.PooledDriver) obj);
            if (poolProperties == null) {
                if (that.poolProperties != null) {
                    return false;
                }
            } else {
                if (!poolProperties.equals(that.poolProperties)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void validate()
            throws ValidationException
        {
            // Inherited fields are checked before the pool properties, so a problem with the
            // inherited fields is reported first.
            super.validate();
            ValidationUtils.validate(this, poolProperties, true, "poolProperties");
        }

        @Override
        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;extension base="map-StringToEncryptableString">
         *       &lt;attribute name="checkout-timeout-ms" type="{http://www.w3.org/2001/XMLSchema}int" default="5000" />
         *       &lt;attribute name="max-statements-per-connection" type="{http://www.w3.org/2001/XMLSchema}int" default="50" />
         *       &lt;attribute name="min-pool-size" type="{http://www.w3.org/2001/XMLSchema}int" default="3" />
         *       &lt;attribute name="initial-pool-size" type="{http://www.w3.org/2001/XMLSchema}int" default="3" />
         *       &lt;attribute name="max-pool-size" type="{http://www.w3.org/2001/XMLSchema}int" default="15" />
         *       &lt;attribute name="preferred-test-query" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="test-connection-on-checkin" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
         *       &lt;attribute name="test-connection-on-checkout" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
         *       &lt;attribute name="idle-connection-test-period" type="{http://www.w3.org/2001/XMLSchema}int" default="600" />
         *     &lt;/extension>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class PoolProperties
            extends MapStringToEncryptableString
            implements SchemaAware
        {

            /**
             * The attribute fields are boxed so an absent attribute stays null. The getters turn
             * null into the schema default, while equals and hashCode still see the null.
             */
            @XmlAttribute(name = "checkout-timeout-ms")
            protected Integer checkoutTimeoutMs;
            @XmlAttribute(name = "max-statements-per-connection")
            protected Integer maxStatementsPerConnection;
            @XmlAttribute(name = "min-pool-size")
            protected Integer minPoolSize;
            @XmlAttribute(name = "initial-pool-size")
            protected Integer initialPoolSize;
            @XmlAttribute(name = "max-pool-size")
            protected Integer maxPoolSize;
            /**
             * Required attribute, enforced by validate rather than by unmarshalling; it has no
             * default, so its getter can return null.
             */
            @XmlAttribute(name = "preferred-test-query", required = true)
            protected String preferredTestQuery;
            @XmlAttribute(name = "test-connection-on-checkin")
            protected Boolean testConnectionOnCheckin;
            @XmlAttribute(name = "test-connection-on-checkout")
            protected Boolean testConnectionOnCheckout;
            @XmlAttribute(name = "idle-connection-test-period")
            protected Integer idleConnectionTestPeriod;

            /**
             * No-argument constructor for JAXB. Every attribute starts null, so each getter
             * returns its default.
             */
            public PoolProperties() {
                // NOP
            }

            /**
             * Passes the entry list to the inherited map constructor first, then sets the required
             * test query through its setter.
             */
            public PoolProperties(List<MapStringToEncryptableString.Entry> entry, String preferredTestQuery) {
                super(entry);
                setPreferredTestQuery(preferredTestQuery);
            }

            /**
             * Gets the value of the checkoutTimeoutMs property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public int getCheckoutTimeoutMs() {
                // Falls back to the schema default when the attribute is absent. Null gives 5000
                // and an explicit 2000 gives 2000. An explicit 5000 equals the default through the
                // getter but not through equals.
                if (checkoutTimeoutMs == null) {
                    return 5000;
                } else {
                    return checkoutTimeoutMs;
                }
            }

            /**
             * Sets the value of the checkoutTimeoutMs property.
             * 
             * @param value
             *            allowed object is {@link Integer }
             * 
             */
            public void setCheckoutTimeoutMs(Integer value) {
                __checkMutable();
                this.checkoutTimeoutMs = value;
            }

            /**
             * Gets the value of the maxStatementsPerConnection property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public int getMaxStatementsPerConnection() {
                // Null gives the schema default of 50.
                if (maxStatementsPerConnection == null) {
                    return  50;
                } else {
                    return maxStatementsPerConnection;
                }
            }

            /**
             * Sets the value of the maxStatementsPerConnection property.
             * 
             * @param value
             *            allowed object is {@link Integer }
             * 
             */
            public void setMaxStatementsPerConnection(Integer value) {
                __checkMutable();
                this.maxStatementsPerConnection = value;
            }

            /**
             * Gets the value of the minPoolSize property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public int getMinPoolSize() {
                // Null gives 3, and initialPoolSize shares that default. No ordering between the
                // minimum, initial and maximum pool sizes is checked anywhere in this class.
                if (minPoolSize == null) {
                    return 3;
                } else {
                    return minPoolSize;
                }
            }

            /**
             * Sets the value of the minPoolSize property.
             * 
             * @param value
             *            allowed object is {@link Integer }
             * 
             */
            public void setMinPoolSize(Integer value) {
                __checkMutable();
                this.minPoolSize = value;
            }

            /**
             * Gets the value of the initialPoolSize property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public int getInitialPoolSize() {
                if (initialPoolSize == null) {
                    return 3;
                } else {
                    return initialPoolSize;
                }
            }

            /**
             * Sets the value of the initialPoolSize property.
             * 
             * @param value
             *            allowed object is {@link Integer }
             * 
             */
            public void setInitialPoolSize(Integer value) {
                __checkMutable();
                this.initialPoolSize = value;
            }

            /**
             * Gets the value of the maxPoolSize property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public int getMaxPoolSize() {
                // Null gives 15, so an unset object reports a minimum of 3, an initial size of 3
                // and a maximum of 15.
                if (maxPoolSize == null) {
                    return 15;
                } else {
                    return maxPoolSize;
                }
            }

            /**
             * Sets the value of the maxPoolSize property.
             * 
             * @param value
             *            allowed object is {@link Integer }
             * 
             */
            public void setMaxPoolSize(Integer value) {
                __checkMutable();
                this.maxPoolSize = value;
            }

            /**
             * Gets the value of the preferredTestQuery property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getPreferredTestQuery() {
                // No default applies, so this returns null until it is set; validate rejects that
                // state.
                return preferredTestQuery;
            }

            /**
             * Sets the value of the preferredTestQuery property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setPreferredTestQuery(String value) {
                __checkMutable();
                this.preferredTestQuery = value;
            }

            /**
             * Gets the value of the testConnectionOnCheckin property.
             * 
             * @return possible object is {@link Boolean }
             * 
             */
            public boolean isTestConnectionOnCheckin() {
                // An absent attribute counts as true, unlike testConnectionOnCheckout, which
                // counts as false.
                if (testConnectionOnCheckin == null) {
                    return true;
                } else {
                    return testConnectionOnCheckin;
                }
            }

            /**
             * Sets the value of the testConnectionOnCheckin property.
             * 
             * @param value
             *            allowed object is {@link Boolean }
             * 
             */
            public void setTestConnectionOnCheckin(Boolean value) {
                __checkMutable();
                this.testConnectionOnCheckin = value;
            }

            /**
             * Gets the value of the testConnectionOnCheckout property.
             * 
             * @return possible object is {@link Boolean }
             * 
             */
            public boolean isTestConnectionOnCheckout() {
                // An absent attribute counts as false.
                if (testConnectionOnCheckout == null) {
                    return false;
                } else {
                    return testConnectionOnCheckout;
                }
            }

            /**
             * Sets the value of the testConnectionOnCheckout property.
             * 
             * @param value
             *            allowed object is {@link Boolean }
             * 
             */
            public void setTestConnectionOnCheckout(Boolean value) {
                __checkMutable();
                this.testConnectionOnCheckout = value;
            }

            /**
             * Gets the value of the idleConnectionTestPeriod property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public int getIdleConnectionTestPeriod() {
                // Null gives 600. The getter only supplies the number; how it is used is decided
                // by callers.
                if (idleConnectionTestPeriod == null) {
                    return 600;
                } else {
                    return idleConnectionTestPeriod;
                }
            }

            /**
             * Sets the value of the idleConnectionTestPeriod property.
             * 
             * @param value
             *            allowed object is {@link Integer }
             * 
             */
            public void setIdleConnectionTestPeriod(Integer value) {
                __checkMutable();
                this.idleConnectionTestPeriod = value;
            }

            /**
             * Chaining form that returns this PoolProperties; passing null clears the attribute so
             * the getter default applies again.
             */
            public DatabaseConnection.PooledDriver.PoolProperties withCheckoutTimeoutMs(Integer value) {
                setCheckoutTimeoutMs(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withMaxStatementsPerConnection(Integer value) {
                setMaxStatementsPerConnection(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withMinPoolSize(Integer value) {
                setMinPoolSize(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withInitialPoolSize(Integer value) {
                setInitialPoolSize(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withMaxPoolSize(Integer value) {
                setMaxPoolSize(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withPreferredTestQuery(String value) {
                setPreferredTestQuery(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withTestConnectionOnCheckin(Boolean value) {
                setTestConnectionOnCheckin(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withTestConnectionOnCheckout(Boolean value) {
                setTestConnectionOnCheckout(value);
                return this;
            }

            public DatabaseConnection.PooledDriver.PoolProperties withIdleConnectionTestPeriod(Integer value) {
                setIdleConnectionTestPeriod(value);
                return this;
            }

            @Override
            public DatabaseConnection.PooledDriver.PoolProperties withEntry(MapStringToEncryptableString.Entry... values) {
                // A null varargs array is skipped. Otherwise each value is appended, in argument
                // order, to the list that getEntry returns, and the narrowed return type keeps
                // chains on PoolProperties.
                if (values!= null) {
                    for (MapStringToEncryptableString.Entry value: values) {
                        getEntry().add(value);
                    }
                }
                return this;
            }

            /**
             * Lets the inherited map freeze its own state first, then handles this class's
             * attributes.
             */
            @Override
            protected void __setImmutable0(boolean compress) {
                super.__setImmutable0(compress);
                // Attributes are compressed only when the caller asked for it. Each call receives
                // the raw field, which may be null for an absent attribute.
                if (compress) {
                    ImmutableUtils.compress(checkoutTimeoutMs);
                    ImmutableUtils.compress(maxStatementsPerConnection);
                    ImmutableUtils.compress(minPoolSize);
                    ImmutableUtils.compress(initialPoolSize);
                    ImmutableUtils.compress(maxPoolSize);
                    ImmutableUtils.compress(preferredTestQuery);
                    ImmutableUtils.compress(testConnectionOnCheckin);
                    ImmutableUtils.compress(testConnectionOnCheckout);
                    ImmutableUtils.compress(idleConnectionTestPeriod);
                }
            }

            @Override
            public int hashCode() {
                final int PRIME = 31;
                // The inherited map hash comes first, then the nine attributes in declaration
                // order with 0 for null. It uses the raw fields, so an unset attribute hashes
                // differently from one set to its default.
                int result = super.hashCode();
                result = PRIME * result + ((checkoutTimeoutMs == null) ? 0 : checkoutTimeoutMs.hashCode());
                result = PRIME * result + ((maxStatementsPerConnection == null) ? 0 : maxStatementsPerConnection.hashCode());
                result = PRIME * result + ((minPoolSize == null) ? 0 : minPoolSize.hashCode());
                result = PRIME * result + ((initialPoolSize == null) ? 0 : initialPoolSize.hashCode());
                result = PRIME * result + ((maxPoolSize == null) ? 0 : maxPoolSize.hashCode());
                result = PRIME * result + ((preferredTestQuery == null) ? 0 : preferredTestQuery.hashCode());
                result = PRIME * result + ((testConnectionOnCheckin == null) ? 0 : testConnectionOnCheckin.hashCode());
                result = PRIME * result + ((testConnectionOnCheckout == null) ? 0 : testConnectionOnCheckout.hashCode());
                result = PRIME * result + ((idleConnectionTestPeriod == null) ? 0 : idleConnectionTestPeriod.hashCode());
                return result;
            }

            @Override
            public boolean equals(Object obj) {
                // Gives a false result when the inherited map entries differ, and only then are
                // the nine attributes compared. The cast relies on super.equals having rejected
                // null and other classes.
                if (!super.equals(obj)) {
                    return false;
                }
                DatabaseConnection.PooledDriver.PoolProperties that = ((DatabaseConnection.PooledDriver.PoolProperties) obj);
                if (checkoutTimeoutMs == null) {
                    if (that.checkoutTimeoutMs != null) {
                        return false;
                    }
                } else {
                    if (!checkoutTimeoutMs.equals(that.checkoutTimeoutMs)) {
                        return false;
                    }
                }
                if (maxStatementsPerConnection == null) {
                    if (that.maxStatementsPerConnection != null) {
                        return false;
                    }
                } else {
                    if (!maxStatementsPerConnection.equals(that.maxStatementsPerConnection)) {
                        return false;
                    }
                }
                if (minPoolSize == null) {
                    if (that.minPoolSize != null) {
                        return false;
                    }
                } else {
                    if (!minPoolSize.equals(that.minPoolSize)) {
                        return false;
                    }
                }
                if (initialPoolSize == null) {
                    if (that.initialPoolSize != null) {
                        return false;
                    }
                } else {
                    if (!initialPoolSize.equals(that.initialPoolSize)) {
                        return false;
                    }
                }
                if (maxPoolSize == null) {
                    if (that.maxPoolSize != null) {
                        return false;
                    }
                } else {
                    if (!maxPoolSize.equals(that.maxPoolSize)) {
                        return false;
                    }
                }
                // Same null-safe rule as the numeric attributes: null equals only null, and an
                // absent attribute does not equal one set to its default.
                if (preferredTestQuery == null) {
                    if (that.preferredTestQuery != null) {
                        return false;
                    }
                } else {
                    if (!preferredTestQuery.equals(that.preferredTestQuery)) {
                        return false;
                    }
                }
                if (testConnectionOnCheckin == null) {
                    if (that.testConnectionOnCheckin != null) {
                        return false;
                    }
                } else {
                    if (!testConnectionOnCheckin.equals(that.testConnectionOnCheckin)) {
                        return false;
                    }
                }
                if (testConnectionOnCheckout == null) {
                    if (that.testConnectionOnCheckout != null) {
                        return false;
                    }
                } else {
                    if (!testConnectionOnCheckout.equals(that.testConnectionOnCheckout)) {
                        return false;
                    }
                }
                if (idleConnectionTestPeriod == null) {
                    if (that.idleConnectionTestPeriod != null) {
                        return false;
                    }
                } else {
                    if (!idleConnectionTestPeriod.equals(that.idleConnectionTestPeriod)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void validate()
                throws ValidationException
            {
                // Inherited map entries are validated first, then the required test query. Other
                // attributes need no check because their getters always supply a default.
                super.validate();
                ValidationUtils.notNull(this, preferredTestQuery, "preferredTestQuery");
            }

            @Override
            public JaxbSchemaInfo schemaInfo() {
                // Same getInstance delegation as the enclosing classes; the static SCHEMA_INFO
                // below serves callers without an instance.
                return _SCHEMA_INFORMATION.getInstance();
            }

            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }

    }

}
