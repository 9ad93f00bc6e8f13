/*
 * Runs a Spark HTTP server that loads settings from a classpath properties file into one shared
 * static Properties table, registers POST, GET and DELETE routes for each numbered proxy rule, and
 * sends every matching request through handleRecord. handleRecord creates or reuses the message
 * processor named by the rule, calls the method for the HTTP verb, and returns its body and
 * status, or a JSON error object with code 500. init fills the shared table first, so later
 * getProp calls see file values. After registering routes it initialises the SQL layer, DB pools,
 * logging and optionally encryption, and any failure clears initSuccess so main can call destroy.
 */
package com.rallavex.core.node.api;

import cn.xs.db.UAPoolingDataSource;
import cn.xs.db.dao.DBLogging;
import cn.xs.db.dao.DBSql;
import cn.xs.enc.Enc;
import cn.xs.log.NodeLogger;
import cn.xs.request.UAMessageProcessor;
import cn.xs.request.UAMessageProcessorResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import org.apache.http.util.TextUtils;

import spark.Request;
import spark.Response;
import spark.Spark;
import spark.servlet.SparkApplication;
import spark.utils.StringUtils;

public class ProxyServer implements SparkApplication {
	
	/**
	 * Caches one processor instance per class name: it is created on first use, then reused by
	 * every route and request thread naming that class. Access is guarded by synchronizing on this
	 * map.
	 */
	private static Map<String, UAMessageProcessor> processMap = new HashMap<String, UAMessageProcessor>();

	public enum HTTPType{
		POST,GET,DELETE
	}

	/**
	 * Filled by initProps and read by every getProp overload; a key missing from the file makes
	 * each overload fall back to its default.
	 */
	private static Properties allProps = new Properties();
	private static Gson gson = new GsonBuilder().setPrettyPrinting().create();
	public static Gson getGson(){
		return gson;
	}

	/**
	 * Loads the named classpath resource into allProps, adding keys or replacing ones already
	 * loaded; a missing resource or a read error is logged as a warning instead of thrown.
	 */
	public static void initProps(String name){
		try{ 
			InputStream input = ProxyServer.class.getClassLoader().getResourceAsStream(name);
			if(input!=null) allProps.load(input);
			else{
				NodeLogger.getInstance().logWarn(new StringBuilder("Unable to load[1] ").append(name).toString());
				return ;
			}
		}
		catch(Exception e){ 
			NodeLogger.getInstance().logWarn(new StringBuilder("Unable to load[2] ").append(name).toString());
		}
	}

	/**
	 * Parses the file value as an integer, then lets overrides replace it, keyed by the text after
	 * the first dot. For example, "pool.size" looks up "size", and a name with no dot uses the
	 * whole name because indexOf gives -1. A blank or unparsable override is ignored, and the
	 * default applies only when neither source gave a value.
	 */
	public static Integer getProp(String name, Integer defaultValue,Map<String,String> overrides){
		Integer val = null;
		String valStr = allProps.getProperty(name);
		if(valStr!=null) 
			val = Integer.parseInt(valStr);
		if (overrides!=null){
			String sessVal = name.substring(name.indexOf(".")+1);
			if(overrides.get(sessVal) !=null && overrides.get(sessVal).length()>0)
				try {
					val = Integer.parseInt(overrides.get(sessVal));
				}catch(Exception ignore){}
		}
		if (val==null){
			val = defaultValue;
		}
		return val;
	}

	/**
	 * A value under overrideProp in the file wins outright over both the name property and the
	 * overrides map.
	 */
	public static Integer getProp(String name, Integer defaultVal,Map<String,String> overrides,String overrideProp){

		String val = allProps.getProperty(overrideProp);
		if(val!=null )
			return Integer.parseInt(val);
		return getProp(name, defaultVal, overrides);	
	}

	/**
	 * Same lookup order as the integer version: an override keyed by the text after the first dot
	 * beats the file value, which beats defaultVal.
	 */
	public static String getProp(String name, String defaultVal, Map<String,String> overrides){
		String val = allProps.getProperty(name);
		if (overrides!=null){
			String sessVal = name.substring(name.indexOf(".")+1);
			if(overrides.get(sessVal) !=null && overrides.get(sessVal).length()>0)
				val=overrides.get(sessVal);
		}
		if (val==null){
			val = defaultVal;
		}
		return val;
	}
	
	public static String getProp(String name, String defaultVal){
		String val = allProps.getProperty(name);
		if (val==null){
			val = defaultVal;
		}
		return val;
	}

	/**
	 * Any file value other than "true", ignoring case, reads as false rather than falling back to
	 * the default.
	 */
	public static boolean getProp(String name, boolean defaultValue){
		boolean val = defaultValue;
		String valStr = allProps.getProperty(name);
		if(valStr!=null) 
			val = valStr.equalsIgnoreCase("true");
		return val;
	}

