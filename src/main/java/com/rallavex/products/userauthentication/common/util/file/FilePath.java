/*
 * Static helpers for file-system paths. They strip or replace characters from a fixed illegal set,
 * convert both slash kinds to the platform separator and add a trailing separator, check for a
 * single directory or create it, and create a subfolder named after the current day.
 */
package com.rallavex.products.userauthentication.common.util.file;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilePath {
	/**
	 * Single-character strings that makePlatformSafeString removes or replaces. The static block
	 * fills the list once, and the code only reads it after that.
	 */
	private static final List<String> illegalChars = new ArrayList<String>();
	
	static {
		illegalChars.add("*");
		illegalChars.add("(");
		illegalChars.add(")");
		illegalChars.add("[");
		illegalChars.add("]");
		illegalChars.add("<");
		illegalChars.add(">");
		illegalChars.add("=");
		illegalChars.add("+");
		illegalChars.add("'");
		illegalChars.add("\"");
		illegalChars.add("/");
		illegalChars.add("\\");
		illegalChars.add(":");		
	}
	
	/**
	 * Four-digit year, two-digit month and two-digit day joined by hyphens, taken in the default
	 * time zone.
	 */
	private static final SimpleDateFormat FOLDER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Drops every character found in illegalChars and keeps the rest in order, so "a:b/c" becomes
	 * "abc". A null argument throws NullPointerException at length().
	 */
	public static String makePlatformSafeString(final String voiceprint) {
		StringBuilder safeVoiceprint = new StringBuilder();
		final int len = voiceprint.length();
		
		for(int i=0;i<len;i++) {
			final String  charString = Character.toString(voiceprint.charAt(i));
			if(illegalChars.contains(charString))
				continue;
			else safeVoiceprint.append(charString);
		}
		
		return safeVoiceprint.toString();
	}
	
	/**
	 * Same scan, but each illegal character is replaced by replacementChar, which may be any
	 * string. With "_", "a:b/c" becomes "a_b_c".
	 */
	public static String makePlatformSafeString(final String voiceprint, final String replacementChar) {
		StringBuilder safeVoiceprint = new StringBuilder();
		final int len = voiceprint.length();
		
		for(int i=0;i<len;i++) {
			final String  charString = Character.toString(voiceprint.charAt(i));
			if(illegalChars.contains(charString))
				safeVoiceprint.append(replacementChar);
			else safeVoiceprint.append(charString);
		}
		
		return safeVoiceprint.toString();
	}
	
	/**
	 * Converts both '/' and '\\' to File.separatorChar, so mixed input such as "a/b\\c" ends up
	 * with a single separator kind.
	 */
	private static String fixSeperator(String string) {
		char correctSeperator = File.separatorChar;
		
		string = string.replace('/', correctSeperator);
		string = string.replace('\\', correctSeperator);
		
		return string;
	}
	
	private static String fixDirectoryEnding(String directory) {
		// Returns null when StringUtility.isPopulated rejects the input.
		if(!StringUtility.isPopulated(directory)) return null;

		if(!directory.endsWith(File.separator)) return directory + File.separator;
		else return directory;
	}

	/**
	 * Converts the separators first, then adds the trailing separator. On a system whose separator
	 * is '/', "logs\\today" becomes "logs/today/". Input that StringUtility.isPopulated rejects
	 * yields null.
	 */
	public static String fixFilePathForPlatform(String filepath) {
		String fixed = fixSeperator(filepath);
		fixed = fixDirectoryEnding(fixed);
		
		return fixed;
	}

	public static void checkIfFilePathExists(String filepath, boolean createIfNot) throws IOException {
		File tmp = new File(filepath);
		checkIfFileExists(tmp, createIfNot);
	}
	
	/**
	 * Only the final path element is created with mkdir, so parent directories that are missing
	 * are not created.
	 */
	public static void checkIfFileExists(File file, boolean createIfNot) throws IOException {
		if(!file.exists()) {
			if(!createIfNot)
				throw new FileNotFoundException("directory " + file.getAbsolutePath() + " does not exist.");
			else file.mkdir();
		}		
	}
	
	/**
	 * The parent must already exist. The folder for the current day is created if absent and
	 * returned in either case, so repeated calls on the same day reuse it.
	 */
	public static File makeDatedSubFolder(File parent) {
		if(!parent.exists())
			throw new IllegalStateException("parent folder does not exist [" + parent.getAbsolutePath() + "]");
		
		Date date = new Date();
		
		File folder = new File(parent, FOLDER_DATE_FORMAT.format(date));
		
		if(!folder.exists())
			folder.mkdir();
		
		return folder;
	}
}
