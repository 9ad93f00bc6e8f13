package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ScheduledCallback;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentEventListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Monitor for waiting for an enrolment to complete within the configured time
 * period
 * 
 */
public class EnrolmentCompletionMonitor implements EnrolmentEventListener
{
	private static final Logger LOGGER = Logger
			.getLogger(EnrolmentCompletionMonitor.class.getName());

	private final Object lock = new Object();
	private volatile VoiceHandlerState currentState;

	@Override
	public void error(VoiceHandler voiceHandler, Exception ex)
	{
		LOGGER.logp(Level.WARNING, "EnrolmentCompletionMonitor", "error",
				"error occured during voice biometric action", ex);
		stateChanged(voiceHandler, null, VoiceHandlerOutcome
				.wrap_FAILED(UserAuthenticationErrorCode.GENERAL_ERROR));
	}

	@Override
	public void progress(VoiceHandler voiceHandler)
	{
	}

	@Override
	public void scheduledCall(VoiceHandler voiceHandler,
		ScheduledCallback scheduledCallback)
	{
	}

	@Override
	public synchronized void stateChanged(VoiceHandler voiceHandler,
		VoiceHandlerOutcome oldState, VoiceHandlerOutcome newState)
	{
		currentState = newState.getVoiceHandlerState();

		// Wake our waiting thread if we have a final state
		if (isFinalState(currentState))
		{
			synchronized (lock)
			{
				lock.notifyAll();
			}
		}
	}

	/**
	 * @return true if this state will not change
	 */
	private boolean isFinalState(VoiceHandlerState state)
	{
		if (state == null)
		{
			return false;
		}

		switch (state)
		{
			case CLOSED:
			case COMPLETE:
			case FAILED:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Blocks thread until a final state is seen or until the timeout is
	 * exceeded. If the state has already changed then will return
	 * 
	 * @param maxTimeToWaitInMillis
	 *            the maximum time to wait for the enrolment to complete
	 * 
	 * @throws TimeoutExceededException
	 *             if the timeout is exceeded
	 * */
	public VoiceHandlerState waitForFinalState(long maxTimeToWaitInMillis)
			throws TimeoutExceededException
	{
		// Return immediately if we have a final state already
		if (isFinalState(currentState))
		{
			return currentState;
		}

		synchronized (lock)
		{
			final int maxTries = 3;
			int tries = 0;

			long timeToWaitInMillis = maxTimeToWaitInMillis;
			long startTimeInMillis = System.currentTimeMillis();
			while (tries < maxTries)
			{
				// Give up once the remaining time is used up
				if (timeToWaitInMillis <= 0)
				{
					throw new TimeoutExceededException();
				}

				// Re-check under the lock so a final state set meanwhile is seen
				if (isFinalState(currentState))
				{
					return currentState;
				}

				// Block our thread until we have a final state
				try
				{
					lock.wait(maxTimeToWaitInMillis);

					if (!isFinalState(currentState))
					{
						waitForFinalState(maxTimeToWaitInMillis
								- (System.currentTimeMillis() - startTimeInMillis));
					}

					return currentState;
				}
				catch (InterruptedException e)
				{
					// Recalculate amount of time remaining to wait for
					timeToWaitInMillis = maxTimeToWaitInMillis
							- (System.currentTimeMillis() - startTimeInMillis);
					tries++;
				}
			}
		}

		throw new TimeoutExceededException();
	}

	@SuppressWarnings("serial")
	public static class TimeoutExceededException extends Exception
	{

	}
}
