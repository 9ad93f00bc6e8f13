package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "custom", propOrder = {
    "configuration"
})
public class Custom
    implements SchemaAware, Validatable, MakeImmutable
{

    protected Custom.Configuration configuration;
    @XmlAttribute(name = "class-name", required = true)
    protected String className;
    @XmlAttribute(name = "simple-config")
    protected String simpleConfig;
    @XmlTransient
    private boolean __mutable = true;

    public Custom() {
        super();
    }

    public Custom(final String className) {
        super();
        setClassName(className);
    }

    public Custom.Configuration getConfiguration() {
        return this.configuration;
    }

    public void setConfiguration(final Custom.Configuration value) {
        __checkMutable();
        this.configuration = value;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(final String value) {
        __checkMutable();
        this.className = value;
    }

    public String getSimpleConfig() {
        return this.simpleConfig;
    }

    public void setSimpleConfig(final String value) {
        __checkMutable();
        this.simpleConfig = value;
    }

    public Custom withConfiguration(final Custom.Configuration value) {
        setConfiguration(value);
        return this;
    }

    public Custom withClassName(final String value) {
        setClassName(value);
        return this;
    }

    public Custom withSimpleConfig(final String value) {
        setSimpleConfig(value);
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

    protected void __setImmutable0(final boolean compress) {
        if (this.configuration != null) {
            this.configuration.__setImmutable(compress);
        }
        if (compress) {
            ImmutableUtils.compress(this.className);
            ImmutableUtils.compress(this.simpleConfig);
        }
    }

    public final void __setImmutable(final boolean compress) {
        if (__mutable) {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = -834922653;
        result = ((PRIME*result)+((this.configuration == null)? 0 :this.configuration.hashCode()));
        result = ((PRIME*result)+((this.className == null)? 0 :this.className.hashCode()));
        result = ((PRIME*result)+((this.simpleConfig == null)? 0 :this.simpleConfig.hashCode()));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Custom that = ((Custom) obj);
        if (this.configuration == null) {
            if (that.configuration!= null) {
                return false;
            }
        } else {
            if (!this.configuration.equals(that.configuration)) {
                return false;
            }
        }
        if (this.className == null) {
            if (that.className!= null) {
                return false;
            }
        } else {
            if (!this.className.equals(that.className)) {
                return false;
            }
        }
        if (this.simpleConfig == null) {
            if (that.simpleConfig!= null) {
                return false;
            }
        } else {
            if (!this.simpleConfig.equals(that.simpleConfig)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public String toString() {
       return JaxbUtils.toString(this);
    }

    public void validate()
        throws ValidationException
    {
        ValidationUtils.validate(this, this.configuration, true, "configuration");
        ValidationUtils.notNull(this, this.className, "className");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Configuration
        implements SchemaAware, Validatable, MakeImmutable
    {

        @XmlAnyElement
        protected List<Element> any;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();
        @XmlTransient
        private boolean __mutable = true;

        public List<Element> getAny() {
            if (this.any == null) {
                this.any = new ArrayList<Element>();
            }
            return this.any;
        }

        public Map<QName, String> getOtherAttributes() {
            return this.otherAttributes;
        }

        public Custom.Configuration withAny(final Element... values) {
            if (values!= null) {
                for (Element value: values) {
                    getAny().add(value);
                }
            }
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

        protected void __setImmutable0(final boolean compress) {
            this.any = ImmutableUtils.immutableList(this.any, compress, ImmutableUtils.ImmutablePolicy.AUTO);
            this.otherAttributes = ImmutableUtils.immutableMap(this.otherAttributes, compress, ImmutableUtils.ImmutablePolicy.SYSTEM_IMMUTABLE, ImmutableUtils.ImmutablePolicy.SYSTEM_IMMUTABLE);
        }

        public final void __setImmutable(final boolean compress) {
            if (__mutable) {
                __setImmutable0(compress);
                __mutable = false;
            }
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = -464597621;
            result = ((PRIME*result)+((this.any == null)? 0 :this.any.hashCode()));
            result = ((PRIME*result)+((this.otherAttributes == null)? 0 :this.otherAttributes.hashCode()));
            return result;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final Custom.Configuration that = ((Custom.Configuration) obj);
            if (this.any == null) {
                if (that.any!= null) {
                    return false;
                }
            } else {
                if (!this.any.equals(that.any)) {
                    return false;
                }
            }
            if (this.otherAttributes == null) {
                if (that.otherAttributes!= null) {
                    return false;
                }
            } else {
                if (!this.otherAttributes.equals(that.otherAttributes)) {
                    return false;
                }
            }
            return true;
        }
        
        @Override
        public String toString() {
           return JaxbUtils.toString(this);
        }

        public void validate()
            throws ValidationException
        {
            ValidationUtils.tryValidateCollection(this, this.any, true, "any");
        }

        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

    }

}
