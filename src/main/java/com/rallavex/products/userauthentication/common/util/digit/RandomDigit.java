/*
 * Returns a string of 1 to 9 random digits from a SecureRandom: either digits 0 to 9 that may
 * repeat, or distinct digits from 1 to 9.
 */
package com.rallavex.products.userauthentication.common.util.digit;

import java.util.ArrayList;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Generates a string of random digits
 * 
 */
public class RandomDigit {
	
	private static final List<Integer> DIGIT_CHARS = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9);
	private static final Random RANDOM;
	
	static {
		RANDOM = new SecureRandom();
		Collections.shuffle(DIGIT_CHARS, RANDOM);
	}
	
	public static String generate(final int numberDigits, final boolean allowOverlap) {
		
		if(numberDigits >= 1 && numberDigits <= 9 ) {
			
			final StringBuilder sb = new StringBuilder();
			
			if(allowOverlap) {
				for (int i = 0; i < numberDigits; i++) {
					sb.append(RANDOM.nextInt(10));
				}
			} else {
				// Each call shuffles its own copy and leaves the shared list alone; the first
				// numberDigits of a permutation of 1 to 9 never repeat or contain zero, so 9 is
				// the most this branch can supply.
				final List<Integer> tmp = new ArrayList<Integer>(DIGIT_CHARS);
				Collections.shuffle(tmp, RANDOM);

				for (int i = 0; i < numberDigits; i++ ) {
					sb.append(tmp.get(i));
				}
			}
			return sb.toString();
		} else {
			throw new IllegalStateException("number of digits must be between 1 and 9");
		}
	}

}
