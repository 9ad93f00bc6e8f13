/*
 * Lets a response report an activity-session outcome id and error code.
 */
package cn.xs.vb.type;

public interface UALiteResponse {

	int getOutcomeActivitySession();

	int getErrorCodeActivitySession();
	
}
