package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0;

public abstract class WebServiceAxis2CallbackHandlerV3_0 {

    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     *
     * @param clientData Object mechanism by which the user can pass in user data
     *                   that will be avilable at the time this callback is called.
     */
    public WebServiceAxis2CallbackHandlerV3_0(Object clientData){
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public WebServiceAxis2CallbackHandlerV3_0(){
        this.clientData = null;
    }

    /**
     * Get the client data
     */
    public Object getClientData() {
        return clientData;
    }

    /**
     * auto generated Axis2 call back method for verifyVoice method
     * override this method for handling normal response from verifyVoice operation
     */
    public void receiveResultverifyVoice(
            WebServiceAxis2StubV3_0.VerifyVoiceResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from verifyVoice operation
     */
    public void receiveErrorverifyVoice(Exception e) {
    }

    /**
     * auto generated Axis2 call back method for detectReplay method
     * override this method for handling normal response from detectReplay operation
     */
    public void receiveResultdetectReplay(
            WebServiceAxis2StubV3_0.DetectReplayResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from detectReplay operation
     */
    public void receiveErrordetectReplay(Exception e) {
    }

    /**
     * auto generated Axis2 call back method for healthCheck method
     * override this method for handling normal response from healthCheck operation
     */
    public void receiveResulthealthCheck(
            WebServiceAxis2StubV3_0.HealthCheckResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from healthCheck operation
     */
    public void receiveErrorhealthCheck(Exception e) {
    }

    /**
     * auto generated Axis2 call back method for identifyN2M method
     * override this method for handling normal response from identifyN2M operation
     */
    public void receiveResultidentifyN2M(
            WebServiceAxis2StubV3_0.N2MIdentifyVoiceResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from identifyN2M operation
     */
    public void receiveErroridentifyN2M(Exception e) {
    }

    /**
     * auto generated Axis2 call back method for identifyN2N method
     * override this method for handling normal response from identifyN2N operation
     */
    public void receiveResultidentifyN2N(
            WebServiceAxis2StubV3_0.N2NIdentifyVoiceResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from identifyN2N operation
     */
    public void receiveErroridentifyN2N(Exception e) {
    }

    /**
     * auto generated Axis2 call back method for enrolVoice method
     * override this method for handling normal response from enrolVoice operation
     */
    public void receiveResultenrolVoice(
            WebServiceAxis2StubV3_0.EnrolVoiceResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from enrolVoice operation
     */
    public void receiveErrorenrolVoice(Exception e) {
    }

    /**
     * auto generated Axis2 call back method for identifyVoice method
     * override this method for handling normal response from identifyVoice operation
     */
    public void receiveResultidentifyVoice(
            WebServiceAxis2StubV3_0.IdentifyVoiceResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from identifyVoice operation
     */
    public void receiveErroridentifyVoice(Exception e) {
    }

    /**
     * auto generated Axis2 call back method for updateEnrolledVoice method
     * override this method for handling normal response from updateEnrolledVoice operation
     */
    public void receiveResultupdateEnrolledVoice(
            WebServiceAxis2StubV3_0.EnrolledVoiceUpdateResponseE result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from updateEnrolledVoice operation
     */
    public void receiveErrorupdateEnrolledVoice(Exception e) {
    }

}
