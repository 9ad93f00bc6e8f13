/*
 * Root XML element weighted-load-balancer, holding an ordered list of Service entries. The list is
 * created lazily by getService, and withService appends through it. Freezing replaces the field
 * with the list returned by ImmutableUtils.immutableList and then clears the mutability flag, with
 * a guard that makes repeat calls do nothing. validate hands the whole list to
 * ValidationUtils.validateCollection.
 */
package com.rallavex.products.userauthentication.configuration.legacy.loadbalancing.v1;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbObject;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "service")
@XmlRootElement(name = "weighted-load-balancer")
public class WeightedLoadBalancer implements JaxbObject<WeightedLoadBalancer>, SchemaAware, Validatable, MakeImmutable
{
    protected List<Service> service;
    @XmlTransient
    private boolean __mutable = true;

    /**
     * Returns the live list, not a copy, so callers add to or remove from this object's list
     * directly.
     */
    public List<Service> getService()
    {
        if (service == null)
        {
            service = new ArrayList<Service>();
        }
        return this.service;
    }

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

    /**
     * Replaces the list reference itself, so any list obtained earlier from getService is no
     * longer the one this object holds.
     */
    protected void __setImmutable0(boolean compress)
    {
        service = ImmutableUtils.immutableList(service, compress);
    }

    public final void __setImmutable(boolean compress)
    {
        if (!__mutable)
        {
            return;
        }
        __setImmutable0(compress);
        __mutable = false;
    }

    /**
     * A null list adds 0, but an empty ArrayList hashes to 1. So an object whose getService was
     * called differs in hash, and in equals, from one that never created the list.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = 327504762;
        result = PRIME * result + ((this.service == null) ? 0 : this.service.hashCode());
        return result;
    }

    public boolean equals(Object obj) 
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final WeightedLoadBalancer that = (WeightedLoadBalancer) obj;
        if (this.service == null)
        {
            if (that.service != null)
                return false;
        }
        else if (!this.service.equals(that.service))
            return false;

        return true;
    }

    public String toString()
    {
        return JaxbUtils.toString(this);
    }

    /**
     * Wraps this object under the fixed qualified name so it can be marshalled with its element
     * name.
     */
    public JAXBElement<? extends WeightedLoadBalancer> asJaxbElement()
    {
        return new JAXBElement<WeightedLoadBalancer>(__VS_qname_WeightedLoadBalancer, WeightedLoadBalancer.class, this);
    }

    /**
     * A null array is ignored, and null elements are added as they are. Calling withService() with
     * no arguments never reaches getService, so service stays null.
     */
    public WeightedLoadBalancer withService(Service... values)
    {
        if (values != null)
        {
            for(Service value : values)
            {
                getService().add(value);
            }
        }
        return this;
    }

    private static final String __VS_NameSpace = "http://uri.rallavex.com/valid/weighted-load-balancer";

    /**
     * Built once from the namespace and the element name, and returned by both qname and
     * asJaxbElement.
     */
    @XmlTransient
    private static final QName  __VS_qname_WeightedLoadBalancer = new QName(__VS_NameSpace,"weighted-load-balancer");

    public QName qname()
    {
        return __VS_qname_WeightedLoadBalancer;
    }

    public boolean hasRealQName()
    {
        return true;
    }

    /**
     * Passes the list, which may be null, with a flag to validateCollection.
     */
    public void validate() throws ValidationException
    {
        ValidationUtils.validateCollection(this, service, true, "service");
    }

    public JaxbSchemaInfo schemaInfo()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() { return _SCHEMA_INFORMATION.getInstance(); }


}
