package com.rallavex.products.userauthentication.common.util.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;

import com.rallavex.products.userauthentication.common.util.jaxb.Validatable.ValidationException;

/**
 * standard utilities for validating objects
 */
public final class ValidationUtils {

    /** class name, for logging */
    private static final String CLASSNAME = ValidationUtils.class.getName();
    /** logger */
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    /** is the logger logging at FINE level, in which case detailed messages should be logged */
    private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

    /** true if assert statements are evaluated */
    private static final boolean assertState = ValidationUtils.class.desiredAssertionStatus();
    /** true if development time checks should be evaluated */
    private static final boolean developmentTime = assertState;

    /**
     * set of names of classes which are known to not require validation
     */
    private static Set<String> DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES;
    static {
        if (developmentTime) {
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES = new HashSet<String>();
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Byte.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Short.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Integer.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Long.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Float.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Double.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Boolean.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(BigInteger.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(BigDecimal.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Date.class.getName());
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(Time.class.getName());
            // get the types from DatatypeFactory
            try {
                DatatypeFactory f = DatatypeFactory.newInstance();
                DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(f.newDuration(0L).getClass().getName());
                DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(f.newDurationDayTime(0L).getClass().getName());
                DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(f.newDurationYearMonth(0L).getClass().getName());
                DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(f.newXMLGregorianCalendar().getClass().getName());
            } catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "enclosing_method", "unexpected error while configuring datatype factory. This "
                        + "will not cause any problems"
                        + "within this component, but it is likely that XML handling will be affected within other components", e);
            }
        } else {
            DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES = null;
        }
    }

    /** do not instantiate */
    private ValidationUtils() {
    }

    /**
     * try to validate the content of a single jaxb element
     *
     * @param source
     *            the source object
     * @param value
     *            the value to validate
     * @param canBeNull
     *            true if the value may be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             if the items are not valid
     */
    public static void tryValidateJaxbElement(final Validatable source, final JAXBElement<?> value,
            final boolean canBeNull, final String propertyName) throws ValidationException {
        tryValidate(source, value.getValue(), canBeNull, propertyName);
    }

    /**
     * try to validate the item
     * 
     * @param source
     *            the source being validated
     * @param value
     *            the value to validate itself
     * @param canBeNull
     *            true if the value may be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             if the item cannot be validated
     */
    public static void tryValidate(final Validatable source, final Object value,
            final boolean canBeNull, final String propertyName) throws ValidationException {
        if (value == null) {
            if (!canBeNull) {
                throw new ValidationException(source, propertyName,
                        "is null");
            }
            return;
        }

        if (value instanceof JAXBElement<?>) {
            final JAXBElement<?> ele = (JAXBElement<?>) value;
            tryValidateJaxbElement(source, ele, canBeNull, propertyName);
            return;
        } else if (value instanceof Collection<?>) {
            final Collection<?> ele = (Collection<?>) value;
            tryValidateCollection(source, ele, canBeNull, propertyName);
            return;
        }
        if (value instanceof Validatable) {
            final Validatable ele = (Validatable) value;
            validate(source, ele, canBeNull, propertyName);
            return;
        }
        if (value instanceof Validatable[]) {
            final Validatable[] ele = (Validatable[]) value;
            validateArray(source, ele, canBeNull, propertyName);
            return;
        }
        // class is not recognized. Issue a dev time warning
        if (developmentTime) {
            final String name = value.getClass().getName();
            synchronized (DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES) {
                if (!DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.contains(name)) {
                    LOGGER.logp(Level.INFO, CLASSNAME, "tryValidate", "found a new unvalidatable class - " + name
                            + ". This will not be reported again");
                    DEV_TIME_KNOWN_INVALIDATABLE_CLASSNAMES.add(name);
                }
            }
        }
    }

    /**
     * try to validate the collection. For elements supported by tryValidate, that method will process
     * the value. For other items, the entry will be ignored
     * @param source
     *            the object containing the collection
     * @param value
     *            to collection
     * @param canBeNull
     *            true if the collection may be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             the value is not legal
     */
    public static void tryValidateCollection(final Validatable source, final Collection<?> value,
            final boolean canBeNull, final String propertyName) throws ValidationException {
        if (value == null) {
            if (!canBeNull) {
                throw new ValidationException(source, propertyName,
                        "is null");
            }
        } else {
            int i = 0;
            try {
                if ((value instanceof RandomAccess) && (value instanceof List)) {
                    final List<?> targetList = (List<?>) value;
                    for (int iMax = value.size(); i < iMax; i++) {
                        final Object ele = targetList.get(i);
                        tryValidate(source, ele, false, null);
                    }
                } else {
                    for (final Object ele : value) {
                        tryValidate(source, ele, false, null);
                        i++;
                    }
                }
            } catch (final ValidationException e) {
                e.addPath(source, propertyName, value, i);
                throw e;
            }
        }
    }

    /**
     * check the elements of the JAXBElement collection
     * @param source
     *            the object containing the collection
     * @param value
     *            the collection to validate
     * @param canBeNull
     *            true if the attribute can be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             the value is not legal
     */
    public static void tryValidateJaxbElementCollection(final Validatable source,
            final Collection<JAXBElement<?>> value, final boolean canBeNull, final String propertyName)
                    throws ValidationException {
        if (value == null) {
            if (!canBeNull) {
                throw new ValidationException(source, propertyName,
                        "is null");
            }
        } else {
            int i = 0;
            try {
                if ((value instanceof RandomAccess) && (value instanceof List)) {
                    final List<? extends JAXBElement<?>> targetList = (List<? extends JAXBElement<?>>) value;
                    for (int iMax = value.size(); i < iMax; i++) {
                        final JAXBElement<?> ele = targetList.get(i);
                        final Object content = ele.getValue();
                        tryValidate(source, content, false, "value");
                    }
                } else {
                    for (final JAXBElement<?> ele : value) {
                        final Object content = ele.getValue();
                        tryValidate(source, content, false, "value");
                        i++;
                    }
                }
            } catch (final ValidationException e) {
                e.addPath(source, propertyName, value, i);
                throw e;
            }
        }
    }

    /**
     * ensure that the value of the JAXBElement is not null. If it is not null, a validate request will
     * be sent to the content of the element
     * 
     * @param source
     *            the object containing the attribute
     * @param value
     *            the element to validate
     * @param canBeNull
     *            true if the attribute can be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             the value is not legal
     */
    public static void validateJaxbElement(final Validatable source, final JAXBElement<? extends Validatable> value,
            final boolean canBeNull, final String propertyName) throws ValidationException {
        validate(source, value.getValue(), canBeNull, propertyName);
    }

    /**
     * try to validate the item
     * 
     * @param source
     *            the source being validated
     * @param value
     *            the value to validate itself
     * @param canBeNull
     *            true if the value may be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             if the item cannot be validated
     */
    public static void validate(final Validatable source, final Validatable value,
            final boolean canBeNull, final String propertyName) throws ValidationException {
        if (value == null) {
            if (!canBeNull) {
                throw new ValidationException(source, propertyName,
                        "is null");
            }
        } else {
            try {
                value.validate();
            } catch (final ValidationException e) {
                e.addPath(source, propertyName, value);
                throw e;
            }
        }
    }

    /**
     * ensure that the array is not null. If it is not null, a validate request will
     * be sent to each member of the array
     * 
     * @param source
     *            the object containing the attribute
     * @param value
     *            the array to validate
     * @param canBeNull
     *            true if the entire array can be null. If true, then null members are still not
     *            permitted
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             the value is not legal
     */
    public static void validateArray(final Validatable source, final Validatable[] value, final boolean canBeNull,
            final String propertyName) throws ValidationException {
        if (value == null) {
            if (!canBeNull) {
                throw new ValidationException(source, propertyName,
                        "is null");
            }
        } else {
            int i = 0;
            Validatable validatable;
            try {
                for (; i < value.length; i++) {
                    validatable = value[i];
                    notNull(source, validatable, "value");
                    validatable.validate();
                }
            } catch (final ValidationException e) {
                e.addPath(source, propertyName, value, i);
                throw e;
            }
        }
    }

    /**
     * ensure that each value of the JAXBElement is not null. If it is not null, a validate request will
     * be sent to the content of the element
     * 
     * @param source
     *            the object containing the attribute
     * @param value
     *            the element to validate
     * @param canBeNull
     *            true if the attribute can be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             the value is not legal
     */
    public static void validateJaxbElementCollection(final Validatable source,
            final Collection<? extends JAXBElement<? extends Validatable>> value, final boolean canBeNull,
            final String propertyName) throws ValidationException {
        if (value == null) {
            if (!canBeNull) {
                throw new ValidationException(source, propertyName,
                        "is null");
            }
        } else {
            int i = 0;
            Validatable validatable;
            try {
                if ((value instanceof RandomAccess) && (value instanceof List)) {
                    final List<? extends JAXBElement<? extends Validatable>> targetList = (List<? extends JAXBElement<? extends Validatable>>) value;
                    for (int iMax = value.size(); i < iMax; i++) {
                        final JAXBElement<? extends Validatable> ele = targetList.get(i);
                        validatable = (ele == null) ? null : ele.getValue();
                        notNull(source, validatable, "value");
                        validatable.validate();
                    }
                } else {
                    for (final JAXBElement<? extends Validatable> ele : value) {
                        validatable = (ele == null) ? null : ele.getValue();
                        notNull(source, validatable, "value");
                        validatable.validate();
                        i++;
                    }
                }
            } catch (final ValidationException e) {
                e.addPath(source, propertyName, value, i);
                throw e;
            }
        }
    }

    /**
     * ensure that the collection is not null. If it is not null, a validate request will
     * be sent to each member of the collection
     * 
     * @param source
     *            the object containing the attribute
     * @param value
     *            the collection to validate
     * @param canBeNull
     *            true if the attribute can be null
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             the value is not legal
     */
    public static void validateCollection(final Validatable source,
            final Collection<? extends Validatable> value, final boolean canBeNull,
            final String propertyName) throws ValidationException {
        if (value == null) {
            if (!canBeNull) {
                throw new ValidationException(source, propertyName,
                        "is null");
            }
        } else {
            int i = 0;
            try {
                if ((value instanceof RandomAccess) && (value instanceof List)) {
                    final List<? extends Validatable> targetList = (List<? extends Validatable>) value;
                    for (int iMax = value.size(); i < iMax; i++) {
                        final Validatable validatable = targetList.get(i);
                        notNull(source, validatable, "value");
                        validatable.validate();
                    }
                } else {
                    for (final Validatable validatable : value) {
                        notNull(source, validatable, "value");
                        validatable.validate();
                        i++;
                    }
                }
            } catch (final ValidationException e) {
                e.addPath(source, propertyName, value, i);
                throw e;
            }
        }
    }

    /**
     * ensure that the value attribute is not null.
     * 
     * @param source
     *            the object containing the attribute
     * @param value
     *            the attribute value to validate
     * @param propertyName
     *            the name of the property being validated. This is used in validation messages
     * @throws ValidationException
     *             thrown if the value is null
     */
    public static void notNull(final Validatable source, final Object value, final String propertyName)
            throws ValidationException {
        if (value == null) {
            throw new ValidationException(source, propertyName,
                    "is null");

        }
    }
}
