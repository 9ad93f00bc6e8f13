/*
 * Reads a whole file minus a leading header, and writes a file after creating any missing parent
 * folders.
 */
package cn.xs.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

public class FileUtil {

	public static byte[] readFile(String filePath, int skipHeaderBytes) {
		try {
			byte[] data = Files.readAllBytes(Paths.get(filePath));
			// Math.min keeps the range valid for short files: a 30-byte file with a skip of 44
			// gives copyOfRange(data, 30, 30), which is an empty array.
			return Arrays.copyOfRange(data, Math.min(skipHeaderBytes, data.length), data.length);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void saveBinaryFile(String filePath, byte[] data) throws IOException {
		Path path = Paths.get(filePath);
		if (path.getParent() != null) {
			Files.createDirectories(path.getParent());
		}
		Files.write(path, data);
	}
}
