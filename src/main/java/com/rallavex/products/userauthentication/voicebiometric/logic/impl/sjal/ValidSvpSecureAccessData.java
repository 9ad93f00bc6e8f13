package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpRuntimeException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Secure database access data for SVP, used to encrypt the data it stores.
 * 
 * This class, with the assistance of a superclass enable that recognition.
 * 
 */
public class ValidSvpSecureAccessData extends HibernateDataEncryptor {

   /** Logging. */
   private static final Logger LOGGER = Logger.getLogger(ValidSvpSecureAccessData.class.getName());

   /**
    * Secure access DB details for SVP.
    */
   public static final ValidSvpSecureAccessData SJAL_ACCESS_DATA;
   static {
      try {
         SJAL_ACCESS_DATA = new ValidSvpSecureAccessData();
      } catch (DatabaseEncryptionException e) {
         LOGGER.logp(Level.SEVERE, "ValidSvpSecureAccessData", "", "no encryption password has been provided");
         // cannot throw a checked exception from a static initialiser, so throw a runtime
         throw new ValidSvpRuntimeException(e);
      }
   }

   /**
    * Constructor, simply delegates to super.
    * 
    * @throws DatabaseEncryptionException
    *            if there is a problem with the encryption password and salt
    */
   public ValidSvpSecureAccessData() throws DatabaseEncryptionException {

   }
}
