/*
 * Defines a fixed catalogue of configuration settings. Each constant bundles a ConfigType group,
 * the key looked up in a properties file, a fallback value and a readable description. The
 * constructor sets all four parts once, and the getters only read them back, so the catalogue
 * never changes at run time. Defaults are held as plain Object, so numeric entries arrive as
 * Integer and flags as Boolean, and a caller must cast according to the constant it asked for. The
 * main method walks every constant, builds one tab-separated line per constant under its
 * ConfigType name, then prints those groups as a dump of all keys and defaults.
 */
package com.rallavex.products.userauthentication.common.runtime.configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The Enum ConfigurationValue.
 */
@Deprecated
public enum ConfigurationValue {
	
	/**
	 * Unassigned has a null default, so getDefaultValueAsString returns the text "null" for it.
	 */
	Unassigned(ConfigType.VALid, "", null, "This is a generic holdall for all VALid properties which are not integrated into this file."),
	Version(ConfigType.VALid, "version", "4.14", "VALid version signing."),
	/**
	 * Flag defaults here mix Boolean.TRUE/FALSE, autoboxed true/false literals and one new
	 * Boolean(true) instance. All unbox alike, but only equals, not identity, reliably matches the
	 * separate instance against Boolean.TRUE.
	 */
	LegacyMode(ConfigType.VALid, "legacy.mode", Boolean.FALSE, "Indicates whether the VALidClient is operating in legacy mode."),
	
	LoggingDefaultFilename(ConfigType.Logging, "pos.logging.file", "./outputLoggingFile", "Defines base logging file name."),

	/**
	 * Each numeric default is stored as an Integer, whether it is written as new Integer(...) or
	 * as a bare int literal autoboxed through the Object parameter, so a cast to Integer works for
	 * every numeric entry.
	 */
	BatchPOSProcessPoolSize(ConfigType.Batch, "pos.batch.processpoolsize", new Integer(2), "Defines the number of threads which processes records from an input batch file."),
	BatchLookupBackXMinsForTransactionsTimesMins(ConfigType.Batch, "pos.batch.tranBackwardTimestampValue", new Integer(240), "Specifies the amount of time, in minutes, for a transaction to be considered still worth looknig up. e.g. 240 means any transaction in the last 4 hours (240 minutes) will be looked up.  Transactions older than this will be ignored."),
	BatchCheckTransationTimestamp(ConfigType.Batch, "pos.batch.tranCheckTimestamp", Boolean.FALSE, "Defines whether transaction Timestamp is used to determine whether to lookup a specific transaction."),
	BatchCheckYesterdayFlag(ConfigType.Batch, "pos.batch.tranCheckYesterday", Boolean.TRUE, "Defines whether transactions from yesterday should be looked up."),
	/**
	 * The doubled backslashes are Java escapes, so the stored default contains single backslashes
	 * between path parts; the output and processed directories below follow the same form.
	 */
	BatchInputDir(ConfigType.Batch, "pos.batch.inputDir", "C:\\VALIDPOS\\IN", "The directory which is polled for batch processing files."),
	BatchProcessUser(ConfigType.Batch, "pos.batch.processUser", "processUser", "Batch process user."),
	BatchOutputDir(ConfigType.Batch, "pos.batch.outputDir", "C:\\VALIDPOS\\OUT", "The directory which results files for batch processing are put."),
	BatchProcessedDir(ConfigType.Batch, "pos.batch.processedDir", "C:\\VALIDPOS\\PROCESSED", "The directory which files read from the inputDir are placed after reading."),
	BatchReportClass(ConfigType.Batch, "pos.batch.reportClass", "com.rallavex.products.pos.batch.report.StandardReportItem", "Batch Reporting implementation class."),
	BatchSleepInterval(ConfigType.Batch, "pos.batch.sleepIntervalMs", new Integer(10000), "The sleep time inbetween checking the configured input directory for matching files."),
	/**
	 * The pattern defaults are entries ending in "|", each made of three comma-separated parts: a
	 * leading token, a file suffix and a class name. The processing pattern on the next line uses
	 * the same layout with a different suffix and class.
	 */
	BatchPreProcessPatterns(ConfigType.Batch, "pos.batch.preprocessPattern", "EW,.zip,com.rallavex.products.pos.batch.defaultimpl.FilePreProcessorUNZIP|", "Files matching this pattern will have pre-processing performed upon it by the named class.  This is useful for unzippinga file, for example."),
	BatchProcessPatterns(ConfigType.Batch, "pos.batch.processPattern", "EW,.dat,com.rallavex.products.pos.batch.defaultimpl.FileProcessorPOSBatch|", "Files matching this pattern will have processing performed as defined within the named class."),
	/**
	 * Both monitor thresholds are in minutes. With these defaults a file still in PROCESSING
	 * starts logging warnings at 10 minutes and errors at 20, so the warn value stays below the
	 * error value.
	 */
	BatchMonitorMINThresholdMins(ConfigType.Batch, "pos.batch.monitorWarnMin", new Integer(10), "Time, in minutes, after which warnings will log if a batch file is still in PROCESSING state."),
	BatchMonitorMAXThresholdMins(ConfigType.Batch, "pos.batch.monitorErrorMin", new Integer(20), "Time, in minutes, after which errors will log if a batch file is still in PROCESSING state."),
	