	public static Integer getProp(String name, Integer defaultValue){
		Integer val = null;
		String valStr = allProps.getProperty(name);
		if(valStr == null) val = defaultValue;
		else val = Integer.parseInt(valStr);

		return val;
	}

	public static Long getProp(String name, Long defaultValue){
		Long val = null;
		String valStr = allProps.getProperty(name);
		if(valStr == null) val = defaultValue;
		else val = Long.parseLong(valStr);

		return val;
	}

	public static Double getProp(String name, Double defaultValue){
		Double val = null;
		String valStr = allProps.getProperty(name);
		if(valStr == null) val = defaultValue;
		else val = Double.parseDouble(valStr);
		return val;
	}

	@Override
	public void destroy(){
		NodeLogger.getInstance().log("NodeServerImpl.destroy");
		SparkApplication.super.destroy();
	}


	/**
	 * With exactly one address it is returned directly; otherwise one is picked uniformly at
	 * random.
	 */
	private static String getEndpoint(String[] addresses){
		if(addresses.length==1){
			return addresses[0];
		}else {  // More than one item
			// Generate a random number between 0 and last item in the list
			Random randomno = new Random();
			int index = randomno.nextInt(addresses.length);
			return addresses[index];
		}
	}

	public static String getLBURL(String query){
		if( (query.indexOf("[")>0) && (query.indexOf("]")>0) ){
			int sp = query.indexOf("[");
			int ep = query.indexOf("]");
			String[] endpoints = query.substring(sp+1, ep).split("\\|");
			query = new StringBuilder(query.substring(0,sp)).append(ProxyServer.getEndpoint(endpoints)).append(query.substring(ep+1)).toString();
		}
		return query;
	}

	/**
	 * Template for error bodies: buildServiceResponse turns code 500 and "Service Error" into
	 * {"errorData": {"code": "500","description": "Service Error"}}.
	 */
	private static String DESC = "{\"errorData\": {\"code\": \"[CODE]\",\"description\": \"[DESC]\"}}";
	private String buildServiceResponse(String returnStr, int code){
		return DESC.replace("[CODE]", new StringBuilder().append(code).toString()).replace("[DESC]", returnStr);
	}

	/**
	 * Entry point outside a servlet container; when initialisation reports failure, the server is
	 * torn down through destroy.
	 */
	public static void main(String[] args){
		ProxyServer ps = new ProxyServer();
		ps.init();
		if(!ps.initSuccess){
			NodeLogger.getInstance().logWarn("Unable to start proxy server");
			ps.destroy();
		}
	}

	/**
	 * dest comes from the rule's second field and is only tested for null; a null dest skips
	 * processing and returns the 500 error body. Any Throwable from loading or running the
	 * processor sets status 500 and also falls through to that body.
	 */
	private String handleRecord(Request request, Response response, String dest,String sourceCore, HTTPType httpType, String requestImplClassName){
		String errorDesc = "Service Error";
		int code = 500;
		if(debug)
			NodeLogger.getInstance().log(new StringBuilder("DEBUG in=").append(request.pathInfo()).append(" requestMethod=").append(request.requestMethod().toString()).toString());
		if(dest!=null){

			long st = System.currentTimeMillis();
			try{

				String requestBodyStr = request.body();

				UAMessageProcessorResponse uamResponse = null;
				
				// A POST with an empty body is never passed to a processor; it goes straight to
				// returning the body unchanged with the default status.
				if ((StringUtils.isNotEmpty(requestBodyStr) && httpType == HTTPType.POST) || httpType == HTTPType.GET || httpType == HTTPType.DELETE ) {
					
					UAMessageProcessor messageProcessor = null;
				
					synchronized (processMap) {
					if(processMap.containsKey(requestImplClassName)) {
						messageProcessor = processMap.get(requestImplClassName);
					}else {
						// Reflection needs a public no-argument constructor; creating the instance
						// inside the synchronized block keeps it to one instance per class name
						// even when requests race.
						messageProcessor = (UAMessageProcessor) Class.forName(requestImplClassName).newInstance();
						processMap.put(requestImplClassName, messageProcessor);
					}
					}
					
					if (httpType == HTTPType.GET) { //GET REQUEST
						uamResponse = messageProcessor.processGET(request);
						
					}else if (httpType == HTTPType.POST) { // POST REQUEST 
						uamResponse = messageProcessor.processPOST(requestBodyStr,request);
						
					}else if (httpType == HTTPType.DELETE) { // DELETE REQUEST 
						uamResponse = messageProcessor.processDELETE(requestBodyStr,request);

					}
				}

				
				// Without a processor response, the request body itself is echoed back.
				String str = uamResponse!=null?uamResponse.getRequestBody():requestBodyStr;
				
				if(uamResponse!=null)
					response.status(uamResponse.getResponseCode());
				
				if(debug)
					NodeLogger.getInstance().log(new StringBuilder("DEBUG Return=").append(str.replace("\r", "").replace("\n", "").replace(" ", "")).append(" ,time:").append(System.currentTimeMillis()-st).append(" ms.").toString());
				return str;
			}catch(Throwable t){
				NodeLogger.getInstance().logWarn(new StringBuilder("Proxy handleRecord - queryString=").append(request.queryString()).toString());
				response.status(code);
				t.printStackTrace();
			}
		}
		String retStr = buildServiceResponse(errorDesc,code);
		if(debug)
			NodeLogger.getInstance().log(new StringBuilder("DEBUG Return=").append(retStr).toString());
		return retStr;
	}

