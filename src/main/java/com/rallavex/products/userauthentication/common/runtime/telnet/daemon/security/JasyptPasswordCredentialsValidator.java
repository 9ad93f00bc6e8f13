/*
 * Checks logins for the telnet and SSH daemons against account entries read from the
 * telnet-users-access.xml classpath resource, whose user names, passwords and source addresses are
 * stored as digests. A single eagerly created instance loads the file in its constructor, then
 * schedules a file monitor that calls fileModificationEvent when the file changes, which reloads
 * the list under the write lock. authenticate serves the SSH server and returns a boolean, while
 * validate serves the telnet daemon and signals failure by throwing. Both take plain input and
 * compare it with each stored digest through the shared encryption mechanism.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.encryption.CredentialsEncyptionMechanism;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.encryption.JasyptCredentialsEncyptionMechanism;
import com.rallavex.products.userauthentication.common.util.file.FileModicficationEvent;
import com.rallavex.products.userauthentication.common.util.file.FileModificationEventListener;
import com.rallavex.products.userauthentication.common.util.file.FileModificationMonitor;
import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.sshd.server.PasswordAuthenticator;
import org.apache.sshd.server.session.ServerSession;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
* \brief This validator provides a singleton implementation that will reload when the 
* telnet-users-access.xml file is modified.
* \class  JasyptPasswordCredentialsValidator
*/
public class JasyptPasswordCredentialsValidator implements PasswordAuthenticator, CredentialsValidator, FileModificationEventListener {

	private static final Logger LOGGER = Logger.getLogger(JasyptPasswordCredentialsValidator.class.getName());
	
	/**
	 * Held for writing for the whole reload, so the clearing and refilling of userCredentials
	 * happen as one step with respect to other holders of this lock.
	 */
	private final ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();
	
	/**
	 * Holds the accounts from the most recent load; it is emptied before each parse, so a failed
	 * reload leaves it empty or partly filled.
	 */
	private final List<UserCredentials> userCredentials = Collections.synchronizedList(new ArrayList<UserCredentials>());

	/**
	 * Created during class initialisation, so a failure there surfaces to the first caller as an
	 * initialisation error rather than as a checked exception.
	 */
	private static final JasyptPasswordCredentialsValidator instance;
	
	static {
		// Any constructor failure, including a missing or unparsable access file, is logged and
		// rethrown as IllegalStateException so the class cannot be used without its accounts.
		try {
			instance = new JasyptPasswordCredentialsValidator();
		}catch (Exception e) {
			LOGGER.logp(Level.SEVERE, "JasyptPasswordCredentialsValidator", "", "could not start telnet security module", e);
			throw new IllegalStateException("could not start telnet security module");
		}
		// Assigned after the instance is built; the constructor only parses the file and never
		// matches digests, so it does not need this field.
		encyptionMechanism = new JasyptCredentialsEncyptionMechanism();
	}
	
	/**
	 * Compares a plain value with a stored digest; every username, password and source check in
	 * this class goes through it.
	 */
	private static final CredentialsEncyptionMechanism encyptionMechanism;
	
	
	/**
	 * \brief This field is used to monitor for changes to this classes configuration resource.
	 */
	private final FileModificationMonitor fileModificationMonitor;
	
	/**
	 * Does the first load, then starts monitoring the same resource so later edits are picked up
	 * without a restart.
	 */
	private JasyptPasswordCredentialsValidator() throws DocumentException, FileModificationMonitor.FileModificationMonitorException {
		final InputStream telnetUsersAccessFileStream = JasyptPasswordCredentialsValidator.class.getClassLoader().getResourceAsStream("telnet-users-access.xml");

		// Fails fast before any parsing when the resource is absent from the classpath.
		if (telnetUsersAccessFileStream == null) {
			LOGGER.logp(Level.SEVERE, "JasyptPasswordCredentialsValidator", "JasyptPasswordCredentialsValidator", "Could not find the telnet-users-access.xml file.");
			throw new IllegalStateException("Could not find the telnet-users-access.xml file.");
		}
		
		File telnetUsersFile;
		try {
			// The resource must resolve to a real file, because the monitor watches a File; a
			// resource inside a jar gives a URI that File does not accept.
			telnetUsersFile = new File(JasyptPasswordCredentialsValidator.class.getClassLoader().getResource("telnet-users-access.xml").toURI());
		} catch (URISyntaxException e) {
			LOGGER.logp(Level.SEVERE, "JasyptPasswordCredentialsValidator", "JasyptPasswordCredentialsValidator", "Could not load the telnet-users-access.xml file.", e);
			throw new IllegalStateException("Could not load the telnet-users-access.xml file.");
		}
		loadUserAccessFile();
		this.fileModificationMonitor = new FileModificationMonitor(telnetUsersFile);
		// Polls the file every 3 seconds, starting 3 seconds after construction, on a shared
		// daemon executor.
		SystemExecutors.getSystemScheduledDaemonExecutor().scheduleWithFixedDelay(this.fileModificationMonitor, 3,3,TimeUnit.SECONDS);
		// Registered after scheduling, so a change seen on the very first poll may not reach this
		// listener.
		this.fileModificationMonitor.addModificationEventListener(this);
	}


	
	public static JasyptPasswordCredentialsValidator getInstance() {
		return instance;
	}
	
