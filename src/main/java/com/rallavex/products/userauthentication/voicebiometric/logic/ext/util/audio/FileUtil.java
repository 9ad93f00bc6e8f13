/*
 * Creates uniquely named temporary files for audio debugging, named from the current date, a
 * 12-hour time and a caller prefix.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.audio;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil
{
/*
 * Functionality to assist with audio debugging file creation
 */

   private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
   /**
    * The hh pattern gives a 12-hour hour with no AM/PM marker, so morning and evening files share
    * the same time part; uniqueness comes from createTempFile.
    */
   private static final DateFormat TIME_FORMAT = new SimpleDateFormat("hh-mm-ss");

   public static File createDebugFile(final String prefix, final String extension) throws IOException
   {
      return createDebugFile(new File("."), prefix, extension);
   }

   public static File createDebugFile(final File directory, final String prefix, final String extension)
         throws IOException
   {
      final Date now = new Date();

      final StringBuilder totalPrefix = new StringBuilder();

      totalPrefix.append(DATE_FORMAT.format(now)).append("_");
      totalPrefix.append(TIME_FORMAT.format(now)).append("_");
      // The trailing dash separates the caller's prefix from the random part that createTempFile
      // inserts before the extension.
      totalPrefix.append(prefix).append("-");

      return File.createTempFile(totalPrefix.toString(), extension, directory);
   }
}
