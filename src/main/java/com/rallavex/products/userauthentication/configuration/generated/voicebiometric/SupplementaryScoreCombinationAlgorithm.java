package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for supplementary-score-combination-algorithm.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="supplementary-score-combination-algorithm">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="average"/>
 *     &lt;enumeration value="sum"/>
 *     &lt;enumeration value="ratio-no-offset"/>
 *     &lt;enumeration value="ratio-with-offset"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "supplementary-score-combination-algorithm")
@XmlEnum
public enum SupplementaryScoreCombinationAlgorithm {

    @XmlEnumValue("average")
    AVERAGE("average"),
    @XmlEnumValue("sum")
    SUM("sum"),
    @XmlEnumValue("ratio-no-offset")
    RATIO_NO_OFFSET("ratio-no-offset"),
    @XmlEnumValue("ratio-with-offset")
    RATIO_WITH_OFFSET("ratio-with-offset");
    private final String value;

    SupplementaryScoreCombinationAlgorithm(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SupplementaryScoreCombinationAlgorithm fromValue(String v) {
        for (SupplementaryScoreCombinationAlgorithm c: SupplementaryScoreCombinationAlgorithm.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