	BatchCreateStandardOutputFile(ConfigType.Batch, "pos.batch.createStandardOutputFile", Boolean.TRUE, "Flag to determine whether the standard batch report file is created."),
	BatchOutputIncludeDefaultHeader(ConfigType.Batch, "pos.batch.includeReportHeader", Boolean.FALSE, "Defines whether the header in included in the report."),
	BatchOutputDefaultHeader(ConfigType.Batch, "pos.batch.reportHeader", "--HEADER--", "Default header record of standard batch report."),
	BatchOutputShowOriginalRequestRecord(ConfigType.Batch, "pos.batch.logOriginal", Boolean.TRUE, "Defines whether the original request record is included in the output file."),
	
	
	/**
	 * The option menu default embeds a "\n", so it renders as two lines. In main's dump, that
	 * newline also splits the Telnet row across two printed lines.
	 */
	TelnetOptionMenu(ConfigType.Telnet, "common.telnet.optionMenu", "TELNET MENU\nPlease enter the number of the option to be executed.", "String to be displayed on connection to telnet management interface"),
	TelnetLogonMenu(ConfigType.Telnet, "common.telnet.logonMenu", "Welcome to the Rallavex Product Management Console.", "String to be displayed on connection to telnet management interface"),
	
	
	AnonymousDataAccessClass(ConfigType.AnonymousCorrealtionSystem, "pos.acs.anonymousAccessClass", "com.rallavex.products.pos.ace.impl.AnonymousDAOImpl", "Data Implementation for Anonymous Correlation System"),	
	AnonymousCorrealtionThreshold(ConfigType.AnonymousCorrealtionSystem, "pos.acs.anonymousCorrelationThreshold", new Integer(5), "Threshold for making a correlation between anonymous data."),
	AnonymousCorrealtionTimeslot(ConfigType.AnonymousCorrealtionSystem, "pos.acs.anonymousCorrelationTimeslot", new Integer(24), "Time interval(Hour) for checking cache anonymous data."),
	
	
	/**
	 * The default is a comma-separated list of name=size pairs: "countryLookup" maps to 10 and
	 * "default" to 5. The same countryLookup name is the default of EngineRetryLookupTypes further
	 * down.
	 */
	EngineProcessManagerRequestTypePoolSizeMappings(ConfigType.Engine, "pos.engine.enginePoolSizeByRequestType", "countryLookup=10,default=5", "Processing Thread Pool size by request type"),
	/**
	 * This entry passes a bare true, autoboxed to Boolean. Its key sits directly under "pos."
	 * rather than the "pos.engine." prefix of its Engine neighbours.
	 */
	LocationMustNotBeMobileHomeLocation(ConfigType.Engine, "pos.LocationMustNotBeMobileHomeLocation", true, "Can the 'location' be the home location of the phone."),
	EngineProcessingClass(ConfigType.Engine, "pos.engine.engineProcessingClass", "com.rallavex.products.pos.common.engine.defaultimpl.ProcessRowLoadBalanced", "VALid-POS Engine lookup Implementing Class"),
	EngineUseAnonymousCorrelation(ConfigType.Engine, "pos.engine.engineUseAnonymousCorrelation", Boolean.FALSE, "Determines whether the engine performs Anonymous Correlation."),
	EngineUseCache(ConfigType.Engine, "pos.engine.engineUseCaching", Boolean.FALSE, "Determines whether caching of the lookup results is used."),
	EngineRetryLookupTypes(ConfigType.Engine, "pos.engine.enginePerformRetryByType", "countryLookup", "Defines which types will perform a retry when lookups fail - see EngineRetryLookupFailTypes for failure types."),
	/**
	 * A single comma-separated string holding four failure names; splitting and matching it is
	 * left to the reader of the value.
	 */
	EngineRetryLookupFailTypes(ConfigType.Engine, "pos.engine.enginePerformRetryTypes", "ServiceError,ServiceNetworkError,ServiceTimeout,ServiceDown", "Defines the failure types on which a retry will be performed, assuming type is defined in EngineRetryLookupTypes configuration."),
	EngineServerConncurrentThreadPoolSize(ConfigType.Engine, "pos.engine.serverThreadPoolSize", new Integer(3), "Number of concurrent lookup threads"),
	/**
	 * The engine defaults use ports 10000 and 10100 (management), while the ServerLCS defaults
	 * further down use 9000 and 9100, so the two sets of defaults do not collide.
	 */
	EngineServerAcceptPort(ConfigType.Engine, "pos.engine.port", new Integer(10000), "VALid-POS Lookup Server accept Port"),
	EngineServerAcceptName(ConfigType.Engine, "pos.engine.name", "127.0.0.1", "VALid-POS Lookup Server accept name - used for logging only"),
	EngineServerType(ConfigType.Engine, "pos.engine.type", "Engine", "VALid-POS Lookup Engine Description"),
	EngineManagementInterfaceAcceptPort(ConfigType.Engine, "pos.engine.managementport", new Integer(10100), "VALid-POS Lookup Engine accept Port for the management interface"),
	EngineServerIdleTimeoutSecs(ConfigType.Engine, "pos.engine.idletime", new Integer(60), "VALid-POS Lookup Server accept port idle timeout"),
	EngineServerBusyThreshold(ConfigType.Engine, "pos.engine.busy", new Integer(20), "POS Server Busy Threshold"),
	EngineServerOverloadThreshold(ConfigType.Engine, "pos.engine.overload", new Integer(40), "POS Server Oveload Threshold"),
	/**
	 * Unlike the flag above it, the SSL key and keystore entries below default to the literal text
	 * "no default" rather than null, so getDefaultValueAsString returns that text for them.
	 */
	EngineServerUseSSL(ConfigType.Engine, "pos.engine.serverUseSSL", Boolean.TRUE, "Determines whether the communication between the VALid-POS Engine and the VALid-POS Lookup Server is encrypted."),
	EngineServerSSLKey(ConfigType.Engine, "pos.engine.serverUseSSL.key", "no default", "SSL Keystore password."),
	EngineServerSSLKeystore(ConfigType.Engine, "pos.engine.serverUseSSL.keystore", "no default", "SSL Keystore name."),
	/**
	 * 5 * 1000 folds to the constant 5000 ms. The client and server health-check intervals below
	 * use the same value.
	 */
	EngineServerHealthCheckInterval(ConfigType.Engine, "pos.engine.serverHealthCheckIntervalMs", new Integer(5 * 1000), "Time interval between health checking the lookup server."),
	EngineServerMinaReceiverThreadPool(ConfigType.Engine, "pos.engine.serverMinaRecieverThreadPool", 10, "Number of threads to receive message."),
	/**
	 * These reference-data entries are grouped under Reporting, even though their keys start with
	 * "pos.referenceData", so main prints them in the Reporting block.
	 */
	ReferenceDataMSCSearchMaxNumberOperatorLookupLength(ConfigType.Reporting, "pos.referenceData.mscSearchMaxNumberOperatorLookupLength", new Integer(12), "Maximum length of the code to determine the operator."),
	ReferenceDataMaxInternationPrefixLength(ConfigType.Reporting, "pos.referenceData.maxInternationalPrefixLength", new Integer(5), "Maximum length of the internationl prefix."),
	/**
	 * "00" is kept as a String, which preserves the two leading zeros that an Integer would drop.
	 */
	ReferenceDataHomeCountryPrefix(ConfigType.Reporting, "pos.referenceData.homeCountryPrefix", "00", "Prefix of home country."),
	ReferenceDataETRefDataFile(ConfigType.Reporting, "pos.referenceData.etdataxml.filename", "PosReferenceData4ET.encrypted", "Filename of encrypted ET data"),
	ReferenceDataRefDataFile(ConfigType.Reporting, "pos.referenceData.dataxml.filename", "PosReferenceData.xml", "Filename of reference data"),
	simSwapImplClass(ConfigType.Engine,"pos.engine.simswap.classimpl","com.rallavex.products.pos.simswap.datasource.impl.SimSwapDBAccessor","Filename of reference data")
	,ReportingClass(ConfigType.Reporting,"pos.engine.reportingClass","com.rallavex.products.pos.common.reporter.impl.ReporterLog","List of class to perform reporting")

