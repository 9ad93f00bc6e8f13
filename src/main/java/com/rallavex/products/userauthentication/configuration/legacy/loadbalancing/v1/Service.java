/*
 * Binds a load-balanced service configuration to XML through JAXB. A Service holds one
 * ServiceDefinition and a list of Service.Resource entries. A ServiceDefinition holds
 * identification entries, a service type and optional message, TCP and load-balancing option
 * blocks. Every mutable class follows the same lifecycle: build it through constructors, setters
 * or chained with* calls, then optionally validate it, then freeze it with __setImmutable.
 * Freezing runs from parent to child and sets a one-way __mutable flag, after which every setter
 * throws CannotMutateImmutable. equals and hashCode cover the XML-bound fields and ignore that
 * flag, and toString and validate are delegated to JaxbUtils and ValidationUtils.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write these fields directly, bypassing the setters and their
 * __checkMutable guard. propOrder fixes the XML child order: service-definition first, then the
 * resource entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", propOrder = {
    "serviceDefinition",
    "resource"
})
public class Service
    implements SchemaAware, Validatable, MakeImmutable {

        
    // This is the single required child. __setImmutable0 dereferences it without a null check, so
    // it must be set before the Service is frozen.
    @XmlElement(name = "service-definition", required = true)
    protected Service.ServiceDefinition serviceDefinition;
    // Keeps resource entries in document order. getResource creates the list lazily, and freezing
    // replaces it with the result of ImmutableUtils.immutableList.
    @XmlElement(required = true)
    protected List<Service.Resource> resource;
                                // Starts true and is cleared exactly once, by __setImmutable; no
                                // method sets it back. @XmlTransient keeps the flag out of the
                                // XML.
                                @XmlTransient
    private boolean __mutable = true;


    // The no-arg constructor leaves both fields null; the resource list appears only when
    // getResource is first called.
    public Service() {
    }
    
    // A null resource argument yields an empty list rather than null. Otherwise the element
    // references are added to a fresh ArrayList, so later changes to the caller's list do not
    // reach this Service.
    public Service(Service.ServiceDefinition serviceDefinition,List<Service.Resource> resource) {
        setServiceDefinition(serviceDefinition);
       // Called only for its side effect of creating the backing list, so the addAll below has a
       // target.
       getResource();
        if (resource != null) {
            this.resource.addAll(resource);
        }
    }

    
    
    public Service.ServiceDefinition getServiceDefinition() {
        
        return this.serviceDefinition;
    }

    // Throws CannotMutateImmutable once the object is frozen. Null is accepted and clears the
    // definition, but freezing then fails when it dereferences the field.
    public void setServiceDefinition(Service.ServiceDefinition value) {
        __checkMutable();
        this.serviceDefinition = value;
    }

    // Returns the live backing list, not a copy, so callers add and remove entries on it directly.
    // Nothing here calls __checkMutable; after freezing, the field holds whatever
    // ImmutableUtils.immutableList returned.
    public List<Service.Resource> getResource() {
        if (resource == null) {
            resource = new ArrayList<Service.Resource>();
        }
        return this.resource;
    }

    // Fluent form of setServiceDefinition with the same mutability guard; returning this lets
    // calls chain.
    public Service withServiceDefinition(Service.ServiceDefinition value) {
        setServiceDefinition(value);
        return this;
    }

    // Appends values in argument order after any existing entries, keeping duplicates. A null
    // array is ignored, but null elements inside it are added as null entries. Example:
    // withResource(a, b) on [c] gives [c, a, b].
    public Service withResource(Service.Resource... values) {
        if (values!= null) {
            for (Service.Resource value: values) {
                getResource().add(value);
            }
        }
        return this;
    }

    
    // Every setter calls this guard before writing a field. It throws as soon as __setImmutable
    // has finished.
    protected void __checkMutable() {
        if ( !__mutable) {
            throw new CannotMutateImmutable();
        }
    }
    
    // Reports the flag: true until __setImmutable completes, then false for good.
    @Override()
    public boolean __isMutable() {
        return __mutable;
    }
    
    // Freezes the children before this object is marked. The definition is frozen recursively and
    // the resource list is replaced, with compress passed through unchanged. serviceDefinition
    // must be non-null here.
    protected void __setImmutable0(boolean compress) {
        serviceDefinition.__setImmutable(compress);
        resource = ImmutableUtils.immutableList(resource, compress);
    }

    // Idempotent: a second call returns at once. The flag is cleared only after __setImmutable0
    // returns, so if freezing a child throws, this object stays mutable. The method is final, so
    // subclasses can extend only the protected __setImmutable0 and the guard always runs.
    @Override
    public final void __setImmutable(boolean compress) {
        if (!__mutable) {
            return;
        }
        __setImmutable0(compress);
        __mutable = false;
    }

              
    // Multiplies the running value by 31 and adds each field's hash, using 0 for a null field; int
    // arithmetic wraps on overflow. It covers the same two fields as equals and ignores __mutable,
    // so a frozen copy and a mutable copy with equal content hash alike. List.hashCode makes the
    // result depend on resource order.
    public int hashCode() {
        final int PRIME = 31;
        int result = -1062290770;
        result = ((PRIME*result)+((this.serviceDefinition == null)? 0 :this.serviceDefinition.hashCode()));
        result = ((PRIME*result)+((this.resource == null)? 0 :this.resource.hashCode()));
        return result;
    }
    
    // Requires an exact class match through getClass, so an instance of a subclass never equals a
    // Service. A null field matches only null, so a Service whose list was never created differs
    // from one holding an empty list. The lists compare element by element in order, so [a, b] and
    // [b, a] differ.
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
        final Service that = ((Service) obj);
        if (this.serviceDefinition == null) {
            if (that.serviceDefinition!= null) {
                return false;
            }
        } else {
            if (!this.serviceDefinition.equals(that.serviceDefinition)) {
                return false;
            }
        }
        if (this.resource == null) {
            if (that.resource!= null) {
                return false;
            }
        } else {
            if (!this.resource.equals(that.resource)) {
                return false;
            }
        }
        return true;
    }
    
    @Override()
    public String toString() {
        // Delegates rendering of the whole tree to JaxbUtils.toString.
        return JaxbUtils.toString(this);
    }

              
    // Each field is handed to ValidationUtils together with its Java field name. The definition is
    // checked before the resource collection.
    public void validate()
        throws ValidationException
    {
        ValidationUtils.validate(this, serviceDefinition, false, "serviceDefinition");
        ValidationUtils.validateCollection(this, resource, true, "resource");
    }    
    
    // Satisfies SchemaAware by returning the same value as the static SCHEMA_INFO.
    @Override()
    public JaxbSchemaInfo schemaInfo() {
        return SCHEMA_INFO();
    }
    
    // Static, so callers can get the schema info without an instance. Each call returns
    // _SCHEMA_INFORMATION.getInstance().
    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }
    
    
    // Narrows the return type of the inherited fluent setters to Service.Resource, so chained
    // calls keep the nested type. Field storage and the set methods come from the top-level
    // Resource class this extends. name = "" marks the type as anonymous in the JAXB mapping.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Resource
        extends com.rallavex.products.userauthentication.configuration.legacy.loadbalancing.v1.Resource
        implements SchemaAware
    {


        /**
         * No-arg constructor, which JAXB uses when unmarshalling.
         */
        public Resource() {
        }
        
        /**
         * Passes host, port and weighting straight to the superclass constructor and adds no state
         * of its own.
         */
        public Resource(String host, int port, int weighting) {
            super(host, port, weighting);
        }

        
        /**
         * Each with* override calls the inherited setter and returns this as Service.Resource. For
         * example, new Service.Resource().withHost(h).withPort(p) stays typed for
         * Service.withResource, with no cast.
         */
        @Override()
        public Service.Resource withPassword(EncryptableText value) {
            setPassword(value);
            return this;
        }
        
        @Override()
        public Service.Resource withUsername(String value) {
            setUsername(value);
            return this;
        }
        
        @Override()
        public Service.Resource withHost(String value) {
            setHost(value);
            return this;
        }
        
        @Override()
        public Service.Resource withPort(int value) {
            setPort(value);
            return this;
        }
        
        @Override()
        public Service.Resource withAddress(String value) {
            setAddress(value);
            return this;
        }
        
        @Override()
        public Service.Resource withWeighting(int value) {
            setWeighting(value);
            return this;
        }

              
        /**
         * Reports this nested type's own schema info through its static SCHEMA_INFO.
         */
        @Override()
        public JaxbSchemaInfo schemaInfo() {
            return SCHEMA_INFO();
        }
        
        /**
         * Static accessor for the same instance that schemaInfo returns.
         */
        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

    }


    // propOrder fixes the child order: identification, service-type, message-options, tcp-options,
    // load-balancing. description is bound as an XML attribute, not an element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "identification",
        "serviceType",
        "messageOptions",
        "tcpOptions",
        "loadBalancing"
    })
    public static class ServiceDefinition
        implements SchemaAware, Validatable, MakeImmutable
    {

        
        // Required list of identification elements. getIdentification creates it lazily, and
        // freezing replaces it with the result of ImmutableUtils.immutableList.
        @XmlElement(required = true)
        protected List<Service.ServiceDefinition.Identification> identification;
        // Required single child. __setImmutable0 freezes it without a null check, so it must be
        // set before freezing.
        @XmlElement(name = "service-type", required = true)
        protected Service.ServiceDefinition.ServiceType serviceType;
        // The three option blocks are optional; null means the element was absent. __setImmutable0
        // skips any of them that is null.
        @XmlElement(name = "message-options")
        protected Service.ServiceDefinition.MessageOptions messageOptions;
        @XmlElement(name = "tcp-options")
        protected Service.ServiceDefinition.TcpOptions tcpOptions;
        @XmlElement(name = "load-balancing")
        protected Service.ServiceDefinition.LoadBalancing loadBalancing;
        // Required attribute. validate passes it to ValidationUtils.notNull, and when compress is
        // true freezing hands it to ImmutableUtils.compress.
        @XmlAttribute(required = true)
        protected String description;
                                // Same one-way mutability flag as in Service, kept separately for
                                // this object.
                                @XmlTransient
        private boolean __mutable = true;

        
        public ServiceDefinition() {
        }
        
        // Copies the identification references into a fresh list (null gives an empty list), then
        // sets serviceType and description through the guarded setters. All three option blocks
        // stay null.
        public ServiceDefinition(List<Service.ServiceDefinition.Identification> identification,Service.ServiceDefinition.ServiceType serviceType,String description) {
           getIdentification();
            if (identification != null) {
                this.identification.addAll(identification);
            }
            setServiceType(serviceType);
            setDescription(description);
        }

        
        
        // Returns the live list, with no guard on this path, exactly as Service.getResource does.
        public List<Service.ServiceDefinition.Identification> getIdentification() {
            if (identification == null) {
                identification = new ArrayList<Service.ServiceDefinition.Identification>();
            }
            return this.identification;
        }

        public Service.ServiceDefinition.ServiceType getServiceType() {
            
            return this.serviceType;
        }

        // Guarded setter. Null clears the type, which then breaks a later freeze.
        public void setServiceType(Service.ServiceDefinition.ServiceType value) {
            __checkMutable();
            this.serviceType = value;
        }

        public Service.ServiceDefinition.MessageOptions getMessageOptions() {
            
            return this.messageOptions;
        }

        // Guarded setter. Null removes the block, so the element is left out when marshalled.
        public void setMessageOptions(Service.ServiceDefinition.MessageOptions value) {
            __checkMutable();
            this.messageOptions = value;
        }

        public Service.ServiceDefinition.TcpOptions getTcpOptions() {
            
            return this.tcpOptions;
        }

        public void setTcpOptions(Service.ServiceDefinition.TcpOptions value) {
            __checkMutable();
            this.tcpOptions = value;
        }

        public Service.ServiceDefinition.LoadBalancing getLoadBalancing() {
            
            return this.loadBalancing;
        }

        public void setLoadBalancing(Service.ServiceDefinition.LoadBalancing value) {
            __checkMutable();
            this.loadBalancing = value;
        }

        public String getDescription() {
            
            return this.description;
        }

        public void setDescription(String value) {
            __checkMutable();
            this.description = value;
        }

        // Appends in argument order and keeps duplicates. A null array is ignored, while null
        // elements are added.
        public Service.ServiceDefinition withIdentification(Service.ServiceDefinition.Identification... values) {
            if (values!= null) {
                for (Service.ServiceDefinition.Identification value: values) {
                    getIdentification().add(value);
                }
            }
            return this;
        }

        public Service.ServiceDefinition withServiceType(Service.ServiceDefinition.ServiceType value) {
            setServiceType(value);
            return this;
        }

        public Service.ServiceDefinition withMessageOptions(Service.ServiceDefinition.MessageOptions value) {
            setMessageOptions(value);
            return this;
        }

        public Service.ServiceDefinition withTcpOptions(Service.ServiceDefinition.TcpOptions value) {
            setTcpOptions(value);
            return this;
        }

        public Service.ServiceDefinition withLoadBalancing(Service.ServiceDefinition.LoadBalancing value) {
            setLoadBalancing(value);
            return this;
        }

        public Service.ServiceDefinition withDescription(String value) {
            setDescription(value);
            return this;
        }

        
        // Throws CannotMutateImmutable once this definition has been frozen.
        protected void __checkMutable() {
            if ( !__mutable) {
                throw new CannotMutateImmutable();
            }
        }
        
        @Override()
        public boolean __isMutable() {
            return __mutable;
        }
        
        // Steps run in field order: the list is replaced, serviceType is frozen unconditionally,
        // each option block is frozen only if present, and description reaches
        // ImmutableUtils.compress only when compress is true.
        protected void __setImmutable0(boolean compress) {
            this.identification = ImmutableUtils.immutableList(this.identification, compress);
            serviceType.__setImmutable(compress);
            if (messageOptions != null) {
                messageOptions.__setImmutable(compress);
            }
            if (tcpOptions != null) {
                tcpOptions.__setImmutable(compress);
            }
            if (loadBalancing != null) {
                loadBalancing.__setImmutable(compress);
            }
            if (compress) {
                ImmutableUtils.compress(this.description);
            }
        }
    
        // Returns early if already frozen. The flag is cleared only after every child has been
        // handled.
        @Override()
        public final void __setImmutable(boolean compress) {
            if (!__mutable) {
                return;
            }
            __setImmutable0(compress);
            __mutable = false;
        }

              
        // Folds six fields with multiplier 31 over a seed. A null identification list contributes
        // 0, while an empty ArrayList contributes 1, which matches equals treating null and empty
        // as different.
        public int hashCode() {
            final int PRIME = 31;
            int result = 600786568;
            result = ((PRIME*result)+((this.identification == null)? 0 :this.identification.hashCode()));
            result = ((PRIME*result)+((this.serviceType == null)? 0 :this.serviceType.hashCode()));
            result = ((PRIME*result)+((this.messageOptions == null)? 0 :this.messageOptions.hashCode()));
            result = ((PRIME*result)+((this.tcpOptions == null)? 0 :this.tcpOptions.hashCode()));
            result = ((PRIME*result)+((this.loadBalancing == null)? 0 :this.loadBalancing.hashCode()));
            result = ((PRIME*result)+((this.description == null)? 0 :this.description.hashCode()));
            return result;
        }
        
        // Compares the six fields in declaration order and returns false at the first mismatch.
        // Lists compare element by element, so identification order matters.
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
            final Service.ServiceDefinition that = ((Service.ServiceDefinition) obj);
            if (this.identification == null) {
                if (that.identification!= null) {
                    return false;
                }
            } else {
                if (!this.identification.equals(that.identification)) {
                    return false;
                }
            }
            if (this.serviceType == null) {
                if (that.serviceType!= null) {
                    return false;
                }
            } else {
                if (!this.serviceType.equals(that.serviceType)) {
                    return false;
                }
            }
            if (this.messageOptions == null) {
                if (that.messageOptions!= null) {
                    return false;
                }
            } else {
                if (!this.messageOptions.equals(that.messageOptions)) {
                    return false;
                }
            }
            if (this.tcpOptions == null) {
                if (that.tcpOptions!= null) {
                    return false;
                }
            } else {
                if (!this.tcpOptions.equals(that.tcpOptions)) {
                    return false;
                }
            }
            if (this.loadBalancing == null) {
                if (that.loadBalancing!= null) {
                    return false;
                }
            } else {
                if (!this.loadBalancing.equals(that.loadBalancing)) {
                    return false;
                }
            }
            if (this.description == null) {
                if (that.description!= null) {
                    return false;
                }
            } else {
                if (!this.description.equals(that.description)) {
                    return false;
                }
            }
            return true;
        }
        
        @Override()
        public String toString() {
            return JaxbUtils.toString(this);
        }

              
        // Order of checks: identification list, serviceType, the three option blocks, then
        // description.
        public void validate()
            throws ValidationException
        {
            ValidationUtils.validateCollection(this, identification, true, "identification");
            ValidationUtils.validate(this, serviceType, false, "serviceType");
            ValidationUtils.validate(this, messageOptions, true, "messageOptions");
            ValidationUtils.validate(this, tcpOptions, true, "tcpOptions");
            ValidationUtils.validate(this, loadBalancing, true, "loadBalancing");
            ValidationUtils.notNull(this, description, "description");
        }    
        
        @Override()
        public JaxbSchemaInfo schemaInfo() {
            // Same value as the static SCHEMA_INFO.
            return SCHEMA_INFO();
        }
        
        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }
        
        
        // Holds a single required name attribute. Only that string has anything to compress, so
        // freezing touches nothing else.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Identification
            implements SchemaAware, Validatable, MakeImmutable
        {

            
            @XmlAttribute(required = true)
            protected String name;
                                        @XmlTransient
            private boolean __mutable = true;

            
            public Identification() {
            }
            
            /**
             * Goes through setName, so the guard runs; on a new object it always passes.
             */
            public Identification(String name) {
                setName(name);
            }

            
            
            public String getName() {
                
                return this.name;
            }

            /**
             * Throws CannotMutateImmutable once frozen; null is stored as given.
             */
            public void setName(String value) {
                __checkMutable();
                this.name = value;
            }

            public Service.ServiceDefinition.Identification withName(String value) {
                setName(value);
                return this;
            }

            
            protected void __checkMutable() {
                if ( !__mutable) {
                    throw new CannotMutateImmutable();
                }
            }
            
            @Override()
            public boolean __isMutable() {
                return __mutable;
            }
            
            /**
             * There are no child objects to freeze. The flag matters only for name.
             */
            protected void __setImmutable0(boolean compress) {
                if (compress) {
                    ImmutableUtils.compress(this.name);
                }
            }
        
            @Override()
            public final void __setImmutable(boolean compress) {
                if (!__mutable) {
                    return;
                }
                __setImmutable0(compress);
                __mutable = false;
            }

                  
            /**
             * Worked value: with a null name the result is 31 × -1632960844, which wraps around
             * the int range to 917821388.
             */
            public int hashCode() {
                final int PRIME = 31;
                int result = -1632960844;
                result = ((PRIME*result)+((this.name == null)? 0 :this.name.hashCode()));
                return result;
            }
            
            /**
             * Equality rests on name alone, so two Identifications with null names are equal.
             */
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
                final Service.ServiceDefinition.Identification that = ((Service.ServiceDefinition.Identification) obj);
                if (this.name == null) {
                    if (that.name!= null) {
                        return false;
                    }
                } else {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                }
                return true;
            }
            
            @Override()
            public String toString() {
                return JaxbUtils.toString(this);
            }

                  
            public void validate()
                throws ValidationException
            {
                // Only name is checked, since it is the sole field.
                ValidationUtils.notNull(this, name, "name");
            }    
            
            @Override()
            public JaxbSchemaInfo schemaInfo() {
                return SCHEMA_INFO();
            }
            
            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }


        // Holds three optional integer attributes stored as Integer, so an absent attribute stays
        // null. The getters then substitute defaults.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class LoadBalancing
            implements SchemaAware, Validatable, MakeImmutable
        {

            
            /**
             * Null means the attribute was absent; the getter then reports 60.
             */
            @XmlAttribute(name = "proactive-check-period-sec")
            protected Integer proactiveCheckPeriodSec;
            @XmlAttribute(name = "timeout-period-sec-overload")
            protected Integer timeoutPeriodSecOverload;
            @XmlAttribute(name = "timeout-period-sec-down")
            protected Integer timeoutPeriodSecDown;
                                        @XmlTransient
            private boolean __mutable = true;

            
            
            /**
             * Unboxes the stored value, or returns 60 when it is unset. The return type is int, so
             * callers cannot tell an explicit 60 from a missing attribute; only the field records
             * that.
             */
            public int getProactiveCheckPeriodSec() {
                if (proactiveCheckPeriodSec == null) {
                    return  60;
                } else {
                    return proactiveCheckPeriodSec;
                }
            }

            /**
             * Null restores the default that the getter reports.
             */
            public void setProactiveCheckPeriodSec(Integer value) {
                __checkMutable();
                this.proactiveCheckPeriodSec = value;
            }

            /**
             * Returns 5 when unset, otherwise the stored value.
             */
            public int getTimeoutPeriodSecOverload() {
                if (timeoutPeriodSecOverload == null) {
                    return  5;
                } else {
                    return timeoutPeriodSecOverload;
                }
            }

            public void setTimeoutPeriodSecOverload(Integer value) {
                __checkMutable();
                this.timeoutPeriodSecOverload = value;
            }

            /**
             * Returns 60 when unset, otherwise the stored value.
             */
            public int getTimeoutPeriodSecDown() {
                if (timeoutPeriodSecDown == null) {
                    return  60;
                } else {
                    return timeoutPeriodSecDown;
                }
            }

            public void setTimeoutPeriodSecDown(Integer value) {
                __checkMutable();
                this.timeoutPeriodSecDown = value;
            }

            public Service.ServiceDefinition.LoadBalancing withProactiveCheckPeriodSec(Integer value) {
                setProactiveCheckPeriodSec(value);
                return this;
            }

            public Service.ServiceDefinition.LoadBalancing withTimeoutPeriodSecOverload(Integer value) {
                setTimeoutPeriodSecOverload(value);
                return this;
            }

            public Service.ServiceDefinition.LoadBalancing withTimeoutPeriodSecDown(Integer value) {
                setTimeoutPeriodSecDown(value);
                return this;
            }

            
            protected void __checkMutable() {
                if ( !__mutable) {
                    throw new CannotMutateImmutable();
                }
            }
            
            @Override()
            public boolean __isMutable() {
                return __mutable;
            }
            
            /**
             * There are no child objects. Only the three Integer fields go to
             * ImmutableUtils.compress, and only when compress is true.
             */
            protected void __setImmutable0(boolean compress) {
                if (compress) {
                    ImmutableUtils.compress(this.proactiveCheckPeriodSec);
                    ImmutableUtils.compress(this.timeoutPeriodSecOverload);
                    ImmutableUtils.compress(this.timeoutPeriodSecDown);
                }
            }
        
            @Override()
            public final void __setImmutable(boolean compress) {
                if (!__mutable) {
                    return;
                }
                __setImmutable0(compress);
                __mutable = false;
            }

                  
            /**
             * Hashes the stored Integers, not the getter results. An unset field contributes 0,
             * while one set explicitly to 60 contributes Integer.hashCode(60) = 60, so the two
             * hash differently.
             */
            public int hashCode() {
                final int PRIME = 31;
                int result = -1373215411;
                result = ((PRIME*result)+((this.proactiveCheckPeriodSec == null)? 0 :this.proactiveCheckPeriodSec.hashCode()));
                result = ((PRIME*result)+((this.timeoutPeriodSecOverload == null)? 0 :this.timeoutPeriodSecOverload.hashCode()));
                result = ((PRIME*result)+((this.timeoutPeriodSecDown == null)? 0 :this.timeoutPeriodSecDown.hashCode()));
                return result;
            }
            
            /**
             * Compares the raw fields. A fresh LoadBalancing does not equal one built with
             * withProactiveCheckPeriodSec(60), even though both getters return 60.
             */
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
                final Service.ServiceDefinition.LoadBalancing that = ((Service.ServiceDefinition.LoadBalancing) obj);
                if (this.proactiveCheckPeriodSec == null) {
                    if (that.proactiveCheckPeriodSec!= null) {
                        return false;
                    }
                } else {
                    if (!this.proactiveCheckPeriodSec.equals(that.proactiveCheckPeriodSec)) {
                        return false;
                    }
                }
                if (this.timeoutPeriodSecOverload == null) {
                    if (that.timeoutPeriodSecOverload!= null) {
                        return false;
                    }
                } else {
                    if (!this.timeoutPeriodSecOverload.equals(that.timeoutPeriodSecOverload)) {
                        return false;
                    }
                }
                if (this.timeoutPeriodSecDown == null) {
                    if (that.timeoutPeriodSecDown!= null) {
                        return false;
                    }
                } else {
                    if (!this.timeoutPeriodSecDown.equals(that.timeoutPeriodSecDown)) {
                        return false;
                    }
                }
                return true;
            }
            
            @Override()
            public String toString() {
                return JaxbUtils.toString(this);
            }

                  
            /**
             * No checks are made: all three attributes are optional and the getters supply
             * defaults when they are absent.
             */
            public void validate()
                throws ValidationException
            {
            }    
            
            @Override()
            public JaxbSchemaInfo schemaInfo() {
                return SCHEMA_INFO();
            }
            
            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }


        // Holds four required boolean attributes and a required URI string. The booleans are
        // primitives, so after the no-arg constructor they read false, and only the URI can be
        // missing.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class MessageOptions
            implements SchemaAware, Validatable, MakeImmutable
        {

            
            @XmlAttribute(name = "schema-validate-output", required = true)
            protected boolean schemaValidateOutput;
            @XmlAttribute(name = "schema-validate-input", required = true)
            protected boolean schemaValidateInput;
            @XmlAttribute(name = "use-fast-infoset", required = true)
            protected boolean useFastInfoset;
            @XmlAttribute(name = "use-fast-infoset-dictionary", required = true)
            protected boolean useFastInfosetDictionary;
            /**
             * Typed as anyURI in the schema but held as a plain String; nothing here parses it.
             */
            @XmlAttribute(name = "fast-infoset-dictionary-URI", required = true)
            @XmlSchemaType(name = "anyURI")
            protected String fastInfosetDictionaryURI;
                                        @XmlTransient
            private boolean __mutable = true;

            
            public MessageOptions() {
            }
            
            /**
             * Sets all five attributes through the guarded setters in declaration order.
             */
            public MessageOptions(boolean schemaValidateOutput,boolean schemaValidateInput,boolean useFastInfoset,boolean useFastInfosetDictionary,String fastInfosetDictionaryURI) {
                setSchemaValidateOutput(schemaValidateOutput);
                setSchemaValidateInput(schemaValidateInput);
                setUseFastInfoset(useFastInfoset);
                setUseFastInfosetDictionary(useFastInfosetDictionary);
                setFastInfosetDictionaryURI(fastInfosetDictionaryURI);
            }

            
            
            public boolean isSchemaValidateOutput() {
                
                return schemaValidateOutput;
            }

            /**
             * Guarded setter; each boolean setter here follows the same pattern.
             */
            public void setSchemaValidateOutput(boolean value) {
                __checkMutable();
                this.schemaValidateOutput = value;
            }

            public boolean isSchemaValidateInput() {
                
                return schemaValidateInput;
            }

            public void setSchemaValidateInput(boolean value) {
                __checkMutable();
                this.schemaValidateInput = value;
            }

            public boolean isUseFastInfoset() {
                
                return useFastInfoset;
            }

            public void setUseFastInfoset(boolean value) {
                __checkMutable();
                this.useFastInfoset = value;
            }

            public boolean isUseFastInfosetDictionary() {
                
                return useFastInfosetDictionary;
            }

            public void setUseFastInfosetDictionary(boolean value) {
                __checkMutable();
                this.useFastInfosetDictionary = value;
            }

            public String getFastInfosetDictionaryURI() {
                
                return this.fastInfosetDictionaryURI;
            }

            /**
             * Guarded setter. Null leaves the required URI unset, which validate then checks.
             */
            public void setFastInfosetDictionaryURI(String value) {
                __checkMutable();
                this.fastInfosetDictionaryURI = value;
            }

            public Service.ServiceDefinition.MessageOptions withSchemaValidateOutput(boolean value) {
                setSchemaValidateOutput(value);
                return this;
            }

            public Service.ServiceDefinition.MessageOptions withSchemaValidateInput(boolean value) {
                setSchemaValidateInput(value);
                return this;
            }

            public Service.ServiceDefinition.MessageOptions withUseFastInfoset(boolean value) {
                setUseFastInfoset(value);
                return this;
            }

            public Service.ServiceDefinition.MessageOptions withUseFastInfosetDictionary(boolean value) {
                setUseFastInfosetDictionary(value);
                return this;
            }

            public Service.ServiceDefinition.MessageOptions withFastInfosetDictionaryURI(String value) {
                setFastInfosetDictionaryURI(value);
                return this;
            }

            
            protected void __checkMutable() {
                if ( !__mutable) {
                    throw new CannotMutateImmutable();
                }
            }
            
            @Override()
            public boolean __isMutable() {
                return __mutable;
            }
            
            /**
             * Only the URI string goes to ImmutableUtils.compress; the primitive flags need no
             * handling.
             */
            protected void __setImmutable0(boolean compress) {
                if (compress) {
                    ImmutableUtils.compress(this.fastInfosetDictionaryURI);
                }
            }
        
            @Override()
            public final void __setImmutable(boolean compress) {
                if (!__mutable) {
                    return;
                }
                __setImmutable0(compress);
                __mutable = false;
            }

                  
            /**
             * Boolean.hashCode is 1231 for true and 1237 for false, so each flag always adds a
             * nonzero term. Worked first step: 31 × 1858737373 wraps to 1786283715, and adding
             * 1231 gives 1786284946 when schemaValidateOutput is true, or 1786284952 when it is
             * false.
             */
            public int hashCode() {
                final int PRIME = 31;
                int result = 1858737373;
                result = ((PRIME*result)+ Boolean.valueOf(this.schemaValidateOutput).hashCode());
                result = ((PRIME*result)+ Boolean.valueOf(this.schemaValidateInput).hashCode());
                result = ((PRIME*result)+ Boolean.valueOf(this.useFastInfoset).hashCode());
                result = ((PRIME*result)+ Boolean.valueOf(this.useFastInfosetDictionary).hashCode());
                result = ((PRIME*result)+((this.fastInfosetDictionaryURI == null)? 0 :this.fastInfosetDictionaryURI.hashCode()));
                return result;
            }
            
            /**
             * Compares the four flags with != and the URI with equals, where null matches only
             * null.
             */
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
                final Service.ServiceDefinition.MessageOptions that = ((Service.ServiceDefinition.MessageOptions) obj);
                if (this.schemaValidateOutput!= that.schemaValidateOutput) {
                    return false;
                }
                if (this.schemaValidateInput!= that.schemaValidateInput) {
                    return false;
                }
                if (this.useFastInfoset!= that.useFastInfoset) {
                    return false;
                }
                if (this.useFastInfosetDictionary!= that.useFastInfosetDictionary) {
                    return false;
                }
                if (this.fastInfosetDictionaryURI == null) {
                    if (that.fastInfosetDictionaryURI!= null) {
                        return false;
                    }
                } else {
                    if (!this.fastInfosetDictionaryURI.equals(that.fastInfosetDictionaryURI)) {
                        return false;
                    }
                }
                return true;
            }
            
            @Override()
            public String toString() {
                return JaxbUtils.toString(this);
            }

                  
            public void validate()
                throws ValidationException
            {
                // Only the URI is checked, because the four primitive flags can never be null.
                ValidationUtils.notNull(this, fastInfosetDictionaryURI, "fastInfosetDictionaryURI");
            }    
            
            @Override()
            public JaxbSchemaInfo schemaInfo() {
                return SCHEMA_INFO();
            }
            
            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }


        // Has the same single-name shape as Identification but is a separate class. Because equals
        // uses getClass, a ServiceType and an Identification with the same name are never equal.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ServiceType
            implements SchemaAware, Validatable, MakeImmutable
        {

            
            @XmlAttribute(required = true)
            protected String name;
                                        @XmlTransient
            private boolean __mutable = true;

            
            public ServiceType() {
            }
            
            public ServiceType(String name) {
                // Goes through setName, so the guard runs; on a new object it always passes.
                setName(name);
            }

            
            
            public String getName() {
                
                return this.name;
            }

            public void setName(String value) {
                __checkMutable();
                this.name = value;
            }

            public Service.ServiceDefinition.ServiceType withName(String value) {
                setName(value);
                return this;
            }

            
            protected void __checkMutable() {
                if ( !__mutable) {
                    throw new CannotMutateImmutable();
                }
            }
            
            @Override()
            public boolean __isMutable() {
                return __mutable;
            }
            
            /**
             * Freezing here only passes name to ImmutableUtils.compress, and only when compress is
             * true.
             */
            protected void __setImmutable0(boolean compress) {
                if (compress) {
                    ImmutableUtils.compress(this.name);
                }
            }
        
            @Override()
            public final void __setImmutable(boolean compress) {
                if (!__mutable) {
                    return;
                }
                __setImmutable0(compress);
                __mutable = false;
            }

                  
            /**
             * Its seed differs from Identification's, so equal names give different hashes in the
             * two types.
             */
            public int hashCode() {
                final int PRIME = 31;
                int result = -1055489783;
                result = ((PRIME*result)+((this.name == null)? 0 :this.name.hashCode()));
                return result;
            }
            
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
                final Service.ServiceDefinition.ServiceType that = ((Service.ServiceDefinition.ServiceType) obj);
                if (this.name == null) {
                    if (that.name!= null) {
                        return false;
                    }
                } else {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                }
                return true;
            }
            
            @Override()
            public String toString() {
                return JaxbUtils.toString(this);
            }

                  
            public void validate()
                throws ValidationException
            {
                // name is the only required field and the only one checked.
                ValidationUtils.notNull(this, name, "name");
            }    
            
            @Override()
            public JaxbSchemaInfo schemaInfo() {
                return SCHEMA_INFO();
            }
            
            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }


        // Holds a required primitive ssl flag plus two optional Integer timeouts. Their getters
        // fill in 2000 and 60000 milliseconds when they are unset.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class TcpOptions
            implements SchemaAware, Validatable, MakeImmutable
        {

            
            @XmlAttribute(required = true)
            protected boolean ssl;
            @XmlAttribute(name = "connect-timeout-ms")
            protected Integer connectTimeoutMs;
            @XmlAttribute(name = "read-timeout-ms")
            protected Integer readTimeoutMs;
                                        @XmlTransient
            private boolean __mutable = true;

            
            public TcpOptions() {
            }
            
            /**
             * Sets only ssl; both timeouts stay null, so their getters report the defaults.
             */
            public TcpOptions(boolean ssl) {
                setSsl(ssl);
            }

            
            
            public boolean isSsl() {
                
                return ssl;
            }

            public void setSsl(boolean value) {
                __checkMutable();
                this.ssl = value;
            }

            /**
             * Returns 2000 when unset, otherwise the stored value. As with LoadBalancing, the int
             * result hides whether the value was explicit.
             */
            public int getConnectTimeoutMs() {
                if (connectTimeoutMs == null) {
                    return  2000;
                } else {
                    return connectTimeoutMs;
                }
            }

            /**
             * Null restores the 2000 ms default.
             */
            public void setConnectTimeoutMs(Integer value) {
                __checkMutable();
                this.connectTimeoutMs = value;
            }

            /**
             * Returns 60000 when unset, which is 60 seconds in milliseconds, otherwise the stored
             * value.
             */
            public int getReadTimeoutMs() {
                if (readTimeoutMs == null) {
                    return  60000;
                } else {
                    return readTimeoutMs;
                }
            }

            public void setReadTimeoutMs(Integer value) {
                __checkMutable();
                this.readTimeoutMs = value;
            }

            public Service.ServiceDefinition.TcpOptions withSsl(boolean value) {
                setSsl(value);
                return this;
            }

            public Service.ServiceDefinition.TcpOptions withConnectTimeoutMs(Integer value) {
                setConnectTimeoutMs(value);
                return this;
            }

            public Service.ServiceDefinition.TcpOptions withReadTimeoutMs(Integer value) {
                setReadTimeoutMs(value);
                return this;
            }

            
            protected void __checkMutable() {
                if ( !__mutable) {
                    throw new CannotMutateImmutable();
                }
            }
            
            @Override()
            public boolean __isMutable() {
                return __mutable;
            }
            
            /**
             * Only the two Integer timeouts go to ImmutableUtils.compress, and only when compress
             * is true.
             */
            protected void __setImmutable0(boolean compress) {
                if (compress) {
                    ImmutableUtils.compress(this.connectTimeoutMs);
                    ImmutableUtils.compress(this.readTimeoutMs);
                }
            }
        
            @Override()
            public final void __setImmutable(boolean compress) {
                if (!__mutable) {
                    return;
                }
                __setImmutable0(compress);
                __mutable = false;
            }

                  
            /**
             * Hashes ssl through Boolean.hashCode (1231 or 1237) and the raw timeouts. A timeout
             * set explicitly to 2000 hashes differently from an unset one.
             */
            public int hashCode() {
                final int PRIME = 31;
                int result = 693354179;
                result = ((PRIME*result)+ Boolean.valueOf(this.ssl).hashCode());
                result = ((PRIME*result)+((this.connectTimeoutMs == null)? 0 :this.connectTimeoutMs.hashCode()));
                result = ((PRIME*result)+((this.readTimeoutMs == null)? 0 :this.readTimeoutMs.hashCode()));
                return result;
            }
            
            /**
             * Compares ssl with != and the timeouts by their stored Integer values, so an explicit
             * default is not equal to an unset field.
             */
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
                final Service.ServiceDefinition.TcpOptions that = ((Service.ServiceDefinition.TcpOptions) obj);
                if (this.ssl!= that.ssl) {
                    return false;
                }
                if (this.connectTimeoutMs == null) {
                    if (that.connectTimeoutMs!= null) {
                        return false;
                    }
                } else {
                    if (!this.connectTimeoutMs.equals(that.connectTimeoutMs)) {
                        return false;
                    }
                }
                if (this.readTimeoutMs == null) {
                    if (that.readTimeoutMs!= null) {
                        return false;
                    }
                } else {
                    if (!this.readTimeoutMs.equals(that.readTimeoutMs)) {
                        return false;
                    }
                }
                return true;
            }
            
            @Override()
            public String toString() {
                return JaxbUtils.toString(this);
            }

                  
            /**
             * No checks are made: ssl is a primitive that cannot be null, and both timeouts are
             * optional with getter defaults.
             */
            public void validate()
                throws ValidationException
            {
            }    
            
            @Override()
            public JaxbSchemaInfo schemaInfo() {
                return SCHEMA_INFO();
            }
            
            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }

    }

}
