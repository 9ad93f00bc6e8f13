package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retry-settings", propOrder = {
    "totalCumulative",
    "allowedUserForced",
    "allowedSystemForced",
    "otpEntry"
})
public class RetrySettings {

    @XmlElement(name = "total-cumulative", defaultValue = "3")
    protected int totalCumulative;
    @XmlElement(name = "allowed-user-forced", required = true)
    protected RetrySetting allowedUserForced;
    @XmlElement(name = "allowed-system-forced", required = true)
    protected RetrySetting allowedSystemForced;
    @XmlElement(name = "otp-entry", required = true)
    protected RetrySetting otpEntry;

    /**
     * Gets the value of the totalCumulative property.
     *
     * @return
     *     possible object is
     *     {@link int }
     *
     */
    public int getTotalCumulative() {
        return totalCumulative;
    }

    /**
     * Sets the value of the totalCumulative property.
     *
     * @param value
     *     allowed object is
     *     {@link int }
     *
     */
    public void setTotalCumulative(int value) {
        this.totalCumulative = value;
    }

    /**
     * Gets the value of the allowedUserForced property.
     *
     * @return
     *     possible object is
     *     {@link RetrySetting }
     *
     */
    public RetrySetting getAllowedUserForced() {
        return allowedUserForced;
    }

    /**
     * Sets the value of the allowedUserForced property.
     *
     * @param value
     *     allowed object is
     *     {@link RetrySetting }
     *
     */
    public void setAllowedUserForced(RetrySetting value) {
        this.allowedUserForced = value;
    }

    /**
     * Gets the value of the allowedSystemForced property.
     *
     * @return
     *     possible object is
     *     {@link RetrySetting }
     *
     */
    public RetrySetting getAllowedSystemForced() {
        return allowedSystemForced;
    }

    /**
     * Sets the value of the allowedSystemForced property.
     *
     * @param value
     *     allowed object is
     *     {@link RetrySetting }
     *
     */
    public void setAllowedSystemForced(RetrySetting value) {
        this.allowedSystemForced = value;
    }

    /**
     * Gets the value of the otpEntry property.
     *
     * @return
     *     possible object is
     *     {@link RetrySetting }
     *
     */
    public RetrySetting getOtpEntry() {
        return otpEntry;
    }

    /**
     * Sets the value of the otpEntry property.
     *
     * @param value
     *     allowed object is
     *     {@link RetrySetting }
     *
     */
    public void setOtpEntry(RetrySetting value) {
        this.otpEntry = value;
    }

}