	,
	
	/**
	 * 15 * 1000 gives 15,000 ms, three times the 5,000 ms health-check interval declared just
	 * below.
	 */
	ClientLookupRequestTimeout(ConfigType.ClientLCS, "pos.lcsClient.requestTimeoutMs", new Integer(15 * 1000 ), "Timeout value for request from POS Engine to POS Lookup Server."),
	ClientLookupRequestThreadPoolSize(ConfigType.ClientLCS, "pos.lcsClient.requestThreadPoolSize", new Integer(10), "Thread Pool size for the client requests"),
	ClientLookupRequestUseSSL(ConfigType.ClientLCS, "pos.lcsClient.requestUseSSL", Boolean.TRUE, "Determines whether the communication between the VALid-POS Engine and the VALid-POS Lookup Server is encrypted."),
	ClientLookupRequestHealthCheckInterval(ConfigType.ClientLCS, "pos.lcsClient.requestHealthCheckIntervalMs", new Integer(5 * 1000), "Time interval between health checking the lookup server."),
	
	serverTTCServiceAddress(ConfigType.ServerLCS, "pos.server.address.ttc.address","?","Service Address"),
	serverTTCServiceResponseAddress(ConfigType.ServerLCS, "pos.server.address.ttc.responseaddress","","Service Response Address"),
	serverTTCServiceUsername(ConfigType.ServerLCS, "pos.server.address.ttc.username","?","Username"),
	serverTTCServicePassword(ConfigType.ServerLCS, "pos.server.address.ttc.password","?","Password"),
	/**
	 * The thread count (10) and the timeout (10000, in ms per the key suffix) are bare int
	 * literals, autoboxed to Integer like the other numeric defaults.
	 */
	serverMaxTTCConnection(ConfigType.ServerLCS, "pos.server.address.ttc.threadcount",10,"Thread Count"),
	serverTimeoutMS(ConfigType.ServerLCS, "pos.server.address.ttc.timeoutms", 10000,"Timeout in MS"),
	
	
	ServerConncurrentThreadPoolSize(ConfigType.ServerLCS, "pos.server.serverThreadPoolSize", new Integer(6), "Number of concurrent lookup threads"),
	ServerAcceptPort(ConfigType.ServerLCS, "pos.server.port", new Integer(9000), "VALid-POS Lookup Server accept Port"),
	ServerAcceptName(ConfigType.ServerLCS, "pos.server.name", "127.0.0.1", "VALid-POS Lookup Server accept name"),
	ServerAcceptType(ConfigType.ServerLCS, "pos.server.type", "CONNECTOR", "VALid-POS Connector Name"),
	ServerManagementInterfaceAcceptPort(ConfigType.ServerLCS, "pos.server.managementport", new Integer(9100), "VALid-POS Lookup Server accept Port for the management interface"),
	ServerIdleTimeoutSecs(ConfigType.ServerLCS, "pos.server.idletime", new Integer(60), "VALid-POS Lookup Server accept port idle timeout"),
	/**
	 * The server busy and overload thresholds repeat the engine pair, 20 and 40, so busy is
	 * reached before overload.
	 */
	ServerBusyThreshold(ConfigType.ServerLCS, "pos.server.busy", new Integer(20), "POS Server Busy Threshold"),
	ServerOverloadThreshold(ConfigType.ServerLCS, "pos.server.overload", new Integer(40), "POS Server Oveload Threshold"),
	ServerUseSSL(ConfigType.ServerLCS, "pos.server.serverUseSSL", Boolean.TRUE, "Determines whether the communication between the VALid-POS Engine and the VALid-POS Lookup Server is encrypted."),
	ServerSSLKey(ConfigType.ServerLCS, "pos.server.serverUseSSL.key", "no default", "SSL Keystore password."),
	ServerSSLKeystore(ConfigType.ServerLCS, "pos.server.serverUseSSL.keystore", "no default", "SSL Keystore name."),
	ServerHealthCheckInterval(ConfigType.ServerLCS, "pos.server.serverHealthCheckIntervalMs", new Integer(5 * 1000), "Time interval between health checking the lookup server."),

