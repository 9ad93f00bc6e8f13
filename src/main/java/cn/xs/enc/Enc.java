/*
 * Holds one shared pair of jasypt pooled password-based encryptors, one for strings and one for
 * byte arrays. Both take their algorithm and password from the same ProxyServer properties, so
 * they agree on keying. init must run before any encrypt or decrypt call, because the four wrapper
 * methods delegate straight to fields that stay null until then.
 */
package cn.xs.enc;

import com.rallavex.core.node.api.ProxyServer;

import org.jasypt.encryption.pbe.PooledPBEByteEncryptor;
import org.jasypt.encryption.pbe.PooledPBEStringEncryptor;
import org.jasypt.salt.ZeroSaltGenerator;

public class Enc {

    private final static Enc instance = new Enc();

    public static Enc getInstance() {
        return instance;
    }

    private PooledPBEByteEncryptor bytePool = null;
    private PooledPBEStringEncryptor stringPool = null;

    /**
     * Each pool size defaults to 25 when its property is absent, and both pools get a fixed salt
     * generator instead of a random one. initialize() comes after all the setters because the pool
     * takes its configuration at that point.
     */
    public final void init() throws Exception {
        bytePool = new PooledPBEByteEncryptor();
        bytePool.setAlgorithm(ProxyServer.getProp("ualite.encAlgo", "PBEWithMD5AndTripleDES"));
        bytePool.setPassword(ProxyServer.getProp("ualite.encPasswd", "<ENC_PASSWORD>"));
        bytePool.setSaltGenerator(new ZeroSaltGenerator());
        bytePool.setPoolSize(ProxyServer.getProp("ualite.bytePoolSize", 25));
        bytePool.initialize();

        stringPool = new PooledPBEStringEncryptor();
        stringPool.setAlgorithm(ProxyServer.getProp("ualite.encAlgo", "PBEWithMD5AndTripleDES"));
        stringPool.setPassword(ProxyServer.getProp("ualite.encPasswd", "<ENC_PASSWORD>"));
        stringPool.setSaltGenerator(new ZeroSaltGenerator());
        stringPool.setPoolSize(ProxyServer.getProp("ualite.stringPoolSize", 25));
        stringPool.initialize();
    }

    public String encryptString(String str) {
        return this.stringPool.encrypt(str);
    }

    public String decryptString(String str) {
        return this.stringPool.decrypt(str);
    }

    public byte[] encryptByteArray(byte[] bytes) {
        return this.bytePool.encrypt(bytes);
    }

    public byte[] decryptByteArray(byte[] bytes) {
        return this.bytePool.decrypt(bytes);
    }

}
