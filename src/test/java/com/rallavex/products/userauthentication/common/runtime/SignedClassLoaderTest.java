/*
 * Builds a jar holding one unsigned entry and makes it the whole class path. It then runs
 * SignedClassLoader.main with standard output captured. Next it calls SignedJarsChecker directly
 * and checks that its SecurityException names the jar. The class path property and System.out are
 * global, so both are swapped inside try and restored in finally. The assertions on the properties
 * set and the text printed by main run only after that restore.
 */
package com.rallavex.products.userauthentication.common.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.common.runtime.jarsigning.SignedJarsChecker;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SignedClassLoader reads its start data (./etc/data.vs) and refuses to run the class from an unsigned jar */
class SignedClassLoaderTest {

	@Test
	void refusesUnsignedJar(@TempDir Path dir) throws Exception {
		Path jar = dir.resolve("unsigned.jar");
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
			out.putNextEntry(new JarEntry("a/A.class"));
			// The entry's bytes are not a real class; only the jar's lack of signatures matters
			// for the refusal.
			out.write(new byte[] { 1, 2, 3 });
			out.closeEntry();
		}
		String classPath = System.getProperty("java.class.path");
		PrintStream stdout = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setProperty("java.class.path", jar.toString());
		// Autoflush sends each println to the buffer at once, so the later checks see everything
		// main printed.
		System.setOut(new PrintStream(output, true));
		try {
			SignedClassLoader.main(new String[0]);
			// The checker reads the class path property that was just replaced, so the refusal can
			// only come from the temporary jar.
			SecurityException refusal = assertThrows(SecurityException.class, () -> SignedJarsChecker.checkJarSigningInfo("rallavex", "changeit"));
			assertTrue(refusal.getMessage().contains("unsigned.jar"));
		} finally {
			System.setOut(stdout);
			System.setProperty("java.class.path", classPath);
		}
		// the start data was read, then the jar check refused the class path: the run class was not started
		assertEquals("SignedClassLoader", System.getProperty("rallavex.startup"));
		// Both properties are still set after the original class path is restored, because only
		// java.class.path was put back.
		assertEquals("TRUE", System.getProperty("checkJarIntegrity"));
		assertTrue(output.toString().contains("Startup Failure."));
		// The absence of a "Startup com." line shows that no run class reached its start message.
		assertFalse(output.toString().contains("Startup com."));
	}
}
