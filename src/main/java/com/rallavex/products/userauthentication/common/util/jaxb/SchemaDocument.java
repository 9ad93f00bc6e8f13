/*
 * Holds one XSD document's URL, target namespace and included namespaces in final fields, with the
 * list passed through ImmutableCollection.immutableSnapshotList at construction.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import com.rallavex.products.userauthentication.common.util.mutability.ImmutableCollection;

import java.net.URL;
import java.util.List;

public class SchemaDocument {

    private final URL location;

    private final String namespace;

    private final List<String> includedNamespaces;

    public SchemaDocument(URL location, String namespace, List<String> includedNamespaces) {
        this.location = location;
        this.namespace = namespace;
        this.includedNamespaces = ImmutableCollection.immutableSnapshotList(includedNamespaces);
    }

    public URL getLocation() {
        return location;
    }

    public String getNamespace() {
        return namespace;
    }

    public List<String> getIncludedNamespaces() {
        return includedNamespaces;
    }

    @Override
    public String toString() {
        // A null location prints as null instead of failing on toExternalForm.
        return "SchemaLocation[namespace=" + namespace + ", url="
                + (location == null ? location : location.toExternalForm()) + ", includedNamespaces="
                + includedNamespaces + "]";
    }

}
