/*
 * Holds the fields every function record in the debug XML shares: execution data, two
 * whitespace-collapsed strings, start and stop timestamps, and a voiceprint id. JAXB binds the
 * protected fields directly. It writes executionData, biometricFunction and biometricType as
 * elements in propOrder order, and the other three fields as attributes. The subclasses listed in
 * XmlSeeAlso add their own elements after these. The getters and setters only read and write the
 * fields, so nothing is checked or derived here.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstract-alize-function", propOrder = {
    "executionData",
    "biometricFunction",
    "biometricType"
})
@XmlSeeAlso({
    // Because the subclasses are listed here, a JAXBContext built from this type also knows them,
    // so a record can be read back as its concrete subclass. Any new subclass must be added to
    // this list as well.
    EnrolmentFunction.class,
    VerificationFunction.class,
    ForensicAnalysisFunction.class
})
public abstract class AbstractAlizeFunction {

    @XmlElement(name = "execution-data", required = true)
    protected ExecutionData executionData;
    // CollapsedStringAdapter acts on unmarshal: it trims the value and turns each inner run of
    // whitespace into one space, so "  verify \n  now " is read as "verify now". On marshal the
    // string is written unchanged.
    @XmlElement(name = "biometric-function", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String biometricFunction;
    @XmlElement(name = "biometric-type", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String biometricType;
    @XmlAttribute(name = "date-time-started", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTimeStarted;
    // Unlike the start time, this attribute is not required, so a null value means the attribute
    // is left out when written.
    @XmlAttribute(name = "date-time-stopped")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTimeStopped;
    @XmlAttribute(name = "voiceprint-id", required = true)
    protected String voiceprintId;

    public ExecutionData getExecutionData() {
        return executionData;
    }

    public void setExecutionData(ExecutionData value) {
        this.executionData = value;
    }

    public String getBiometricFunction() {
        return biometricFunction;
    }

    public void setBiometricFunction(String value) {
        this.biometricFunction = value;
    }

    public String getBiometricType() {
        return biometricType;
    }

    public void setBiometricType(String value) {
        this.biometricType = value;
    }

    public XMLGregorianCalendar getDateTimeStarted() {
        return dateTimeStarted;
    }

    public void setDateTimeStarted(XMLGregorianCalendar value) {
        this.dateTimeStarted = value;
    }

    public XMLGregorianCalendar getDateTimeStopped() {
        return dateTimeStopped;
    }

    public void setDateTimeStopped(XMLGregorianCalendar value) {
        this.dateTimeStopped = value;
    }

    public String getVoiceprintId() {
        return voiceprintId;
    }

    public void setVoiceprintId(String value) {
        this.voiceprintId = value;
    }
}
