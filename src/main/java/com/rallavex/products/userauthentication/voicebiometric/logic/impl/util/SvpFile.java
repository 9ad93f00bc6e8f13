/*
 * Loads an enrolled model as an array of floats read from a file, turning a missing, unopenable or
 * unreadable file into NoAvailableEnrolledModels. The String overload only wraps the path in a
 * File and delegates, so all reading, logging and closing happen in the File overload.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.util;

import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SvpFile {

    private static final Logger LOGGER = Logger.getLogger(SvpFile.class.getName());
    /**
     * Read once when the class is initialized, so a later change to the logger level does not
     * affect whether the success message is logged.
     */
    private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

    public static float[] loadModelFromFile(String filename) throws NoAvailableEnrolledModels {
        File file = new File(filename);
        return loadModelFromFile(file);
    }

    public static float[] loadModelFromFile(File file) throws NoAvailableEnrolledModels {
        if (!file.exists()) {
            throw new NoAvailableEnrolledModels();
        }

        DataInputStream dataIn = null;
        try {
            try {
                dataIn = new DataInputStream(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                LOGGER.logp(Level.INFO, "SvpFile", "loadModelFromFile", "could not load enrolled model file", e);
                throw new NoAvailableEnrolledModels();
            }
            // Each float is four bytes, read big-endian by readFloat. A 10-byte file gives 2
            // floats and its last 2 bytes are never read, and an empty file gives an empty array.
            long length = file.length() / 4;
            float[] model = new float[(int) length];
            for (int i = 0; i < length; i++) {
                model[i] = dataIn.readFloat();
            }
            if (logFine) {
                LOGGER.logp(Level.INFO, "SvpFile", "loadModelFromFile", "returning model [" + file.getAbsolutePath() + ":" + length + "]");
            }
            return model;
        } catch (IOException e) {
            LOGGER.logp(Level.INFO, "SvpFile", "loadModelFromFile", "could not load enrolled model file", e);
        } finally {
            if (dataIn != null) {
                try {
                    dataIn.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        // Reached only after an IOException was logged, because the successful path returns inside
        // the try.
        throw new NoAvailableEnrolledModels();
    }

}