	/**
	 * The Lookup Manager Impl class.
	 */
	ServerLookupManagerCountryLookup(ConfigType.ServerLCS, "pos.server.lookupManagerCountryLookup", "com.rallavex.products.pos.lookup.server.impl.LookupManagerImpl", "The server lookup implementation class."),
	
	/**
	 * Show Operator Codes in the network lookup result
	 */
	ServerLookupReturnOperatorCodes(ConfigType.ServerLCS, "pos.server.showOperatorCodes", Boolean.TRUE, "Append network data with MCC and MNC data"),
	
	/** Defines the service which will be used to do specific lookups */
	serverPrimaryLookupServiceName(ConfigType.ServerLCS, "pos.server.enginePrimaryLookupService", "ETCORBA", "Primary service name for lookup"),
	/**
	 * The service list is one compile-time constant built by concatenating literals. It is a
	 * "|"-separated list of entries, each a service name and a class name joined by a comma, and
	 * the last entry has no trailing "|". ETCORBA, the default of serverPrimaryLookupServiceName
	 * above, is one of the names in this list.
	 */
	serverLookupServiceDetails(ConfigType.ServerLCS, "pos.server.engineLookupServices", 
			"ELE,com.rallavex.products.pos.lookupservice.serviceimpl.ElephantTalkLookupService|"
			+
			"ELE_HTTP,com.rallavex.products.pos.lookupservice.serviceimpl.ElephantTalkLookupServiceHTTP|"
			+"TEST1,com.rallavex.products.pos.lookupservice.serviceimpl.TestLookupService|"
  +"ROUTO,com.rallavex.products.pos.lookupservice.serviceimpl.RoutoLookupServiceHTTP|"
  +"ETCORBA,com.rallavex.products.pos.lookupservice.serviceimpl.etcorba.ETCORBAImpl|"
  +"TTC,com.rallavex.products.pos.lookupservice.serviceimpl.ttasynch.TynTecLookupRequest"
  			
			, "Lookup Service implementing classes."),
	
	/**
	 * Sim Swap Configuration
	 */
	simSwapConfirmTimeElapseInMins(ConfigType.ServerLCS, "pos.engine.simswap.validelapseinmins", 2880, "Amount of time that a SIM swap will be invalid for after detection"),

