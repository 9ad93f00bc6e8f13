package com.rallavex.products.userauthentication.data.vpd.hibernate;

/**
 * The key of the models enrolled by one owner for one question: the owner is stored encrypted.
 */
public class EnrolledModelKey {

	private final long id;
	private final String encryptedOwner;

	public EnrolledModelKey(final long id, final String encryptedOwner) {
		this.id = id;
		this.encryptedOwner = encryptedOwner;
	}

	public long getId() {
		return id;
	}

	public String getEncryptedOwner() {
		return encryptedOwner;
	}
}
