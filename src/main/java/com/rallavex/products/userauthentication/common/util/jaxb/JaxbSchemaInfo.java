/*
 * Holds a target schema document and the documents it reaches through its included namespaces, all
 * checked when built. The constructor validates every document and indexes the referenced ones by
 * namespace. It then walks the includes depth-first from the target to decide which referenced
 * documents to keep and in what order, and stores the result as an immutable snapshot list.
 * Referenced documents never reached from the target are dropped, and an include with no matching
 * document stops construction.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import com.rallavex.products.userauthentication.common.util.mutability.ImmutableCollection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JaxbSchemaInfo {

	private final SchemaDocument targetDocument;
	private final List<SchemaDocument> referencedDocuments;

	public JaxbSchemaInfo(final SchemaDocument targetDocument,
			final List<SchemaDocument> referencedDocuments) {
		this.targetDocument = targetDocument;
		validate(targetDocument);
		/*
		 * simple dodgy search
		 */
		final Map<String, SchemaDocument> referencedByNamespace = new HashMap<String, SchemaDocument>();
		// Documents that share a namespace overwrite each other in the map, so the last one in the
		// list is the one kept.
		for (final SchemaDocument schemaDocument : referencedDocuments) {
			validate(schemaDocument);
			referencedByNamespace.put(schemaDocument.getNamespace(),
					schemaDocument);
		}

		final List<String> allNamespaces = new ArrayList<String>();
		add(allNamespaces, targetDocument, referencedByNamespace);

		final List<SchemaDocument> temp = new ArrayList<SchemaDocument>();

		for (final String namespace : allNamespaces) {
			temp.add(referencedByNamespace.get(namespace));
		}

		this.referencedDocuments = ImmutableCollection.immutableSnapshotList(temp);

	}

	/**
	 * Walks depth-first and records each new namespace before recursing, which stops include
	 * cycles. Example: target includes [A] and A includes [B, A]; A is added, then B, then A is
	 * skipped, giving [A, B].
	 */
	private void add(final List<String> allNamespaces,
			final SchemaDocument doc,
			final Map<String, SchemaDocument> referencedByNamespace) {
		final String namespace = doc.getNamespace();

		for (final String ref : doc.getIncludedNamespaces()) {
			if (!allNamespaces.contains(ref)) {
				final SchemaDocument document = referencedByNamespace.get(ref);
				if (document == null) {
					throw new IllegalStateException("no document for namespace "
							+ namespace + "\n" + referencedByNamespace.keySet());
				}

				allNamespaces.add(ref);
				add(allNamespaces, document, referencedByNamespace);
			}
		}
	}

	public SchemaDocument getTargetDocument() {
		return targetDocument;
	}

	public List<SchemaDocument> getReferencedDocuments() {
		return referencedDocuments;
	}

	/**
	 * Opens the location and reads one byte to prove the resource exists and is not empty. Any
	 * IOException is rethrown as IllegalStateException.
	 */
	private void validate(final SchemaDocument doc) {
		if (doc.getNamespace() == null) {
			throw new NullPointerException("namespace - " + doc);
		}
		if (doc.getLocation() == null) {
			throw new NullPointerException("location - " + doc);
		}

		// does the stream exist and is it non-empty?
		try (final InputStream stream = doc.getLocation().openStream()) {
			if (stream == null) {
				throw new IllegalStateException("cannot open stream " + doc);
			}

			if (stream.read() == -1) {
				throw new IllegalStateException("empty resource " + doc);
			}
		} catch (final IOException e) {
			throw new IllegalStateException("cannot read or open stream " + doc,
					e);
		}

		if (doc.getIncludedNamespaces().contains(null)) {
			throw new NullPointerException("included namespace - " + doc);
		}

	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("JaxbSchemaInfo");
		sb.append("[targetDocument=").append(getTargetDocument());
		sb.append(", referenced=").append(getReferencedDocuments());
		sb.append(", class=").append(getClass().getName());
		sb.append("]");
		return sb.toString();
	}
}
