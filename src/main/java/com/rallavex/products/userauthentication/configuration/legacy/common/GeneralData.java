/*
 * Models a configuration record bound to XML through JAXB field access. It holds three nested
 * holder groups, an untyped complex element and a fixed set of optional attributes, and its nested
 * types hold the map and list pieces of each group. Every type keeps a private mutable flag.
 * Setters and with-methods check that flag first, and __setImmutable freezes an instance once
 * after pushing immutability down into its children, so any later write to a frozen object throws
 * CannotMutateImmutable. equals and hashCode work by value over all bound fields, validate hands
 * child elements to ValidationUtils, and toString and schema info come from shared JAXB helpers.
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
import java.util.Arrays;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Common data holder with encryptable text, plain text, simple objects and generic attributes.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "general-data", propOrder = { "encryptableText", "plainText", "simpleObject", "complex" })
public class GeneralData implements SchemaAware, Validatable, MakeImmutable {

	// Bound as the encryptable-text child element and listed first in propOrder, so it is written
	// before plain-text, simple-object and the complex element.
	@XmlElement(name = "encryptable-text")
	protected EncryptableText encryptableText;

	@XmlElement(name = "plain-text")
	protected PlainText plainText;

	@XmlElement(name = "simple-object")
	protected SimpleObject simpleObject;

	// Has no annotation, so under field access JAXB binds it under its field name. Because it is
	// typed Object, freezing replaces the reference with whatever ImmutableUtils.immutable returns
	// instead of calling a method on it.
	protected Object complex;

	// Every field from here down is an XML attribute. Each is a nullable reference, so an
	// attribute that is absent from the document stays null rather than taking a default.
	@XmlAttribute
	protected String comment;

	// Equality and hashing use the array contents through Arrays.equals and Arrays.hashCode, so
	// two records with separate but identical byte arrays are equal.
	@XmlAttribute
	protected byte[] raw1;

	// The Boolean attributes are boxed so that null can mean "absent". The isBoolN getters return
	// that Boolean unchanged, so a caller that unboxes a missing value gets a
	// NullPointerException.
	@XmlAttribute
	protected Boolean bool1;

	@XmlAttribute
	protected Boolean bool2;

	@XmlAttribute
	protected Boolean bool3;

	@XmlAttribute
	protected Boolean bool4;

	@XmlAttribute
	protected Boolean bool5;

	// The integer attributes are boxed Integers and follow the same null-means-absent rule as the
	// Boolean ones.
	@XmlAttribute
	protected Integer int1;

	@XmlAttribute
	protected Integer int2;

	@XmlAttribute
	protected Integer int3;

	@XmlAttribute
	protected Integer int4;

	@XmlAttribute
	protected Integer int5;

	// The free-text attributes are included in equals and hashCode, and when freezing with
	// compress they are passed to ImmutableUtils.compress.
	@XmlAttribute
	protected String text1;

	@XmlAttribute
	protected String text2;

	@XmlAttribute
	protected String text3;

	@XmlAttribute
	protected String text4;

	@XmlAttribute
	protected String text5;

	// Starts true, and only __setImmutable sets it to false. Nothing sets it back, so freezing is
	// one-way. @XmlTransient keeps it out of XML, and equals and hashCode ignore it.
	@XmlTransient
	private boolean __mutable = true;

	// Returns the live child. Whether that child can still be changed depends on the child's own
	// flag, which becomes false once this record is frozen.
	public EncryptableText getEncryptableText() {
		return this.encryptableText;
	}

	// Every setter follows this pattern: __checkMutable throws before the assignment, so a frozen
	// record keeps its old value. Passing null is allowed and clears the element.
	public void setEncryptableText(EncryptableText value) {
		__checkMutable();
		this.encryptableText = value;
	}

	public PlainText getPlainText() {
		return this.plainText;
	}

	public void setPlainText(PlainText value) {
		__checkMutable();
		this.plainText = value;
	}

	public SimpleObject getSimpleObject() {
		return this.simpleObject;
	}

	public void setSimpleObject(SimpleObject value) {
		__checkMutable();
		this.simpleObject = value;
	}

	public Object getComplex() {
		return this.complex;
	}

	public void setComplex(Object value) {
		__checkMutable();
		this.complex = value;
	}

	public String getComment() {
		return this.comment;
	}

	public void setComment(String value) {
		__checkMutable();
		this.comment = value;
	}

	// Returns the stored array reference itself, the same reference the setter stored.
	public byte[] getRaw1() {
		return this.raw1;
	}

	public void setRaw1(byte[] value) {
		__checkMutable();
		this.raw1 = value;
	}

	public Boolean isBool1() {
		return this.bool1;
	}

	public void setBool1(Boolean value) {
		__checkMutable();
		this.bool1 = value;
	}

	public Boolean isBool2() {
		return this.bool2;
	}

	public void setBool2(Boolean value) {
		__checkMutable();
		this.bool2 = value;
	}

	public Boolean isBool3() {
		return this.bool3;
	}

	public void setBool3(Boolean value) {
		__checkMutable();
		this.bool3 = value;
	}

	public Boolean isBool4() {
		return this.bool4;
	}

	public void setBool4(Boolean value) {
		__checkMutable();
		this.bool4 = value;
	}

	public Boolean isBool5() {
		return this.bool5;
	}

	public void setBool5(Boolean value) {
		__checkMutable();
		this.bool5 = value;
	}

	public Integer getInt1() {
		return this.int1;
	}

	public void setInt1(Integer value) {
		__checkMutable();
		this.int1 = value;
	}

	public Integer getInt2() {
		return this.int2;
	}

	public void setInt2(Integer value) {
		__checkMutable();
		this.int2 = value;
	}

	public Integer getInt3() {
		return this.int3;
	}

	public void setInt3(Integer value) {
		__checkMutable();
		this.int3 = value;
	}

	public Integer getInt4() {
		return this.int4;
	}

	public void setInt4(Integer value) {
		__checkMutable();
		this.int4 = value;
	}

	public Integer getInt5() {
		return this.int5;
	}

	public void setInt5(Integer value) {
		__checkMutable();
		this.int5 = value;
	}

	public String getText1() {
		return this.text1;
	}

	public void setText1(String value) {
		__checkMutable();
		this.text1 = value;
	}

	public String getText2() {
		return this.text2;
	}

	public void setText2(String value) {
		__checkMutable();
		this.text2 = value;
	}

	public String getText3() {
		return this.text3;
	}

	public void setText3(String value) {
		__checkMutable();
		this.text3 = value;
	}

	public String getText4() {
		return this.text4;
	}

	public void setText4(String value) {
		__checkMutable();
		this.text4 = value;
	}

	public String getText5() {
		return this.text5;
	}

	public void setText5(String value) {
		__checkMutable();
		this.text5 = value;
	}

	// Every with-method goes through the matching setter, so the same mutability check applies.
	// Each returns this for chaining, for example new GeneralData().withInt1(5).withText1("a")
	// sets both fields on one instance.
	public GeneralData withEncryptableText(EncryptableText value) {
		setEncryptableText(value);
		return this;
	}

	public GeneralData withPlainText(PlainText value) {
		setPlainText(value);
		return this;
	}

	public GeneralData withSimpleObject(SimpleObject value) {
		setSimpleObject(value);
		return this;
	}

	public GeneralData withComplex(Object value) {
		setComplex(value);
		return this;
	}

	public GeneralData withComment(String value) {
		setComment(value);
		return this;
	}

	public GeneralData withRaw1(byte[] value) {
		setRaw1(value);
		return this;
	}

	public GeneralData withBool1(Boolean value) {
		setBool1(value);
		return this;
	}

	public GeneralData withBool2(Boolean value) {
		setBool2(value);
		return this;
	}

	public GeneralData withBool3(Boolean value) {
		setBool3(value);
		return this;
	}

	public GeneralData withBool4(Boolean value) {
		setBool4(value);
		return this;
	}

	public GeneralData withBool5(Boolean value) {
		setBool5(value);
		return this;
	}

	public GeneralData withInt1(Integer value) {
		setInt1(value);
		return this;
	}

	public GeneralData withInt2(Integer value) {
		setInt2(value);
		return this;
	}

	public GeneralData withInt3(Integer value) {
		setInt3(value);
		return this;
	}

	public GeneralData withInt4(Integer value) {
		setInt4(value);
		return this;
	}

	public GeneralData withInt5(Integer value) {
		setInt5(value);
		return this;
	}

	public GeneralData withText1(String value) {
		setText1(value);
		return this;
	}

	public GeneralData withText2(String value) {
		setText2(value);
		return this;
	}

	public GeneralData withText3(String value) {
		setText3(value);
		return this;
	}

	public GeneralData withText4(String value) {
		setText4(value);
		return this;
	}

	public GeneralData withText5(String value) {
		setText5(value);
		return this;
	}

	// Guard that every setter calls before it writes. On a frozen instance it throws, and the
	// field is left untouched.
	protected void __checkMutable() {
		if (!(this.__mutable)) {
			throw new CannotMutateImmutable();
		}
	}

	// Reports the flag that __setImmutable clears. A new instance, or one bound from XML, reports
	// true until it is frozen.
	@Override
	public boolean __isMutable() {
		return this.__mutable;
	}

	// Does the work for __setImmutable. It freezes the three typed children first, then wraps
	// complex, and then, only when compress is set, passes each attribute value to
	// ImmutableUtils.compress.
	protected void __setImmutable0(boolean compress) {
		// The null checks skip groups that were never set, so a record holding only attributes can
		// still be frozen.
		if (this.encryptableText != null) {
			this.encryptableText.__setImmutable(compress);
		}
		if (this.plainText != null) {
			this.plainText.__setImmutable(compress);
		}
		if (this.simpleObject != null) {
			this.simpleObject.__setImmutable(compress);
		}
		if (this.complex != null) {
			// The result is stored back into complex, so after freezing the field may point to a
			// different object from the one the setter stored.
			this.complex = ImmutableUtils.immutable(this.complex, compress);
		}
		// ImmutableUtils.compress is called for its effect only, and its return value is
		// discarded, so these fields keep the same references.
		if (compress) {
			ImmutableUtils.compress(this.comment);
			ImmutableUtils.compress(this.bool1);
			ImmutableUtils.compress(this.bool2);
			ImmutableUtils.compress(this.bool3);
			ImmutableUtils.compress(this.bool4);
			ImmutableUtils.compress(this.bool5);
			ImmutableUtils.compress(this.int1);
			ImmutableUtils.compress(this.int2);
			ImmutableUtils.compress(this.int3);
			ImmutableUtils.compress(this.int4);
			ImmutableUtils.compress(this.int5);
			ImmutableUtils.compress(this.text1);
			ImmutableUtils.compress(this.text2);
			ImmutableUtils.compress(this.text3);
			ImmutableUtils.compress(this.text4);
			ImmutableUtils.compress(this.text5);
		}
	}

	// Final, so subclasses can change only __setImmutable0. The early return makes repeated calls
	// do nothing, so children are frozen only once. The flag is cleared only after __setImmutable0
	// returns, so if a child throws, this record stays mutable.
	@Override
	public final void __setImmutable(boolean compress) {
		if (!this.__mutable) {
			return;
		}
		__setImmutable0(compress);
		this.__mutable = false;
	}

	// Starts from a fixed seed, then for each field in declaration order computes result = 31 *
	// result + fieldHash, where a null field adds 0. Int overflow wraps around silently. A null
	// field still multiplies the total by 31, so moving a value from int1 to int2 changes the
	// hash. It covers the same fields as equals, which keeps the two consistent.
	@Override
	public int hashCode() {
		final int PRIME = 31;
        int result = 1130943488;
        result = PRIME*result + ((this.encryptableText == null)? 0 : this.encryptableText.hashCode());
        result = PRIME*result + ((this.plainText == null)? 0 : this.plainText.hashCode());
        result = PRIME*result + ((this.simpleObject == null)? 0 : this.simpleObject.hashCode());
        result = PRIME*result + ((this.complex == null)? 0 : this.complex.hashCode());
        result = PRIME*result + ((this.comment == null)? 0 : this.comment.hashCode());
        // Arrays.hashCode returns 0 for a null array and otherwise hashes the contents, matching
        // the Arrays.equals test in equals.
        result = PRIME*result + Arrays.hashCode(this.raw1);
        result = PRIME*result + ((this.bool1 == null)? 0 : this.bool1.hashCode());
        result = PRIME*result + ((this.bool2 == null)? 0 : this.bool2.hashCode());
        result = PRIME*result + ((this.bool3 == null)? 0 : this.bool3.hashCode());
        result = PRIME*result + ((this.bool4 == null)? 0 : this.bool4.hashCode());
        result = PRIME*result + ((this.bool5 == null)? 0 : this.bool5.hashCode());
        result = PRIME*result + ((this.int1 == null)? 0 : this.int1.hashCode());
        result = PRIME*result + ((this.int2 == null)? 0 : this.int2.hashCode());
        result = PRIME*result + ((this.int3 == null)? 0 : this.int3.hashCode());
        result = PRIME*result + ((this.int4 == null)? 0 : this.int4.hashCode());
        result = PRIME*result + ((this.int5 == null)? 0 : this.int5.hashCode());
        result = PRIME*result + ((this.text1 == null)? 0 : this.text1.hashCode());
        result = PRIME*result + ((this.text2 == null)? 0 : this.text2.hashCode());
        result = PRIME*result + ((this.text3 == null)? 0 : this.text3.hashCode());
        result = PRIME*result + ((this.text4 == null)? 0 : this.text4.hashCode());
        result = PRIME*result + ((this.text5 == null)? 0 : this.text5.hashCode());
        return result;
	}

	// Compares field by field in declaration order and returns false at the first difference. Two
	// nulls count as equal, and a null never equals a non-null.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact-class test means an instance of a subclass never equals a plain GeneralData,
		// even when every field matches.
		if (getClass() != obj.getClass()) {
			return false;
		}
		GeneralData that = ((GeneralData) obj);
		if (this.encryptableText == null) {
			if (that.encryptableText != null) {
				return false;
			}
		} else {
			if (!this.encryptableText.equals(that.encryptableText)) {
				return false;
			}
		}
		if (this.plainText == null) {
			if (that.plainText != null) {
				return false;
			}
		} else {
			if (!this.plainText.equals(that.plainText)) {
				return false;
			}
		}
		if (this.simpleObject == null) {
			if (that.simpleObject != null) {
				return false;
			}
		} else {
			if (!this.simpleObject.equals(that.simpleObject)) {
				return false;
			}
		}
		if (this.complex == null) {
			if (that.complex != null) {
				return false;
			}
		} else {
			if (!this.complex.equals(that.complex)) {
				return false;
			}
		}
		if (this.comment == null) {
			if (that.comment != null) {
				return false;
			}
		} else {
			if (!this.comment.equals(that.comment)) {
				return false;
			}
		}
		// Arrays.equals treats two null arrays as equal and compares non-null arrays element by
		// element.
		if (!Arrays.equals(this.raw1, that.raw1)) {
			return false;
		}
		if (this.bool1 == null) {
			if (that.bool1 != null) {
				return false;
			}
		} else {
			if (!this.bool1.equals(that.bool1)) {
				return false;
			}
		}
		if (this.bool2 == null) {
			if (that.bool2 != null) {
				return false;
			}
		} else {
			if (!this.bool2.equals(that.bool2)) {
				return false;
			}
		}
		if (this.bool3 == null) {
			if (that.bool3 != null) {
				return false;
			}
		} else {
			if (!this.bool3.equals(that.bool3)) {
				return false;
			}
		}
		if (this.bool4 == null) {
			if (that.bool4 != null) {
				return false;
			}
		} else {
			if (!this.bool4.equals(that.bool4)) {
				return false;
			}
		}
		if (this.bool5 == null) {
			if (that.bool5 != null) {
				return false;
			}
		} else {
			if (!this.bool5.equals(that.bool5)) {
				return false;
			}
		}
		if (this.int1 == null) {
			if (that.int1 != null) {
				return false;
			}
		} else {
			if (!this.int1.equals(that.int1)) {
				return false;
			}
		}
		if (this.int2 == null) {
			if (that.int2 != null) {
				return false;
			}
		} else {
			if (!this.int2.equals(that.int2)) {
				return false;
			}
		}
		if (this.int3 == null) {
			if (that.int3 != null) {
				return false;
			}
		} else {
			if (!this.int3.equals(that.int3)) {
				return false;
			}
		}
		if (this.int4 == null) {
			if (that.int4 != null) {
				return false;
			}
		} else {
			if (!this.int4.equals(that.int4)) {
				return false;
			}
		}
		if (this.int5 == null) {
			if (that.int5 != null) {
				return false;
			}
		} else {
			if (!this.int5.equals(that.int5)) {
				return false;
			}
		}
		if (this.text1 == null) {
			if (that.text1 != null) {
				return false;
			}
		} else {
			if (!this.text1.equals(that.text1)) {
				return false;
			}
		}
		if (this.text2 == null) {
			if (that.text2 != null) {
				return false;
			}
		} else {
			if (!this.text2.equals(that.text2)) {
				return false;
			}
		}
		if (this.text3 == null) {
			if (that.text3 != null) {
				return false;
			}
		} else {
			if (!this.text3.equals(that.text3)) {
				return false;
			}
		}
		if (this.text4 == null) {
			if (that.text4 != null) {
				return false;
			}
		} else {
			if (!this.text4.equals(that.text4)) {
				return false;
			}
		}
		if (this.text5 == null) {
			if (that.text5 != null) {
				return false;
			}
		} else {
			if (!this.text5.equals(that.text5)) {
				return false;
			}
		}
		return true;
	}

	// Text comes from JaxbUtils, so the output reflects the bound JAXB fields rather than a
	// hand-written format.
	@Override
	public String toString() {
		return JaxbUtils.toString(this);
	}

	// The three typed holders are Validatable and go through validate. complex (an Object) and
	// raw1 (a byte array) go through tryValidate. Each call passes this record as the parent,
	// together with the field's name. The attribute fields are not passed to ValidationUtils.
	@Override
	public void validate()
		throws ValidationException
	{
		ValidationUtils.validate(this, this.encryptableText, true, "encryptableText");
		ValidationUtils.validate(this, this.plainText, true, "plainText");
		ValidationUtils.validate(this, this.simpleObject, true, "simpleObject");
		ValidationUtils.tryValidate(this, this.complex, true, "complex");
		ValidationUtils.tryValidate(this, this.raw1, true, "raw1");
	}

	// The instance and static accessors return the same shared schema info, so callers without an
	// instance can use SCHEMA_INFO().
	@Override
	public JaxbSchemaInfo schemaInfo() {
		return _SCHEMA_INFORMATION.getInstance();
	}

	public static JaxbSchemaInfo SCHEMA_INFO() {
		return _SCHEMA_INFORMATION.getInstance();
	}

	/**
	 * Holder for a map of encryptable strings and a list of encryptable texts.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "map", "list" })
	public static class EncryptableText implements SchemaAware, Validatable, MakeImmutable {

		// Map of strings to encryptable strings. Its freezing and validation are delegated to the
		// map's own methods.
		protected MapStringToEncryptableString map;

		// Written as GeneralData.EncryptableText.List because the nested List class shadows
		// java.util.List inside this scope.
		protected GeneralData.EncryptableText.List list;

		@XmlTransient
		private boolean __mutable = true;

		public MapStringToEncryptableString getMap() {
			return this.map;
		}

		public void setMap(MapStringToEncryptableString value) {
			__checkMutable();
			this.map = value;
		}

		public GeneralData.EncryptableText.List getList() {
			return this.list;
		}

		public void setList(GeneralData.EncryptableText.List value) {
			__checkMutable();
			this.list = value;
		}

		// Chaining wrapper over setMap, so it throws on a frozen holder just as the setter does.
		public GeneralData.EncryptableText withMap(MapStringToEncryptableString value) {
			setMap(value);
			return this;
		}

		public GeneralData.EncryptableText withList(GeneralData.EncryptableText.List value) {
			setList(value);
			return this;
		}

		protected void __checkMutable() {
			if (!(this.__mutable)) {
				throw new CannotMutateImmutable();
			}
		}

		@Override
		public boolean __isMutable() {
			return this.__mutable;
		}

		// Freezes map and then list, passing the compress choice down to each one.
		protected void __setImmutable0(boolean compress) {
			this.map.__setImmutable(compress);
			this.list.__setImmutable(compress);
		}

		// Same one-way freeze as the outer record: a second call returns at once, and the flag is
		// cleared only after both children are frozen.
		@Override
		public final void __setImmutable(boolean compress) {
			if (!this.__mutable) {
				return;
			}
			__setImmutable0(compress);
			this.__mutable = false;
		}

		// Same 31-multiplier scheme as the outer hashCode, applied to map and then list.
		@Override
		public int hashCode() {
			final int PRIME = 31;
            int result = 1617000702;
            result = PRIME*result + ((this.map == null)? 0 : this.map.hashCode());
            result = PRIME*result + ((this.list == null)? 0 : this.list.hashCode());
            return result;
		}

		// Equal only when the class matches exactly and both map and list are equal under the
		// null-safe rule.
		@Override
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
			GeneralData.EncryptableText that = ((GeneralData.EncryptableText) obj);
			if (this.map == null) {
				if (that.map != null) {
					return false;
				}
			} else {
				if (!this.map.equals(that.map)) {
					return false;
				}
			}
			if (this.list == null) {
				if (that.list != null) {
					return false;
				}
			} else {
				if (!this.list.equals(that.list)) {
					return false;
				}
			}
			return true;
		}

		@Override
		public String toString() {
			return JaxbUtils.toString(this);
		}

		// Validates map first and then list, so a problem in map is reported before list is
		// examined.
		@Override
		public void validate()
			throws ValidationException
		{
			ValidationUtils.validate(this, this.map, true, "map");
			ValidationUtils.validate(this, this.list, true, "list");
		}

		@Override
		public JaxbSchemaInfo schemaInfo() {
			return _SCHEMA_INFORMATION.getInstance();
		}

		public static JaxbSchemaInfo SCHEMA_INFO() {
			return _SCHEMA_INFORMATION.getInstance();
		}

		// Wraps the repeated entry element. Because this class is itself named List, every use of
		// the collection type below spells out java.util.List.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "entry" })
		public static class List implements SchemaAware, Validatable, MakeImmutable {

			// Entries use the package-level EncryptableText type, not the enclosing nested class
			protected java.util.List<com.rallavex.products.userauthentication.configuration.legacy.common.EncryptableText> entry;

			@XmlTransient
			private boolean __mutable = true;

			// Creates the list on first call and returns the live list, so callers add entries
			// through the result. After freezing, the field holds whatever
			// ImmutableUtils.immutableList returned.
			public java.util.List<com.rallavex.products.userauthentication.configuration.legacy.common.EncryptableText> getEntry() {
				if (this.entry == null) {
					this.entry = new ArrayList<com.rallavex.products.userauthentication.configuration.legacy.common.EncryptableText>();
				}
				return this.entry;
			}

			// Appends the values in argument order through getEntry, so the list is created if
			// needed. A null array is ignored, while null elements are added as they are. For
			// example, withEntry(a, b) on a fresh holder gives [a, b].
			public GeneralData.EncryptableText.List withEntry(com.rallavex.products.userauthentication.configuration.legacy.common.EncryptableText... values) {
				if (values!= null) {
					for (com.rallavex.products.userauthentication.configuration.legacy.common.EncryptableText value: values) {
						getEntry().add(value);
					}
				}
				return this;
			}

			protected void __checkMutable() {
				if (!(this.__mutable)) {
					throw new CannotMutateImmutable();
				}
			}

			@Override
			public boolean __isMutable() {
				return this.__mutable;
			}

			// Replaces entry with the result of ImmutableUtils.immutableList. This is the one
			// place the field is reassigned, apart from the lazy creation in getEntry.
			protected void __setImmutable0(boolean compress) {
				this.entry = ImmutableUtils.immutableList(this.entry, compress);
			}

			@Override
			public final void __setImmutable(boolean compress) {
				if (!this.__mutable) {
					return;
				}
				__setImmutable0(compress);
				this.__mutable = false;
			}

			// A null entry adds 0, while an empty ArrayList hashes to 1. So calling getEntry() on
			// a fresh holder changes its hash, and it also makes the holder unequal to another
			// fresh one whose entry is still null.
			@Override
			public int hashCode() {
				final int PRIME = 31;
                int result = 769971118;
                result = PRIME*result + ((this.entry == null)? 0 : this.entry.hashCode());
                return result;
			}

			@Override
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
				GeneralData.EncryptableText.List that = ((GeneralData.EncryptableText.List) obj);
				if (this.entry == null) {
					if (that.entry != null) {
						return false;
					}
				} else {
					if (!this.entry.equals(that.entry)) {
						return false;
					}
				}
				return true;
			}

			@Override
			public String toString() {
				return JaxbUtils.toString(this);
			}

			// Passes the whole entry list to validateCollection rather than looping over the
			// elements here.
			@Override
			public void validate()
				throws ValidationException
			{
				ValidationUtils.validateCollection(this, this.entry, true, "entry");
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

	/**
	 * Holder for a plain text map and list.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "map", "list" })
	public static class PlainText implements SchemaAware, Validatable, MakeImmutable {

		// Map of string to string. Its freezing and validation are delegated to the map.
		protected MapStringToString map;

		// Despite its name, this is a single String bound as one element.
		protected String list;

		@XmlTransient
		private boolean __mutable = true;

		public MapStringToString getMap() {
			return this.map;
		}

		public void setMap(MapStringToString value) {
			__checkMutable();
			this.map = value;
		}

		public String getList() {
			return this.list;
		}

		public void setList(String value) {
			__checkMutable();
			this.list = value;
		}

		public GeneralData.PlainText withMap(MapStringToString value) {
			setMap(value);
			return this;
		}

		public GeneralData.PlainText withList(String value) {
			setList(value);
			return this;
		}

		protected void __checkMutable() {
			if (!(this.__mutable)) {
				throw new CannotMutateImmutable();
			}
		}

		@Override
		public boolean __isMutable() {
			return this.__mutable;
		}

		// Freezes map. When compress is set, it passes the String list to ImmutableUtils.compress
		// and discards the result.
		protected void __setImmutable0(boolean compress) {
			this.map.__setImmutable(compress);
			if (compress) {
				ImmutableUtils.compress(this.list);
			}
		}

		// Same one-way freeze guard as the other holders: it returns early once frozen and clears
		// the flag only after __setImmutable0 finishes.
		@Override
		public final void __setImmutable(boolean compress) {
			if (!this.__mutable) {
				return;
			}
			__setImmutable0(compress);
			this.__mutable = false;
		}

		// Seeded hash over map and then list, where null adds 0, consistent with equals below.
		@Override
		public int hashCode() {
			final int PRIME = 31;
            int result = 1470293385;
            result = PRIME*result + ((this.map == null)? 0 : this.map.hashCode());
            result = PRIME*result + ((this.list == null)? 0 : this.list.hashCode());
            return result;
		}

		@Override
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
			GeneralData.PlainText that = ((GeneralData.PlainText) obj);
			if (this.map == null) {
				if (that.map != null) {
					return false;
				}
			} else {
				if (!this.map.equals(that.map)) {
					return false;
				}
			}
			if (this.list == null) {
				if (that.list != null) {
					return false;
				}
			} else {
				if (!this.list.equals(that.list)) {
					return false;
				}
			}
			return true;
		}

		@Override
		public String toString() {
			return JaxbUtils.toString(this);
		}

		// Only map is handed to ValidationUtils. The String list is not passed in.
		@Override
		public void validate()
			throws ValidationException
		{
			ValidationUtils.validate(this, this.map, true, "map");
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
	 * Holder for a string-to-object map and a list of objects.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "stringMap", "list" })
	public static class SimpleObject implements SchemaAware, Validatable, MakeImmutable {

		// Bound as the string-map element, whereas list keeps its field name as the element name.
		@XmlElement(name = "string-map")
		protected MapStringToObject stringMap;

		// Written with its full nested name for the same reason as in EncryptableText: the inner
		// List class shadows java.util.List.
		protected GeneralData.SimpleObject.List list;

		@XmlTransient
		private boolean __mutable = true;

		public MapStringToObject getStringMap() {
			return this.stringMap;
		}

		public void setStringMap(MapStringToObject value) {
			__checkMutable();
			this.stringMap = value;
		}

		public GeneralData.SimpleObject.List getList() {
			return this.list;
		}

		public void setList(GeneralData.SimpleObject.List value) {
			__checkMutable();
			this.list = value;
		}

		public GeneralData.SimpleObject withStringMap(MapStringToObject value) {
			setStringMap(value);
			return this;
		}

		public GeneralData.SimpleObject withList(GeneralData.SimpleObject.List value) {
			setList(value);
			return this;
		}

		protected void __checkMutable() {
			if (!(this.__mutable)) {
				throw new CannotMutateImmutable();
			}
		}

		@Override
		public boolean __isMutable() {
			return this.__mutable;
		}

		// Freezes stringMap and then list, passing the compress choice down.
		protected void __setImmutable0(boolean compress) {
			this.stringMap.__setImmutable(compress);
			this.list.__setImmutable(compress);
		}

		// One-way freeze: repeated calls do nothing, and the flag is cleared only after both
		// children return.
		@Override
		public final void __setImmutable(boolean compress) {
			if (!this.__mutable) {
				return;
			}
			__setImmutable0(compress);
			this.__mutable = false;
		}

		// Seeded 31-multiplier hash over stringMap and then list, where null adds 0.
		@Override
		public int hashCode() {
			final int PRIME = 31;
            int result = -1141874977;
            result = PRIME*result + ((this.stringMap == null)? 0 : this.stringMap.hashCode());
            result = PRIME*result + ((this.list == null)? 0 : this.list.hashCode());
            return result;
		}

		@Override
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
			GeneralData.SimpleObject that = ((GeneralData.SimpleObject) obj);
			if (this.stringMap == null) {
				if (that.stringMap != null) {
					return false;
				}
			} else {
				if (!this.stringMap.equals(that.stringMap)) {
					return false;
				}
			}
			if (this.list == null) {
				if (that.list != null) {
					return false;
				}
			} else {
				if (!this.list.equals(that.list)) {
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
			throws ValidationException
		{
			// Validates stringMap first and then list, each with this holder as the parent.
			ValidationUtils.validate(this, this.stringMap, true, "stringMap");
			ValidationUtils.validate(this, this.list, true, "list");
		}

		@Override
		public JaxbSchemaInfo schemaInfo() {
			return _SCHEMA_INFORMATION.getInstance();
		}

		public static JaxbSchemaInfo SCHEMA_INFO() {
			return _SCHEMA_INFORMATION.getInstance();
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "eObject" })
		public static class List implements SchemaAware, Validatable, MakeImmutable {

			// @XmlElementRef with JAXBElement keeps each item's own element name and its declared
			// subtype of EObject, instead of binding every item to one fixed element.
			@XmlElementRef(name = "e-object", namespace = "http://uri.rallavex.com/products/valid/common", type = JAXBElement.class)
			protected java.util.List<JAXBElement<? extends EObject>> eObject;

			@XmlTransient
			private boolean __mutable = true;

			// Created on first call and returned live, like getEntry in the other List holder, so
			// callers add items directly to the result.
			public java.util.List<JAXBElement<? extends EObject>> getEObject() {
				if (this.eObject == null) {
					this.eObject = new ArrayList<JAXBElement<? extends EObject>>();
				}
				return this.eObject;
			}

			// Appends each element in argument order and skips a null array. For example,
			// withEObject(x, y) on an empty holder leaves [x, y].
			public GeneralData.SimpleObject.List withEObject(JAXBElement<? extends EObject> ... values) {
				if (values!= null) {
					for (JAXBElement<? extends EObject> value: values) {
						getEObject().add(value);
					}
				}
				return this;
			}

			protected void __checkMutable() {
				if (!(this.__mutable)) {
					throw new CannotMutateImmutable();
				}
			}

			@Override
			public boolean __isMutable() {
				return this.__mutable;
			}

			// Unlike the entry list, this call also passes ImmutableUtils.ImmutablePolicy.AUTO.
			// The field is replaced with the returned list.
			protected void __setImmutable0(boolean compress) {
				this.eObject = ImmutableUtils.immutableList(this.eObject, compress, ImmutableUtils.ImmutablePolicy.AUTO);
			}

			@Override
			public final void __setImmutable(boolean compress) {
				if (!this.__mutable) {
					return;
				}
				__setImmutable0(compress);
				this.__mutable = false;
			}

			// A null eObject adds 0, but an empty list created lazily hashes differently, so
			// calling getEObject() alone changes the hash.
			@Override
			public int hashCode() {
				final int PRIME = 31;
                int result = 550466157;
                result = PRIME*result + ((this.eObject == null)? 0 : this.eObject.hashCode());
                return result;
			}

			@Override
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
				GeneralData.SimpleObject.List that = ((GeneralData.SimpleObject.List) obj);
				if (this.eObject == null) {
					if (that.eObject != null) {
						return false;
					}
				} else {
					if (!this.eObject.equals(that.eObject)) {
						return false;
					}
				}
				return true;
			}

			@Override
			public String toString() {
				return JaxbUtils.toString(this);
			}

			// Uses the JAXBElement-specific collection check, since the items are JAXBElement
			// wrappers rather than Validatable objects.
			@Override
			public void validate()
				throws ValidationException
			{
				ValidationUtils.validateJaxbElementCollection(this, this.eObject, true, "eObject");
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
