/*
 * Lists the configuration categories, each with a human-readable description set at construction
 * and returned by getDesc.
 */
package com.rallavex.products.userauthentication.common.runtime.configuration;

public enum ConfigType {
    GenericDB ("Generic Database connection details"),
    VALid ("VALid System Config"),
    AnonymousCorrealtionSystem ("VALid-POS Anonymous Correlation System"),
    Batch ("VALid-POS Batch File"),
    Telnet ("Telnet Menu Configuration"),
    /**
     * ClientAPI, Engine and ClientLCS all share the description "VALid-POS Engine", so getDesc
     * alone cannot tell them apart; compare the constants themselves.
     */
    ClientAPI ("VALid-POS Engine"),
    Engine ("VALid-POS Engine"),
    EngineCache ("VALid-POS Engine Lookup Cache"),
    ClientLCS ("VALid-POS Engine"),
	ServerLCS ("VALid-POS Lookup Service"),
	Reporting ("VALid-POS Reporting Engine"),
	Logging ("VALid-POS Logging Engine"),
	POSTTResponseWebService ("VALid-POS TT Response Web Service"),
	LookupServiceSpecificConfig ("Configuration specific to a particular Lookup Service"),
	QProcessor ("Queue Processing Engine"),
	ProbabiltyModeller ("VALid-POSProbabilty Engine"),
	VoiceBiometric ("Voice Biometric Application"),
	SystemInfo ( "SystemInfo" ),
	Debug ("Debugging Flags");

	
    /**
     * Every constant passes a string literal, so this is never null for the constants listed here.
     */
    private final String desc;
    
    ConfigType ( final String desc ){
    	this.desc = desc;
    }

    /**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}
}
