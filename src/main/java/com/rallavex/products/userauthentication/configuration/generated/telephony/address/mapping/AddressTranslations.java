package com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the address-translations root element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "characterRemoval",
    "sequenceReplacement",
    "regexReplacement"
})
@XmlRootElement(name = "address-translations")
public class AddressTranslations {

    @XmlElement(name = "character-removal", required = true)
    protected List<CharacterRemovalType> characterRemoval;
    @XmlElement(name = "sequence-replacement", required = true)
    protected List<SequenceReplacementType> sequenceReplacement;
    @XmlElement(name = "regex-replacement", required = true)
    protected List<RegexReplacementType> regexReplacement;

    /**
     * Gets the value of the characterRemoval property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the characterRemoval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCharacterRemoval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CharacterRemovalType }
     * 
     * 
     */
    public List<CharacterRemovalType> getCharacterRemoval() {
        if (characterRemoval == null) {
            characterRemoval = new ArrayList<CharacterRemovalType>();
        }
        return this.characterRemoval;
    }

    /**
     * Gets the value of the sequenceReplacement property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sequenceReplacement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSequenceReplacement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SequenceReplacementType }
     * 
     * 
     */
    public List<SequenceReplacementType> getSequenceReplacement() {
        if (sequenceReplacement == null) {
            sequenceReplacement = new ArrayList<SequenceReplacementType>();
        }
        return this.sequenceReplacement;
    }

    /**
     * Gets the value of the regexReplacement property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the regexReplacement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegexReplacement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RegexReplacementType }
     * 
     * 
     */
    public List<RegexReplacementType> getRegexReplacement() {
        if (regexReplacement == null) {
            regexReplacement = new ArrayList<RegexReplacementType>();
        }
        return this.regexReplacement;
    }

}
