/*
 * Carries the audio section of a JSON message as a plain bean. It holds an id, the audio as base64
 * text, its format, sample rate and bit size, and the part number, total parts and total size of a
 * transfer split into parts. No field is checked against another here, so a part number beyond
 * totalParts, or base64 text that disagrees with totalSize, is stored as given.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.audio;

/**
 * The purpose of this class is to hold the values for the "Audio" section of the JSON message.
 *
 *
 */
public class Audio {

	private String id;
	private String base64;
	private String format;
	private int sampleRate;
	private int bitSize;
	private int partNumber;
	private int totalParts;
	private int totalSize;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getBase64() {
		return base64;
	}
	public void setBase64(String base64) {
		this.base64 = base64;
	}

	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}

	public int getSampleRate() {
		return sampleRate;
	}
	public void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}

	public int getBitSize() {
		return bitSize;
	}
	public void setBitSize(int bitSize) {
		this.bitSize = bitSize;
	}

	public int getPartNumber() {
		return partNumber;
	}
	public void setPartNumber(int partNumber) {
		this.partNumber = partNumber;
	}

	public int getTotalParts() {
		return totalParts;
	}
	public void setTotalParts(int totalParts) {
		this.totalParts = totalParts;
	}

	public int getTotalSize() {
		return totalSize;
	}
	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
}
