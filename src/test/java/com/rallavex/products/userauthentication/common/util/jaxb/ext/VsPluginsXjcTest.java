/*
 * Runs the XJC driver in-process on a test schema with eight -X-vs plug-in options. It compiles
 * the generated sources with the system Java compiler against the test class path and loads them
 * in a child URLClassLoader. Each plug-in's effect on the generated Ping class is then checked
 * through reflection and shared interfaces. The steps must run in order: generation must return 0
 * before compiling, and compiling must return 0 before loading. The interfaces come from the
 * parent loader, so casting generated objects to JaxbObject, SchemaAware, ApiMessage, Validatable
 * and MakeImmutable works across the two loaders.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.common.util.jaxb.ApiMessage;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbObject;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbSchemaInfoService;
import com.rallavex.products.userauthentication.common.util.jaxb.SchemaAware;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;
import com.sun.tools.xjc.Driver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.tools.ToolProvider;
import javax.xml.namespace.QName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** XJC 2.3.9 finds the eight plug-ins through META-INF/services, and the code they generate compiles and works. */
class VsPluginsXjcTest {

	private static final String NS = "http://example.org/ping";

	@Test
	void xjcRunsAllEightPluginsAndTheGeneratedCodeCompilesAndWorks(@TempDir Path dir) throws Exception {
		Path src = Files.createDirectories(dir.resolve("src"));
		Path classes = Files.createDirectories(dir.resolve("classes"));
		// The schema is resolved to a file path, which requires the test resource to sit on the
		// file system rather than inside a jar.
		String schema = new File(getClass().getResource("/xjc/ping.xsd").toURI()).getPath();
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream status = new PrintStream(log, true);
		// -p puts the generated classes in org.example.ping whatever the schema namespace is.
		// Status and error output share one buffer, so a failure message shows all of XJC's
		// output.
		int rc = Driver.run(new String[] { "-extension", "-d", src.toString(), "-p", "org.example.ping",
				"-X-vs-Javadoc", "-X-vs-jaxbObject", "-X-vs-jaxbSchema", "-X-vs-MakeImmutable",
				"-X-vs-mandatedFieldsConstructor", "-X-vs-messageSet", "-X-vs-toString", "-X-vs-validate", schema },
				status, status);
		assertEquals(0, rc, log.toString());

		Path pkg = src.resolve("org/example/ping");
		assertTrue(Files.readString(pkg.resolve("Ping.java")).contains("Asks for a pong."), "-X-vs-Javadoc");
		// The schema-copy file's name is derived from the namespace. Only its presence and a
		// non-zero size are checked.
		assertTrue(Files.size(pkg.resolve("_http_3A_2F_2Fexample.org_2Fping_.txt")) > 0, "-X-vs-jaxbSchema copies the schema");

		String[] sources;
		try (Stream<Path> files = Files.walk(src)) {
			// Collects every .java file under src; the stream is closed because Files.walk holds
			// open directory handles.
			sources = files.map(Path::toString).filter(f -> f.endsWith(".java")).toArray(String[]::new);
		}
		// The test's own class path lets the generated code compile against the plug-ins' runtime
		// interfaces.
		String[] args = Stream.concat(Stream.of("-d", classes.toString(), "-cp", System.getProperty("java.class.path")),
				Stream.of(sources)).toArray(String[]::new);
		// With null streams, the compiler uses the standard input, output and error streams; 0
		// means every source compiled.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args), "generated code compiles");

		// The classes directory comes first, and src is added so files the plug-ins write beside
		// the sources are visible as resources. The parent loader supplies the shared interfaces.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toUri().toURL(), src.toUri().toURL() },
				getClass().getClassLoader())) {
			Class<?> ping = loader.loadClass("org.example.ping.Ping");
			// This three-argument constructor exists only because of the mandatedFieldsConstructor
			// plug-in.
			Object message = ping.getConstructor(String.class, List.class, int.class).newInstance("me", List.of("a", "b"), 3);
			assertEquals(List.of("a", "b"), ping.getMethod("getHop").invoke(message), "-X-vs-mandatedFieldsConstructor keeps the list");

			assertEquals(new QName(NS, "ping"), ((JaxbObject<?>) message).qname());
			assertEquals(new QName(NS, "ping"), ((JaxbObject<?>) message).asJaxbElement().getName());

			assertEquals(NS, ((SchemaAware) message).schemaInfo().getTargetDocument().getNamespace());
			// ServiceLoader searches the child loader, so it finds a registration for the
			// generated schema service. Every namespace found is collected, and the test namespace
			// must be among them.
			assertTrue(ServiceLoader.load(JaxbSchemaInfoService.class, loader).stream()
					.map(s -> s.get().getSchemaInfo().getTargetDocument().getNamespace())
					.collect(Collectors.toList()).contains(NS), "-X-vs-jaxbSchema registers the schema service");

			// getDeclaringClass equal to Ping shows toString is declared in Ping itself, not
			// inherited from Object.
			assertEquals(ping, ping.getMethod("toString").getDeclaringClass(), "-X-vs-toString");

			ApiMessage apiMessage = (ApiMessage) message;
			assertEquals(ApiMessage.MessageKind.REQUEST, apiMessage.__getMessageKind());
			assertEquals("PING", apiMessage.__getMessageType().name());
			// The message set must contain Ping's own class object from the child loader.
			assertTrue(apiMessage.__getMessageSet().getContainedClasses().contains(ping), "-X-vs-messageSet");

			((Validatable) message).validate();
			// A no-argument Ping has no sender, so validate must throw.
			assertThrows(Validatable.ValidationException.class,
					() -> ((Validatable) ping.getConstructor().newInstance()).validate(), "sender is required");

			((MakeImmutable) message).__setImmutable(false);
			// After __setImmutable the object must report that it is not mutable.
			assertFalse(((MakeImmutable) message).__isMutable());
			Method setSender = ping.getMethod("setSender", String.class);
			// Reflection wraps the setter's exception in InvocationTargetException, so the refusal
			// is read from its cause.
			InvocationTargetException refused = assertThrows(InvocationTargetException.class,
					() -> setSender.invoke(message, "other"));
			assertInstanceOf(CannotMutateImmutable.class, refused.getCause());
		}
	}
}
