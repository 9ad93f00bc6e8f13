/*
 * Holds one verification run in the debug XML: the model checked against, any templates used, the
 * score result and the verified audio. These are written as child elements in the propOrder
 * sequence. It is one of the concrete subtypes the object factory can place under the abstract
 * function element.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the getters and setters take no
 * part in binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verification-function", propOrder = { "modelUsed",
		"templatesUsed", "result", "verifiedAudio" })
public class VerificationFunction extends AbstractAlizeFunction {

	@XmlElement(name = "model-used", required = true)
	protected ModelInfo modelUsed;
	// The only element here without required=true, so it may be left null and is then omitted.
	@XmlElement(name = "templates-used")
	protected VerificationFunction.TemplatesUsed templatesUsed;
	@XmlElement(required = true)
	protected VerificationResult result;
	@XmlElement(name = "verified-audio", required = true)
	protected String verifiedAudio;

	public ModelInfo getModelUsed() {
		return modelUsed;
	}

	public void setModelUsed(ModelInfo value) {
		this.modelUsed = value;
	}

	public VerificationFunction.TemplatesUsed getTemplatesUsed() {
		return templatesUsed;
	}

	public void setTemplatesUsed(VerificationFunction.TemplatesUsed value) {
		this.templatesUsed = value;
	}

	public VerificationResult getResult() {
		return result;
	}

	public void setResult(VerificationResult value) {
		this.result = value;
	}

	public String getVerifiedAudio() {
		return verifiedAudio;
	}

	public void setVerifiedAudio(String value) {
		this.verifiedAudio = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "template" })
	public static class TemplatesUsed {

		@XmlElement(required = true)
		protected List<ModelInfo> template;
		
		// Creates the list lazily and returns it live. With no setter, callers add templates
		// through this list, and an empty list writes no template elements.
		public List<ModelInfo> getTemplate() {
			if (template == null) {
				template = new ArrayList<ModelInfo>();
			}
			return this.template;
		}

	}

}
