package com.rallavex.products.userauthentication.common.runtime.context;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * <p>The Generic Context class represents a set of context entries. New entries can be added or updated and
 * the context can be cleared. The GenericContext provides a generic means of extracting objects from the context using an
 * associated ContextEntry instance.</p>
 * <p>This class is thread safe.</p>
 *
 */
public class GenericContext {
	/** Main entry storage */
	private Map<ContextEntry<?>, Object> store = new ConcurrentHashMap<ContextEntry<?>, Object>();
	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(GenericContext.class.getName());

	/**
	 * Insert the data into the context token service under the given context entry - note if the data
	 * is null then this operation will be ignored.
	 * @param entry The context entry definition for the data
	 * @param value The value
	 */
	public <X> void store(ContextEntry<X> entry, X value) {
		
		// Check for null inputs
		if (entry == null || value == null)
			// Return as invalid input
			return;
		
		// Add the entry into the context record
		store.put(entry, value);
		
	}

	/**
	 * Get the associated context value from the service
	 * @param entry The entry to extract
	 * @return The entry object or null if the context is not available
	 */
	public <X> X get(ContextEntry<X> entry) {

		// Ensure the input is valid
		if (entry == null)
			// Return with null;
			return null;

		// Obtain the entry value
		Object value = store.get(entry);

		// If there is no value then the token is not loaded in current context
		if (value == null)
			// Return with null
			return null;

		// Cast the value to the correct object type
		return entry.getContextEntryType().cast(value);

	}
	
	/**
	 * Does the context have all the listed context entries in it
	 * @param entries The list of entries that must be in the context
	 * @throws UnkownContextEntry Thrown if any of the entries listed are not in the context
	 */
	public void containsAll(List<ContextEntry<?>> entries) throws UnkownContextEntry {
		
		for (ContextEntry<?> entry : entries) {
			if (get(entry) == null) {

				LOGGER.info("token "+entry.getContextEntryIdentifier()+" is null in Context.");

				throw new UnkownContextEntry(entry);
			}

		}

	}
	
	/**
	 * Get the mapping of context entries
	 * @return The mapping set of key value pairs
	 */
	public Set<Map.Entry<ContextEntry<?>, Object>> getAll() {
		
		return store.entrySet();
	
	}
	
	/**
	 * Clear the input entries.
	 */
	
	public void clearContext(){
		
		store.clear();
		
	}
	
	
	
	/**
	 * The UnkownContextEntry exception indicates to the user of the service that a requested
	 * context entry was not available in the context.
	 */
	public class UnkownContextEntry extends Exception {
		/**
		 * Construct an instance of this exception
		 */
		public UnkownContextEntry(ContextEntry<?> entry) {
			super("unknow context entry "+entry.getContextEntryIdentifier());
		}
	}
}
