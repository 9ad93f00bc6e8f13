/*
 * Base class for asynchronous callbacks on the 2.1 stub, with one result hook and one error hook
 * per operation. Every hook is empty by default, so a subclass overrides only those it needs and
 * other replies are dropped. An optional client object given at construction is kept for the
 * subclass to read back.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1;

/**
 *  WebServiceAxis2CallbackHandlerV2_1 Callback class, Users can extend this class and implement
 *  the receiveResult and receiveError methods.
 */
public abstract class WebServiceAxis2CallbackHandlerV2_1{
    
	/**
	 * Opaque caller value; it is null when the no-argument constructor is used.
	 */
	protected Object clientData;

    public WebServiceAxis2CallbackHandlerV2_1(Object clientData){
      this.clientData = clientData;
    }

    public WebServiceAxis2CallbackHandlerV2_1(){
      this.clientData = null;
    }

    public Object getClientData() {
      return clientData;
    }

    public void receiveResultverifyVoice(
    		WebServiceAxis2StubV2_1.VerifyVoiceResponseE result
    	    ) {
    }

    public void receiveErrorverifyVoice(Exception e) {
    }
    
    /**
     * Hooks exist for detectReplay and identifyVoice even though the interface implementation
     * rejects spoofing detection and identification.
     */
    public void receiveResultdetectReplay(
    		WebServiceAxis2StubV2_1.DetectReplayResponseE result
    	    ) {
    }

    public void receiveErrordetectReplay(Exception e) {
    }
            
    public void receiveResultenrolVoice(
    		WebServiceAxis2StubV2_1.EnrolVoiceResponseE result
    	    ) {
    }

    public void receiveErrorenrolVoice(Exception e) {
    }
        
    public void receiveResultidentifyVoice(
    		WebServiceAxis2StubV2_1.IdentifyVoiceResponseE result
    	    ) {
    }

    public void receiveErroridentifyVoice(Exception e) {
    }
        
    public void receiveResultupdateEnrolledVoice(
    		WebServiceAxis2StubV2_1.EnrolledVoiceUpdateResponseE result
    	    ) {
    }

    public void receiveErrorupdateEnrolledVoice(Exception e) {
    }
        

}
