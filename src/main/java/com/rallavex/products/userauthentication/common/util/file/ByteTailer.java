package com.rallavex.products.userauthentication.common.util.file;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** "tail -f" of a file's bytes: every delay it hands the bytes appended since the last look to the listener,
 * starts again from the beginning when the file gets shorter (rotated), and tells the listener when the file is missing.
 * Runs until stop() is called.
 */
public class ByteTailer implements Runnable {
	private final File file;
	private final ByteTailerListener listener;
	private final long delayMillis;
	private volatile boolean run = true;

	public ByteTailer(File file, ByteTailerListener listener, long delayMillis) {
		this.file = file;
		this.listener = listener;
		this.delayMillis = delayMillis;
		listener.init(this);
	}

	public void run() {
		long position = 0;
		while (run) {
			if (!file.exists()) {
				listener.fileNotFound();
			} else {
				try (RandomAccessFile reader = new RandomAccessFile(file, "r")) {
					long length = reader.length();
					if (length < position) {
						listener.fileRotated();
						position = 0;
					}
					if (length > position) {
						byte[] rawData = new byte[(int) (length - position)];
						reader.seek(position);
						reader.readFully(rawData);
						position = length;
						listener.handle(rawData);
					}
				} catch (IOException ex) {
					listener.handle(ex);
				}
			}
			try {
				Thread.sleep(delayMillis);
			} catch (InterruptedException ex) {
				listener.handle(ex);
				Thread.currentThread().interrupt();
				stop();
			}
		}
	}

	public void stop() {
		run = false;
	}
}
