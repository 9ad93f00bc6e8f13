/*
 * Represents a delete result as one of three shared instances. Each is turned into an
 * activity-session outcome and error code by reference comparison, since equals is not overridden.
 * The nested Outcome enum supplies outcome ids that the enrolment and error responses also use.
 */
package cn.xs.vb.type;

public class DeleteResponse implements UALiteResponse {
	
	public  static enum Outcome {
		SUCCESS_PASS(1), SUCCESS_FAIL_FRAUD_SUSPECTED(2), SUCCESS_FAIL_NO_FRAUD_SUSPECTED(3), INCONCLUSIVE(4),FAILURE(5);

		private final int id;

		private Outcome(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}
	}
	
	private final String outcome;
	private final String outcomeDesc;
	
	private DeleteResponse(String outcome,String outcomeDesc ) {
		this.outcome = outcome;
		this.outcomeDesc=outcomeDesc;
	}
	
	
	public final static DeleteResponse successDel= new DeleteResponse("SUCCESS","deleted");
	public final static DeleteResponse successNoRecord= new DeleteResponse("SUCCESS","noEnrolment");
	public final static DeleteResponse failure= new DeleteResponse("FAILURE","deleteIssue");
	
	public String getOutcome() {
		return outcome;
	}
	public String getOutcomeDesc() {
		return outcomeDesc;
	}
	
	@Override
	public int getOutcomeActivitySession() {
		if (this.equals(failure)) {
			return Outcome.FAILURE.getId();
		} else {
			return Outcome.SUCCESS_PASS.getId();
		}
	}

	@Override
	public int getErrorCodeActivitySession() {
		// successDel gives 0 (SUCCESS_PASS id 1 minus 1), successNoRecord gives 1 and failure
		// gives 2.
		if (this.equals(successDel)) {
			return Outcome.SUCCESS_PASS.getId() - 1;
		} else if (this.equals(successNoRecord)) {
			return Outcome.SUCCESS_FAIL_FRAUD_SUSPECTED.getId() - 1;
		} else if (this.equals(failure)) {
			return 2;
		} else {
			return -1;
		}
	}
	
}
