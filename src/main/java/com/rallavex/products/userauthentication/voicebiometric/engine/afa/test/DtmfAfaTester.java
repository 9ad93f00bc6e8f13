/*
 * Load-tests the DTMF forensic analysis service by replaying audio files picked at random from
 * ./audio/. A static block collects the .snd and .al files once. main reads the thread and
 * execution counts, builds the tester and calls execute. execute submits one DtmfAfaTest per
 * execution to a shared cached pool, and a semaphore with one permit per allowed concurrent test
 * throttles submission. Each test reads its whole file, sends the bytes for analysis, logs the
 * outcome and releases its permit.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.afa.test;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.util.thread.NamedThreadFactory;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDtmfForensicAnalysisResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.afa.AlizeAfaInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.afa.AlizeAfaInterfaceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.afa.AlizeAfaInterfaceImplProxy;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tests the DTMF Functionality of the AFA service.
 */
public class DtmfAfaTester {

	private static final Logger LOGGER = Logger.getLogger(DtmfAfaTest.class.getName());
	private static final File AUDIO_DIRECTORY = new File("./audio/");
	private static final List<File> SND_FILES;
	private static final ExecutorService EXECUTOR;
	private static final Random RANDOM;
	
	/**
	 * Chosen once per tester: a debug proxy when --alize-debug is enabled, otherwise the shared
	 * instance from getInstance; every test submitted by this tester uses it.
	 */
	private final AlizeAfaInterface validSvpAfaInterface;
	private final Semaphore semaphore;
	private final int total;
	
	private static class SndFileFilter implements FilenameFilter {

		@Override
		public boolean accept(File dir, String name) {

			if (name == null) {
				return false;
			}
			
			// Only names ending in .snd or .al pass, and the match is case sensitive, so a name
			// ending in .SND is skipped.
			if (!name.endsWith(".snd") && !name.endsWith(".al")) {
				return false;
			}
			return true;
		}
	}
	
	static {
		// Class loading fails here when the directory is missing, so the tester must run from a
		// working directory that contains audio/.
		if (!AUDIO_DIRECTORY.exists()) {
			throw new IllegalStateException("audio directory not found");
		}

		SND_FILES = new ArrayList<File>();
		File[] files = AUDIO_DIRECTORY.listFiles(new SndFileFilter());

		for (File lfile : files) {
			DtmfAfaTester.LOGGER.logp(Level.INFO, "DtmfAfaTester", "",
					"adding audio file for replay [ " + lfile.getAbsolutePath() + " ]");
			SND_FILES.add(lfile);
		}

		EXECUTOR = Executors.newCachedThreadPool(new NamedThreadFactory("afa-tester"));
		RANDOM = new Random();
	}

	
	public DtmfAfaTester(int concurrent, int total) throws IOException {
		
		if (RuntimeOption.isOptionEnabled("--alize-debug")) {
			validSvpAfaInterface = AlizeAfaInterfaceImplProxy.buildAlizeInterfaceImpl1Proxy(UUID.randomUUID().toString());
		} else {
			validSvpAfaInterface = AlizeAfaInterfaceImpl.getInstance();
		}	
		this.total = total;
		// Starts with concurrent permits, so at most that many tests are in flight; with 100
		// permits, the 101st acquire waits until a running test calls release.
		semaphore = new Semaphore(concurrent);
	}
	
	public void execute() {

		int size = SND_FILES.size();

		for (int i = 1; i <= total; i++) {
			try {
				semaphore.acquire();
			} catch (InterruptedException e1) {}

			// nextInt(size) needs size above zero, so at least one matching file must exist; the
			// same file may be replayed many times.
			File replay = SND_FILES.get(RANDOM.nextInt(size));

			try {
				DtmfAfaTest test = new DtmfAfaTest(replay);
				EXECUTOR.submit(test);
				// Counts submissions, not finished tests; execute returns once the last test has
				// been submitted.
				System.out.println("Total Executions: " + i);
				
			} catch (Throwable e) {
				LOGGER.logp(Level.WARNING, "DtmfAfaTester", "execute", "error starting replay", e);
			}
		}
	}
	
	private void release() {
		this.semaphore.release();
	}
	
	/**
	 * Reads an audio file and submits it for DTMF forensic analysis.
	 */
	private class DtmfAfaTest implements Callable<Void> {

		private final File audioFile;

		public DtmfAfaTest(File audioFile) {
			this.audioFile = audioFile;
		}
		
		@Override
		public Void call() throws Exception {

			try {
				byte[] audio = readAudioBytes(audioFile);
				analyseBufferedAudio(audio);
			} finally {
				// Released in finally so that a failure while reading the file still frees the
				// permit for the next submission.
				DtmfAfaTester.this.release();
			}
			return null;
		}

		private void analyseBufferedAudio(byte[] audio) {
			
			AlizeDtmfForensicAnalysisResult analysisResult = null;
			
			try {
				analysisResult = validSvpAfaInterface.performDtmfAudioForensicAnalysis(audio);
				// An unsuccessful result is raised as an exception only to reach the shared catch
				// below, which logs it; no analysis failure leaves this method, so call only
				// propagates errors from reading the file.
				if (!analysisResult.isSuccessful()) {
					LOGGER.logp(Level.WARNING, "AlizeDtmfAfaProcessor", "analyseBufferedAudio0",
							"error performing audio forensic analysis");
					throw new Exception("error performing audio forensic analysis");
				}
				
				LOGGER.logp(Level.INFO, "AlizeDtmfAfaProcessor", "analyseBufferedAudio0",
						"forensic analysis completed successfully [ " + analysisResult + " ]");
			} catch (Exception e1) {
				LOGGER.logp(Level.WARNING, "DtmfAfaTest", "analyseBufferedAudio",
						"error analysing audio", e1);
			} finally {
				audio = null;
				analysisResult = null;
			}
		}
		
		private byte[] readAudioBytes(File file) throws IOException {
			RandomAccessFile f = new RandomAccessFile(file, "r");
	        try {
	            // The whole file is read into one array sized from the file length.
	            int length = (int) f.length();
	            byte[] data = new byte[length];
	            f.readFully(data);
	            return data;
	        } finally {
	            f.close();
	            f = null;
	        }
		}	
	}
	
	public static void main(String[] args) {
		
		RuntimeOption.load(args);
		
		try {			
			
			// Defaults of 100 concurrent tests and 20000 executions apply when the options are
			// absent.
			int numberThreads = Integer.parseInt(RuntimeOption.getOptionValue("number-threads", "100"));
			int numberExecutions = Integer.parseInt(RuntimeOption.getOptionValue("number-executions", "20000"));
			
			DtmfAfaTester tester =  new DtmfAfaTester(numberThreads, numberExecutions);
			tester.execute();
			System.out.println("AFA execution done");
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.exit(0);
	}
}
