/*
 * Holds one enrolment sample: its raw audio bytes, the execution context it runs under, whether it
 * updates an existing enrolment, whether the sample succeeded, and an enrolled model that is
 * attached later through a setter. The audio and context are fixed when the object is built, while
 * the update flag, success flag and model can all change afterwards.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;

public class EnrolmentUtterance {
    private final byte[] audio;
    private boolean isUpdate;
    /**
     * Starts as null and stays null until setEnrolledModel is called, so getEnrolledModel can
     * return null.
     */
    private EnrolledModel enrolledModel;
    private final ExecutionContext executionContext;
    private boolean utteranceWasSuccessful;

    public EnrolmentUtterance(byte[] audio,
                              boolean isUpdate,
                              ExecutionContext executionContext) {
        // Delegates with the success flag set to true, so a sample built this way counts as
        // successful until it is marked otherwise.
        this(audio, isUpdate, true, executionContext);
    }
    public EnrolmentUtterance(byte[] audio,
                              boolean isUpdate,
                              boolean utteranceWasSuccessful,
                              ExecutionContext executionContext) {
        this.audio = audio;
        this.isUpdate = isUpdate;
        this.executionContext = executionContext;
        this.utteranceWasSuccessful = utteranceWasSuccessful;
    }
    public boolean isUtteranceWasSuccessful() {
        return utteranceWasSuccessful;
    }
    public void setUtteranceWasSuccessful(boolean utteranceWasSuccessful) {
        this.utteranceWasSuccessful = utteranceWasSuccessful;
    }
    public ExecutionContext getExecutionContext() {
        return executionContext;
    }
    public void setEnrolledModel(EnrolledModel enrolledModel) {
        this.enrolledModel = enrolledModel;
    }
    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
    public byte[] getAudio() {
        // Returns the stored array itself, so any change the caller makes to it is seen by every
        // other holder of this utterance.
        return audio;
    }
    public EnrolledModel getEnrolledModel() {
        return enrolledModel;
    }
    public boolean isUpdate() {
        return isUpdate;
    }


}
