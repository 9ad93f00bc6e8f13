/*
 * Registry that JAXB reads to create every bound type of the debug XML and to map the four
 * function element names to their classes. The no-argument create methods return empty instances,
 * including nested static classes such as ForensicMetaInfo.Audio, which the unmarshaller then
 * fills in. The JAXBElement methods wrap a value in its element name. The enrolment, verification
 * and forensic-analysis elements are declared as substitutes for abstract-alize-function, so any
 * of them can appear wherever that abstract element is allowed, and the element name read decides
 * which concrete class is built.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _AbstractAlizeFunction_QNAME = new QName(
			"http://rallavex.com/products/alize/debug",
			"abstract-alize-function");
	private final static QName _EnrolmentFunction_QNAME = new QName(
			"http://rallavex.com/products/alize/debug", "enrolment-function");
	private final static QName _VerificationFunction_QNAME = new QName(
			"http://rallavex.com/products/alize/debug",
			"verification-function");
	private final static QName _ForensicAnalysisFunction_QNAME = new QName(
			"http://rallavex.com/products/alize/debug",
			"forensic-analysis-function");

	public AlizeDebug createAlizeDebug() {
		return new AlizeDebug();
	}

	public ForensicMetaInfo createForensicMetaInfo() {
		return new ForensicMetaInfo();
	}

	public ForensicMetaInfo.Audio createForensicMetaInfoAudio() {
		return new ForensicMetaInfo.Audio();
	}

	public ModelMetaInfo createModelMetaInfo() {
		return new ModelMetaInfo();
	}

	public ModelInfo createModelInfo() {
		return new ModelInfo();
	}

	public VerificationFunction createVerificationFunction() {
		return new VerificationFunction();
	}

	public EnrolmentFunction createEnrolmentFunction() {
		return new EnrolmentFunction();
	}

	/**
	 * Nested classes get their own create methods because JAXB instantiates them separately from
	 * their enclosing type while reading.
	 */
	public AlizeDebug.AlizeSession createAlizeDebugAlizeSession() {
		return new AlizeDebug.AlizeSession();
	}

	public ForensicAnalysisFunction createForensicAnalysisFunction() {
		return new ForensicAnalysisFunction();
	}

	public DtmfForensicMetaInfo createDtmfForensicMetaInfo() {
		return new DtmfForensicMetaInfo();
	}

	public ExecutionData createExecutionData() {
		return new ExecutionData();
	}

	public VerificationResult createVerificationResult() {
		return new VerificationResult();
	}

	public ForensicMetaInfo.FloatArray createForensicMetaInfoFloatArray() {
		return new ForensicMetaInfo.FloatArray();
	}

	public ForensicMetaInfo.Dtmf createForensicMetaInfoDtmf() {
		return new ForensicMetaInfo.Dtmf();
	}

	public ForensicMetaInfo.Audio.FrequencyCharacteristic createForensicMetaInfoAudioFrequencyCharacteristic() {
		return new ForensicMetaInfo.Audio.FrequencyCharacteristic();
	}

	public ModelMetaInfo.FloatArray createModelMetaInfoFloatArray() {
		return new ModelMetaInfo.FloatArray();
	}

	public ModelMetaInfo.AudioFrames createModelMetaInfoAudioFrames() {
		return new ModelMetaInfo.AudioFrames();
	}

	public ModelMetaInfo.GenderScores createModelMetaInfoGenderScores() {
		return new ModelMetaInfo.GenderScores();
	}

	public ModelMetaInfo.Frequency createModelMetaInfoFrequency() {
		return new ModelMetaInfo.Frequency();
	}

	public ModelInfo.Files createModelInfoFiles() {
		return new ModelInfo.Files();
	}

	public VerificationFunction.TemplatesUsed createVerificationFunctionTemplatesUsed() {
		return new VerificationFunction.TemplatesUsed();
	}

	public EnrolmentFunction.Models createEnrolmentFunctionModels() {
		return new EnrolmentFunction.Models();
	}

	/**
	 * Head of the substitution group that the other three element declarations name in
	 * substitutionHeadName.
	 */
	@XmlElementDecl(namespace = "http://rallavex.com/products/alize/debug", name = "abstract-alize-function")
	public JAXBElement<AbstractAlizeFunction> createAbstractAlizeFunction(
			AbstractAlizeFunction value) {
		// A null scope marks the element as global rather than local to an enclosing type.
		return new JAXBElement<AbstractAlizeFunction>(
				_AbstractAlizeFunction_QNAME, AbstractAlizeFunction.class,
				null, value);
	}

	/**
	 * Lets an enrolment-function element stand in place of abstract-alize-function; reading one
	 * yields an EnrolmentFunction.
	 */
	@XmlElementDecl(namespace = "http://rallavex.com/products/alize/debug", name = "enrolment-function", substitutionHeadNamespace = "http://rallavex.com/products/alize/debug", substitutionHeadName = "abstract-alize-function")
	public JAXBElement<EnrolmentFunction> createEnrolmentFunction(
			EnrolmentFunction value) {
		return new JAXBElement<EnrolmentFunction>(_EnrolmentFunction_QNAME,
				EnrolmentFunction.class, null, value);
	}

	/**
	 * Same substitution as above, so a verification-function element unmarshals to a
	 * VerificationFunction.
	 */
	@XmlElementDecl(namespace = "http://rallavex.com/products/alize/debug", name = "verification-function", substitutionHeadNamespace = "http://rallavex.com/products/alize/debug", substitutionHeadName = "abstract-alize-function")
	public JAXBElement<VerificationFunction> createVerificationFunction(
			VerificationFunction value) {
		return new JAXBElement<VerificationFunction>(_VerificationFunction_QNAME,
				VerificationFunction.class, null, value);
	}

	/**
	 * Same substitution again, for forensic-analysis-function and ForensicAnalysisFunction.
	 */
	@XmlElementDecl(namespace = "http://rallavex.com/products/alize/debug", name = "forensic-analysis-function", substitutionHeadNamespace = "http://rallavex.com/products/alize/debug", substitutionHeadName = "abstract-alize-function")
	public JAXBElement<ForensicAnalysisFunction> createForensicAnalysisFunction(
			ForensicAnalysisFunction value) {
		return new JAXBElement<ForensicAnalysisFunction>(
				_ForensicAnalysisFunction_QNAME, ForensicAnalysisFunction.class,
				null, value);
	}

}
