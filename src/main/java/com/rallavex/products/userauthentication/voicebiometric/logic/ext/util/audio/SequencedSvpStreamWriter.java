package com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.audio;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SequencedSvpStreamWriter
{
   private static final Logger LOGGER = Logger.getLogger(SequencedSvpStreamWriter.class.getName());
/*
 * the svp stream writer writes audio to the SVP in sequence order. Audio that
 * arrives out of order is queued until the preceding sequences have been written
 */

   private ValidSvpVoiceApi svpClient;

   private AtomicInteger audioSequence = new AtomicInteger(0);

   private Map<String, byte[]> audioQueue;

   private final String loggingId;

   public SequencedSvpStreamWriter(final String loggingId, final ValidSvpVoiceApi svpClient)
   {
      this.loggingId = loggingId;
      this.svpClient = svpClient;

      audioQueue = new ConcurrentHashMap<String, byte[]>();
   }

   private void writeToSvp(final int sequence, final byte[] data)
         throws ValidSvpException
   {
      svpClient.moreVoiceData(data);
      LOGGER.logp(Level.FINE, "SequencedSvpStreamWriter", "moreVoiceData",
            "audio written to svp [ " + loggingId + "; " + sequence + "; " + data.length + " ]");
   }

   private String getMapIndex(final int sequence)
   {
      return "IDX:" + sequence;
   }

   public synchronized void moreVoiceData(final int sequence, final byte[] data) throws ValidSvpException
   {
      if (sequence == audioSequence.get())
      {
         LOGGER.logp(Level.FINE, "SequencedSvpStreamWriter", "moreVoiceData",
               "sequenced audio received [ " + loggingId + "; " + sequence + " ]");

         // in sequence order, write to SVP
         writeToSvp(sequence, data);

         // increment current audio sequence
         audioSequence.getAndIncrement();

         // if anything is queued, write the audio that now follows in sequence
         if (!audioQueue.isEmpty())
         {
            byte[] queuedData;
            // runs until the next sequence is not in the queue
            while ((queuedData = audioQueue.remove(getMapIndex(audioSequence.get()))) != null)
            {
               writeToSvp(audioSequence.get(), queuedData);

               // increment current audio sequence
               audioSequence.getAndIncrement();
            }
         }

      }
      else
      {
         final byte[] existing = audioQueue.put(getMapIndex(sequence), data);

         if (existing != null)
         {
            LOGGER.logp(Level.FINE, "SequencedSvpStreamWriter", "moreVoiceData",
                  "received already queue audio sequence  [ " + loggingId + "; " + sequence + " ]");
         }

         LOGGER.logp(Level.FINE, "SequencedSvpStreamWriter", "moreVoiceData", "queue audio sequence  [ "
               + loggingId + "; " + sequence + "; " + data.length + " ]");
      }
   }

   public void clear()
   {
      audioQueue.clear();
   }
}
