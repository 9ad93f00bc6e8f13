package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration-stream", propOrder = {
    "source",
    "encription"
})
public class ConfigurationStream
    implements SchemaAware, Validatable, MakeImmutable
{

    protected ConfigurationStream.Source source;
    protected ConfigurationStream.Encription encription;
    @XmlTransient
    private boolean __mutable = true;

    public ConfigurationStream.Source getSource() {
        return this.source;
    }

    public void setSource(final ConfigurationStream.Source value) {
        __checkMutable();
        this.source = value;
    }

    public ConfigurationStream.Encription getEncription() {
        return this.encription;
    }

    public void setEncription(final ConfigurationStream.Encription value) {
        __checkMutable();
        this.encription = value;
    }

    public ConfigurationStream withSource(final ConfigurationStream.Source value) {
        setSource(value);
        return this;
    }

    public ConfigurationStream withEncription(final ConfigurationStream.Encription value) {
        setEncription(value);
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
        this.source.__setImmutable(compress);
        this.encription.__setImmutable(compress);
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
        int result = 1122012516;
        result = ((PRIME*result)+((this.source == null)? 0 :this.source.hashCode()));
        result = ((PRIME*result)+((this.encription == null)? 0 :this.encription.hashCode()));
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
        final ConfigurationStream that = ((ConfigurationStream) obj);
        if (this.source == null) {
            if (that.source!= null) {
                return false;
            }
        } else {
            if (!this.source.equals(that.source)) {
                return false;
            }
        }
        if (this.encription == null) {
            if (that.encription!= null) {
                return false;
            }
        } else {
            if (!this.encription.equals(that.encription)) {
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
        ValidationUtils.validate(this, this.source, true, "source");
        ValidationUtils.validate(this, this.encription, true, "encription");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "none"
    })
    public static class Encription
        implements SchemaAware, Validatable, MakeImmutable
    {

        protected Flag none;
        @XmlTransient
        private boolean __mutable = true;

        public Flag getNone() {
            return this.none;
        }

        public void setNone(final Flag value) {
            __checkMutable();
            this.none = value;
        }

        public ConfigurationStream.Encription withNone(final Flag value) {
            setNone(value);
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
            this.none.__setImmutable(compress);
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
            int result = -854758275;
            result = ((PRIME*result)+((this.none == null)? 0 :this.none.hashCode()));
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
            final ConfigurationStream.Encription that = ((ConfigurationStream.Encription) obj);
            if (this.none == null) {
                if (that.none!= null) {
                    return false;
                }
            } else {
                if (!this.none.equals(that.none)) {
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
            ValidationUtils.validate(this, this.none, true, "none");
        }

        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "classpath",
        "file"
    })
    public static class Source
        implements SchemaAware, Validatable, MakeImmutable
    {

        protected ConfigurationStream.Source.Classpath classpath;
        protected ConfigurationStream.Source.File file;
        @XmlTransient
        private boolean __mutable = true;

        public ConfigurationStream.Source.Classpath getClasspath() {
            return this.classpath;
        }

        public void setClasspath(final ConfigurationStream.Source.Classpath value) {
            __checkMutable();
            this.classpath = value;
        }

        public ConfigurationStream.Source.File getFile() {
            return this.file;
        }

        public void setFile(final ConfigurationStream.Source.File value) {
            __checkMutable();
            this.file = value;
        }

        public ConfigurationStream.Source withClasspath(final ConfigurationStream.Source.Classpath value) {
            setClasspath(value);
            return this;
        }

        public ConfigurationStream.Source withFile(final ConfigurationStream.Source.File value) {
            setFile(value);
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
            if (this.classpath != null) {
                this.classpath.__setImmutable(compress);
            }
            if (this.file != null) {
                this.file.__setImmutable(compress);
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
            int result = 1881166853;
            result = ((PRIME*result)+((this.classpath == null)? 0 :this.classpath.hashCode()));
            result = ((PRIME*result)+((this.file == null)? 0 :this.file.hashCode()));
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
            final ConfigurationStream.Source that = ((ConfigurationStream.Source) obj);
            if (this.classpath == null) {
                if (that.classpath!= null) {
                    return false;
                }
            } else {
                if (!this.classpath.equals(that.classpath)) {
                    return false;
                }
            }
            if (this.file == null) {
                if (that.file!= null) {
                    return false;
                }
            } else {
                if (!this.file.equals(that.file)) {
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
            ValidationUtils.validate(this, this.classpath, true, "classpath");
            ValidationUtils.validate(this, this.file, true, "file");
        }

        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Classpath
            implements SchemaAware, Validatable, MakeImmutable
        {

            @XmlAttribute(required = true)
            protected String location;
            @XmlTransient
            private boolean __mutable = true;

            public Classpath() {
                super();
            }

            public Classpath(final String location) {
                super();
                setLocation(location);
            }

            public String getLocation() {
                return this.location;
            }

            public void setLocation(final String value) {
                __checkMutable();
                this.location = value;
            }

            public ConfigurationStream.Source.Classpath withLocation(final String value) {
                setLocation(value);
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
                if (compress) {
                    ImmutableUtils.compress(this.location);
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
                int result = 391894740;
                result = ((PRIME*result)+((this.location == null)? 0 :this.location.hashCode()));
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
                final ConfigurationStream.Source.Classpath that = ((ConfigurationStream.Source.Classpath) obj);
                if (this.location == null) {
                    if (that.location!= null) {
                        return false;
                    }
                } else {
                    if (!this.location.equals(that.location)) {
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
                ValidationUtils.notNull(this, this.location, "location");
            }

            public JaxbSchemaInfo schemaInfo() {
                return _SCHEMA_INFORMATION.getInstance();
            }

            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class File
            implements SchemaAware, Validatable, MakeImmutable
        {

            @XmlAttribute(required = true)
            protected String location;
            @XmlTransient
            private boolean __mutable = true;

            public File() {
                super();
            }

            public File(final String location) {
                super();
                setLocation(location);
            }

            public String getLocation() {
                return this.location;
            }

            public void setLocation(final String value) {
                __checkMutable();
                this.location = value;
            }

            public ConfigurationStream.Source.File withLocation(final String value) {
                setLocation(value);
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
                if (compress) {
                    ImmutableUtils.compress(this.location);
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
                int result = 103156197;
                result = ((PRIME*result)+((this.location == null)? 0 :this.location.hashCode()));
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
                final ConfigurationStream.Source.File that = ((ConfigurationStream.Source.File) obj);
                if (this.location == null) {
                    if (that.location!= null) {
                        return false;
                    }
                } else {
                    if (!this.location.equals(that.location)) {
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
                ValidationUtils.notNull(this, this.location, "location");
            }

            public JaxbSchemaInfo schemaInfo() {
                return _SCHEMA_INFORMATION.getInstance();
            }

            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }

    }

}