	/**
	 * \brief This method will load the telnet user access security file. This file is used to store a list of valid user accounts. It has the following format 
	 * 
	 * <users>
	 * 	<user user-name="JASYPT DIGEST" password="JASYPT DIGEST">
	 * 		<enabled-ip-source value="JASYPT DIGEST" />
	 * 		<enabled-ip-source value="JASYPT DIGEST" />
	 *	</user>
	 *</users>
	 * 
	 * \throws DocumentException This exception is thrown if the format of the users access file is invalid or if there is any error accessing the file.
	 */
	private void loadUserAccessFile() throws DocumentException {
		InputStream in = null;
		try {
			// Taken before the try body runs, so the finally block always has a held lock to
			// release.
			this.fileLock.writeLock().lock();
			
			// Cleared before reading, so removed accounts disappear on reload instead of
			// accumulating next to new ones.
			this.userCredentials.clear();
			
			in = this.getClass().getClassLoader().getResourceAsStream("telnet-users-access.xml");
			//this is the standard users access file
			if (in== null) {
				LOGGER.logp(Level.SEVERE, "JasyptPasswordCredentialsValidator", "loadUserAccessFile", "Telnet Daemon :- unable to find mandated user access file - telnet-users-access.xml.");
				throw new IllegalStateException("Telnet Daemon :- unable to find mandated user access file - telnet-users-access.xml.");
			}
			
			SAXReader reader = new SAXReader();
			try {
				// Turns off external entity resolution so the parser reads only the access file
				// itself; if the parser rejects these features, loading still continues with a
				// warning.
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException e) {
				LOGGER.logp(Level.WARNING, "JasyptPasswordCredentialsValidator", "loadUserAccessFile", "Could not disable external XML entities.", e);
			}
			Document doc = reader.read(in);
			
			Element root = doc.getRootElement();
			if (root == null) {
				throw new IllegalStateException("could not load the telnet-users-access.xml file.");
			}
			// Every child of the root is treated as one account and every grandchild adds its
			// value attribute as one allowed source; element names are not checked.
			@SuppressWarnings("rawtypes")
			Iterator iter = root.elements().iterator();
			while (iter.hasNext()) {
				Element element = (Element) iter.next();
				
				List<String> enabledSources = new ArrayList<String>();
				@SuppressWarnings("rawtypes")
				Iterator iter1 = element.elements().iterator();
				while (iter1.hasNext()) {
					Element element1 = (Element)iter1.next();
					enabledSources.add(element1.attributeValue("value"));
				}
				// Loaded accounts are always marked enabled, and an absent attribute is passed on
				// as null.
				UserCredentials userCredential = new UserCredentials(element.attributeValue("user-name"), element.attributeValue("password"),Boolean.TRUE,enabledSources);
				userCredentials.add(userCredential);	
			}
			
			LOGGER.logp(Level.INFO, "JasyptPasswordCredentialsValidator", "loadUserAccessFile", "Loaded "+userCredentials.size()+" allowed user accounts.");
			
		}finally {
			try {
				if (in != null) {
					in.close();
				}
			}catch (IOException ignore) {
			}
			fileLock.writeLock().unlock();	
		}
	}
	
	/**
	 * True only for a non-null, non-empty string; null and "" both count as missing.
	 */
	private boolean isPopulated(String str) {
		return str != null && str.length()>0;
	}
	
