/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding, using the UTF-8 bytes of the
 * ualite.aesKey setting as the key. Both methods read the setting and build a new Cipher on every
 * call. A key that is not 16, 24 or 32 bytes long makes encrypt throw IllegalStateException and
 * decrypt throw GeneralSecurityException.
 */
package cn.xs.enc;

import com.rallavex.core.node.api.ProxyServer;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// AES/ECB/PKCS5Padding with the key of setting ualite.aesKey (16, 24 or 32 characters); ciphertext in Base64
public class AesEnc {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        byte[] key = ProxyServer.getProp("ualite.aesKey", "").getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    public static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String encrypted) throws GeneralSecurityException {
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
        // wrapped ciphertext still decrypts.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }
}
