/*
 * Chooses how a client is matched, through a required match-type naming a MatchClientByType and an
 * optional regular expression string.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "match-client-by", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "matchType",
    "matchRegularExpression"
})
public class MatchClientBy {

    // Schema type NCName restricts the text to names without colons or spaces, which the
    // hyphenated enum values satisfy.
    @XmlElement(name = "match-type", required = true)
    @XmlSchemaType(name = "NCName")
    protected MatchClientByType matchType;
    @XmlElement(name = "match-regular-expression")
    protected String matchRegularExpression;

    public MatchClientByType getMatchType() {
        return matchType;
    }

    public void setMatchType(MatchClientByType value) {
        this.matchType = value;
    }

    // Returns the stored pattern as text, or null when match-regular-expression was absent; this
    // class neither compiles nor checks it.
    public String getMatchRegularExpression() {
        return matchRegularExpression;
    }

    public void setMatchRegularExpression(String value) {
        this.matchRegularExpression = value;
    }

}
