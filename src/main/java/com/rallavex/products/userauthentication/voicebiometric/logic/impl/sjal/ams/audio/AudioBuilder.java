/*
 * Wraps raw audio bytes into a single-part JSON object keyed "Audio". The bytes are Base64-encoded
 * through Utilities, and the caller's tag, format, rate and size are stored in an Audio holder.
 * The holder's values are then read back into Gson properties.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.audio;

import com.google.gson.JsonObject;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.Utilities;

import java.io.IOException;

/**
 * The purpose of this class is to build the "Audio" section in the JSON message.
 *
 *
 */
public class AudioBuilder {

	/**
	 * audioByteSize is written to BitSize unchanged, and audio must not be null because its length
	 * is read below.
	 */
	public JsonObject buildAudio (byte[] audio, String audioTag, String format, int audioRate, int audioByteSize) throws IOException {
		String base64Audio = Utilities.getBase64EncodedStringFromByteArray(audio);

		Audio audioSection = new Audio();
		audioSection.setBase64(base64Audio);
		audioSection.setFormat(format);
		audioSection.setId(audioTag);
		audioSection.setSampleRate(audioRate);
		audioSection.setBitSize(audioByteSize);
		audioSection.setPartNumber(1); // 1 = this is not a partial JSON message
		audioSection.setTotalParts(1); // 1 = this is not a partial JSON message
		// TotalSize counts the raw input bytes, not the length of the encoded string.
		audioSection.setTotalSize(audio.length); 

		JsonObject items = new JsonObject();
		items.addProperty("Id", audioSection.getId());
		items.addProperty("Base64Encoded", audioSection.getBase64());
		items.addProperty("Format", audioSection.getFormat());
		items.addProperty("SampleRate", audioSection.getSampleRate());
		items.addProperty("BitSize", audioSection.getBitSize());
		items.addProperty("PartNumber", audioSection.getPartNumber());
		items.addProperty("TotalParts", audioSection.getTotalParts());
		items.addProperty("TotalSize", audioSection.getTotalSize());
		
		JsonObject result = new JsonObject();
		// Nesting puts the fields under "Audio", giving {"Audio": {"Id": ...}}.
		result.add("Audio", items);
		return result;
	}
}
