package com.rallavex.products.userauthentication.server.common.util.audio.sun.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Converts the sample rate (and the number of channels) of a stream of signed 16-bit big endian PCM audio by linear
 * interpolation. The audio is given in consecutive parts: the position in the stream and the last frame of the
 * previous part are kept, so the parts join up and the output length follows the rate ratio over the whole stream.
 * At equal rates and channels the audio is passed through unchanged.
 */
public class SampleRateConverter
{
	private static final Logger LOGGER = Logger.getLogger(SampleRateConverter.class.getName());

	private final String name;
	private final int inRate;
	private final int inChannels;
	private final int outRate;
	private final int outChannels;

	/** input frames received so far */
	private long framesIn;
	/** output frames produced so far */
	private long framesOut;
	/** the last input frame received (per output channel) */
	private int[] lastFrame;
	/** a byte of an incomplete input frame left from the previous part */
	private byte[] pending = new byte[0];

	public SampleRateConverter(final String name, final int inRate, final int inChannels, final int outRate, final int outChannels)
	{
		if (inRate <= 0 || outRate <= 0 || inChannels <= 0 || outChannels <= 0)
		{
			throw new IllegalArgumentException("invalid sample rate conversion [ " + inRate + "/" + inChannels + " -> " + outRate + "/" + outChannels + " ]");
		}
		this.name = name;
		this.inRate = inRate;
		this.inChannels = inChannels;
		this.outRate = outRate;
		this.outChannels = outChannels;
	}

	/**
	 * Resample the next part of the audio
	 * @param audio the audio (signed 16-bit big endian PCM, interleaved channels)
	 * @param off offset of the part
	 * @param len length of the part
	 * @return the resampled audio
	 * @throws IOException if the part cannot be read
	 */
	public byte[] resample(final byte[] audio, final int off, final int len) throws IOException
	{
		if (off < 0 || len < 0 || off + len > audio.length)
		{
			throw new IOException("audio part out of range [ " + off + ", " + len + " ]");
		}
		if (inRate == outRate && inChannels == outChannels)
		{
			final byte[] copy = new byte[len];
			System.arraycopy(audio, off, copy, 0, len);
			return copy;
		}

		// join an incomplete frame of the previous part
		final byte[] data = new byte[pending.length + len];
		System.arraycopy(pending, 0, data, 0, pending.length);
		System.arraycopy(audio, off, data, pending.length, len);
		final int frameSize = 2 * inChannels;
		final int frames = data.length / frameSize;
		pending = new byte[data.length - frames * frameSize];
		System.arraycopy(data, frames * frameSize, pending, 0, pending.length);

		final int[][] in = new int[frames][];
		for (int f = 0; f < frames; f++)
		{
			in[f] = frame(data, f * frameSize);
		}

		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final long end = framesIn + frames;
		while (true)
		{
			// position of the next output frame in the input stream: index + fraction (index is at least the last
			// frame of the previous part)
			final long scaled = framesOut * inRate;
			final long index = scaled / outRate;
			final long fraction = scaled % outRate;
			if (index + (fraction == 0 ? 0 : 1) >= end)
			{
				break;
			}
			final int[] a = index < framesIn ? lastFrame : in[(int) (index - framesIn)];
			final int[] b = fraction == 0 ? a : in[(int) (index + 1 - framesIn)];
			for (int c = 0; c < outChannels; c++)
			{
				final int value = (int) (a[c] + (b[c] - a[c]) * fraction / outRate);
				out.write(value >> 8);
				out.write(value);
			}
			framesOut++;
		}
		if (frames > 0)
		{
			lastFrame = in[frames - 1];
		}
		framesIn = end;
		return out.toByteArray();
	}

	/** One input frame, mapped to the output channels (averaged when reducing, repeated when adding channels) */
	private int[] frame(final byte[] data, final int pos)
	{
		final int[] samples = new int[inChannels];
		for (int c = 0; c < inChannels; c++)
		{
			samples[c] = (short) (((data[pos + 2 * c] & 0xff) << 8) | (data[pos + 2 * c + 1] & 0xff));
		}
		final int[] mapped = new int[outChannels];
		if (outChannels < inChannels)
		{
			final int group = inChannels / outChannels;
			for (int c = 0; c < outChannels; c++)
			{
				int sum = 0;
				for (int g = 0; g < group; g++)
				{
					sum += samples[c * group + g];
				}
				mapped[c] = sum / group;
			}
		}
		else
		{
			for (int c = 0; c < outChannels; c++)
			{
				mapped[c] = samples[c % inChannels];
			}
		}
		return mapped;
	}

	public void printStatistics()
	{
		LOGGER.logp(Level.FINE, "SampleRateConverter", "printStatistics", name + ": " + inRate + " Hz x " + inChannels + " -> " + outRate + " Hz x "
				+ outChannels + ", frames in " + framesIn + ", frames out " + framesOut);
	}
}
