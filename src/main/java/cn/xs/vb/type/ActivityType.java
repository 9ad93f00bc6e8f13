/*
 * Activity kinds with fixed numeric codes, e.g. SPEAKER_ENROLMENT reports 4 through getVal.
 */
package cn.xs.vb.type;

public enum ActivityType {
	
	SPEAKER_RECOGNITION(2),
	SPEAKER_UPDATE(5),
	SPEAKER_ENROLMENT(4),
	GENERAL_EVENT(10), 
	SPEAKER_DELETE(13);

	private final int val;

	private ActivityType(int val) {
		this.val = val;
	}
	
	public  int getVal() {
		return val;
	}
		
}