	public static boolean isDebug() {
		return debug;
	}

	static private boolean debug = false;
	private boolean initSuccess = true;

	@Override
	public synchronized void init() {

		initProps("APINodeServerImpl.properties");
		Spark.port(ProxyServer.getProp("listenPort", 4567));
		NodeLogger.getInstance().log(new StringBuilder("ProxyServer Statup up maxthread=").append(getProp("maxthread",80)).append(": minThreads=").append(getProp("minthread",8)).append(": timeOutMillis=").append(getProp("timeOutMillis",500)).toString());
		Spark.threadPool(getProp("maxthread", 80),getProp("minthread", 8),getProp("timeOutMillis", 500));
		// Sets the static flag read by isDebug and by handleRecord's request and response logging.
		debug = getProp("debug", "false").equalsIgnoreCase("true");
		NodeLogger.getInstance().log(new StringBuilder("ProxyServer debug=").append(debug).toString());

		// An empty cert.path keeps plain HTTP; otherwise the same file and password serve as both
		// keystore and truststore.
		String certPath = getProp("cert.path","");
		if(!TextUtils.isEmpty(certPath)){
			String password = getProp("cert.password", "123456");
			boolean needsClientCert = getProp("cert.needsClientCert", false);
			Spark.secure(certPath
					, password
					, certPath
					, password
					,needsClientCert);
		}

		// Rules are read as proxyrule.1, proxyrule.2 and so on, and the loop stops at the first
		// missing or empty number, so a gap hides every later rule.
		int i = 1;
		String mapping = getProp(new StringBuilder("proxyrule.").append(i++).toString(), "");
		
		// Every response, error bodies included, is labelled JSON before any route runs.
		Spark.before((req, res) -> {
			res.type("application/json");
		});
		
		while((mapping != null) && (mapping.length()>0)){
			// A rule has the form prefix,destination,propertyName, and the limit of 3 keeps any
			// extra commas inside the third field. The file value of that third field names the
			// processor class, and an empty class name registers no routes for the rule.
			String[] split = mapping.split(",", 3);
			NodeLogger.getInstance().log(new StringBuilder("Mapping =").append(split[0]).append("/* to ").append(split[1]).toString());
			String classImpl = getProp(split[2], "");
			
			if (!StringUtils.isEmpty(classImpl)) {
				Spark.post(new StringBuilder(split[0]).append("/*").toString(), (req,res) -> {
					return handleRecord(req,res,split[1],split[0],HTTPType.POST,classImpl);
				});

				Spark.get(new StringBuilder(split[0]).append("/*").toString(), (req,res) -> {
					return handleRecord(req,res,split[1],split[0],HTTPType.GET,classImpl);
				});

				Spark.delete(new StringBuilder(split[0]).append("/*").toString(), (req,res) -> {
					return handleRecord(req,res,split[1],split[0],HTTPType.DELETE,classImpl);
				});
			}

			mapping = getProp(new StringBuilder("proxyrule.").append(i++).toString(), "");
		}
		
	    // These steps run after the routes are registered, so a failure here leaves the routes in
	    // place and only clears initSuccess.
	    try{
	    	DBSql.init();
		}
		catch(Exception e){
			NodeLogger.getInstance().logError("Cannot initialise Ualite DB SQL,dbVersion is error");
			initSuccess=false;
		}
		
		
		try{NodeLogger.getInstance().log("Initialise DBPools");UAPoolingDataSource.getInstance().init();DBLogging.getInstance().init();}
		catch(Exception e){
			e.printStackTrace();
			NodeLogger.getInstance().logError("Cannot initialise Ualite DB Pools");
			initSuccess=false;
		}

		// Encryption starts by default; it is skipped only if the property is set to something
		// other than true.
		if(ProxyServer.getProp("ualite.startEncryption",true))
			try{NodeLogger.getInstance().log("Initialise Encryption");Enc.getInstance().init();}
			catch(Exception e){
				e.printStackTrace();
				NodeLogger.getInstance().logError("Cannot initialise Ualite encryption");
				initSuccess=false;
			}

	}
	/**
	 * Immutable name and value pair.
	 */
	static class Config{
		private final String name;
		private final String value;
		public String getName() {
			return name;
		}
		public String getValue() {
			return value;
		}
		public Config(String name, String value) {
			super();
			this.name = name;
			this.value = value;
		}
	}

}
