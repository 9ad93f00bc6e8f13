package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security;

import java.util.List;

public class UserCredentials {

	private final String userName;
	
	private final String password;
	
	private final boolean isEnabled;
	
	private final List<String> enabledSources;
	
	
	private boolean isPopulated(String str) {
		return str != null && str.length() > 0;
	}
	/**
	 * \brief The constructor
	 * \param [in] userName This is the username of the user account.
	 * \param [in] password This is the JASYPT encrypted password of the user account.
	 * \param [in] isEnabled This user flags whether this user is allowed to access the telnet daemon.
	 * \param [in] enabledSources This is a list of source IP addresses that are allowed to use this account.
	 */
	public UserCredentials(String userName, String password, boolean isEnabled, List<String> enabledSources)  {
		this.userName = userName;
		this.password = password;
		this.isEnabled = isEnabled;
		this.enabledSources = enabledSources;
		assert(isPopulated(userName));
		assert(isPopulated(password));
		assert(enabledSources != null);
		assert(enabledSources.size()>0);
	}
	
	
	/**
	 * \brief The constructor
	 * \param [in] userName This is the username of the user account.
	 * \param [in] encryptedPwd This is the JASYPT encrypted password of the user account.
	 * \param [in] isEnabled This user flags whether this user is allowed to access the telnet daemon.
	 * \param [in] enabledSources This is a list of source IP addresses that are allowed to use this account.
	 */
	public UserCredentials(String userName, byte [] encryptedPwd, boolean isEnabled, List<String> enabledSources)  {
 
		this(userName, new String(encryptedPwd), isEnabled, enabledSources);
 	}
	
	public String getUserName() {
		return userName;
	}
	
	public String getPassword(){
		return this.password;
	}
	
	
	public boolean isEnabled() {
		return isEnabled;
	}
	
	public List<String> getEncryptedEnabledSources(){
		return this.enabledSources;
	}
	/**
	 * @return String representation of the data.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("<user password=\"").append(password) .append("\" ").append(" user-name=\"").append(userName).append("\">\n");
		
		for (String source : enabledSources){
			sb.append("\t<enabled-ip-source value=\"" + source+"\" />\n"); 
		}
		sb.append("</user>");
					
		return sb.toString();
	}
}
