/*
 * Mutable holder for a lease length in hours, set by the constructor and changeable later through
 * the setter.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

public class EncryptionLease
{

	public EncryptionLease(int expirePeriodHours)
	{
		this.expirePeriodHours = expirePeriodHours;
	}
	/**
	 * Field initializers run before the constructor body, so this 0 is always overwritten by the
	 * constructor argument.
	 */
	private int expirePeriodHours = 0;

	public int getExpirePeriodHours()
	{
		return expirePeriodHours;
	}

	public void setExpirePeriodHours(int expirePeriodHours)
	{
		this.expirePeriodHours = expirePeriodHours;
	}
}
