package com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for blacklist-rulesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="blacklist-rulesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="numeric-digits-only"/>
 *         &lt;element name="regex" type="regex-type"/>
 *         &lt;element ref="prefix-sequence"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blacklist-rulesType", propOrder = {
    "numericDigitsOnlyAndRegexAndPrefixSequence"
})
public class BlacklistRulesType {

    @XmlElements({
        @XmlElement(name = "numeric-digits-only", type = NumericOnlyType.class),
        @XmlElement(name = "regex", type = RegexType.class),
        @XmlElement(name = "prefix-sequence", type = PrefixSequenceType.class)
    })
    protected List<RuleType> numericDigitsOnlyAndRegexAndPrefixSequence;

    /**
     * Gets the value of the numericDigitsOnlyAndRegexAndPrefixSequence property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the numericDigitsOnlyAndRegexAndPrefixSequence property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNumericDigitsOnlyAndRegexAndPrefixSequence().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NumericOnlyType }
     * {@link RegexType }
     * {@link PrefixSequenceType }
     * 
     * 
     */
    public List<RuleType> getNumericDigitsOnlyAndRegexAndPrefixSequence() {
        if (numericDigitsOnlyAndRegexAndPrefixSequence == null) {
            numericDigitsOnlyAndRegexAndPrefixSequence = new ArrayList<RuleType>();
        }
        return this.numericDigitsOnlyAndRegexAndPrefixSequence;
    }

}
