package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;
import com.rallavex.products.userauthentication.common.comms.http.rest.json.RESTHttpJsonUtil;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionException;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.EncryptionContext;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.EncryptionEndPoint;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.EncryptionUtil;
import com.rallavex.products.userauthentication.common.util.coders.binary.Base64;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public abstract class AbstractVaultEncryptor
{
	private static final Logger LOGGER = 
		Logger.getLogger(AbstractVaultEncryptor.class.getName());

	public static final boolean AUDIT_DEBUG_ENABLED;

	private static final String ENCRYPTION_PREFIX = "ENC(";
	private static final String ENCRYPTION_PREFIX_1 = "enc(";
	private static final String BOOTSTRAP = "bootstrap";
	private static final Map<String, String> AUTH_TOKENS = 
		new ConcurrentHashMap<String, String>();

	private static final Base64 BASE64_ENCODER = Base64.getInstance();

	private VaultEncryptionRequest encryptRequest = null;
	private Map<String, String> map = null;
	private RESTHttpJsonUtil httpUtil= new RESTHttpJsonUtil();

	private VaultDecryptionRequest decryptRequest=null;

	static
	{
		boolean enabled = false;

		if (RuntimeOption.isOptionEnabled("--audit-debug") ||
			LOGGER.isLoggable(Level.FINE))
		{
			enabled = true;
		}

		AUDIT_DEBUG_ENABLED = enabled;
	}

	protected String encryptString_impl(
		String plaintext, EncryptionContext encryptionContext) throws RestHttpException
	{
		// If there is no text to encrypt, return null.

		if (!StringUtility.isPopulated(plaintext))
			return null;

		// Check it is a valid string before we process it.

		validateString(plaintext);

		/* Encode plain text */
		String base64Text= new String(org.apache.commons.codec.binary.Base64.encodeBase64(plaintext.getBytes()));

		/*Encrypt call */
		String encryptedString = encryptString(base64Text, encryptionContext);

		return encryptedString;
	}

	protected byte[] encryptBytes_impl(
		byte[] bytes, EncryptionContext encryptionContext) throws RestHttpException
	{
		// If there is nothing to encrypt, just return what we have been provided.

		if (bytes == null)
			return null;

		String base64Text = getBase64EncodedStringFromByteArray(bytes);
		String encryptedString = encryptString(base64Text, encryptionContext);

		return encryptedString.getBytes();
	}

	protected byte[] decryptBytes_impl(
		byte[] bytes,EncryptionContext encryptionContext) throws RestHttpException
	{
		// If there is no text to decrypt, just return what was provided.

		if (bytes == null)
			return null;

		String strDecrypt= null;

		try
		{
			strDecrypt = new String(bytes);
		}
		catch (Exception uee) {}

		String decryptedString = decryptString(strDecrypt, encryptionContext);

		return org.apache.commons.codec.binary.Base64.decodeBase64(decryptedString);
	}

	/**Function to call vault to encrypt the plainText
	 * 
	 * @param plaintext
	 * @param encryptionContext
	 * @return the ciphertext returned by vault
	 * @throws RestHttpException 
	 */
	private String encryptString(
		String plaintext, EncryptionContext encryptionContext) throws RestHttpException
	{
		String encryptedString = null;
		String authToken = null;
		try
		{
			String url = getEncryptURL(encryptionContext);
			LOGGER.logp(Level.INFO, "AbstractVaultEncryptor","encryptString_impl", "url "+ url);

			// Make a copy of the encryption context which can be pumped
			// around recursively.

			EncryptionContext ecCopy = new EncryptionContext(encryptionContext);

			switch (encryptionContext.getEncryptionType())
			{
				case CONFIG:
				{
					authToken = encryptionContext.getVaultConfigEncryptionContext().getEncryptionToken();
					authToken = decryptAuthToken(authToken, ecCopy);
					createEncryptRequest(plaintext, encryptionContext.getVaultConfigEncryptionContext().getContext());
				}
				break;
				case DATABASE:
				{
					authToken = encryptionContext.getVaultDatabaseEncryptionContext().getEncryptionToken();
					authToken = decryptAuthToken(authToken, ecCopy);
					createEncryptRequest(plaintext, encryptionContext.getVaultDatabaseEncryptionContext().getContext());
				}
				break;
			default:
				break;
			}
			map = new HashMap<String, String>();
			map.put(VaultConstants.VAULT_TOKEN, authToken);

			VaultEncryptionResponse encryptResponse = httpUtil.post(encryptRequest, VaultEncryptionResponse.class, url, map);

			encryptedString = encryptResponse.getData().getCiphertext();

			if (!StringUtility.isPopulated(encryptedString))
				throw new RestHttpException();
		}
		catch (RestHttpException.InsufficientRequestData insdEx)
		{
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor", "encryptString" , "InsufficientRequestData " +insdEx);
			throw insdEx;
		}
		catch (RestHttpException ex)
		{
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor", "encryptString" , "RestHttpException "+ex );
			throw ex;
		}		 
		catch (Exception e)
		{
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor", "encryptString" , "Exception "+e);
			throw e;
		}
		finally
		{
			encryptRequest = null;
		}

		return encryptedString;
	}

	protected String decryptString_impl(
		String ciphertext, EncryptionContext encryptionContext) throws RestHttpException
	{

		LOGGER.logp(Level.INFO, "AbstractVaultEncryptor","decryptString_impl", "ciphertext "+ciphertext);

		if (ciphertext == null)
			return null;

		String decryptedString = decryptString(ciphertext, encryptionContext);

		/* Decode base64 string */
		String base64Decrypted =new String(org.apache.commons.codec.binary.Base64.decodeBase64(decryptedString));

		LOGGER.logp(Level.INFO, "AbstractVaultEncryptor","decryptString_impl", "base64Decrypted length "+base64Decrypted.length());

		return base64Decrypted;
	}

	protected String decryptString(
		String ciphertext, EncryptionContext encryptionContext) throws RestHttpException
	{
		String decryptedString = null;
		String authToken = null;
		

		try
		{
			String urlDecrypt = getDecryptURL(encryptionContext);
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor","decryptString", "urlDecrypt "+ urlDecrypt);

			// Make a copy of the encryption context which can be pumped
			// around recursively.

			EncryptionContext ecCopy = new EncryptionContext(encryptionContext);

			switch (encryptionContext.getEncryptionType())
			{
				case CONFIG:
				{
					authToken = encryptionContext.getVaultConfigEncryptionContext().getEncryptionToken();
					authToken = decryptAuthToken(authToken, ecCopy);
					createDecryptRequest(ciphertext, encryptionContext.getVaultConfigEncryptionContext().getContext());
				}
				break;
				case DATABASE:
				{
					authToken = encryptionContext.getVaultDatabaseEncryptionContext().getEncryptionToken();
					authToken = decryptAuthToken(authToken, ecCopy);
					createDecryptRequest(ciphertext, encryptionContext.getVaultDatabaseEncryptionContext().getContext());

				}
				break;
				default:
					break;
			}
			map = new HashMap<String, String>();
			map.put(VaultConstants.VAULT_TOKEN, authToken);

			VaultDecryptionResponse decryptResponse = httpUtil.post(decryptRequest, VaultDecryptionResponse.class, urlDecrypt, map);

			decryptedString = decryptResponse.getData().getPlaintext();

			if (!StringUtility.isPopulated(decryptedString))
				throw new RestHttpException();
		}
		catch (RestHttpException.InsufficientRequestData insdEx)
		{
			
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor", "decryptString" , "InsufficientRequestData " +insdEx);
			throw insdEx;
		}
		catch (RestHttpException ex)
		{
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor", "decryptString" , "RestHttpException "+ex );
			throw ex;
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor", "decryptString" , "Exception "+e);
			throw e;
		}
		finally
		{
			decryptRequest = null;
		}

		return decryptedString;
	}


	/**Function to check the plainText to be encrypted is populated
	 * 
	 * @param input
	 * @throws RestHttpException.InsufficientRequestData
	 */
	private void validateString(String input) throws RestHttpException.InsufficientRequestData
	{
		// Check it is a valid string before we process it.

		if (!StringUtility.isPopulated(input))
			throw new RestHttpException.InsufficientRequestData();
	}

	/**Function to check Byte array is populated
	 * 
	 * @param bytes
	 * @throws RestHttpException.InsufficientRequestData
	 */
	private void validatebytes(byte[] bytes) throws RestHttpException.InsufficientRequestData
	{
		// Check it is a valid byte[] before we process it.
		if (bytes == null || (bytes != null && bytes.length == 0))
			throw new RestHttpException.InsufficientRequestData();
	}

	private String getEncryptURL(EncryptionContext encryptionContext) throws RestHttpException
	{
		List<EncryptionEndPoint> endpoints = encryptionContext.getEncryptionEndPoints();

		String encryptionKey = null;
		//Derive vault endpoint URL list from  endpoints
		
		if(endpoints!= null && endpoints.size()>0){

			EncryptionEndPoint encryptionEndPoint = endpoints.get(0);
			String vaultUrl = encryptionEndPoint.getEndPointURL(); //Vault URL

			switch(encryptionContext.getEncryptionType()){

			case CONFIG: encryptionKey = encryptionContext.getVaultConfigEncryptionContext().getEncryptionKey();

			break;

			case DATABASE: encryptionKey = encryptionContext.getVaultDatabaseEncryptionContext().getEncryptionKey();

			break;

			default:
				break;
			}

			//check if vaultURL and encryptionKey populated
			if(!StringUtility.isPopulated(vaultUrl) || !StringUtility.isPopulated(encryptionKey))
				throw new RestHttpException.InsufficientRequestData();

			//Append the encryption and endPoint key to generate vault encryptURL
			String endPointUrl = httpUtil.httpEndPointGenerator(vaultUrl, VaultConstants.VAULT_HTTP_API_ENCRYPT, encryptionKey);
			LOGGER.logp(Level.INFO, "AbstractVaultEncryptor", "getEncryptURL",  "url "+ endPointUrl);
			return endPointUrl;
		}
		else
			throw new RestHttpException.ServiceEndPointMissing();
			
	}

	private String getDecryptURL(EncryptionContext encryptionContext) throws RestHttpException
	{
		List<EncryptionEndPoint> endpoints = encryptionContext.getEncryptionEndPoints();

		String encryptionKey = null;
		//Derive vault endpoint URL list from  endpoints

		if(endpoints!= null && endpoints.size()>0){

			EncryptionEndPoint encryptionEndPoint = endpoints.get(0);
			String vaultUrl = encryptionEndPoint.getEndPointURL(); //Vault URL

			switch(encryptionContext.getEncryptionType()){

			case CONFIG: encryptionKey = encryptionContext.getVaultConfigEncryptionContext().getEncryptionKey();

			break;

			case DATABASE: encryptionKey = encryptionContext.getVaultDatabaseEncryptionContext().getEncryptionKey();

			break;

			default:
				break;
			}

			//check if vaultURL and encryptionKey populated
			if(!StringUtility.isPopulated(vaultUrl) || !StringUtility.isPopulated(encryptionKey))
				throw new RestHttpException.InsufficientRequestData();
			
			//Append the encryption key to generate vault decryptURL
			String endPointUrl = httpUtil.httpEndPointGenerator(vaultUrl, VaultConstants.VAULT_HTTP_API_DECRYPT, encryptionKey);
			LOGGER.logp(Level.INFO, "AbstractVaultEncryptor", "getEncryptURL",  "url "+ endPointUrl);
			return endPointUrl;
		}
		else
			throw new RestHttpException.ServiceEndPointMissing();
			
	}

	private void createEncryptRequest (String base64text, String context, String nonce){

		encryptRequest= new VaultEncryptionRequest();

		encryptRequest.setPlaintext(base64text);
		encryptRequest.setContext(context);
		encryptRequest.setNonce(nonce);
	}
	private void createEncryptRequest (String base64text, String context){

		encryptRequest= new VaultEncryptionRequest();

		encryptRequest.setPlaintext(base64text);
		encryptRequest.setContext(context);
	}

	private void createDecryptRequest (String text, String context, String nonce){

		decryptRequest= new VaultDecryptionRequest();
		decryptRequest.setCiphertext(text);
		decryptRequest.setContext(context);
		decryptRequest.setNonce(nonce);

	}

	private void createDecryptRequest (String text, String context){

		decryptRequest= new VaultDecryptionRequest();
		decryptRequest.setCiphertext(text);
		decryptRequest.setContext(context);

	}

	public static String getBase64EncodedStringFromByteArray(byte[] bytes)
	{
		return DatatypeConverter.printBase64Binary(bytes);
	}

	/**Function to get Bootstrap token from the encryption context
	 * 
	 * @return the bootstrap token
	 */
	private String getBootstrapToken(EncryptionContext encryptionContext)
	{
		return encryptionContext.getBootstrapToken();
	}

	/**Decrypts an encrypted auth token using the bootstrap token
	 * 
	 * @param encryptionToken
	 * @param encryptionContextBootstrap
	 * @return the decrypted token, or the token as is when not encrypted
	 * @throws RestHttpException
	 */
	public String decryptAuthToken(String encryptionToken,
		EncryptionContext encryptionContextBootstrap) throws RestHttpException
	{
		if (!encryptionToken.startsWith(ENCRYPTION_PREFIX) &&
			!encryptionToken.startsWith(ENCRYPTION_PREFIX_1))
		{
			return encryptionToken;
		}

		try
		{
			// If the auth tokens is already known, just return that.

			if (AUTH_TOKENS.containsKey(encryptionToken))
				return AUTH_TOKENS.get(encryptionToken);

			// We begin the process of trying to get the decryption
			// expecting an encrypted password.
			// For this to work, we must have the bootstrap token 
			// and the bootstrap context, both in the encryption
			// context. Then we decrypt and return the password.
			// For these to be available, they have to be part of
			// the Vault encryption config and we know what they 
			// should be (so the token is unencrypted).

			if (encryptionContextBootstrap.getVaultConfigEncryptionContext() != null)
			{
				encryptionContextBootstrap.getVaultConfigEncryptionContext().
					setContext(EncryptionUtil.encodeToBase64(BOOTSTRAP));

				encryptionContextBootstrap.getVaultConfigEncryptionContext().
					setEncryptionToken(getBootstrapToken(encryptionContextBootstrap));
			}

			if (encryptionContextBootstrap.getVaultDatabaseEncryptionContext() != null)
			{
				encryptionContextBootstrap.getVaultDatabaseEncryptionContext().
					setContext(EncryptionUtil.encodeToBase64(BOOTSTRAP));
	
				encryptionContextBootstrap.getVaultDatabaseEncryptionContext().
					setEncryptionToken(getBootstrapToken(encryptionContextBootstrap));
			}
		}
		catch (EncryptionException.EncryptionParameterIsNull ex)
		{
			throw new RestHttpException(ex);
		}
		catch (EncryptionException ee)
		{
			throw new RestHttpException(ee);
		}

		// Trim the prefix and the suffix. These are important.
		// Pass the token for decryption relative to the bootstrap
		// context and the bootstrap token.
		String decryptedToken = decryptString(
			encryptionToken.substring(4, encryptionToken.length() - 1),
			encryptionContextBootstrap);

		try
		{
			decryptedToken = EncryptionUtil.decodeFromBase64(decryptedToken);

			if (AUDIT_DEBUG_ENABLED)
			{
				LOGGER.logp(Level.INFO, "AbstractVaultEncryptor", "decryptAuthToken",
					"decryptedToken [****]");
			}

			if (!AUTH_TOKENS.containsKey(encryptionToken))
				AUTH_TOKENS.put(encryptionToken, decryptedToken);

			return decryptedToken;
		}
		catch (EncryptionException ee)
		{
			LOGGER.logp(Level.WARNING, "AbstractVaultEncryptor", "decryptAuthToken",
				"EncryptionException " + ee);

			throw new RestHttpException(ee);
		}
	}
}