	/**
	 * The mobile location service address.
	 */
	MobileLocationServiceAddress(ConfigType.ServerLCS, "pos.server.mobileLocationServiceAddress", "TI:S.401.73.40.1001:ServerExt", "The mobile location service address(ET corba address)."),
	
	/**
	 * The mobile location service function.
	 */
	MobileLocationServiceFunction(ConfigType.ServerLCS, "pos.server.mobileLocationServiceFunction", new Integer(0), "The mobile location service function number."),
	
	/**
	 * The mobile location service errorCode.
	 */
	MobileLocationServiceErrorCode(ConfigType.ServerLCS, "pos.server.mobileLocationServiceErrorCode", "-1,Unspecified Error|0,Success|1,Resource shortage|50,Incorrectly formed request|52,Invalid MSISDN format|63,Not a mobile number|101,MNO Permanent Error|102,MNO Temporarily Error|103,Cell Identity Error|201,Unassigned Subscriber|202,Absent Subscriber|203,Unspecified Subscriber Error|500,Connection Error", "Lookup Service error codes map."),
	
	/**
	 * The Lookup Bill Manager Impl class.
	 */
	LookupBillDataAccessClass(ConfigType.ServerLCS, "pos.server.lookupBillDataAccessClass", "com.rallavex.products.pos.bill.impl.LookupBillFileImpl", "The lookup bill manager implementation class."),
	
	/**
	 * The interval(ms) of batch update bill to DB
	 */
	LookupBillUpdateInterval(ConfigType.ServerLCS, "pos.server.lookupBillUpdateInterval", new Integer(3000), "The interval(ms) of batch update bill to DB."),
	
	/**
	 * The max of bill catch size,if reach this size the bill catch will update to DB.
	 */
	LookupBillUpdateMax(ConfigType.ServerLCS, "pos.server.lookupBillUpdateMax", new Integer(1000), "The max of bill catch size, if reach this size the bill catch will update to DB."),
	
	/**
	 * Any response that is not in that list should be written as an ERRONEOUS record.
	 */
	LookupBillExpectedCode(ConfigType.ServerLCS, "pos.server.lookupBillExpectedCode", "0,201,202,203", "Any response that is not in that list should be written as an ERRONEOUS record."),
	

	/**
	 * If set true,it will save N/A inplace of phone number.
	 */
	LookupBillHiddenPhoneNumber(ConfigType.ServerLCS, "pos.server.lookupBillHiddenPhoneNumber", new Boolean(true), "If set true,it will save N/A inplace of phone number."),
	

	/**
	 * Despite the "maxconnections" key suffix, this is described as a thread count and defaults to
	 * 6. The next entry's timeout is 5000 ms.
	 */
	serverETCORBAComponent(ConfigType.ServerLCS, "pos.server.corba.maxconnections", new Integer(6), "The amount of thread accessing the CORBA component"),
	serverETCORBAServiceTimeout(ConfigType.ServerLCS, "pos.server.corba.timeout", new Integer(5000), "Timeout of the lookup at the CORBA layer"),
	/**
	 * 60 * 60 * 1000 folds to 3,600,000 ms, one hour, which fits well within int range.
	 */
	CacheMaxTimeInCache(ConfigType.EngineCache, "pos.cache.maxTimeInCacheMs", new Integer(60 * 60 * 1000), "The maximum time a lookup stays in the cache."),
	/**
	 * 60 * 1000 is 60,000 ms, so the default maximum time in cache is sixty times the default
	 * cleanup interval.
	 */
	CacheCleanUpInterval(ConfigType.EngineCache, "pos.cache.cacheCleanUpInterval", new Integer(60 * 1000), "The sleep time between cache clean ups."),
	CacheImplementationClass(ConfigType.EngineCache, "pos.cache.cacheImplClass", "com.rallavex.products.pos.cache.defaultimpl.DefaultTimeBasedClockCache", "The caching implementation class."),
	
