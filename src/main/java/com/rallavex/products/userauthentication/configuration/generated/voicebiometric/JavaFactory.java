package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "java-factory", propOrder = {
    "parameters"
})
public class JavaFactory {

    protected Parameters parameters;
    @XmlAttribute(name = "qualified-class", required = true)
    protected String qualifiedClass;

    /**
     * Gets the value of the parameters property.
     *
     * @return
     *     possible object is
     *     {@link Parameters }
     *
     */
    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     *
     * @param value
     *     allowed object is
     *     {@link Parameters }
     *
     */
    public void setParameters(Parameters value) {
        this.parameters = value;
    }

    /**
     * Gets the value of the qualifiedClass property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getQualifiedClass() {
        return qualifiedClass;
    }

    /**
     * Sets the value of the qualifiedClass property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setQualifiedClass(String value) {
        this.qualifiedClass = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "parameter"
    })
    public static class Parameters {

        @XmlElement(required = true)
        protected List<ClassParameter> parameter;

        /**
         * Gets the value of the parameter property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the parameter property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getParameter().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ClassParameter }
         *
         *
         */
        public List<ClassParameter> getParameter() {
            if (parameter == null) {
                parameter = new ArrayList<ClassParameter>();
            }
            return this.parameter;
        }

    }

}
