package com.rallavex.products.userauthentication.common.audio.silencedetection;

/**
 * The length of the pause after speech that a {@link SilenceDetector} reports.
 */
public enum SilencePause {

	MEDIUM(1000);

	private final int milliseconds;

	private SilencePause(final int milliseconds) {
		this.milliseconds = milliseconds;
	}

	public int getMilliseconds() {
		return milliseconds;
	}
}
