package com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sipTrunking",
    "xms",
    "monitoring"
})
@XmlRootElement(name = "xms-configuration")
public class XmsConfiguration {

    @XmlElement(name = "sip-trunking", required = true)
    protected SipTrunking sipTrunking;
    @XmlElement(required = true)
    protected Xms xms;
    @XmlElement(required = true)
    protected Monitoring monitoring;
    @XmlAttribute(name = "xms-configuration-file")
    protected String xmsConfigurationFile;

    /**
     * Gets the value of the sipTrunking property.
     * 
     * @return
     *     possible object is
     *     {@link SipTrunking }
     *     
     */
    public SipTrunking getSipTrunking() {
        return sipTrunking;
    }

    /**
     * Sets the value of the sipTrunking property.
     * 
     * @param value
     *     allowed object is
     *     {@link SipTrunking }
     *     
     */
    public void setSipTrunking(SipTrunking value) {
        this.sipTrunking = value;
    }

    /**
     * Gets the value of the xms property.
     * 
     * @return
     *     possible object is
     *     {@link Xms }
     *     
     */
    public Xms getXms() {
        return xms;
    }

    /**
     * Sets the value of the xms property.
     * 
     * @param value
     *     allowed object is
     *     {@link Xms }
     *     
     */
    public void setXms(Xms value) {
        this.xms = value;
    }

    /**
     * Gets the value of the monitoring property.
     * 
     * @return
     *     possible object is
     *     {@link Monitoring }
     *     
     */
    public Monitoring getMonitoring() {
        return monitoring;
    }

    /**
     * Sets the value of the monitoring property.
     * 
     * @param value
     *     allowed object is
     *     {@link Monitoring }
     *     
     */
    public void setMonitoring(Monitoring value) {
        this.monitoring = value;
    }

