/*
 * Holds one enrolled-model row as EnrolledModelv1 reads and writes it: ids, the lookup fields
 * (key, context, type, channel), the model vector and its metadata. Every field except the vector
 * is fixed at construction. The vector is also the only field that updateModel writes back.
 * EnrolmentType maps a request's biometric-type text to the constant whose name is stored as
 * ENROLLED_TYPE.
 */
package cn.xs.db.model;

import cn.xs.vb.type.VBMetaData;

// one row of UALITE_ENROLLED_MODEL
public class EnrolledModel {

	public static enum EnrolmentType {
		TEXT_DEPENDENT_MODEL("text-dependent"), TEXT_INDEPENDENT_MODEL("text-independent");

		private final String biometricType;

		private EnrolmentType(String biometricType) {
			this.biometricType = biometricType;
		}

		// the request's biometric type: "text-dependent" or "text-independent" (or the constant's name)
		public static EnrolmentType getValueOf(String biometricType) {
			// Matching ignores case and accepts either form. For example, "Text-Dependent" and
			// "text_dependent_model" both give TEXT_DEPENDENT_MODEL. Null or any other text throws
			// IllegalArgumentException.
			for (EnrolmentType type : values()) {
				if (type.biometricType.equalsIgnoreCase(biometricType) || type.name().equalsIgnoreCase(biometricType)) {
					return type;
				}
			}
			throw new IllegalArgumentException("Unknown biometric type " + biometricType);
		}
	}

	private final long ENROLLED_MODEL_ID;
	private final long USR_ID;
	private final String USR_MOD_INFO;
	private final String ENROLLED_KEY;
	private final String ENROLLED_CONTEXT;
	private final EnrolmentType ENROLLED_TYPE;
	/**
	 * The only mutable field; the getter and setter hand over the array itself, not a copy.
	 */
	private float[] ENROLLED_MODEL;
	private final VBMetaData ENROLLED_MODEL_META_DATA;
	private final String ENROLLED_CHANNEL;

	public EnrolledModel(long enrolledModelId, long usrId, String usrModInfo, String enrolledKey, String enrolledContext,
			EnrolmentType enrolledType, float[] enrolledModel, VBMetaData metaData, String enrolledChannel) {
		this.ENROLLED_MODEL_ID = enrolledModelId;
		this.USR_ID = usrId;
		this.USR_MOD_INFO = usrModInfo;
		this.ENROLLED_KEY = enrolledKey;
		this.ENROLLED_CONTEXT = enrolledContext;
		this.ENROLLED_TYPE = enrolledType;
		this.ENROLLED_MODEL = enrolledModel;
		this.ENROLLED_MODEL_META_DATA = metaData;
		this.ENROLLED_CHANNEL = enrolledChannel;
	}

	public long getENROLLED_MODEL_ID() {
		return ENROLLED_MODEL_ID;
	}

	public long getUSR_ID() {
		return USR_ID;
	}

	public String getUSR_MOD_INFO() {
		return USR_MOD_INFO;
	}

	public String getENROLLED_KEY() {
		return ENROLLED_KEY;
	}

	public String getENROLLED_CONTEXT() {
		return ENROLLED_CONTEXT;
	}

	public EnrolmentType getENROLLED_TYPE() {
		return ENROLLED_TYPE;
	}

	public float[] getENROLLED_MODEL() {
		return ENROLLED_MODEL;
	}

	public void setENROLLED_MODEL(float[] enrolledModel) {
		this.ENROLLED_MODEL = enrolledModel;
	}

	public VBMetaData getENROLLED_MODEL_META_DATA() {
		return ENROLLED_MODEL_META_DATA;
	}

	public String getENROLLED_CHANNEL() {
		return ENROLLED_CHANNEL;
	}
}
