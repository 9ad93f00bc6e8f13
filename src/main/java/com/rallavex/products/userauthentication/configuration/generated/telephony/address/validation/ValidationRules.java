package com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="blacklist-rules"/>
 *         &lt;element ref="whitelist-rules"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "blacklistRulesAndWhitelistRules"
})
@XmlRootElement(name = "validation-rules")
public class ValidationRules {

    @XmlElements({
        @XmlElement(name = "blacklist-rules", type = BlacklistRulesType.class),
        @XmlElement(name = "whitelist-rules", type = WhitelistRulesType.class)
    })
    protected List<Object> blacklistRulesAndWhitelistRules;

    /**
     * Gets the value of the blacklistRulesAndWhitelistRules property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the blacklistRulesAndWhitelistRules property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBlacklistRulesAndWhitelistRules().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BlacklistRulesType }
     * {@link WhitelistRulesType }
     * 
     * 
     */
    public List<Object> getBlacklistRulesAndWhitelistRules() {
        if (blacklistRulesAndWhitelistRules == null) {
            blacklistRulesAndWhitelistRules = new ArrayList<Object>();
        }
        return this.blacklistRulesAndWhitelistRules;
    }

}
