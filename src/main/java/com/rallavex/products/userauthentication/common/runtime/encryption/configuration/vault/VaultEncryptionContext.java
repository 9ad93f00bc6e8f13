/*
 * Mutable settings for transit calls: key name, token, token type, key derivation type, lease,
 * context and nonce. Values are set one at a time through setters. The copy constructor makes a
 * shallow duplicate that can be changed without touching the source's own fields.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.rallavex.products.userauthentication.configuration.generated.encryption.DerivedByType;
import com.rallavex.products.userauthentication.configuration.generated.encryption.TokenType;

public class VaultEncryptionContext
{
	private String encryptionKey;
	private String encryptionToken;

	private TokenType tokenType;
	/**
	 * The field name starts with a capital letter, so the setter below assigns it without "this.".
	 */
	private DerivedByType KeyDerivedBy;
	/**
	 * Mutable object held by reference; a copy made by the copy constructor shares the same
	 * instance.
	 */
	private EncryptionLease encryptionLease;
	private String context;
	private String nonce;

	public TokenType getTokenType()
	{
		return tokenType;
	}

	public void setTokenType(TokenType tokenType)
	{
		this.tokenType = tokenType;
	}

	public String getEncryptionKey()
	{
		return encryptionKey;
	}

	public void setEncryptionKey(String encryptionKey)
	{
		this.encryptionKey = encryptionKey;
	}

	public String getEncryptionToken()
	{
		return encryptionToken;
	}

	public void setEncryptionToken(String encryptionToken)
	{
		this.encryptionToken = encryptionToken;
	}

	public DerivedByType getKeyDerivedBy()
	{
		return KeyDerivedBy;
	}

	public void setKeyDerivedBy(DerivedByType keyDerivedBy)
	{
		KeyDerivedBy = keyDerivedBy;
	}

	public EncryptionLease getEncryptionLease()
	{
		return encryptionLease;
	}

	public void setEncryptionLease(EncryptionLease encryptionLease)
	{
		this.encryptionLease = encryptionLease;
	}

	public String getContext()
	{
		return context;
	}

	public void setContext(String context)
	{
		this.context = context;
	}

	public String getNonce()
	{
		return nonce;
	}

	public void setNonce(String nonce)
	{
		this.nonce = nonce;
	}

	public VaultEncryptionContext()
	{
	}

	/* The following copy constructor is required for handling recursion
	 * when determining the decrypted bootstrap token.
	*/
	public VaultEncryptionContext(VaultEncryptionContext source)
	{
		// A null source leaves every field null, the same as the no-argument constructor.
		if (source != null)
		{
			encryptionKey = source.encryptionKey;
			encryptionToken = source.encryptionToken;
			tokenType = source.tokenType;
			KeyDerivedBy = source.KeyDerivedBy;
			// Only the reference is copied. Calling setExpirePeriodHours through either context
			// changes the lease that both of them see.
			encryptionLease = source.encryptionLease;
			context = source.context;
			nonce = source.nonce;
		}
	}
}
