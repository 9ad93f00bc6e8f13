/*
 * Holds one load-balanced backend endpoint: host, port, an optional address, a weighting and
 * optional credentials, bound to XML through JAXB. Each setter first calls __checkMutable, and the
 * fluent with-methods go through those setters, so all changes are refused once __setImmutable has
 * run. Freezing first freezes the password object, can pass the string fields to
 * ImmutableUtils.compress, and then clears the flag. equals and hashCode cover the same six
 * fields, and validate requires a host.
 */
package com.rallavex.products.userauthentication.configuration.legacy.loadbalancing.v1;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;
import com.rallavex.products.userauthentication.configuration.legacy.common.EncryptableText;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, not through the setters. password
 * and username are child elements in that order, and the other four are attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resource", propOrder = { "password", "username" })
@XmlSeeAlso({
    // Registers the Service.Resource subclass with any JAXB context built from this class.
    Service.Resource.class
})
public class Resource implements SchemaAware, Validatable, MakeImmutable
{
    protected EncryptableText password;
    protected String username;
    @XmlAttribute(required = true)
    protected String host;
    @XmlAttribute(required = true)
    protected int port;
    @XmlAttribute
    protected String address;
    @XmlAttribute(required = true)
    protected int weighting;
    // Starts true and is cleared only by __setImmutable. Nothing shown sets it back. XmlTransient
    // keeps it out of the XML.
    @XmlTransient
    private boolean __mutable = true;

    public Resource()
    {
        // Do nothing.
    }

    // The setters pass here because a new object is still mutable. username, password and address
    // stay null.
    public Resource(String host, int port, int weighting)
    {
        setHost(host);
        setPort(port);
        setWeighting(weighting);
    }

    public EncryptableText getPassword()
    {
        return password;
    }

    public void setPassword(EncryptableText value)
    {
        __checkMutable();
        this.password = value;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String value)
    {
        __checkMutable();
        this.username = value;
    }

    public String getHost()
    {
        return host;
    }

    public void setHost(String value)
    {
        __checkMutable();
        this.host = value;
    }

    public int getPort()
    {
        return port;
    }

    public void setPort(int value)
    {
        __checkMutable();
        this.port = value;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String value)
    {
        __checkMutable();
        this.address = value;
    }

    public int getWeighting()
    {
        return weighting;
    }

    public void setWeighting(int value)
    {
        __checkMutable();
        this.weighting = value;
    }
    
    // Each with-method calls its setter and returns this, so a frozen object throws
    // CannotMutateImmutable from these too.
    public Resource withPassword(EncryptableText value) { setPassword(value); return this; }
    public Resource withUsername(String value) { setUsername(value); return this; }
    public Resource withHost(String value) { setHost(value); return this; }
    public Resource withPort(int value) { setPort(value); return this; }
    public Resource withAddress(String value) { setAddress(value); return this; }
    public Resource withWeighting(int value) { setWeighting(value); return this; }

    protected void __checkMutable()
    {
        if (!__mutable)
        {
            throw new CannotMutateImmutable();
        }
    }

    public boolean __isMutable()
    {
        return __mutable;
    }

    // The password is frozen even when compress is false, so it can't be changed through
    // getPassword afterwards. Strings are only handed to compress, and any return value is
    // ignored.
    protected void __setImmutable0(boolean compress)
    {
        if (password != null)
        {
            password.__setImmutable(compress);
        }
        if (compress)
        {
            ImmutableUtils.compress(username);
            ImmutableUtils.compress(host);
            ImmutableUtils.compress(address);
        }
    }

    // The method is final, so subclasses extend freezing through __setImmutable0. The flag is
    // cleared only after __setImmutable0 returns, so if that throws, the object stays mutable. A
    // second call returns at once.
    public final void __setImmutable(boolean compress)
    {
        if (!__mutable)
        {
            return;
        }
        __setImmutable0(compress);
        __mutable = false;
    }

    // Fields are folded in declaration order with factor 31. A null reference adds 0 and ints are
    // added as they are, so two objects that are equal always hash alike.
    public int hashCode() {
        final int PRIME = 31;
        int result = -291549387;
        result = PRIME * result + ((this.password == null) ? 0 : this.password.hashCode());
        result = PRIME * result + ((this.username == null) ? 0 : this.username.hashCode());
        result = PRIME * result + ((this.host == null) ? 0 : this.host.hashCode());
        result = PRIME * result + this.port;
        result = PRIME * result + ((this.address == null) ? 0 : this.address.hashCode());
        result = PRIME * result + this.weighting;
        return result;
    }

    public boolean equals(Object obj) 
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // A Resource never equals a Service.Resource, even with identical fields.
        if (getClass() != obj.getClass())
            return false;
        final Resource that = (Resource) obj;
        if (this.password == null)
        {
            if (that.password != null)
                return false;
        }
        else if (!this.password.equals(that.password))
            return false;
        if (this.username == null)
        {
            if (that.username != null)
                return false;
        }
        else if (!this.username.equals(that.username))
            return false;
        if (this.host == null)
        {
            if (that.host != null)
                return false;
        }
        else if (!this.host.equals(that.host))
            return false;
        if (this.port != that.port)
            return false;
        if (this.address == null)
        {
            if (that.address != null)
                return false;
        }
        else if (!this.address.equals(that.address))
            return false;
        if (this.weighting != that.weighting)
            return false;

        return true;
    }

    public String toString()
    {
        return JaxbUtils.toString(this);
    }

    // Only password and host are checked. username, address, port and weighting pass whatever they
    // hold, including a port or weighting of 0.
    public void validate() throws ValidationException
    {
        ValidationUtils.validate(this, password, true, "password");
        ValidationUtils.notNull(this, host, "host");
    }

    public JaxbSchemaInfo schemaInfo()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

    // Returns the same shared instance as schemaInfo, without needing an object.
    public static JaxbSchemaInfo SCHEMA_INFO()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

}
