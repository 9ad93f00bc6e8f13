/*
 * JAXB registry for this package: each method returns a new, default-constructed instance of one
 * bound type, so a JAXBContext can build WeightedLoadBalancer, Resource, Service and the types
 * nested in Service.
 */
package com.rallavex.products.userauthentication.configuration.legacy.loadbalancing.v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Service.ServiceDefinition.TcpOptions createServiceServiceDefinitionTcpOptions() {
        return new Service.ServiceDefinition.TcpOptions();
    }

    public WeightedLoadBalancer createWeightedLoadBalancer() {
        return new WeightedLoadBalancer();
    }

    public Service.ServiceDefinition.MessageOptions createServiceServiceDefinitionMessageOptions() {
        return new Service.ServiceDefinition.MessageOptions();
    }

    public Service.Resource createServiceResource() {
        return new Service.Resource();
    }

    public Service.ServiceDefinition.ServiceType createServiceServiceDefinitionServiceType() {
        return new Service.ServiceDefinition.ServiceType();
    }

    public Service createService() {
        return new Service();
    }

    public Service.ServiceDefinition.LoadBalancing createServiceServiceDefinitionLoadBalancing() {
        return new Service.ServiceDefinition.LoadBalancing();
    }

    public Service.ServiceDefinition.Identification createServiceServiceDefinitionIdentification() {
        return new Service.ServiceDefinition.Identification();
    }

    public Service.ServiceDefinition createServiceServiceDefinition() {
        return new Service.ServiceDefinition();
    }

    /**
     * No setters run here, so the returned Resource has a null host and 0 for port and weighting
     * until they are set or unmarshalled.
     */
    public Resource createResource() {
        return new Resource();
    }

}
