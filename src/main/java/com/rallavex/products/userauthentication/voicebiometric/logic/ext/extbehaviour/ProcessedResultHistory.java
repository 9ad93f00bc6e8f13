/*
 * Keeps, in insertion order, the processed results added so far; ScoreCalculator.calculate
 * receives this history alongside the current SvpResult.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * This class holds the history of performed verifications 
 */
public class ProcessedResultHistory
{
	private final List<ProcessedResult> processedResults = Collections.synchronizedList( new ArrayList<ProcessedResult>() );
	
	public void addHistorialResult( 
			final ProcessedResult result )
	{
		// Null entries are dropped silently, so every stored entry is non-null.
		if ( result == null )
		{
			return;
		}
		else
		{
			processedResults.add( result );
		}
	}

	public List<ProcessedResult> getHistoricalResults() 
	{
		// Returns the live synchronized list, not a copy; callers that iterate it must synchronize
		// on the list themselves.
		return processedResults;
	}

	public void clear()
	{
		processedResults.clear();
	}

}
