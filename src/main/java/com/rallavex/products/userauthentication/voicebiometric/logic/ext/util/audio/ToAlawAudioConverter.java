/*
 * Converts chunks of A-law, u-law or 16-bit PCM audio at a given sampling frequency into 8 kHz
 * mono A-law bytes. The constructor resolves the source format once, caches it in a static map
 * shared by all instances, and creates a sample rate converter from the source frequency to 8000.
 * Each convert call byte-swaps a copy of the chunk, resamples it and swaps it back. It then runs
 * the result through the Tritonus A-law conversion provider and returns the bytes the converted
 * stream reports as available.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.audio;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.server.common.util.audio.sun.impl.EndianConverter;
import com.rallavex.products.userauthentication.server.common.util.audio.sun.impl.SampleRateConverter;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;

import org.tritonus.sampled.convert.AlawFormatConversionProvider;

public class ToAlawAudioConverter
{
   private static final Logger LOGGER = Logger.getLogger(ToAlawAudioConverter.class.getName());
   /**
    * Checked once at class load, so changing the log level later does not turn the resampler
    * statistics on or off.
    */
   private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

   /**
    * Caches the AudioFormat built for each format and frequency key; the format built depends only
    * on the encoding.
    */
   private static final Map<String, AudioFormat> FORMAT_MAP = new HashMap<String, AudioFormat>();

   /**
    * Target format: A-law, 8000 samples per second, 8 bits, one channel, one-byte frames.
    */
   private static AudioFormat ALAW_AUDIO_FORMAT = new AudioFormat(AlawFormatConversionProvider.ENC_ALAW, 8000f, 8, 1,
         1, 8000f, false);
   private final AlawFormatConversionProvider alawConversionProvider = new AlawFormatConversionProvider();

   private final AudioFormat sourceAudioFormat;
   private final SampleRateConverter sampleRateConverter;

   private final String loggingIdentifier;

   /**
    * The key is the source format's string form, then @@, then the sampling frequency, so one
    * encoding at two frequencies gets two entries.
    */
   private String generateMapKey(final AudioCharacteristics sourceFormat)
   {
      final StringBuilder builder = new StringBuilder();
      builder.append(sourceFormat.getAudioFormat()).append("@@").append(sourceFormat.getSamplingFrequency());
      return builder.toString();
   }

   public ToAlawAudioConverter(final String loggingIdentifier, final AudioCharacteristics sourceFormat)
         throws UserAuthenticationException
   {
      this.loggingIdentifier = loggingIdentifier;

      final String key = generateMapKey(sourceFormat);
      AudioFormat tmp = FORMAT_MAP.get(key);

      if (tmp == null)
      {
         // only have to do this the first time a format is encountered
         AudioFormat.Encoding encoding;
         final int bits;

         // Each supported encoding maps to its bit depth, 8 for A-law and u-law and 16 for signed
         // PCM; any other format is rejected before a resampler is created.
         if (sourceFormat.getAudioFormat().equals(WebServiceAxis2StubV4_0.AudioFormat.alaw))
         {
            bits = 8;
            encoding = AlawFormatConversionProvider.ENC_ALAW;
         }
         else if (sourceFormat.getAudioFormat().equals(WebServiceAxis2StubV4_0.AudioFormat.ulaw))
         {
            bits = 8;
            encoding = AlawFormatConversionProvider.ENC_ULAW;
         }
         else if (sourceFormat.getAudioFormat().equals(WebServiceAxis2StubV4_0.AudioFormat.pcm16))
         {
            bits = 16;
            encoding = AlawFormatConversionProvider.ENC_PCM_SIGNED;
         }
         else
         {
            throw new UserAuthenticationException.UnsupportedAudioFormat();
         }

         // The rate is fixed at 8000 because this format describes the audio after resampling;
         // frame size is bits / 8, so 1 byte for the 8-bit encodings and 2 for PCM, with
         // big-endian false.
         tmp = new AudioFormat(encoding, 8000f, bits, 1, bits / 8, 8000f, false);
         FORMAT_MAP.put(key, tmp);
      }

      sourceAudioFormat = tmp;

      try
      {
         // Resamples from the source frequency to 8000 using the source format's single channel;
         // any failure while creating it is wrapped in a RallaVexBiometricExceptionWrapper.
         sampleRateConverter =
               new SampleRateConverter("samplerateconverter-" + loggingIdentifier,
                     sourceFormat.getSamplingFrequency(), sourceAudioFormat.getChannels(), 8000, 1);
      }
      catch (final Exception exp)
      {
         throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(exp);
      }
   }

   private AudioInputStream createAudioInputStream(final byte[] audio, final AudioFormat audioFormat)
   {
      final InputStream inputStream = new ByteArrayInputStream(audio);

      return new AudioInputStream(inputStream, audioFormat, audio.length);
   }

   public byte[] convert(final byte[] audio) throws UserAuthenticationException.AudioConversionException
   {
      byte[] resampled;
      // work on an independent copy of the audio
      final byte[] audioCopy = Arrays.copyOf(audio, audio.length);

      try
      {

         // Every cached format is built with big-endian false, so the copy is swapped before
         // resampling and the result swapped back afterwards; swapBytes rewrites the array it
         // receives, which is why it works on the copy and leaves the caller's array unchanged.
         if (!sourceAudioFormat.isBigEndian())
         {
            EndianConverter.swapBytes(audioCopy);
         }

         if (sampleRateConverter != null)
         {
            resampled = sampleRateConverter.resample(audioCopy, 0, audioCopy.length);

            // Statistics are printed only when FINE logging was enabled at class load.
            if (logFine)
            {
               sampleRateConverter.printStatistics();
            }
         }
         else
         {
            resampled = audioCopy;
         }

         if (!sourceAudioFormat.isBigEndian())
         {
            EndianConverter.swapBytes(resampled);
         }
      }
      catch (final IOException ioe)
      {
         LOGGER.logp(Level.WARNING, "ToAlawAudioConverter", "convert", "audio resampling error", ioe);
         // cannot recover error
         throw new UserAuthenticationException.AudioConversionException();
      }

      // The resampled bytes are labelled with the 8 kHz source format, so the provider changes
      // only the encoding.
      final AudioInputStream inputStream = createAudioInputStream(resampled, sourceAudioFormat);

      if (inputStream == null)
      {
         throw new UserAuthenticationException.AudioConversionException();
      }

      AudioInputStream convertedAudioStream = null;

      try
      {
         // A null stream from the provider throws inside this try block, so it is logged too and
         // rethrown as a plain AudioConversionException.
         convertedAudioStream = alawConversionProvider.getAudioInputStream(ALAW_AUDIO_FORMAT, inputStream);
         if (convertedAudioStream == null)
         {
            // cannot process audio, throw exception
            throw new UserAuthenticationException.AudioConversionException();
         }
      }
      catch (final Exception exp)
      {
         LOGGER.logp(Level.WARNING, "ToAlawAudioConverter", "convert", "audio conversion error", exp);
         throw new UserAuthenticationException.AudioConversionException();
      }

      try
      {
         // The converted data is read in one call into an array sized by available(), so the
         // returned length equals what the stream reported as available.
         final int available = convertedAudioStream.available();
         final byte[] converted = new byte[available];

         convertedAudioStream.read(converted, 0, available);

         return converted;
      }
      catch (final IOException ioe)
      {
         LOGGER.logp(Level.WARNING, "ToAlawAudioConverter", "convertPcmToAlaw", "could not convert audio audio to alaw",
               ioe);
         throw new UserAuthenticationException.AudioConversionException();
      }
   }
}
