/*
 * STAND-IN for HashiCorp Vault, an outside server that can't be had here. It is not Vault: it serves only the two
 * transit calls AbstractVaultEncryptor makes, POST /v1/transit/encrypt/<key> {"plaintext","context"} and
 * POST /v1/transit/decrypt/<key> {"ciphertext","context"}, answering {"data":{"ciphertext"}} / {"data":{"plaintext"}}.
 * Requests must carry one of the tokens given at start in the X-Vault-Token header (else 403). Each key is a random
 * AES-256 key made on its first encryption (in memory only); a key first used with a context is a derived key, and
 * then needs a context, from which the key is derived (HMAC-SHA256). Cipher: AES-GCM, cipher text "vault:v1:<Base64>".
 *
 * Run: java -cp <test classpath> vault.VaultStandIn <port> <token> [<token> ...]   (listens on 127.0.0.1)
 */
package vault;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VaultStandIn {
	private static final String PREFIX = "vault:v1:";

	private final HttpServer server;
	private final Set<String> tokens;
	/** key name -> key material; a derived key's name is kept in derived */
	private final Map<String, byte[]> keys = new ConcurrentHashMap<>();
	private final Set<String> derived = ConcurrentHashMap.newKeySet();
	private final SecureRandom random = new SecureRandom();
	private final ObjectMapper mapper = new ObjectMapper();

	public VaultStandIn(int port, String... tokens) throws IOException {
		this.tokens = new HashSet<>(Arrays.asList(tokens));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/v1/transit/", this::handle);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		VaultStandIn vault = new VaultStandIn(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
		vault.start();
		System.out.println("Vault stand-in listening on http://127.0.0.1:" + vault.getPort());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String[] path = exchange.getRequestURI().getPath().split("/");
			if (!tokens.contains(exchange.getRequestHeaders().getFirst("X-Vault-Token"))) {
				reply(exchange, 403, error("permission denied"));
			} else if (!"POST".equals(exchange.getRequestMethod()) || path.length != 5) {
				reply(exchange, 405, error("unsupported operation"));
			} else {
				JsonNode body = mapper.readTree(exchange.getRequestBody());
				String context = body.path("context").asText(null);
				if ("encrypt".equals(path[3])) {
					if (keys.putIfAbsent(path[4], randomBytes(32)) == null && context != null)
						derived.add(path[4]);
					byte[] plaintext = Base64.getDecoder().decode(body.path("plaintext").asText(""));
					byte[] nonce = randomBytes(12);
					byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key(path[4], context), nonce).doFinal(plaintext);
					String ciphertext = PREFIX + Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + sealed.length).put(nonce).put(sealed).array());
					reply(exchange, 200, mapper.createObjectNode().set("data", mapper.createObjectNode().put("ciphertext", ciphertext)));
				} else if ("decrypt".equals(path[3])) {
					String ciphertext = body.path("ciphertext").asText("");
					if (!keys.containsKey(path[4]))
						throw new IllegalArgumentException("encryption key not found");
					if (!ciphertext.startsWith(PREFIX))
						throw new IllegalArgumentException("invalid ciphertext: no prefix");
					byte[] sealed = Base64.getDecoder().decode(ciphertext.substring(PREFIX.length()));
					byte[] plaintext = cipher(Cipher.DECRYPT_MODE, key(path[4], context), Arrays.copyOf(sealed, 12)).doFinal(sealed, 12, sealed.length - 12);
					reply(exchange, 200, mapper.createObjectNode().set("data", mapper.createObjectNode().put("plaintext", Base64.getEncoder().encodeToString(plaintext))));
				} else {
					reply(exchange, 405, error("unsupported operation"));
				}
			}
		} catch (IllegalArgumentException | GeneralSecurityException e) {
			reply(exchange, 400, error(e.toString()));
		}
	}

	/** The key of a name, derived from the context for a derived key */
	private byte[] key(String name, String context) throws GeneralSecurityException {
		if (!derived.contains(name))
			return keys.get(name);
		if (context == null)
			throw new IllegalArgumentException("missing 'context' for key derivation; the key was created using a derived key");
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(keys.get(name), "HmacSHA256"));
		return mac.doFinal(Base64.getDecoder().decode(context));
	}

	private static Cipher cipher(int mode, byte[] key, byte[] nonce) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
		return cipher;
	}

	private byte[] randomBytes(int length) {
		byte[] bytes = new byte[length];
		random.nextBytes(bytes);
		return bytes;
	}

	private JsonNode error(String message) {
		return mapper.createObjectNode().set("errors", mapper.createArrayNode().add(message));
	}

	private void reply(HttpExchange exchange, int status, JsonNode json) throws IOException {
		byte[] body = mapper.writeValueAsBytes(json);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