	private boolean isSourceEnabled(UserCredentials userCredential, String connectedIpAddress) throws CredentialsEncyptionMechanism.CredentialsEncyptionException {
		for (String enabledSource : userCredential.getEncryptedEnabledSources()) {
			if (encyptionMechanism.matches(connectedIpAddress, enabledSource) 
					|| encyptionMechanism.matches("ANY_IP_ADDRESS", enabledSource)) {
				if (userCredential.isEnabled()) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean authenticate(String username, String password, ServerSession session) {
		if (false == isPopulated(username)) {
			LOGGER.logp(Level.INFO, "JasyptPasswordCredentialsValidator", "authenticate", " SSH Daemon username cannot be null.");	
			return false;
		}
		if (false == isPopulated(password)) {
			LOGGER.logp(Level.INFO, "JasyptPasswordCredentialsValidator", "authenticate", "SSH Daemon password cannot be null.");	
			return false;
		}
		
		if (userCredentials.size() == 0) {
			LOGGER.logp(Level.WARNING, "JasyptPasswordCredentialsValidator", "authenticate", "No users are configured to be allowed access to the SSH Daemon.");
			return false;
		}
		
		String connectedIpAddress = null;
		// A remote address that is not an InetSocketAddress, or that is unresolved, leaves the
		// address null, and the login then fails at the isPopulated check below.
		SocketAddress remoteAddress = session.getIoSession().getRemoteAddress();
		if (remoteAddress instanceof InetSocketAddress && ((InetSocketAddress) remoteAddress).getAddress() != null) {
			connectedIpAddress = ((InetSocketAddress) remoteAddress).getAddress().getHostAddress();
		}
		
		for (UserCredentials userCredential: userCredentials) {
			try {
				// The first entry whose username digest matches decides the result; later entries
				// with the same name are never tried.
				if (encyptionMechanism.matches(username, userCredential.getUserName())) {
					 boolean pass = encyptionMechanism.matches(password, userCredential.getPassword());
					 // Short-circuit order means the source list is only checked after the
					 // password matches and an address is known.
					 return pass && isPopulated(connectedIpAddress) && isSourceEnabled(userCredential, connectedIpAddress);
				}
			}catch (CredentialsEncyptionMechanism.CredentialsEncyptionException e) {
				LOGGER.logp(Level.WARNING, "JasyptPasswordCredentialsValidator", "validate", "Error performing password encryption.", e);
			}
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.CredentialsValidator#validate(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public synchronized void validate(String usernameEntered, String passwordEntered, String connectedIpAddress) throws CredentialsInvalidException {
		// Every failure path throws the same exception with the same message, so the caller cannot
		// tell which check rejected the login.
		if (false == isPopulated(usernameEntered)) {
			LOGGER.logp(Level.INFO, "JasyptPasswordCredentialsValidator", "validate", " Telnet Daemon username cannot be null.");	
			throw new CredentialsInvalidException(usernameEntered,passwordEntered);
		}
		if (false == isPopulated(passwordEntered)) {
			LOGGER.logp(Level.INFO, "JasyptPasswordCredentialsValidator", "validate", "Telnet Daemon password cannot be null.");	
			throw new CredentialsInvalidException(usernameEntered,passwordEntered);
		}
		
		if (false == isPopulated(connectedIpAddress)) {
			LOGGER.logp(Level.WARNING, "JasyptPasswordCredentialsValidator", "validate", "Telnet Daemon connected IP address cannot be null.");
			throw new CredentialsInvalidException(usernameEntered,passwordEntered);
		}
		
		if (userCredentials.size() == 0) {
			LOGGER.logp(Level.WARNING, "JasyptPasswordCredentialsValidator", "validate", "No users are configured to be allowed access to the Telnet Daemon.");
			throw new CredentialsInvalidException(usernameEntered,passwordEntered);
		}
 		
		// Unlike authenticate, an entry whose username matches but whose password does not is
		// skipped, so a later entry with the same name can still succeed. A matching error on one
		// entry is logged and the loop moves on to the next entry.
		for (UserCredentials userCredential: userCredentials) {
 			try {
				if (encyptionMechanism.matches( usernameEntered,  userCredential.getUserName())) {
					 boolean pass = encyptionMechanism.matches(passwordEntered, userCredential.getPassword());
					 if (pass){
						 for (String enabledSource : userCredential.getEncryptedEnabledSources()) {
							if (encyptionMechanism.matches(connectedIpAddress, enabledSource) 
									|| encyptionMechanism.matches("ANY_IP_ADDRESS", enabledSource)) { //this is a bit of a hack.
								if (userCredential.isEnabled()) {
									 return;
								}
							}
						}
						 // Reached when the name and password match but no allowed source matches
						 // the caller's address, and no later entry is tried.
						 LOGGER.logp(Level.INFO, "JasyptPasswordCredentialsValidator", "validate", "User '"+userCredential.getUserName()+"' is not enabled.");
						 throw new CredentialsInvalidException(usernameEntered,passwordEntered);
					 }
				}
			}catch (CredentialsEncyptionMechanism.CredentialsEncyptionException e) {
				LOGGER.logp(Level.WARNING, "JasyptPasswordCredentialsValidator", "validate", "Error performing password encryption.", e);
			}
		}
		// Reached when no entry matched both username and password, or when every match attempt
		// failed with an error.
		throw new CredentialsInvalidException(usernameEntered,usernameEntered);
	}
	
	@Override
	public void fileModificationEvent(FileModicficationEvent event) {
		LOGGER.logp(Level.INFO, "JasyptPasswordCredentialsValidator", "fileModificationEvent", "Telnet user access file modification detected, reloading.");
		try {
			// An IllegalStateException for a missing file is not caught here and reaches the
			// monitor that raised the event.
			loadUserAccessFile();
		}catch (DocumentException e) {
			LOGGER.logp(Level.WARNING, "JasyptPasswordCredentialsValidator", "fileModificationEvent", "telnet user security file could not be reloaded after modifitation",e);		
		}
	}
	
	
}
