/*
 * Holds a database connection setting bound by JAXB: a required url; an optional username,
 * password and connection properties; and a driver class name attribute. Every setter, and each
 * with-method that chains through one, first calls __checkMutable, so once __setImmutable has run
 * any change throws CannotMutateImmutable. __setImmutable freezes the non-null child values before
 * clearing its own flag, so the whole tree becomes read-only together. validate() passes each
 * child to ValidationUtils, and equals and hashCode use all five fields.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for database-connection-driver complex type: a JDBC driver connection (url, credentials,
 * connection properties and the driver class).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "database-connection-driver", propOrder = {
    "url",
    "username",
    "password",
    "connectionProperties"
})
public class DatabaseConnectionDriver
    implements SchemaAware, Validatable, MakeImmutable
{

    @XmlElement(required = true)
    protected EncryptableText url;
    protected EncryptableText username;
    protected EncryptableText password;
    @XmlElement(name = "connection-properties")
    protected MapStringToEncryptableString connectionProperties;
    @XmlAttribute(name = "driver-class-name")
    protected String driverClassName;
    // XmlTransient keeps this flag out of the XML. It starts true and is only ever set to false,
    // once.
    @XmlTransient
    private boolean __mutable = true;

    public DatabaseConnectionDriver() {
        super();
    }

    // Goes through the setters, so the values get the same mutability check as later changes. On a
    // fresh object that check always passes.
    public DatabaseConnectionDriver(EncryptableText url, EncryptableText username, EncryptableText password) {
        super();
        setUrl(url);
        setUsername(username);
        setPassword(password);
    }

    public void setUrl(EncryptableText value) {
        __checkMutable();
        this.url = value;
    }

    public void setUsername(EncryptableText value) {
        __checkMutable();
        this.username = value;
    }

    public void setPassword(EncryptableText value) {
        __checkMutable();
        this.password = value;
    }

    public void setConnectionProperties(MapStringToEncryptableString value) {
        __checkMutable();
        this.connectionProperties = value;
    }

    public void setDriverClassName(String value) {
        __checkMutable();
        this.driverClassName = value;
    }

    // Each with-method returns this so calls can be chained, for example new
    // DatabaseConnectionDriver().withUrl(u).withDriverClassName(n).
    public DatabaseConnectionDriver withUrl(EncryptableText value) {
        setUrl(value);
        return this;
    }

    public DatabaseConnectionDriver withUsername(EncryptableText value) {
        setUsername(value);
        return this;
    }

    public DatabaseConnectionDriver withPassword(EncryptableText value) {
        setPassword(value);
        return this;
    }

    public DatabaseConnectionDriver withConnectionProperties(MapStringToEncryptableString value) {
        setConnectionProperties(value);
        return this;
    }

    public DatabaseConnectionDriver withDriverClassName(String value) {
        setDriverClassName(value);
        return this;
    }

    protected void __checkMutable() {
        if (!__mutable) {
            throw new CannotMutateImmutable();
        }
    }

    public boolean __isMutable() {
        return __mutable;
    }

    protected void __setImmutable0(boolean compress) {
        // driverClassName is left out because a String has nothing to freeze. Null children are
        // skipped.
        for (MakeImmutable child: new MakeImmutable[] {url, username, password, connectionProperties}) {
            if (child != null) {
                child.__setImmutable(compress);
            }
        }
    }

    // Final, so subclasses can change what gets frozen only through __setImmutable0. The flag
    // check makes a second call a no-op, and the children are frozen before the flag flips.
    public final void __setImmutable(boolean compress) {
        if (__mutable) {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    // Uses the same five fields as equals, so equal drivers hash equally. The mutability flag
    // takes no part.
    public int hashCode() {
        return Objects.hash(url, username, password, connectionProperties, driverClassName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals a plain
        // DatabaseConnectionDriver even when the fields match.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final DatabaseConnectionDriver that = ((DatabaseConnectionDriver) obj);
        return Objects.equals(url, that.url) && Objects.equals(username, that.username)
            && Objects.equals(password, that.password)
            && Objects.equals(connectionProperties, that.connectionProperties)
            && Objects.equals(driverClassName, that.driverClassName);
    }

    public String toString() {
        return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        // The url gets false where the other children get true, matching its required XmlElement.
        // ValidationUtils decides what that flag means.
        ValidationUtils.validate(this, url, false, "url");
        ValidationUtils.validate(this, username, true, "username");
        ValidationUtils.validate(this, password, true, "password");
        ValidationUtils.validate(this, connectionProperties, true, "connectionProperties");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