	/**
	 * The mapping of Elephant Talk specific errors to VALid-POS generic errors
	 **/
	LookupSpecificELEErrorMappings(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleErrorMappings", "", "The mapping of Elephant Talk specific errors to VALid-POS generic errors."),
	/**
	 * The ET lookup service URL (HTTP))
	 */
	LookupSpecificELEServiceHostURL(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleServiceHostURL", "lookup.elephanttalk.com/SRITest/locateMobile", "The URL of the Elephant Talk Lookup."),
	/**
	 * The ET lookup service Port (HTTP))
	 */
	LookupSpecificELEServiceHostPortHTTP(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleServiceHostPortHTTP", new Integer(80), "The HTTP PORT of the Elephant Talk Lookup."),
	/**
	 * The ET lookup service Port (HTTPS))
	 */
	LookupSpecificELEServiceHostPortHTTPS(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleServiceHostPortHTTPS", new Integer(443), "The HTTPS PORT of the Elephant Talk Lookup."),
	/**
	 * The Elephant Talk maximum http connections to a specific host
	 */
	LookupSpecificELEMaxHttpConnHost(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleMaxHttpConnHost", new Integer(2), "Maximum number of connections to a specific Elephant Talk HTTP hosts"),
	
	/**
	 * The Elephant Talk maximum http connections to defined URL (host and port)
	 */
	LookupSpecificELEMaxHttpConn(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleMaxHttpConn", new Integer(2), "Maximum number of HTTP connections to defined Elephant Talk host URL"),
	/**
	 * The ET lookup service Timeout, in ms
	 */
	LookupSpecificELEServiceTimeoutMs(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleServiceTimeoutMs", new Integer(10 * 1000), "Timeout, in Milliseconds, of the ET Lookup Service."),
	/**
	 * The Elephant Talk username
	 */
	LookupSpecificELEUsername(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleServiceUsername", "lookupuser", "Username for lookup service"),
	/**
	 * The Elephant Talk password
	 */
	LookupSpecificELEPassword(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleServicePassword", "NoDefault", "Password for lookup service"),
	
	/**
	 * The corba for ET
	 */
	LookupSpecificETCORBAImpl(ConfigType.LookupServiceSpecificConfig, "pos.lookupServiceSpecific.eleETCORBAImpl", "com.rallavex.products.pos.etc.impl.MobileLocationManagerImpl", "Password for lookup service"),

	
	/**
	 * The relay ports are bare ints: 11100 for input and 12100 for output.
	 */
	SystemInfoSourcePort(ConfigType.SystemInfo, "system.relay.srcport", 11100, "Default input port"),
	SystemInfoDestHost(ConfigType.SystemInfo, "system.relay.desthost", "127.0.0.1", "Default output host"),
	SystemInfoDestPort(ConfigType.SystemInfo, "system.relay.destport", 12100, "Default output port"),
	/**
	 * The DB entries are grouped under ServerLCS, not GenericDB, so main lists them with the
	 * server settings. Their keys start with "pos.DB" rather than "rallavex.database".
	 */
	DBDriver(ConfigType.ServerLCS, "pos.DBDriver", "net.sourceforge.jtds.jdbc.Driver", "DB driver class name."),
	DBUsername(ConfigType.ServerLCS, "pos.DBUsername", "valid", "DB user name."),
	DBPassword(ConfigType.ServerLCS, "pos.DBPassword", "<DB_PASSWORD>", "DB password."),
	DBUrl(ConfigType.ServerLCS, "pos.DBUrl", "jdbc:jtds:sqlserver://127.0.0.1:1433", "DB connect URL."),
	/**
	 * A bare true, autoboxed to Boolean like the other literal flags.
	 */
	POSDBEncryptionFlag(ConfigType.ServerLCS, "pos.DB.encrypt", true, "POS DB encryption."),
	
	
	/**
	 * Default client API timeout, in milliseconds.
	 */
	apiTimeoutValue(ConfigType.ClientAPI, "pos.client.api.timeoutDefault", 10000, "Client timeout."),

	/**
	 * Debugging
	 */
	DebugLogSystemTest(ConfigType.Debug, "pos.debug.sysTEST", Boolean.FALSE, "System Testing setting - more logging at connector."),
	DebugLogTestFlag(ConfigType.Debug, "pos.debug.logTestFlag", Boolean.FALSE, "Debug flag for generating debug request log file."),
	DebugTestLookupURL(ConfigType.Debug, "pos.debug.lookURLTest", "localhost:8080/POSTEST/lookup.jsp", "Debug test lookup URL."),
	/**
	 * The UDP port default is the bare int 8888; the host entry on the next line shares its
	 * description text.
	 */
	DebugUDPServerPort(ConfigType.Debug, "pos.debug.UDPServerPort", 8888, "Port for the UDP to accept messages on and clients to send to."),
	DebugUDPServerHost(ConfigType.Debug, "pos.debug.UDPServerHost", "localhost", "Port for the UDP to accept messages on and clients to send to."),
	/**
	 * As with the batch directories, the doubled backslashes store single ones in the path.
	 */
	DebugTestNumberPath(ConfigType.Debug, "pos.debug.testNumberPath", "C:\\BUILDAREA\\OUTPUT\\numbers.sam", "Path to search for incoming numbers"),
	DebugTestLoadup(ConfigType.Debug, "pos.debug.testLoadup", false, "Configures whether test data is initialised."),
	DebugTestShowNumberInBill(ConfigType.Debug, "pos.debug.showNumberInBill", false, "Configures whether number is shown in the billing file."),
	
	
	/**
	 * Queue Processing Defaults
	 */
	QProcessorDAOClass(ConfigType.QProcessor, "qprocessor.dao", "com.rallavex.queue.QProcessorDAOSQLServerImpl", "Class of the DAO"),
	/**
	 * The queue processor timings are in seconds: populate every 10, and poll every 5 while the
	 * queue is empty.
	 */
	QProcessorPopulateInternalSeconds(ConfigType.QProcessor, "qprocessor.populate.interval.seconds", 10, "Internal in seconds between populate"),
	QProcessorProcessingInternalSeconds(ConfigType.QProcessor, "qprocessor.processing.interval.seconds", 5, "Internal of processing in seconds when queue is empty"),
	/**
	 * 10 * 60 folds to 600 seconds, so with the default a running task's timeout is ten minutes.
	 */
	QProcessorTaskTimeoutSeconds(ConfigType.QProcessor, "qprocessor.task.timeout.seconds", 10 * 60, "Timeout of running task"),
	/**
	 * The executor mapping defaults to an empty string, so without a configured value there is no
	 * mapping text to read.
	 */
	QProcessorQueueRowExecutorMapping(ConfigType.QProcessor, "qprocessor.executor.mapping", "", "Row excutor class"),
	QProcessorQueueConcurrentRows(ConfigType.QProcessor, "qprocessor.executor.concurrent", 2, "System concurrency count"),
	/**
	 * The maximum queue size is 200, and each row gets at most 3 attempts per the next entry.
	 */
	QProcessorQueueMaxQueueSize(ConfigType.QProcessor, "qprocessor.queue.size.max", 200, "Maximum queue size"),
	QProcessorQueueMaxRowAttempt(ConfigType.QProcessor, "qprocessor.attempt.max", 3, "Maximum row attempt"),
	/**
	 * Telnet, ssh and web admin ports default to 9510, 9511 and 9520, away from the 9000 and 10000
	 * series used above.
	 */
	QProcessorQueueTelnetPort(ConfigType.QProcessor, "qprocessor.telnet.managementport", 9510, "Queue Processor management port"),
	QProcessorQueueSshPort(ConfigType.QProcessor, "qprocessor.ssh.managementport", 9511, "Queue Processor ssh management port"),
	QProcessorQueueAdminPort(ConfigType.QProcessor, "qprocessor.admin.port", 9520, "Queue Processor web admin port"),
	/**
	 * Both queue flags default to false, autoboxed to Boolean.
	 */
	QProcessorDeleteRowWhenProcessed(ConfigType.QProcessor, "qprocessor.queue.deleteRowWhenProcessed", false, "Delete row from db when row finished processing"),
	QProcessorQueueNextRowRandom(ConfigType.QProcessor, "qprocessor.queue.nextrow.random", false, "If true pick a row from queue by random else pick a row by id and date."),
	
	/**
	 * Generic Database Configuration
	*/

	GenericDBDriver(ConfigType.GenericDB, "rallavex.database.GenericDBDriver", "net.sourceforge.jtds.jdbc.Driver", "DB driver class name."),
	GenericDBUsername(ConfigType.GenericDB, "rallavex.database.GenericDBUsername", "uds", "DB user name."),
	GenericDBPassword(ConfigType.GenericDB, "rallavex.database.GenericDBPassword", "<DB_PASSWORD>", "DB password."),
	GenericDBUrl(ConfigType.GenericDB, "rallavex.database.GenericDBUrl", "jdbc:jtds:sqlserver://127.0.0.1:1433", "DB connect URL."),
	GenericDBPoolBaseURL(ConfigType.GenericDB, "rallavex.database.GenericDBBaseURL", "jdbc:apache:commons:dbcp:", "Base URL for pooling"),
	GenericDBPoolName(ConfigType.GenericDB, "rallavex.database.GenericDBPoolName", "GenericDBPool", "Database pool name"),
	/**
	 * Max idle and max active are both 2, so by default the pool keeps no more idle connections
	 * than it allows active ones.
	 */
	GenericDBPoolMaxIdle(ConfigType.GenericDB, "rallavex.database.GenericDBPoolMaxIdle", 2, "Database pool - Maximum idle pool number."),
	GenericDBPoolMaxActive(ConfigType.GenericDB, "rallavex.database.GenericDBPoolMaxActive", 2, "Database pool - Maximum active pool number."),
	/**
	 * Idle connections become evictable after 10000 ms, and eviction runs every 1000 ms per the
	 * next entry.
	 */
	GenericDBPoolMinEvictableIdleTimeMs(ConfigType.GenericDB, "rallavex.database.GenericDBPoolMinEvictableIdleTimeMs", 10000, "Database pool - Minimum evictable idle time Ms"),
	GenericDBPoolTimeBetweenEvictionRunsMs(ConfigType.GenericDB, "rallavex.database.GenericDBPoolTimeBetweenEvictionRunsMs", 1000, "Database pool - Time Between Eviction Runs Ms"),
	GenericDBPoolTestOnBorrow(ConfigType.GenericDB, "rallavex.database.GenericDBPoolTestOnBorrow", false, "Database pool - Pool test on borrow"),
	GenericDBPoolTestWhileIdle(ConfigType.GenericDB, "rallavex.database.GenericDBPoolTestTestWhileIdle", false, "Database pool - Pool test while idle"),
	/**
	 * These last two GenericDB keys use "rallavex.database." directly, without the "GenericDB"
	 * prefix their neighbours carry.
	 */
	GenericDBPoolMaxWaitMs(ConfigType.GenericDB, "rallavex.database.PoolMaxWaitMs", 10000, "Database pool - Pool Max Wait Ms"),
	GenericDBPoolWhenExhaustedAction(ConfigType.GenericDB, "rallavex.database.PoolWhenExhaustedAction", "WHEN_EXHAUSTED_BLOCK", "Database pool - When exhausted action"),
	
	/**
	 * Response Web Service
	 */
	TTWSConnectToDatabase(ConfigType.POSTTResponseWebService, "rallavex.webservice.database.init", false, "Initialise Database connectivity"),
	
	
	/** enrolment checker and task */
	EnrolmentEligibilityChecker(ConfigType.VoiceBiometric, "enrolment.eligibility.check", null,
			"The checker of enrolment's eligibility"),
	/**
	 * Both enrolment entries default to null, so their string forms in main's dump are "null".
	 */
	EnrolmentCompletionTasker(ConfigType.VoiceBiometric, "enrolment.completion.task", null,
			"The completion enrolment takser"),
			
	/**
	 * The last constant, also with a null default. The lone semicolon after it ends the constant
	 * list, so any new constant must go before that semicolon.
	 */
	SystemStartupString(ConfigType.SystemInfo, "system.startup.value", null, "Encrypted configuration data")
	
	
	;

	/**
	 * The configuration type. Used to differentiate the point of service within
	 * the application.
	 */
	private final ConfigType configType;

	/**
	 * The Configuration property name, used within the properties file.
	 */
	private final String propertyName;

	/**
	 * The Value (as object type) where we do not know.
	 */
	private final Object defaultValue;

	/**
	 * The description of the configuration option.
	 */
	private final String description;

	/**
	 * Instantiates a new configuration value.
	 * 
	 * @param configType
	 *            The ConfigValue Identifier
	 * @param propertyName
	 *            the property name
	 * @param defaultValue
	 *            the default value
	 * @param description
	 *            the description
	 */
	ConfigurationValue(ConfigType configType, String propertyName, Object defaultValue, String description) {
		// Enum constructors are implicitly private, so these assignments run once per constant
		// during class initialisation. A null default is accepted and stored as is.
		this.configType = configType;
		this.propertyName = propertyName;
		this.defaultValue = defaultValue;
		this.description = description;
	}

	/**
	 * Gets the property name.
	 * 
	 * @return the property name
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * Gets the default value.
	 * 
	 * @return the default value
	 */
	public Object getDefaultValue() {
		// Returns the stored object itself, typed as Object. Callers cast to Integer, Boolean or
		// String depending on the constant, and get null for Unassigned, the two enrolment entries
		// and SystemStartupString.
		return defaultValue;
	}

	/**
	 * Gets the default value as string.
	 * 
	 * @return the default value as String
	 */
	public String getDefaultValueAsString() {
		// Concatenating with "" turns any default into text without throwing: Integer 10000 gives
		// "10000", Boolean.FALSE gives "false", and null gives "null".
		return "" + defaultValue;
	}
	
	/**
	 * Gets the description
	 * 
	 * @return the description
	 */
	public String getDescription() {
		// Uses the same concatenation, so a null description would come back as "null". Every
		// constant here passes a non-null description.
		return ""+description;
	}
	
	/**
	 * Gets the ConfigType for this configuration property
	 * @return the configType
	 */
	public ConfigType getConfigType() {
		return configType;
	}

	/**
	 * Prints all configuration values, grouped by configuration type.
	 */
	public static void main(String[] args) {
		
		// One StringBuilder per ConfigType name collects that group's rows, so constants of one
		// type end up together even when declared apart. For example, the DB entries declared
		// after SystemInfo join the other ServerLCS rows.
		Map<String,StringBuilder> buffersByType = new HashMap<String,StringBuilder>();
		
		// Each values() call returns a new array holding all constants in declaration order, so
		// index i refers to the same constant in every call within the loop body.
		for(int i=0; i<values().length; i++) {
			StringBuilder sb = buffersByType.get( values()[i].getConfigType().name() );
			// The first row of a type creates and registers its builder; later rows of that type
			// append to the same one.
			if(sb == null) {
				sb = new StringBuilder();
				buffersByType.put(values()[i].getConfigType().name(), sb);
			}
			// Each row is four tab-separated columns ending in a newline. For example,
			// BatchPOSProcessPoolSize yields "Batch", "pos.batch.processpoolsize", "2" and its
			// description.
			sb.append(""+values()[i].getConfigType().name()+"\t"+values()[i].getPropertyName()+"\t"+values()[i].getDefaultValueAsString()+"\t"+values()[i].getDescription()+"\n");
		}
		
		// HashMap iteration order is unspecified, so type blocks may print in any order, while
		// rows inside a block keep declaration order.
		Iterator<StringBuilder> mapIter = buffersByType.values().iterator();
		while(mapIter.hasNext()) {
			StringBuilder sb = mapIter.next();
			// Uses print rather than println because each appended row already ends with "\n".
			System.out.print(""+sb.toString());
		}
	}
	
}
