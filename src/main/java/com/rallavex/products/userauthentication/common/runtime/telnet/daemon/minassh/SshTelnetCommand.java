/*
 * Serves one SSH shell session. The server supplies the streams and the exit callback, and start
 * launches the menu on its own thread, then reports exit code 0 once the menu loop ends.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

import org.apache.sshd.server.Command;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;

public class SshTelnetCommand implements Command {
	private Map<String,String> envValues;
	/**
	 * This field is shared by all instances; SshServerFactory.createSshServer sets it and start
	 * reads it.
	 */
	public static String title;
	
	private InputStream input;
	private OutputStream output;

	private HandleMenu hm;
	private ExitCallback exitCallback;
	

	
	@Override
	public void destroy() {
		System.out.println("destroy");
		
	}
	@Override
	public void setErrorStream(OutputStream err) {
		// The error stream is not kept, and the menu writes only to the output stream.
		System.out.println("setErrorStream");
		
	}
	@Override
	public void setExitCallback(ExitCallback callback) {
		System.out.println("setExitCallback");
		this.exitCallback=callback;
	}
	@Override
	public void setInputStream(InputStream in) {
		this.input=in;
		
	}
	@Override
	public void setOutputStream(OutputStream out) {
		output=out;

	}
	@Override
	public void start(Environment env) throws IOException {
		System.out.println("start");
		Iterator<Map.Entry<String, String>> iter = env.getEnv().entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String,String> entry = iter.next();
			System.out.println("iter"+entry.getKey()+"--"+entry.getValue());
		}
		this.envValues=env.getEnv();
		// The user name comes from the USER environment entry, so it is null when the environment
		// has no such key.
		hm = new HandleMenu(output,input,this.envValues.get("USER"),title);
		// Input, output and the exit callback must be set before start, because the menu and this
		// thread use them.
		Thread t = new Thread(() -> { hm.run(); exitCallback.onExit(0); });
		t.start();

	}

}
