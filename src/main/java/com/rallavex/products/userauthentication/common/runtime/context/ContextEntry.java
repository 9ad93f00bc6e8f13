package com.rallavex.products.userauthentication.common.runtime.context;

import java.util.Objects;

/**
 * <p>The ContextEntry class defines a mechanism which can be used to identify a ContextEntry in the application
 * token service. A ContextEntry definition contains the type (analogous to key) that is being managed
 * and an identifier (a human readable string).  A context entry is uniquely identified by the
 * combination of ContextEntryType and ContextEntryIdentifier.</p>
 * <br/>
 *
 */
public class ContextEntry<T> {
	/** The identifier for a context entry */
	private final String contextEntryIdentifier;
	/** The type of object associated with a context entry */
	private final Class<T> contextEntryType;
	
	/**
	 * Create an instance of the ContextEntry Class
	 * @param contextEntryIdentifier The identifier of the context
	 * @param contextEntryType The type the context represents
	 */
	public ContextEntry(String contextEntryIdentifier, Class<T> contextEntryType) {
		super();
		this.contextEntryIdentifier = contextEntryIdentifier;
		this.contextEntryType = contextEntryType;
	}
	/**
	 * @return the contextEntryIdentifier
	 */
	public String getContextEntryIdentifier() {
		return contextEntryIdentifier;
	}
	/**
	 * @return the contextEntryType
	 */
	public Class<T> getContextEntryType() {
		return contextEntryType;
	}

	/**
	 * Override the equality test to enable this context entry to be tested
	 * @return true if a context entry matches this entry (equal if both types and identifiers match)
	 */
	@Override
	public boolean equals(Object object) {
		// Ensure the object is a context entry
		if (!(object instanceof ContextEntry))
				// In this case it is not
				return false;
		// Cast to a context entry
		ContextEntry<?> entry = (ContextEntry<?>)object;
		// Check to match entries
		return entry.getContextEntryType().equals(getContextEntryType()) && entry.getContextEntryIdentifier().equals(getContextEntryIdentifier());
	}

	/**
	 * Hash consistent with equals so equal entries match as map keys
	 */
	@Override
	public int hashCode() {
		return Objects.hash(contextEntryIdentifier, contextEntryType);
	}
}
