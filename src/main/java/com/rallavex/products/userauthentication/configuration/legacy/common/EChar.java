/*
 * Holds a character as a string in the required value attribute of an e-char element, and exposes
 * it as a Character through __getValue. Two setters feed the same field: setValue(String) stores
 * any text, while setValue(Character) writes a one-character string and primes the transient __c
 * cache. __getValue reads the first character of the string and reuses __c only while it still
 * matches. The string is therefore the source of truth and the cache is refreshed on read. Of this
 * class's own fields, equals, hashCode and validate use only the string.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Wrapper for boxed Character type, stored as a string
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@SuppressWarnings({"all"})
public class EChar
    extends EObject
    implements SchemaAware
{

    @XmlAttribute(required = true)
    protected java.lang.String value;

    public EChar() {
        super();
    }

    public EChar(String value) {
        super();
        setValue(value);
    }

    /**
     * Gets the value of the value property.
     */
    public java.lang.String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(java.lang.String value) {
        __checkMutable();
        this.value = value;
    }

    public EChar withValue(String value) {
        setValue(value);
        return this;
    }

    protected void __setImmutable0(boolean compress) {
        super.__setImmutable0(compress);
        // Only the string is handed to ImmutableUtils.compress; the __c cache is left as it is.
        if (compress) {
            ImmutableUtils.compress(value);
        }
    }


    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = ((PRIME*result)+((this.value == null)? 0 :this.value.hashCode()));
        return result;
    }

    public boolean equals(final Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // Reached only after super.equals returned true, which this cast depends on.
        EChar that = ((EChar) obj);
        if (this.value == null) {
            if (that.value!= null) {
                return false;
            }
        } else {
            if (!this.value.equals(that.value)) {
                return false;
            }
        }
        return true;
    }


    public JAXBElement<? extends EChar> asJaxbElement() {
        return new JAXBElement<EChar>(__VS_qname_EChar, EChar.class, this);
    }

    @Override
    public QName qname() {
        return __VS_qname_EChar;
    }

    @Override
    public boolean hasRealQName() {
        return true;
    }

    public void validate()
        throws Validatable.ValidationException
    {
        super.validate();
        ValidationUtils.notNull(this, this.value, "value");
    }

    public JaxbSchemaInfo schemaInfo() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO() {
        return _SCHEMA_INFORMATION.getInstance();
    }

    @XmlTransient
    private Character __c;

    @Override
    public Character __getValue() {
        java.lang.String value = getValue();
        // Null or empty text yields null rather than a character; for "ab" the result is 'a' and
        // the rest of the string is ignored.
        if ((value == null)||(value.length() == 0)) {
            return null;
        }
        Character ret = __c;
        char first = value.charAt(0);
        if ((ret == null)||(ret.charValue()!= first)) {
            ret = new Character(first);
            __c = ret;
        }
        return ret;
    }

    public void setValue(Character c) {
        java.lang.String value = getValue();
        // Rewrites the string only when it is not already exactly that one character. A null c
        // throws NullPointerException on every branch, since c.charValue() is reached in each.
        if ((value == null)||(value.length()!= 1)||(value.charAt(0)!= c.charValue())) {
            setValue(new String(new char[] {c.charValue()}));
        }
        // When the string already matched, no setter ran, so this cache assignment is the only
        // change and __checkMutable is not called.
        __c = c;
    }

    @Override
    public EObjectType __getObjectType() {
        return EObjectType.CHAR;
    }

    private static final String __VS_NameSpace = "http://uri.rallavex.com/products/valid/common";

    @XmlTransient
    private final static QName __VS_qname_EChar = new QName("http://uri.rallavex.com/products/valid/common", "e-char");

    // Fluent form of setValue(Character), with the same rewrite-only-on-change rule.
    public EChar withValue(Character c) {
        setValue(c);
        return this;
    }

}