    /**
     * Gets the value of the xmsConfigurationFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmsConfigurationFile() {
        if (xmsConfigurationFile == null) {
            return "./etc/xmsconn.xml";
        } else {
            return xmsConfigurationFile;
        }
    }

    /**
     * Sets the value of the xmsConfigurationFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmsConfigurationFile(String value) {
        this.xmsConfigurationFile = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "exception"
    })
    public static class Monitoring {

        @XmlElement(required = true)
        protected List<MonitoredException> exception;

        /**
         * Gets the value of the exception property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the exception property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getException().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link MonitoredException }
         * 
         * 
         */
        public List<MonitoredException> getException() {
            if (exception == null) {
                exception = new ArrayList<MonitoredException>();
            }
            return this.exception;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "activeTrunks",
        "trunkRouting"
    })
    public static class SipTrunking {

        @XmlElement(name = "active-trunks", required = true)
        protected ActiveTrunks activeTrunks;
        @XmlElement(name = "trunk-routing", required = true)
        protected TrunkRouting trunkRouting;

        /**
         * Gets the value of the activeTrunks property.
         * 
         * @return
         *     possible object is
         *     {@link ActiveTrunks }
         *     
         */
        public ActiveTrunks getActiveTrunks() {
            return activeTrunks;
        }

        /**
         * Sets the value of the activeTrunks property.
         * 
         * @param value
         *     allowed object is
         *     {@link ActiveTrunks }
         *     
         */
        public void setActiveTrunks(ActiveTrunks value) {
            this.activeTrunks = value;
        }

        /**
         * Gets the value of the trunkRouting property.
         * 
         * @return
         *     possible object is
         *     {@link TrunkRouting }
         *     
         */
        public TrunkRouting getTrunkRouting() {
            return trunkRouting;
        }

        /**
         * Sets the value of the trunkRouting property.
         * 
         * @param value
         *     allowed object is
         *     {@link TrunkRouting }
         *     
         */
        public void setTrunkRouting(TrunkRouting value) {
            this.trunkRouting = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "trunk"
        })
        public static class ActiveTrunks {

            @XmlElement(required = true)
            protected List<SipTrunk> trunk;

            /**
             * Gets the value of the trunk property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the trunk property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getTrunk().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link SipTrunk }
             * 
             * 
             */
            public List<SipTrunk> getTrunk() {
                if (trunk == null) {
                    trunk = new ArrayList<SipTrunk>();
                }
                return this.trunk;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "_default",
            "routing"
        })
        public static class TrunkRouting {

            @XmlElement(name = "default", required = true)
            protected SipTrunkRouting _default;
            @XmlElement(required = true)
            protected List<SipTrunkRouting> routing;

            /**
             * Gets the value of the default property.
             * 
             * @return
             *     possible object is
             *     {@link SipTrunkRouting }
             *     
             */
            public SipTrunkRouting getDefault() {
                return _default;
            }

            /**
             * Sets the value of the default property.
             * 
             * @param value
             *     allowed object is
             *     {@link SipTrunkRouting }
             *     
             */
            public void setDefault(SipTrunkRouting value) {
                this._default = value;
            }

            /**
             * Gets the value of the routing property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the routing property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getRouting().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link SipTrunkRouting }
             * 
             * 
             */
            public List<SipTrunkRouting> getRouting() {
                if (routing == null) {
                    routing = new ArrayList<SipTrunkRouting>();
                }
                return this.routing;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "recording",
        "terminateDigits",
        "maxDigits"
    })
    public static class Xms {

        @XmlElement(required = true)
        protected Recording recording;
        @XmlElement(name = "terminate-digits", required = true)
        protected TerminateDigits terminateDigits;
        @XmlElement(name = "max-digits", defaultValue = "1")
        protected Integer maxDigits;

        /**
         * Gets the value of the recording property.
         * 
         * @return
         *     possible object is
         *     {@link Recording }
         *     
         */
        public Recording getRecording() {
            return recording;
        }

        /**
         * Sets the value of the recording property.
         * 
         * @param value
         *     allowed object is
         *     {@link Recording }
         *     
         */
        public void setRecording(Recording value) {
            this.recording = value;
        }

        /**
         * Gets the value of the terminateDigits property.
         * 
         * @return
         *     possible object is
         *     {@link TerminateDigits }
         *     
         */
        public TerminateDigits getTerminateDigits() {
            return terminateDigits;
        }

        /**
         * Sets the value of the terminateDigits property.
         * 
         * @param value
         *     allowed object is
         *     {@link TerminateDigits }
         *     
         */
        public void setTerminateDigits(TerminateDigits value) {
            this.terminateDigits = value;
        }

        /**
         * Gets the value of the maxDigits property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getMaxDigits() {
            return maxDigits;
        }

        /**
         * Sets the value of the maxDigits property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setMaxDigits(Integer value) {
            this.maxDigits = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "files",
            "beepOnRecord",
            "streaming"
        })
        public static class Recording {

            @XmlElement(required = true)
            protected Files files;
            @XmlElement(name = "beep-on-record", defaultValue = "false")
            protected boolean beepOnRecord;
            @XmlElement(required = true)
            protected Streaming streaming;

            /**
             * Gets the value of the files property.
             * 
             * @return
             *     possible object is
             *     {@link Files }
             *     
             */
            public Files getFiles() {
                return files;
            }

            /**
             * Sets the value of the files property.
             * 
             * @param value
             *     allowed object is
             *     {@link Files }
             *     
             */
            public void setFiles(Files value) {
                this.files = value;
            }

            /**
             * Gets the value of the beepOnRecord property.
             * 
             */
            public boolean isBeepOnRecord() {
                return beepOnRecord;
            }

            /**
             * Sets the value of the beepOnRecord property.
             * 
             */
            public void setBeepOnRecord(boolean value) {
                this.beepOnRecord = value;
            }

            /**
             * Gets the value of the streaming property.
             * 
             * @return
             *     possible object is
             *     {@link Streaming }
             *     
             */
            public Streaming getStreaming() {
                return streaming;
            }

            /**
             * Sets the value of the streaming property.
             * 
             * @param value
             *     allowed object is
             *     {@link Streaming }
             *     
             */
            public void setStreaming(Streaming value) {
                this.streaming = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "location",
                "retentionPolicy"
            })
            public static class Files {

                @XmlElement(required = true)
                protected Location location;
                @XmlElement(name = "retention-policy", required = true, defaultValue = "keep")
                @XmlSchemaType(name = "NCName")
                protected RetentionPolicy retentionPolicy;

                /**
                 * Gets the value of the location property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Location }
                 *     
                 */
                public Location getLocation() {
                    return location;
                }

                /**
                 * Sets the value of the location property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Location }
                 *     
                 */
                public void setLocation(Location value) {
                    this.location = value;
                }

                /**
                 * Gets the value of the retentionPolicy property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link RetentionPolicy }
                 *     
                 */
                public RetentionPolicy getRetentionPolicy() {
                    return retentionPolicy;
                }

                /**
                 * Sets the value of the retentionPolicy property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link RetentionPolicy }
                 *     
                 */
                public void setRetentionPolicy(RetentionPolicy value) {
                    this.retentionPolicy = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "sambaUrl",
                    "directory"
                })
                public static class Location {

                    @XmlElement(name = "samba-url", required = true, defaultValue = "//ipaddress/xmsmedia/en_US/")
                    protected String sambaUrl;
                    @XmlElement(required = true, defaultValue = "recorded/")
                    protected String directory;

                    /**
                     * Gets the value of the sambaUrl property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getSambaUrl() {
                        return sambaUrl;
                    }

                    /**
                     * Sets the value of the sambaUrl property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setSambaUrl(String value) {
                        this.sambaUrl = value;
                    }

                    /**
                     * Gets the value of the directory property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getDirectory() {
                        return directory;
                    }

                    /**
                     * Sets the value of the directory property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setDirectory(String value) {
                        this.directory = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "readDelayMsecs",
                "readBufferSize"
            })
            public static class Streaming {

                @XmlElement(name = "read-delay-msecs", defaultValue = "50")
                protected int readDelayMsecs;
                @XmlElement(name = "read-buffer-size", defaultValue = "2000")
                protected int readBufferSize;

                /**
                 * Gets the value of the readDelayMsecs property.
                 * 
                 */
                public int getReadDelayMsecs() {
                    return readDelayMsecs;
                }

                /**
                 * Sets the value of the readDelayMsecs property.
                 * 
                 */
                public void setReadDelayMsecs(int value) {
                    this.readDelayMsecs = value;
                }

                /**
                 * Gets the value of the readBufferSize property.
                 * 
                 */
                public int getReadBufferSize() {
                    return readBufferSize;
                }

                /**
                 * Sets the value of the readBufferSize property.
                 * 
                 */
                public void setReadBufferSize(int value) {
                    this.readBufferSize = value;
                }

            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "play",
            "record"
        })
        public static class TerminateDigits {

            @XmlElement(required = true, defaultValue = "#")
            protected String play;
            @XmlElement(required = true, defaultValue = "#")
            protected String record;

            /**
             * Gets the value of the play property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPlay() {
                return play;
            }

            /**
             * Sets the value of the play property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPlay(String value) {
                this.play = value;
            }

            /**
             * Gets the value of the record property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRecord() {
                return record;
            }

            /**
             * Sets the value of the record property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRecord(String value) {
                this.record = value;
            }

        }

    }

}
