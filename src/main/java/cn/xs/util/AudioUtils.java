package cn.xs.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class AudioUtils {
	
	public static byte[] readAudioData(String filePath) {
		int headSize = 0;
		if (filePath.toLowerCase().endsWith(".wav")) {
			headSize = 44; //standard wav header size
		}
		//headSize used to cut the file header
		return FileUtil.readFile(filePath, headSize);
	}

	
	public static boolean isInvalidAudio(byte[] WAVtype) {
		//If 85% or more of the audio bytes are the same value then it is invalid
		if (WAVtype==null || WAVtype.length == 0 ) { 
			return true; 
		}
		
		Map<Byte, Integer> map = new HashMap<>();
		for (byte b : WAVtype) {
			Integer freq = map.containsKey(b) ? (map.get(b) + 1) : 1;
			map.put(b, freq);
		}
		
		int maxCount = Collections.max(map.entrySet(), Comparator.comparingInt(Map.Entry::getValue)).getValue();
		if (maxCount >= WAVtype.length * 0.85) {
			return true;
		}
		return false;
	}
}
