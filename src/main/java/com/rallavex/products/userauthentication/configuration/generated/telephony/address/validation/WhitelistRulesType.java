package com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for whitelist-rulesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="whitelist-rulesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="prefix-sequence"/>
 *         &lt;element ref="regex"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "whitelist-rulesType", propOrder = {
    "prefixSequenceAndRegex"
})
public class WhitelistRulesType {

    @XmlElements({
        @XmlElement(name = "prefix-sequence", type = PrefixSequenceType.class),
        @XmlElement(name = "regex", type = RegexType.class)
    })
    protected List<RuleType> prefixSequenceAndRegex;

    /**
     * Gets the value of the prefixSequenceAndRegex property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the prefixSequenceAndRegex property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrefixSequenceAndRegex().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PrefixSequenceType }
     * {@link RegexType }
     * 
     * 
     */
    public List<RuleType> getPrefixSequenceAndRegex() {
        if (prefixSequenceAndRegex == null) {
            prefixSequenceAndRegex = new ArrayList<RuleType>();
        }
        return this.prefixSequenceAndRegex;
    }

}
