/*
 * Function record for forensic analysis. After the shared elements, it writes the analysed audio
 * as a string and then a required ForensicMetaInfo holding the numeric results.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "forensic-analysis-function", propOrder = {
    "analysedAudio",
    "forensicMetaInfo"
})
public class ForensicAnalysisFunction extends AbstractAlizeFunction {

    // Unlike biometric-function, this string has no CollapsedStringAdapter, so its whitespace is
    // kept as read.
    @XmlElement(name = "analysed-audio", required = true)
    protected String analysedAudio;
    @XmlElement(name = "forensic-meta-info", required = true)
    protected ForensicMetaInfo forensicMetaInfo;

    public String getAnalysedAudio() {
        return analysedAudio;
    }

    public void setAnalysedAudio(String value) {
        this.analysedAudio = value;
    }

    public ForensicMetaInfo getForensicMetaInfo() {
        return forensicMetaInfo;
    }

    public void setForensicMetaInfo(ForensicMetaInfo value) {
        this.forensicMetaInfo = value;
    }
}
