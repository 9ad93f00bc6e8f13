package com.rallavex.products.userauthentication.data.vpd.hibernate;

/**
 * A named group of enrolled models that a speaker is identified within.
 */
public class IdentificationCluster {

	private final int id;

	public IdentificationCluster(final int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
