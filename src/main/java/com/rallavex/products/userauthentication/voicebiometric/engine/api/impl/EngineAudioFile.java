package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl;

import com.rallavex.products.userauthentication.common.util.file.FilePath;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility class to allow for audio to be written to a file.
 */
public class EngineAudioFile {

	private static final int DEFAULT_SAMPLE_RATE = 8000;
	private static final String DOT = ".";
	private static final String EXTENSION_AL = "al";
	private static final String EXTENSION_UL = "ul";
	private static final String EXTENSION_R16 = "r16";
	private static final String EXTENSION_S16 = "s16";
	protected static final File TRANSFER_AREA;
	
	static {
		File tmp = new File("./transfer/");
		
		if (!tmp.exists()) {
			tmp.mkdir();
		}
		TRANSFER_AREA = tmp;
	}
	
	private final byte[] alawBinaryAudio;
	private final File audioFile;
	
	
	/**
	 * Main Constructor
	 * @param alawBinaryAudio The audio content as alaw bytes.
	 * @param audioCharacteristics The characteristics used to choose the file extension.
	 * @param sessionIdentifer The session identifier used in the file name.
	 * @param path The directory to write the file to; the transfer area when not populated.
	 */
	public EngineAudioFile(byte[] alawBinaryAudio, AudioCharacteristics audioCharacteristics, String sessionIdentifer, String path) throws IOException {
		this.alawBinaryAudio = alawBinaryAudio;

		StringBuilder tmp = new StringBuilder();

		tmp.append(FilePath.makePlatformSafeString(sessionIdentifer)).append("@").append(System.currentTimeMillis());
		
		File directory = TRANSFER_AREA;
		if (StringUtility.isPopulated(path)) {
			directory = new File(path);
			if (!directory.exists()) {
				directory.mkdir();
			}
		}
		
		audioFile = File.createTempFile(tmp.toString(), DOT + getFileExtension(audioCharacteristics), directory);
	}
	
	public static String getFileExtension(AudioCharacteristics audioCharacteristics) {
		StringBuilder extension = new StringBuilder();
		
		if (audioCharacteristics.getSamplingFrequency() > DEFAULT_SAMPLE_RATE) {
			extension.append(EXTENSION_R16).append(DOT);
		}
		
		String format = EXTENSION_AL;
		if (WebServiceAxis2StubV4_0.AudioFormat.ulaw.equals(audioCharacteristics.getAudioFormat())) {
			format = EXTENSION_UL;
		} else if (WebServiceAxis2StubV4_0.AudioFormat.pcm16.equals(audioCharacteristics.getAudioFormat())) {
			format = EXTENSION_S16;
		}
		extension.append(format);
		
		return extension.toString();
	}
	
	/**
	 * Retrieves the path of the audio file.
	 * @return The audio file path.
	 */
	public String getFilepath() {
		return this.audioFile.getAbsolutePath();
	}
		
	/**
	 * Writes the audio data to the file.
	 * @throws IOException
	 */
	public void prepare() throws IOException {
		
		FileOutputStream fileOutputStream = null;
		
		try {
			// Write the audio into the temporary file created by the constructor.
			fileOutputStream = new FileOutputStream(this.audioFile);
			fileOutputStream.write(this.alawBinaryAudio);
			fileOutputStream.flush();
		} finally {
			if (fileOutputStream != null) {
				fileOutputStream.close();
			}
		}
	}
	
	/**
	 * Deletes the audio file.
	 */
	public void delete() {
		this.audioFile.delete();
	}
}
