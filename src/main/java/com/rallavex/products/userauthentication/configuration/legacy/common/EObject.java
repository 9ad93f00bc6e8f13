/*
 * Common base for the scalar wrapper types listed in @XmlSeeAlso, which JAXB needs in order to
 * bind any of them where an e-object appears. It owns the mutability flag: subclass setters call
 * __checkMutable, and the final __setImmutable runs the subclass hook __setImmutable0 once before
 * clearing the flag. equals compares only the runtime class and hashCode returns a fixed constant,
 * so each subclass chains to these and adds its own field. Subclasses supply the XML element, the
 * type tag and the unwrapped value.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import com.rallavex.products.userauthentication.common.util.jaxb.JaxbObject;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfo;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * A base class for all "e-" classes in this schema.
 * The "e-" classes are object wrappers for scalar values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "e-object")
@XmlSeeAlso(
{

    EBinary.class,
    EBoolean.class,
    EByte.class,
    EChar.class,
    EDecimal.class,
    EDouble.class,
    EFloat.class,
    EInt.class,
    EIntegral.class,
    ELong.class,
    ELocale.class,
    ELocalisedString.class,
    EShort.class,
    EString.class,
    ETimeZone.class
})
public abstract class EObject
    implements JaxbObject<EObject>,
               SchemaAware,
               Validatable,
               MakeImmutable
{

    // Transient so the flag is never written to XML; it starts true, and only __setImmutable ever
    // clears it.
    @XmlTransient
    private boolean __mutable = true;

    /** Check if mutable and raise exception if not */
    protected void __checkMutable()
    {
        if (!__mutable)
            throw new CannotMutateImmutable();
    }

    /** @see MakeImmutable#__isMutable() */
    @Override
    public boolean __isMutable()
    {
        return __mutable;
    }

    /** @see MakeImmutable#__setImmutable(boolean) */
    protected void __setImmutable0(boolean compress)
    {
        // implements no behaviour
    }

    /** @see MakeImmutable#__setImmutable(boolean) */
    @Override
    public final void __setImmutable(boolean compress)
    {
        // Second and later calls do nothing, so the subclass hook can never run twice.
        if (__mutable)
        {
            // The hook runs before the flag flips, so it can still change fields without tripping
            // __checkMutable.
            __setImmutable0(compress);
            __mutable = false;
        }
    }

    @Override
    public int hashCode()
    {
        // Every instance returns the same constant, so subclasses fold their own values into a
        // common seed.
        return 558293586;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match rather than instanceof, so wrappers of different types
        // never compare equal; subclasses rely on this before casting.
        if (getClass() != obj.getClass())
            return false;
        return true;
    }

    @Override
    public String toString()
    {
        return JaxbUtils.toString(this);
    }

    @Override
    public abstract JAXBElement<? extends EObject> asJaxbElement();

    @Override
    public void validate()
        throws ValidationException
    {
        // validate nothing by default
    }

    @Override
    public JaxbSchemaInfo schemaInfo()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

    public static JaxbSchemaInfo SCHEMA_INFO()
    {
        return _SCHEMA_INFORMATION.getInstance();
    }

    // Type tag that EObjectParent.getChildType reads.
    public abstract EObjectType __getObjectType();

    // Unwrapped value that EObjectParent.getChildValue reads, e.g. a Long from ELong.
    public abstract Object __getValue();
}
