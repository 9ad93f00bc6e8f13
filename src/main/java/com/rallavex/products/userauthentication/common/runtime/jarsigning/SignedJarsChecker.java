package com.rallavex.products.userauthentication.common.runtime.jarsigning;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.CodeSigner;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * <p>Checks that the code on the class path is signed by a given key: every class path entry must be a jar whose
 * entries are all signed by the certificate stored under the alias in the keystore ${user.home}/.keystore (the
 * jarsigner/keytool default keystore), which the password opens. An unsigned jar, a class directory, a jar signed
 * by another key or an unknown alias is refused.</p>
 */
public class SignedJarsChecker {
	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(SignedJarsChecker.class.getName());

	/**
	 * Check the jars of the class path
	 * @param alias The keystore alias of the signing key
	 * @param password The keystore password
	 * @throws Exception If the class path holds code not signed by the alias' key (SecurityException) or the
	 * keystore cannot be read
	 */
	public static void checkJarSigningInfo(String alias, String password) throws Exception {
		Certificate certificate = null;
		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
			if (entry.isEmpty())
				continue;
			File file = new File(entry);
			if (!file.isFile())
				throw new SecurityException("Class path entry is not a signed jar [ " + entry + " ]");
			try (JarFile jar = new JarFile(file, true)) {
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					JarEntry jarEntry = entries.nextElement();
					if (jarEntry.isDirectory() || isSignatureFile(jarEntry.getName()))
						continue;
					// The signers of an entry are known once it has been read in full
					try (InputStream in = jar.getInputStream(jarEntry)) {
						in.transferTo(OutputStream.nullOutputStream());
					}
					CodeSigner[] signers = jarEntry.getCodeSigners();
					if (signers == null)
						throw new SecurityException("Jar is not signed [ " + entry + " ] (entry " + jarEntry.getName() + ")");
					if (certificate == null)
						certificate = loadCertificate(alias, password);
					if (!isSignedBy(signers, certificate))
						throw new SecurityException("Jar is not signed by [ " + alias + " ] [ " + entry + " ] (entry " + jarEntry.getName() + ")");
				}
			}
			LOGGER.logp(Level.INFO, "SignedJarsChecker", "checkJarSigningInfo", "Jar signed by [ " + alias + " ] [ " + entry + " ]");
		}
	}

	/** The files of a jar signature (they are not signed themselves) */
	private static boolean isSignatureFile(String name) {
		String upper = name.toUpperCase();
		if (!upper.startsWith("META-INF/") || upper.indexOf('/', 9) >= 0)
			return false;
		return upper.equals("META-INF/MANIFEST.MF") || upper.endsWith(".SF") || upper.endsWith(".RSA") || upper.endsWith(".DSA")
				|| upper.endsWith(".EC") || upper.startsWith("META-INF/SIG-");
	}

	/** The certificate of the alias in the default keystore */
	private static Certificate loadCertificate(String alias, String password) throws Exception {
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		try (InputStream in = new FileInputStream(new File(System.getProperty("user.home"), ".keystore"))) {
			keyStore.load(in, password.toCharArray());
		}
		Certificate certificate = keyStore.getCertificate(alias);
		if (certificate == null)
			throw new SecurityException("No certificate for alias [ " + alias + " ] in the keystore");
		return certificate;
	}

	/** Is one of the signers' certificates the given one */
	private static boolean isSignedBy(CodeSigner[] signers, Certificate certificate) {
		for (CodeSigner signer : signers) {
			if (signer.getSignerCertPath().getCertificates().contains(certificate))
				return true;
		}
		return false;
	}
}
