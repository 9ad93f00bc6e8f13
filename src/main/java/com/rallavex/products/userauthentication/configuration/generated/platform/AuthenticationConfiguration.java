/*
 * Binds the top-level authentication configuration: a required defaults block carrying
 * interrogator and svp settings, followed by a repeated service element collected into a list.
 * JAXB fills the fields directly and writes the children in propOrder order.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authentication-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "defaults",
    "service"
})
public class AuthenticationConfiguration {

    @XmlElement(required = true)
    protected AuthenticationConfiguration.Defaults defaults;
    // Each service element read adds one Service to this list, in document order.
    @XmlElement(required = true)
    protected List<Service> service;

    public AuthenticationConfiguration.Defaults getDefaults() {
        return defaults;
    }

    public void setDefaults(AuthenticationConfiguration.Defaults value) {
        this.defaults = value;
    }

    // Lazily creates the list so it is never null. With no setter, services are added through the
    // returned list, and input with no service elements yields an empty list.
    public List<Service> getService() {
        if (service == null) {
            service = new ArrayList<>();
        }
        return this.service;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "interrogator",
        "svp"
    })
    public static class Defaults {

        // Both children sit in the common configuration namespace and are marked required; either
        // is still null after reading XML that omits it.
        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected InterrogatorConfiguration interrogator;
        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected SvpConfiguration svp;

        public InterrogatorConfiguration getInterrogator() {
            return interrogator;
        }

        public void setInterrogator(InterrogatorConfiguration value) {
            this.interrogator = value;
        }

        public SvpConfiguration getSvp() {
            return svp;
        }

        public void setSvp(SvpConfiguration value) {
            this.svp = value;
        }

    }

}
