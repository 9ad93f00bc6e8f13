/*
 * Declares an abstract JAXB type that adds no fields and only sits between the verification
 * configuration it extends and the two identification subclasses.
 */
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for abstract-identification-configuration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstract-identification-configuration")
@XmlSeeAlso({
    // Listing these subclasses lets a JAXB context built from the base type also bind both
    // concrete forms.
    TextDependentIdentification.class,
    TextIndependentIdentification.class
})
public abstract class AbstractIdentificationConfiguration
    extends AbstractVerificationConfiguration
{


}
