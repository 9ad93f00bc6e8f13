package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import java.util.Date;

/**
 * The purpose of this class is to hold the values for the "Info" -> "DataManagement" section of the JSON message.
 *
 *
 */
public class DataManagement {

	private Date date;
	private boolean acknowledgementRequired;
	private String returnAddress;


	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public boolean isAcknowledgementRequired() {
		return acknowledgementRequired;
	}

	public void setAcknowledgementRequired(boolean acknowledgementRequired) {
		this.acknowledgementRequired = acknowledgementRequired;
	}

	public String getReturnAddress() {
		return returnAddress;
	}

	public void setReturnAddress(String returnAddress) {
		this.returnAddress = returnAddress;
	}
}
