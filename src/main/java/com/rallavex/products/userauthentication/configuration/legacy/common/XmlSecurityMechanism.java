/*
 * Models one XML security mechanism as a JAXB-bound tree: a required encoding, then an ordered
 * list of transforms, each of which may carry an internal flag, a cipher, an appended signature
 * digest, zip settings and a custom element. Every node keeps its own mutability flag. Callers
 * build the tree with setters or chained with* methods, then call __setImmutable on the root. The
 * root freezes its encoding, passes its transform list through ImmutableUtils, and then clears its
 * own flag, after which setters on frozen nodes throw CannotMutateImmutable. Equality and hashing
 * compare raw fields, so an unset optional attribute differs from one set explicitly to its
 * default, and every class reports the same package schema singleton.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xml-security-mechanism complex type: a required encoding
 * followed by any number of transforms.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xml-security-mechanism", propOrder = {"encoding", "transform"})
public class XmlSecurityMechanism implements SchemaAware, Validatable, MakeImmutable {

    // The encoding element is declared required, and validate treats it as the one non-optional
    // child, yet setEncoding, equals and hashCode all still accept null here.
    @XmlElement(required = true)
    protected XmlSecurityMechanism.Encoding encoding;
    // Stays null until getTransform or a withTransform call with values first runs. A fresh object
    // and one whose list was read but never filled therefore hold different values: equals reports
    // them unequal, since null does not equal an empty list, and their hashes differ (0 versus the
    // empty list's 1).
    protected List<XmlSecurityMechanism.Transform> transform;
    // Hidden from JAXB so the flag is never written to or read from XML; it starts true, and only
    // __setImmutable turns it false, with no way back.
    @XmlTransient
    private boolean __mutable = true;

    // JAXB needs a no-argument constructor to create instances while unmarshalling; the encoding
    // stays null until it is set.
    public XmlSecurityMechanism() {
    }

    // Goes through setEncoding, whose mutability check always passes on a new object, so this
    // equals the no-argument constructor followed by setEncoding.
    public XmlSecurityMechanism(XmlSecurityMechanism.Encoding encoding) {
        setEncoding(encoding);
    }

    /**
     * Gets the value of the encoding property.
     * 
     * @return possible object is
     *         {@link XmlSecurityMechanism.Encoding }
     * 
     */
    public XmlSecurityMechanism.Encoding getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *            allowed object is
     *            {@link XmlSecurityMechanism.Encoding }
     * 
     */
    public void setEncoding(XmlSecurityMechanism.Encoding value) {
        // Every setter checks first, so on a frozen object the field keeps its old value and
        // CannotMutateImmutable is thrown instead.
        __checkMutable();
        encoding = value;
    }

    /**
     * Gets the value of the transform property.
     * 
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot, which is created empty on first access.
     * This is why there is not a <CODE>set</CODE> method for the transform property.
     * 
     * <p/>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTransform().add(newItem);
     * </pre>
     * 
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlSecurityMechanism.Transform }
     * 
     * 
     */
    public List<XmlSecurityMechanism.Transform> getTransform() {
        // The list is built on first read and the same instance is returned afterwards, so items
        // added through the returned list change this object directly.
        if (transform == null) {
            transform = new ArrayList<XmlSecurityMechanism.Transform>();
        }
        return transform;
    }

    public XmlSecurityMechanism withEncoding(XmlSecurityMechanism.Encoding value) {
        setEncoding(value);
        return this;
    }

    // Values are appended in argument order after any transforms already present; nothing is
    // replaced.
    public XmlSecurityMechanism withTransform(XmlSecurityMechanism.Transform... values) {
        // A null array is ignored, but null elements inside a non-null array are added as they
        // are; with no arguments the loop never calls getTransform, so a null list stays null.
        if (values!= null) {
            for (XmlSecurityMechanism.Transform value: values) {
                getTransform().add(value);
            }
        }
        return this;
    }

    // Shared guard for every setter of this class; a write to a frozen object fails with an
    // exception rather than being dropped.
    protected void __checkMutable() {
    if (!__mutable) {
        throw new CannotMutateImmutable();
    }
}

    @Override
    public boolean __isMutable() {
        return __mutable;
    }

    // Hook run once by __setImmutable before the flag is cleared: it freezes the encoding node in
    // place and stores whatever ImmutableUtils.immutableList returns for the transform list,
    // passing the compress flag down unchanged; a null list stays null.
    protected void __setImmutable0(boolean compress) {
    if (encoding != null) {
        encoding.__setImmutable(compress);
    }
    if (transform != null) {
        transform = ImmutableUtils.immutableList(transform, compress);
    }
}

    @Override
    public final void __setImmutable(boolean compress) {
        // Repeat calls return at once, so freezing an already frozen node is a no-op and its
        // children are not walked again.
        if (!__mutable) {
            return;
        }
        // Children are handled before this object's flag is cleared; if that step throws, the flag
        // stays true and the object can still be changed.
        __setImmutable0(compress);
        __mutable = false;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 scheme from a fixed seed, with int overflow wrapping silently; a
        // null field adds 0, and the fields used are exactly those equals compares, so equal
        // objects get equal hashes.
        final int PRIME = 31;
        int result = 1842327828;
        result = PRIME*result+((encoding == null)? 0 :encoding.hashCode());
        result = PRIME*result+((transform == null)? 0 :transform.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // plain XmlSecurityMechanism even when the fields match.
        if (getClass() != obj.getClass())
            return false;
        XmlSecurityMechanism that = ((XmlSecurityMechanism) obj);
        // Each field is compared null-safely: two nulls match, a single null differs, and
        // otherwise the field's own equals decides.
        if (encoding == null) {
            if (that.encoding!= null) {
                return false;
            }
        } else {
            if (!encoding.equals(that.encoding)) {
                return false;
            }
        }
        if (transform == null) {
            if (that.transform!= null) {
                return false;
            }
        } else {
            // List equality goes element by element in order, so the same transforms in another
            // order make two mechanisms unequal.
            if (!transform.equals(that.transform)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // The text form comes from JaxbUtils working on this object, not from fields listed here.
        return JaxbUtils.toString(this);
    }

    @Override
    public void validate()
        throws Validatable.ValidationException
    {
        // The third argument is false only for the encoding, the one element declared required,
        // and true for the transform list and for every other child checked in this file.
        ValidationUtils.validate(this, encoding, false, "encoding");
        ValidationUtils.validateCollection(this, transform, true, "transform");
    }

    @Override
    public JaxbSchemaInfo schemaInfo() {
        // The instance and static accessors return the same package-wide singleton.
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    /**
     * <p>Java class for anonymous complex type: optional text-utf and custom elements.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"textUtf", "custom"})
    public static class Encoding
        implements SchemaAware, Validatable, MakeImmutable
    {

        // Written as the element text-utf; both children of this type are optional, so either or
        // both may be null.
        @XmlElement(name = "text-utf")
        protected Flag textUtf;
        protected Custom custom;
        // Separate from the enclosing mechanism's flag; freezing the mechanism reaches this node
        // through its __setImmutable call on the encoding.
        @XmlTransient
        private boolean __mutable = true;

        /**
         * Gets the value of the textUtf property.
         * 
         * @return possible object is
         *         {@link Flag }
         * 
         */
        public Flag getTextUtf() {
            return textUtf;
        }

        /**
         * Sets the value of the textUtf property.
         * 
         * @param value
         *            allowed object is
         *            {@link Flag }
         * 
         */
        public void setTextUtf(Flag value) {
            __checkMutable();
            textUtf = value;
        }

        /**
         * Gets the value of the custom property.
         * 
         * @return possible object is
         *         {@link Custom }
         * 
         */
        public Custom getCustom() {
            return custom;
        }

        /**
         * Sets the value of the custom property.
         * 
         * @param value
         *            allowed object is
         *            {@link Custom }
         * 
         */
        public void setCustom(Custom value) {
            __checkMutable();
            custom = value;
        }

        public XmlSecurityMechanism.Encoding withTextUtf(Flag value) {
            setTextUtf(value);
            return this;
        }

        public XmlSecurityMechanism.Encoding withCustom(Custom value) {
            setCustom(value);
            return this;
        }

        protected void __checkMutable() {
            if (!__mutable) {
                throw new CannotMutateImmutable();
            }
        }

        @Override
        public boolean __isMutable() {
            return __mutable;
        }

        // Freezes whichever of the two children are set, in place, passing compress through; unset
        // children are skipped.
        protected void __setImmutable0(boolean compress) {
            if (textUtf != null) {
                textUtf.__setImmutable(compress);
            }
            if (custom != null) {
                custom.__setImmutable(compress);
            }
        }

        @Override
        public final void __setImmutable(boolean compress) {
            if (!__mutable) {
                return;
            }
            __setImmutable0(compress);
            __mutable = false;
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            // Same hashing scheme as the outer class, starting from this type's own seed.
            int result = -1775646451;
            result = PRIME*result+((textUtf == null)? 0 :textUtf.hashCode());
            result = PRIME*result+((custom == null)? 0 :custom.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            XmlSecurityMechanism.Encoding that = ((XmlSecurityMechanism.Encoding) obj);
            if (textUtf == null) {
                if (that.textUtf!= null) {
                    return false;
                }
            } else {
                if (!textUtf.equals(that.textUtf)) {
                    return false;
                }
            }
            if (custom == null) {
                if (that.custom!= null) {
                    return false;
                }
            } else {
                if (!custom.equals(that.custom)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return JaxbUtils.toString(this);
        }

        @Override
        public void validate()
            throws Validatable.ValidationException
        {
            // Both children are checked with true as the third argument, like the transform list
            // and unlike the required encoding.
            ValidationUtils.validate(this, textUtf, true, "textUtf");
            ValidationUtils.validate(this, custom, true, "custom");
        }

        @Override
        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

    }


    /**
     * <p>Java class for anonymous complex type: optional internal, cipher,
     * append-signature, zip and custom elements.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"internal", "cipher", "appendSignature", "zip", "custom"})
    public static class Transform
        implements SchemaAware, Validatable, MakeImmutable
    {

        // Five optional children, written in propOrder sequence; nothing here limits a transform
        // to one of them, so several may be set at once.
        protected Flag internal;
        protected SecureCipher cipher;
        @XmlElement(name = "append-signature")
        protected XmlSecurityMechanism.Transform.AppendSignature appendSignature;
        protected XmlSecurityMechanism.Transform.Zip zip;
        protected Custom custom;
        @XmlTransient
        private boolean __mutable = true;

        /**
         * Gets the value of the internal property.
         * 
         * @return possible object is
         *         {@link Flag }
         * 
         */
        public Flag getInternal() {
            return internal;
        }

        /**
         * Sets the value of the internal property.
         * 
         * @param value
         *            allowed object is
         *            {@link Flag }
         * 
         */
        public void setInternal(Flag value) {
            __checkMutable();
            internal = value;
        }

        /**
         * Gets the value of the cipher property.
         * 
         * @return possible object is
         *         {@link SecureCipher }
         * 
         */
        public SecureCipher getCipher() {
            return cipher;
        }

        /**
         * Sets the value of the cipher property.
         * 
         * @param value
         *            allowed object is
         *            {@link SecureCipher }
         * 
         */
        public void setCipher(SecureCipher value) {
            __checkMutable();
            cipher = value;
        }

        /**
         * Gets the value of the appendSignature property.
         * 
         * @return possible object is
         *         {@link XmlSecurityMechanism.Transform.AppendSignature }
         * 
         */
        public XmlSecurityMechanism.Transform.AppendSignature getAppendSignature() {
            return appendSignature;
        }

        /**
         * Sets the value of the appendSignature property.
         * 
         * @param value
         *            allowed object is
         *            {@link XmlSecurityMechanism.Transform.AppendSignature }
         * 
         */
        public void setAppendSignature(XmlSecurityMechanism.Transform.AppendSignature value) {
            __checkMutable();
            appendSignature = value;
        }

        /**
         * Gets the value of the zip property.
         * 
         * @return possible object is
         *         {@link XmlSecurityMechanism.Transform.Zip }
         * 
         */
        public XmlSecurityMechanism.Transform.Zip getZip() {
            return zip;
        }

        /**
         * Sets the value of the zip property.
         * 
         * @param value
         *            allowed object is
         *            {@link XmlSecurityMechanism.Transform.Zip }
         * 
         */
        public void setZip(XmlSecurityMechanism.Transform.Zip value) {
            __checkMutable();
            zip = value;
        }

        /**
         * Gets the value of the custom property.
         * 
         * @return possible object is
         *         {@link Custom }
         * 
         */
        public Custom getCustom() {
            return custom;
        }

        /**
         * Sets the value of the custom property.
         * 
         * @param value
         *            allowed object is
         *            {@link Custom }
         * 
         */
        public void setCustom(Custom value) {
            __checkMutable();
            custom = value;
        }

        // The with* methods return this, so a transform can be set up in one chained expression
        // such as new Transform().withZip(new Zip()).withCustom(c).
        public XmlSecurityMechanism.Transform withInternal(Flag value) {
            setInternal(value);
            return this;
        }

        public XmlSecurityMechanism.Transform withCipher(SecureCipher value) {
            setCipher(value);
            return this;
        }

        public XmlSecurityMechanism.Transform withAppendSignature(XmlSecurityMechanism.Transform.AppendSignature value) {
            setAppendSignature(value);
            return this;
        }

        public XmlSecurityMechanism.Transform withZip(XmlSecurityMechanism.Transform.Zip value) {
            setZip(value);
            return this;
        }

        public XmlSecurityMechanism.Transform withCustom(Custom value) {
            setCustom(value);
            return this;
        }

        protected void __checkMutable() {
            if (!__mutable) {
                throw new CannotMutateImmutable();
            }
        }

        @Override
        public boolean __isMutable() {
            return __mutable;
        }

        // Freezes each set child in place in field order and skips unset ones, passing compress
        // through.
        protected void __setImmutable0(boolean compress) {
            if (internal != null) {
                internal.__setImmutable(compress);
            }
            if (cipher != null) {
                cipher.__setImmutable(compress);
            }
            if (appendSignature != null) {
                appendSignature.__setImmutable(compress);
            }
            if (zip != null) {
                zip.__setImmutable(compress);
            }
            if (custom != null) {
                custom.__setImmutable(compress);
            }
        }

        @Override
        public final void __setImmutable(boolean compress) {
            if (!__mutable) {
                return;
            }
            __setImmutable0(compress);
            __mutable = false;
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            // Same hashing scheme over all five fields, starting from this type's own seed.
            int result = 333924082;
            result = PRIME*result+((internal == null)? 0 :internal.hashCode());
            result = PRIME*result+((cipher == null)? 0 :cipher.hashCode());
            result = PRIME*result+((appendSignature == null)? 0 :appendSignature.hashCode());
            result = PRIME*result+((zip == null)? 0 :zip.hashCode());
            result = PRIME*result+((custom == null)? 0 :custom.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            XmlSecurityMechanism.Transform that = ((XmlSecurityMechanism.Transform) obj);
            if (internal == null) {
                if (that.internal!= null) {
                    return false;
                }
            } else {
                if (!internal.equals(that.internal)) {
                    return false;
                }
            }
            if (cipher == null) {
                if (that.cipher!= null) {
                    return false;
                }
            } else {
                if (!cipher.equals(that.cipher)) {
                    return false;
                }
            }
            if (appendSignature == null) {
                if (that.appendSignature!= null) {
                    return false;
                }
            } else {
                if (!appendSignature.equals(that.appendSignature)) {
                    return false;
                }
            }
            if (zip == null) {
                if (that.zip!= null) {
                    return false;
                }
            } else {
                if (!zip.equals(that.zip)) {
                    return false;
                }
            }
            if (custom == null) {
                if (that.custom!= null) {
                    return false;
                }
            } else {
                if (!custom.equals(that.custom)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return JaxbUtils.toString(this);
        }

        @Override
        public void validate()
            throws Validatable.ValidationException
        {
            // All five children are checked with true as the third argument, in field order.
            ValidationUtils.validate(this, internal, true, "internal");
            ValidationUtils.validate(this, cipher, true, "cipher");
            ValidationUtils.validate(this, appendSignature, true, "appendSignature");
            ValidationUtils.validate(this, zip, true, "zip");
            ValidationUtils.validate(this, custom, true, "custom");
        }

        @Override
        public JaxbSchemaInfo schemaInfo() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        public static JaxbSchemaInfo SCHEMA_INFO() {
            return _SCHEMA_INFORMATION.getInstance();
        }

        /**
         * <p>Java class for anonymous complex type: a digest with an optional
         * text attribute, false by default.</p>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class AppendSignature
            extends Digest
            implements SchemaAware
        {

            /**
             * Written as an attribute on the append-signature element; null means the attribute
             * was absent.
             */
            @XmlAttribute
            protected Boolean text;

            /**
             * No-argument constructor for JAXB unmarshalling.
             */
            public AppendSignature() {
            }

            /**
             * Hands the nonce and digest name to Digest's constructor; text stays unset.
             */
            public AppendSignature(Binary nonce, String digestName) {
                super(nonce, digestName);
            }

            /**
             * Gets the value of the text property.
             * 
             * @return possible object is
             *         {@link Boolean }
             * 
             */
            public boolean isText() {
                // An absent attribute reads as false, so isText cannot tell null from an explicit
                // false, but equals can: text null and text FALSE give the same isText yet unequal
                // objects.
                if (text == null) {
                    return false;
                } else {
                    return text;
                }
            }

            /**
             * Sets the value of the text property.
             * 
             * @param value
             *            allowed object is
             *            {@link Boolean }
             * 
             */
            public void setText(Boolean value) {
                // __checkMutable is inherited from Digest here, so this subtype is guarded by the
                // superclass's frozen state.
                __checkMutable();
                text = value;
            }

            public XmlSecurityMechanism.Transform.AppendSignature withText(Boolean value) {
                setText(value);
                return this;
            }

            /**
             * Narrowing the return type keeps chains typed as AppendSignature after withNonce,
             * withDigestName or withProviderName, so withText can still follow.
             */
            @Override
            public XmlSecurityMechanism.Transform.AppendSignature withNonce(Binary value) {
                setNonce(value);
                return this;
            }

            @Override
            public XmlSecurityMechanism.Transform.AppendSignature withDigestName(String value) {
                setDigestName(value);
                return this;
            }

            @Override
            public XmlSecurityMechanism.Transform.AppendSignature withProviderName(String value) {
                setProviderName(value);
                return this;
            }

            @Override
            protected void __setImmutable0(boolean compress) {
                // Superclass state is frozen first; the text value goes to ImmutableUtils.compress
                // only when compression was requested.
                super.__setImmutable0(compress);
                if (compress) {
                    ImmutableUtils.compress(text);
                }
            }

            @Override
            public int hashCode() {
                final int PRIME = 31;
                // Starts from Digest's hash so the inherited fields count, then mixes in text.
                int result = super.hashCode();
                result = PRIME*result+((text == null)? 0 :text.hashCode());
                return result;
            }

            @Override
            public boolean equals(Object obj) {
                if (!super.equals(obj)) {
                    return false;
                }
                // The cast assumes super.equals returned true only for an object of this same
                // class.
                XmlSecurityMechanism.Transform.AppendSignature that = ((XmlSecurityMechanism.Transform.AppendSignature) obj);
                if (text == null) {
                    if (that.text!= null) {
                        return false;
                    }
                } else {
                    if (!text.equals(that.text)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public JaxbSchemaInfo schemaInfo() {
                return _SCHEMA_INFORMATION.getInstance();
            }

            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }


        /**
         * <p>Java class for anonymous complex type: optional compress attribute
         * (8 by default) and no-wrap attribute (true by default).</p>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Zip
            implements SchemaAware, Validatable, MakeImmutable
        {

            /**
             * Attribute compress; null means it was absent, and getCompress then reports 8.
             */
            @XmlAttribute
            protected Integer compress;
            /**
             * Attribute no-wrap; null means it was absent, and isNoWrap then reports true.
             */
            @XmlAttribute(name = "no-wrap")
            protected Boolean noWrap;
            @XmlTransient
            private boolean __mutable = true;

            /**
             * Gets the value of the compress property.
             * 
             * @return possible object is
             *         {@link Integer }
             * 
             */
            public int getCompress() {
                // The default applies only on read and the field stays null. A Zip with compress
                // unset and one set to 8 both give getCompress of 8, yet they are unequal and hash
                // differently (0 versus 8 mixed in).
                if (compress == null) {
                    return 8;
                } else {
                    return compress;
                }
            }

            /**
             * Sets the value of the compress property.
             * 
             * @param value
             *            allowed object is
             *            {@link Integer }
             * 
             */
            public void setCompress(Integer value) {
                __checkMutable();
                compress = value;
            }

            /**
             * Gets the value of the noWrap property.
             * 
             * @return possible object is
             *         {@link Boolean }
             * 
             */
            public boolean isNoWrap() {
                // Same pattern as getCompress: an unset field and an explicit TRUE read alike here
                // but differ in equals and hashCode.
                if (noWrap == null) {
                    return true;
                } else {
                    return noWrap;
                }
            }

            /**
             * Sets the value of the noWrap property.
             * 
             * @param value
             *            allowed object is
             *            {@link Boolean }
             * 
             */
            public void setNoWrap(Boolean value) {
                __checkMutable();
                noWrap = value;
            }

            public XmlSecurityMechanism.Transform.Zip withCompress(Integer value) {
                setCompress(value);
                return this;
            }

            public XmlSecurityMechanism.Transform.Zip withNoWrap(Boolean value) {
                setNoWrap(value);
                return this;
            }

            protected void __checkMutable() {
                if (!__mutable) {
                    throw new CannotMutateImmutable();
                }
            }

            @Override
            public boolean __isMutable() {
                return __mutable;
            }

            /**
             * Zip has no child nodes to freeze, so any work here happens only when compression is
             * requested.
             */
            protected void __setImmutable0(boolean compress) {
                if (compress) {
                    ImmutableUtils.compress(compress);
                    ImmutableUtils.compress(noWrap);
                }
            }

            @Override
            public final void __setImmutable(boolean compress) {
                if (!__mutable) {
                    return;
                }
                __setImmutable0(compress);
                __mutable = false;
            }

            @Override
            public int hashCode() {
                final int PRIME = 31;
                int result = -1338194427;
                // Hashes the raw fields, so the defaults supplied by the getters play no part.
                result = PRIME*result+((compress == null)? 0 :compress.hashCode());
                result = PRIME*result+((noWrap == null)? 0 :noWrap.hashCode());
                return result;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (obj == null)
                    return false;
                if (getClass() != obj.getClass())
                    return false;
                XmlSecurityMechanism.Transform.Zip that = ((XmlSecurityMechanism.Transform.Zip) obj);
                if (compress == null) {
                    if (that.compress!= null) {
                        return false;
                    }
                } else {
                    if (!compress.equals(that.compress)) {
                        return false;
                    }
                }
                if (noWrap == null) {
                    if (that.noWrap!= null) {
                        return false;
                    }
                } else {
                    if (!noWrap.equals(that.noWrap)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public String toString() {
                return JaxbUtils.toString(this);
            }

            /**
             * Zip holds only attribute values and no child elements, so there is nothing to hand
             * to ValidationUtils.
             */
            @Override
            public void validate()
                throws Validatable.ValidationException
            {
            }

            @Override
            public JaxbSchemaInfo schemaInfo() {
                return _SCHEMA_INFORMATION.getInstance();
            }

            public static JaxbSchemaInfo SCHEMA_INFO() {
                return _SCHEMA_INFORMATION.getInstance();
            }

        }

    }

}
