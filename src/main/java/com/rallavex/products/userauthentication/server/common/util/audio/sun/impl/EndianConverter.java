package com.rallavex.products.userauthentication.server.common.util.audio.sun.impl;

/**
 * Converts 16-bit audio between little and big endian byte order
 */
public class EndianConverter
{
	/**
	 * Swaps the two bytes of every 16-bit sample in place (a trailing odd byte is left as it is)
	 * @param audio the audio
	 * @return the same array
	 */
	public static byte[] swapBytes(final byte[] audio)
	{
		for (int i = 0; i + 1 < audio.length; i += 2)
		{
			final byte tmp = audio[i];
			audio[i] = audio[i + 1];
			audio[i + 1] = tmp;
		}
		return audio;
	}
}
