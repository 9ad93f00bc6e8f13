/*
 * Names the twenty endpoint kinds a configuration can declare. Each is written as a protocol
 * prefix, a double hyphen, then the service, such as "rest--onboarding" or "pbx--fastagi". One
 * service can appear under several protocols; biometric functions, for example, appear under
 * webservice, rest, mrcp and sip. Constants bind to XML text in the common configuration
 * namespace, and value() and fromValue() convert between constant and text.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "endpoint-type", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
@XmlEnum
public enum EndpointType {

    @XmlEnumValue("webservice--biometric-admin")
    WEBSERVICE_BIOMETRIC_ADMIN("webservice--biometric-admin"),
    @XmlEnumValue("webservice--biometric-functions")
    WEBSERVICE_BIOMETRIC_FUNCTIONS("webservice--biometric-functions"),
    @XmlEnumValue("webservice--biometric-advanced-functions")
    WEBSERVICE_BIOMETRIC_ADVANCED_FUNCTIONS("webservice--biometric-advanced-functions"),
    @XmlEnumValue("webservice--onboarding")
    WEBSERVICE_ONBOARDING("webservice--onboarding"),
    /**
     * After the double hyphen this XML text keeps camel case, as in
     * "webservice--authenticationByCall", unlike the hyphenated service names above, while the
     * constant name splits it into words.
     */
    @XmlEnumValue("webservice--authenticationByCall")
    WEBSERVICE_AUTHENTICATION_BY_CALL("webservice--authenticationByCall"),
    @XmlEnumValue("rest--biometric-admin")
    REST_BIOMETRIC_ADMIN("rest--biometric-admin"),
    @XmlEnumValue("rest--biometric-functions")
    REST_BIOMETRIC_FUNCTIONS("rest--biometric-functions"),
    @XmlEnumValue("rest--biometric-advanced-functions")
    REST_BIOMETRIC_ADVANCED_FUNCTIONS("rest--biometric-advanced-functions"),
    @XmlEnumValue("rest--onboarding")
    REST_ONBOARDING("rest--onboarding"),
    @XmlEnumValue("rest--authenticationByCall")
    REST_AUTHENTICATION_BY_CALL("rest--authenticationByCall"),
    @XmlEnumValue("rest--authenticationByData")
    REST_AUTHENTICATION_BY_DATA("rest--authenticationByData"),
    @XmlEnumValue("socket--authenticationByCall")
    SOCKET_AUTHENTICATION_BY_CALL("socket--authenticationByCall"),
    @XmlEnumValue("socket--authenticationByData")
    SOCKET_AUTHENTICATION_BY_DATA("socket--authenticationByData"),
    @XmlEnumValue("mrcp--biometric-functions")
    MRCP_BIOMETRIC_FUNCTIONS("mrcp--biometric-functions"),
    @XmlEnumValue("sip--biometric-functions")
    SIP_BIOMETRIC_FUNCTIONS("sip--biometric-functions"),
    @XmlEnumValue("pbx--fastagi")
    PBX_FASTAGI("pbx--fastagi"),
    @XmlEnumValue("rest--audioCapture")
    REST_AUDIO_CAPTURE("rest--audioCapture"),

    /**
     * Rest call to Audio Management Service
     *
     */
    @XmlEnumValue("rest--ams")
    REST_AMS("rest--ams"),

    /**
     * Rest call to get data for installed Reports
     *
     */
    @XmlEnumValue("rest--reporting-data")
    REST_REPORTING_DATA("rest--reporting-data"),

    /**
     * Rest call to get operational data for Reporting
     *
     */
    @XmlEnumValue("rest--reporting-operational")
    REST_REPORTING_OPERATIONAL("rest--reporting-operational");
    /**
     * fromValue() matches against this text and value() returns it. It must equal the XmlEnumValue
     * of the same constant, or manual conversion and JAXB mapping would disagree.
     */
    private final String value;

    EndpointType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all twenty constants in declaration order and returns the first whose text equals v
     * exactly. Because every text is distinct, at most one can match, and no match throws
     * IllegalArgumentException with v as its message.
     */
    public static EndpointType fromValue(String v) {
        for (EndpointType c: EndpointType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
