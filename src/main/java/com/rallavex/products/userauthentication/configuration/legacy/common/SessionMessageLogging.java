/*
 * Holds session message logging settings that JAXB binds to and from XML. Two optional child
 * elements carry the encryption choice, and seven attributes carry the system-log level and format
 * plus the view and record flags. Fields keep exactly what was read or set, including null, and
 * the getters for the attribute fields swap null for a fixed default. Every setter, and so every
 * with* method, calls __checkMutable first. Once __setImmutable has run, which also freezes the
 * nested ExternalEncryption and Flag objects, any further change throws CannotMutateImmutable.
 * equals and hashCode compare the raw fields, not the defaulted getter values.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly rather than through the accessors, so
 * unmarshalling skips __checkMutable and leaves absent attributes as null instead of their getter
 * defaults; propOrder puts external-encryption before no-encryption when marshalling, and the
 * attributes are not listed because attributes have no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "session-message-logging", propOrder = {
    "externalEncryption",
    "noEncryption"
})
public class SessionMessageLogging
    implements SchemaAware, Validatable,
MakeImmutable
{


    // Optional child element, null when absent; the cipher inside it is marked required.
    @XmlElement(name = "external-encryption")
    protected ExternalEncryption externalEncryption;
    // Optional child element held as a Flag; it is frozen together with this object and validated
    // beside externalEncryption.
    @XmlElement(name = "no-encryption")
    protected Flag noEncryption;
    // Null means the attribute was not given; getIncludeSystemLog then reports INFO, while equals
    // still sees the null.
    @XmlAttribute(name = "include-system-log")
    protected LogSeverity includeSystemLog;
    // Null means not given; getSystemLogFormat then reports XML.
    @XmlAttribute(name = "system-log-format")
    protected SessionLogSystemLogFormat systemLogFormat;
    // Boxed rather than primitive so an absent attribute (null) stays distinct from an explicit
    // false; the is* getter maps null to its default.
    @XmlAttribute(name = "allow-operation-view")
    protected Boolean allowOperationView;
    // Same boxed pattern as allowOperationView, but the getter's default for null is true, as it
    // is for the three record flags below.
    @XmlAttribute(name = "record-message-annotations")
    protected Boolean recordMessageAnnotations;
    @XmlAttribute(name = "record-message-events")
    protected Boolean recordMessageEvents;
    @XmlAttribute(name = "record-message-data")
    protected Boolean recordMessageData;
    @XmlAttribute(name = "record-session-events")
    protected Boolean recordSessionEvents;

    /**
     * Gets the value of the externalEncryption property.
     * 
     * @return
     *     possible object is
     *     {@link ExternalEncryption }
     *     
     */
    public ExternalEncryption getExternalEncryption() {
        return externalEncryption;
    }

    /**
     * Sets the value of the externalEncryption property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalEncryption }
     *     
     */
    public void setExternalEncryption(ExternalEncryption value) {
        // The check runs before the assignment, so when the object is frozen the exception leaves
        // the old value in place.
        __checkMutable();
        this.externalEncryption = value;
    }

    /**
     * Gets the value of the noEncryption property.
     * 
     * @return
     *     possible object is
     *     {@link Flag }
     *     
     */
    public Flag getNoEncryption() {
        return noEncryption;
    }

    /**
     * Sets the value of the noEncryption property.
     * 
     * @param value
     *     allowed object is
     *     {@link Flag }
     *     
     */
    public void setNoEncryption(Flag value) {
        __checkMutable();
        this.noEncryption = value;
    }

    /**
     * Gets the value of the includeSystemLog property.
     * 
     * @return
     *     possible object is
     *     {@link LogSeverity }
     *     
     */
    public LogSeverity getIncludeSystemLog() {
        // Null reads as INFO, so through this getter an unset value and an explicit INFO look the
        // same, although equals and hashCode still tell them apart.
        if (includeSystemLog == null) {
            return LogSeverity.INFO;
        } else {
            return includeSystemLog;
        }
    }

    /**
     * Sets the value of the includeSystemLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogSeverity }
     *     
     */
    public void setIncludeSystemLog(LogSeverity value) {
        __checkMutable();
        this.includeSystemLog = value;
    }

    /**
     * Gets the value of the systemLogFormat property.
     * 
     * @return
     *     possible object is
     *     {@link SessionLogSystemLogFormat }
     *     
     */
    public SessionLogSystemLogFormat getSystemLogFormat() {
        // Null reads as XML; calling setSystemLogFormat(null) brings back this default reading.
        if (systemLogFormat == null) {
            return SessionLogSystemLogFormat.XML;
        } else {
            return systemLogFormat;
        }
    }

    /**
     * Sets the value of the systemLogFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionLogSystemLogFormat }
     *     
     */
    public void setSystemLogFormat(SessionLogSystemLogFormat value) {
        __checkMutable();
        this.systemLogFormat = value;
    }

    /**
     * Gets the value of the allowOperationView property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isAllowOperationView() {
        // Unset reads as false here, unlike the four record flags, whose unset value reads as
        // true.
        if (allowOperationView == null) {
            return false;
        } else {
            return allowOperationView;
        }
    }

    /**
     * Sets the value of the allowOperationView property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowOperationView(Boolean value) {
        __checkMutable();
        this.allowOperationView = value;
    }

    /**
     * Gets the value of the recordMessageAnnotations property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRecordMessageAnnotations() {
        // Unset reads as true, so recording stays on unless false is set explicitly; setting null
        // afterwards returns to true.
        if (recordMessageAnnotations == null) {
            return true;
        } else {
            return recordMessageAnnotations;
        }
    }

    /**
     * Sets the value of the recordMessageAnnotations property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRecordMessageAnnotations(Boolean value) {
        __checkMutable();
        this.recordMessageAnnotations = value;
    }

    /**
     * Gets the value of the recordMessageEvents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRecordMessageEvents() {
        if (recordMessageEvents == null) {
            return true;
        } else {
            return recordMessageEvents;
        }
    }

    /**
     * Sets the value of the recordMessageEvents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRecordMessageEvents(Boolean value) {
        __checkMutable();
        this.recordMessageEvents = value;
    }

    /**
     * Gets the value of the recordMessageData property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRecordMessageData() {
        // Same rule: null reads as true and only an explicit false turns this flag off.
        if (recordMessageData == null) {
            return true;
        } else {
            return recordMessageData;
        }
    }

    /**
     * Sets the value of the recordMessageData property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRecordMessageData(Boolean value) {
        __checkMutable();
        this.recordMessageData = value;
    }

    /**
     * Gets the value of the recordSessionEvents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRecordSessionEvents() {
        if (recordSessionEvents == null) {
            return true;
        } else {
            return recordSessionEvents;
        }
    }

    /**
     * Sets the value of the recordSessionEvents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRecordSessionEvents(Boolean value) {
        __checkMutable();
        this.recordSessionEvents = value;
    }

    // Fluent form of the setter that returns this for chaining, e.g. new
    // SessionMessageLogging().withIncludeSystemLog(v).withRecordMessageData(false); once the
    // object is frozen it throws CannotMutateImmutable just as the setter does.
    public SessionMessageLogging withExternalEncryption(ExternalEncryption value) {
        setExternalEncryption(value);
        return this;
    }

    public SessionMessageLogging withNoEncryption(Flag value) {
        setNoEncryption(value);
        return this;
    }

    public SessionMessageLogging withIncludeSystemLog(LogSeverity value) {
        setIncludeSystemLog(value);
        return this;
    }

    public SessionMessageLogging withSystemLogFormat(SessionLogSystemLogFormat value) {
        setSystemLogFormat(value);
        return this;
    }

    public SessionMessageLogging withAllowOperationView(Boolean value) {
        setAllowOperationView(value);
        return this;
    }

    public SessionMessageLogging withRecordMessageAnnotations(Boolean value) {
        setRecordMessageAnnotations(value);
        return this;
    }

    public SessionMessageLogging withRecordMessageEvents(Boolean value) {
        setRecordMessageEvents(value);
        return this;
    }

    public SessionMessageLogging withRecordMessageData(Boolean value) {
        setRecordMessageData(value);
        return this;
    }

    public SessionMessageLogging withRecordSessionEvents(Boolean value) {
        setRecordSessionEvents(value);
        return this;
    }


    // Per-instance freeze flag that starts true and only ever goes to false; XmlTransient keeps it
    // out of the XML, so marshalling neither writes nor restores it.
    @XmlTransient
    private boolean __mutable = true;
    
    // Every setter calls this guard first; it throws CannotMutateImmutable once __setImmutable has
    // cleared the flag.
    protected void __checkMutable() {
        if (__mutable == false) {
            throw (new CannotMutateImmutable());
        }
    }
    
    public boolean __isMutable() {
        return __mutable;
    }
    
    // Freezes the nested objects in the two element fields, passing the compress flag on to them,
    // so the children are frozen together with this object; the enum attributes need no freezing,
    // and when compress is true the five Boolean fields are handed to ImmutableUtils.compress.
    protected void __setImmutable0(boolean compress) {
        if (externalEncryption != null) {
            externalEncryption.__setImmutable(compress);
        }
        if (noEncryption != null) {
            noEncryption.__setImmutable(compress);
        }
        if (compress) {
            ImmutableUtils.compress(allowOperationView);
            ImmutableUtils.compress(recordMessageAnnotations);
            ImmutableUtils.compress(recordMessageEvents);
            ImmutableUtils.compress(recordMessageData);
            ImmutableUtils.compress(recordSessionEvents);
        }
    }
    
    // Final, so subclasses can change only the per-field work in __setImmutable0 and not the
    // once-only rule. The __mutable check turns a second call into a no-op. The flag is cleared
    // only after __setImmutable0 returns, so if freezing a child throws, this object stays
    // mutable.
    public final void __setImmutable(boolean compress) {
        if (__mutable) {
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    // Folds the nine raw fields in declaration order as result = 31*result + fieldHash, with null
    // counting as 0, starting from a fixed per-class seed; it reads the same fields as equals, so
    // equal objects hash alike.
    public int hashCode() {
        final int PRIME = 31;
        int result = -626032804;
        result = ((PRIME*result)+((externalEncryption == null)? 0 :externalEncryption.hashCode()));
        result = ((PRIME*result)+((noEncryption == null)? 0 :noEncryption.hashCode()));
        result = ((PRIME*result)+((includeSystemLog == null)? 0 :includeSystemLog.hashCode()));
        result = ((PRIME*result)+((systemLogFormat == null)? 0 :systemLogFormat.hashCode()));
        result = ((PRIME*result)+((allowOperationView == null)? 0 :allowOperationView.hashCode()));
        result = ((PRIME*result)+((recordMessageAnnotations == null)? 0 :recordMessageAnnotations.hashCode()));
        result = ((PRIME*result)+((recordMessageEvents == null)? 0 :recordMessageEvents.hashCode()));
        result = ((PRIME*result)+((recordMessageData == null)? 0 :recordMessageData.hashCode()));
        result = ((PRIME*result)+((recordSessionEvents == null)? 0 :recordSessionEvents.hashCode()));
        return result;
    }

    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class and equals stays symmetric.
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SessionMessageLogging that = ((SessionMessageLogging) obj);
        if (externalEncryption == null) {
            if (that.externalEncryption!= null) {
                return false;
            }
        } else {
            if (externalEncryption.equals(that.externalEncryption) == false) {
                return false;
            }
        }
        if (noEncryption == null) {
            if (that.noEncryption!= null) {
                return false;
            }
        } else {
            if (noEncryption.equals(that.noEncryption) == false) {
                return false;
            }
        }
        // Enum constants are singletons, so comparing by identity matches equals and also treats
        // two nulls as equal.
        if (includeSystemLog!= that.includeSystemLog) {
            return false;
        }
        if (systemLogFormat!= that.systemLogFormat) {
            return false;
        }
        // The raw Boolean is compared, so a null on one side and an explicit false on the other
        // are unequal even though isAllowOperationView returns false for both.
        if (allowOperationView == null) {
            if (that.allowOperationView!= null) {
                return false;
            }
        } else {
            if (allowOperationView.equals(that.allowOperationView) == false) {
                return false;
            }
        }
        if (recordMessageAnnotations == null) {
            if (that.recordMessageAnnotations!= null) {
                return false;
            }
        } else {
            if (recordMessageAnnotations.equals(that.recordMessageAnnotations) == false) {
                return false;
            }
        }
        if (recordMessageEvents == null) {
            if (that.recordMessageEvents!= null) {
                return false;
            }
        } else {
            if (recordMessageEvents.equals(that.recordMessageEvents) == false) {
                return false;
            }
        }
        if (recordMessageData == null) {
            if (that.recordMessageData!= null) {
                return false;
            }
        } else {
            if (recordMessageData.equals(that.recordMessageData) == false) {
                return false;
            }
        }
        if (recordSessionEvents == null) {
            if (that.recordSessionEvents!= null) {
                return false;
            }
        } else {
            if (recordSessionEvents.equals(that.recordSessionEvents) == false) {
                return false;
            }
        }
        return true;
    }

    
    // JaxbUtils builds the text from this object, so the output follows the JAXB-mapped fields.
    public String toString() {
        return JaxbUtils.toString(this);
    }


    // Only the two element children are passed to ValidationUtils, each under its field name; the
    // seven attribute fields are not checked here.
    public void validate()
        throws ValidationException
    {

        ValidationUtils.validate(this, externalEncryption, true, "externalEncryption");
        ValidationUtils.validate(this, noEncryption, true, "noEncryption");
    }

    // The instance and static accessors both return the result of
    // _SCHEMA_INFORMATION.getInstance(), so callers with or without an instance get the same
    // value.
    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cipher"
    })
    public static class ExternalEncryption
        implements SchemaAware, Validatable,
MakeImmutable
    {


        // Required in the schema, yet the no-argument constructor that JAXB uses leaves it null
        // until unmarshalling or setCipher fills it.
        @XmlElement(required = true)
        protected SecureCipher cipher;

        public ExternalEncryption() {
            super();
        }

        // Goes through setCipher, so the mutability check runs; a new instance starts mutable, so
        // the check cannot throw here.
        public ExternalEncryption(SecureCipher cipher) {
            super();
            setCipher(cipher);
        }

        /**
         * Gets the value of the cipher property.
         * 
         * @return
         *     possible object is
         *     {@link SecureCipher }
         *     
         */
        public SecureCipher getCipher() {
            return cipher;
        }

        /**
         * Sets the value of the cipher property.
         * 
         * @param value
         *     allowed object is
         *     {@link SecureCipher }
         *     
         */
        public void setCipher(SecureCipher value) {
            __checkMutable();
            this.cipher = value;
        }

        public ExternalEncryption withCipher(SecureCipher value) {
            setCipher(value);
            return this;
        }


        @XmlTransient
        private boolean __mutable = true;
        
        protected void __checkMutable() {
            if (__mutable == false) {
                throw (new CannotMutateImmutable());
            }
        }
        
        public boolean __isMutable() {
            return __mutable;
        }
        
        // Passes the freeze and the compress flag down to the cipher, so freezing the outer
        // SessionMessageLogging reaches the cipher through this class.
        protected void __setImmutable0(boolean compress) {
            if (cipher != null) {
                cipher.__setImmutable(compress);
            }
        }
        
        // Same once-only freeze as the outer class: later calls do nothing, and the flag flips
        // only after the cipher has been frozen.
        public final void __setImmutable(boolean compress) {
            if (__mutable) {
                __setImmutable0(compress);
                __mutable = false;
            }
        }

        // Only cipher contributes, so two instances with equal ciphers, or both with null, get the
        // same hash.
        public int hashCode() {
            final int PRIME = 31;
            int result = 1244710304;
            result = ((PRIME*result)+((cipher == null)? 0 :cipher.hashCode()));
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final ExternalEncryption that = ((ExternalEncryption) obj);
            // Null-safe comparison: two null ciphers count as equal, and a null against a non-null
            // cipher does not.
            if (cipher == null) {
                if (that.cipher!= null) {
                    return false;
                }
            } else {
                if (cipher.equals(that.cipher) == false) {
                    return false;
                }
            }
            return true;
        }

        
        public String toString() {
            return JaxbUtils.toString(this);
        }


        public void validate()
            throws ValidationException
        {

            // Validation here covers only the cipher, reported under the name cipher, with a
            // different third argument from the calls in the outer validate.
            ValidationUtils.validate(this, cipher, false, "cipher");
        }

        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

    }

}
