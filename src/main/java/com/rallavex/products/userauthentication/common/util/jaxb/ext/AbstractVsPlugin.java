package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.tools.xjc.Options;
import com.sun.tools.xjc.Plugin;
import com.sun.tools.xjc.outline.Outline;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Base of the project's XJC plugins: builds the usage text from {@link #getUsage0()} (a description, then
 * sub-option / description pairs), keeps the outline for {@link #run0()} and reports its failures to XJC.
 */
public abstract class AbstractVsPlugin extends Plugin {

	protected Outline outline;

	private Options options;

	private ErrorHandler errorHandler;

	protected abstract String[] getUsage0();

	protected abstract boolean run0() throws Exception;

	@Override
	public String getUsage() {
		String[] usage = getUsage0();
		StringBuilder text = new StringBuilder("  -").append(getOptionName()).append("\t:  ").append(usage[0]);
		for (int i = 1; i + 1 < usage.length; i += 2) {
			text.append("\n      ").append(usage[i]).append("\t:  ").append(usage[i + 1]);
		}
		return text.toString();
	}

	@Override
	public boolean run(Outline outline, Options opt, ErrorHandler errorHandler) throws SAXException {
		this.outline = outline;
		this.options = opt;
		this.errorHandler = errorHandler;
		try {
			return run0();
		} catch (SAXException e) {
			throw e;
		} catch (Exception e) {
			errorHandler.error(new SAXParseException(getOptionName() + " failed: " + e, null, e));
			return false;
		}
	}

	/** prints when XJC runs with -verbose or -debug */
	protected void trace(String message) {
		if (options.verbose || options.debugMode) {
			System.out.println("[" + getOptionName() + "] " + message);
		}
	}

	/** a warning, reported through XJC */
	protected void warn(String message) {
		try {
			errorHandler.warning(new SAXParseException(getOptionName() + ": " + message, null));
		} catch (SAXException e) {
			throw new IllegalStateException(e);
		}
	}
}
