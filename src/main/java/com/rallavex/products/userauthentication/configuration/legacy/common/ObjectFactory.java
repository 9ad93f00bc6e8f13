/*
 * Acts as the JAXB registry for the common schema namespace: it makes new instances of the bound
 * classes and declares the e-* elements that wrap single values. Every such element names e-object
 * as its substitution head, so any of them can stand where the schema allows an e-object, and JAXB
 * picks the Java class from the element name. The element factories build their QName from NS on
 * each call. Those names must match the ones the E classes return from qname and asJaxbElement.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace shared by every element declared here; it must stay equal to the namespace in the
     * QName constants of the E classes, or the two would disagree.
     */
    private final static String NS = "http://uri.rallavex.com/products/valid/common";

    /**
     * JAXB instantiates the registry reflectively, so this public no-argument constructor must
     * stay.
     */
    public ObjectFactory() {
    }

    /**
     * Plain constructor calls: nothing is filled in here, so callers set fields before validating.
     */
    public Binary createBinary() {
        return new Binary();
    }

    public ConfigurationStream createConfigurationStream() {
        return new ConfigurationStream();
    }

    public Custom createCustom() {
        return new Custom();
    }

    public DatabaseConnection createDatabaseConnection() {
        return new DatabaseConnection();
    }

    public DatabaseConnectionDriver createDatabaseConnectionDriver() {
        return new DatabaseConnectionDriver();
    }

    public Digest createDigest() {
        return new Digest();
    }

    public EObjectParent createEObjectParent() {
        return new EObjectParent();
    }

    public EncryptableText createEncryptableText() {
        return new EncryptableText();
    }

    public EncryptedBinary createEncryptedBinary() {
        return new EncryptedBinary();
    }

    public Flag createFlag() {
        return new Flag();
    }

    public GeneralData createGeneralData() {
        return new GeneralData();
    }

    public MapEntryStringObject createMapEntryStringObject() {
        return new MapEntryStringObject();
    }

    public MapEntryStringString createMapEntryStringString() {
        return new MapEntryStringString();
    }

    public MapStringToEncryptableString createMapStringToEncryptableString() {
        return new MapStringToEncryptableString();
    }

    public MapStringToObject createMapStringToObject() {
        return new MapStringToObject();
    }

    public MapStringToString createMapStringToString() {
        return new MapStringToString();
    }

    public SecureCipher createSecureCipher() {
        return new SecureCipher();
    }

    public SessionMessageLogging createSessionMessageLogging() {
        return new SessionMessageLogging();
    }

    public Stream createStream() {
        return new Stream();
    }

    public XmlSecurityMechanism createXmlSecurityMechanism() {
        return new XmlSecurityMechanism();
    }

    /**
     * Substitution-group head for the scalar wrappers. The null third argument to JAXBElement
     * makes the declaration global rather than scoped to one class.
     */
    @XmlElementDecl(namespace = NS, name = "e-object")
    public JAXBElement<EObject> createEObject(EObject value) {
        return new JAXBElement<EObject>(new QName(NS, "e-object"), EObject.class, null, value);
    }

    /**
     * From here on, each declaration joins the e-object substitution group, so a document may use
     * e-byte where an e-object is expected and get an EByte back.
     */
    @XmlElementDecl(namespace = NS, name = "e-byte", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EByte> createEByte(EByte value) {
        return new JAXBElement<EByte>(new QName(NS, "e-byte"), EByte.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-short", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EShort> createEShort(EShort value) {
        return new JAXBElement<EShort>(new QName(NS, "e-short"), EShort.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-char", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EChar> createEChar(EChar value) {
        return new JAXBElement<EChar>(new QName(NS, "e-char"), EChar.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-int", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EInt> createEInt(EInt value) {
        return new JAXBElement<EInt>(new QName(NS, "e-int"), EInt.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-long", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<ELong> createELong(ELong value) {
        return new JAXBElement<ELong>(new QName(NS, "e-long"), ELong.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-integral", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EIntegral> createEIntegral(EIntegral value) {
        return new JAXBElement<EIntegral>(new QName(NS, "e-integral"), EIntegral.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-decimal", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EDecimal> createEDecimal(EDecimal value) {
        return new JAXBElement<EDecimal>(new QName(NS, "e-decimal"), EDecimal.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-float", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EFloat> createEFloat(EFloat value) {
        return new JAXBElement<EFloat>(new QName(NS, "e-float"), EFloat.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-double", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EDouble> createEDouble(EDouble value) {
        return new JAXBElement<EDouble>(new QName(NS, "e-double"), EDouble.class, null, value);
    }

    /**
     * The name matches EString's own e-string QName; keep the two the same so both routes give one
     * element name.
     */
    @XmlElementDecl(namespace = NS, name = "e-string", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EString> createEString(EString value) {
        return new JAXBElement<EString>(new QName(NS, "e-string"), EString.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-boolean", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EBoolean> createEBoolean(EBoolean value) {
        return new JAXBElement<EBoolean>(new QName(NS, "e-boolean"), EBoolean.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "e-locale", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<ELocale> createELocale(ELocale value) {
        return new JAXBElement<ELocale>(new QName(NS, "e-locale"), ELocale.class, null, value);
    }

    /**
     * ETimeZone carries a string identifier rather than a TimeZone, but its element is declared
     * the same way as the others.
     */
    @XmlElementDecl(namespace = NS, name = "e-time-zone", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<ETimeZone> createETimeZone(ETimeZone value) {
        return new JAXBElement<ETimeZone>(new QName(NS, "e-time-zone"), ETimeZone.class, null, value);
    }

    /**
     * Same local name, e-binary, that EBinary uses in its own QName.
     */
    @XmlElementDecl(namespace = NS, name = "e-binary", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<EBinary> createEBinary(EBinary value) {
        return new JAXBElement<EBinary>(new QName(NS, "e-binary"), EBinary.class, null, value);
    }

    /**
     * Each E wrapper needs a declaration like this one for its element name to be read from XML as
     * that class.
     */
    @XmlElementDecl(namespace = NS, name = "e-localised-string", substitutionHeadNamespace = NS, substitutionHeadName = "e-object")
    public JAXBElement<ELocalisedString> createELocalisedString(ELocalisedString value) {
        return new JAXBElement<ELocalisedString>(new QName(NS, "e-localised-string"), ELocalisedString.class, null, value);
    }

}
