package com.rallavex.products.userauthentication.data.vpd.hibernate;

/**
 * The type of an enrolled model (stored under the name of its constant).
 */
public class EnrolmentType {

	public enum EnrolmentTypeEnum {
		TEXT_DEPENDENT_MODEL, TEXT_INDEPENDENT_MODEL
	}
}
