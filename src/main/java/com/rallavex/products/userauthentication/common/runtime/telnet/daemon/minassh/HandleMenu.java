/*
 * Runs one interactive menu session over a pair of byte streams. It prints the registered telnet
 * actions, reads a numeric choice, looks up the handler for it and runs it, and repeats until kill
 * clears the loop flag or an exception ends the run. Each run builds its own TelnetSession for the
 * user, an AuditLoggerSSH bound to that session, and an SshMinaConnection that handlers write
 * through. That connection's close calls kill, so a handler can end the loop.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetAction;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetActionHandler;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetActionHandlerRegistrar;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;

public class HandleMenu implements Runnable  {
	
	private final OutputStream out;
	private final InputStream in;
	private final String username;
	private final String title;
	

	
	
	public HandleMenu(OutputStream out,InputStream in,String username,String title) {
			this.out=out;
			this.in=in;
			this.username=username;
			this.title=title;
	}
	
	/**
	 * The loop checks this once per menu round, so kill takes effect only after the current
	 * handler returns.
	 */
	private boolean keepAlive=true;
	public void kill() {
		keepAlive=false;
	}
	
	private void displayMenu(OutputStreamWriter osw) throws IOException {
		osw.write("\r\n\r\n**Welcome"+(title!=null?" "+title:"")+"**\r\n");
		osw.write("Menu Options\r\n");
		Iterator<TelnetAction> taiter = TelnetActionHandlerRegistrar.getRegisteredTelnetActions().iterator();
		while (taiter.hasNext()) {
			TelnetAction taction = taiter.next();
			osw.write("\tOption "+taction.getMenuKey()+" - "+taction.getMenuPrompt()+" - "+taction.getActionDescription()+"\r\n");
		}
		osw.write("Enter Option: ");
		osw.flush();
	}

	@Override
	public void run() {
		OutputStreamWriter osw = new OutputStreamWriter(out);
		InputStreamReader insr = new InputStreamReader(in);
		AuditLoggerSSH als = new AuditLoggerSSH();
		TelnetSession ts = new TelnetSession(username);
		als.setTelnetSession(ts);
		SshMinaConnection smc = new SshMinaConnection(insr,osw,als,this);
		try {
			while (keepAlive) {
				displayMenu(osw);
				
				String str = SshMinaConnection.getInput(insr, osw);
				// This stays -1 when parsing fails. So text such as "ab", an empty line or a
				// failed read goes to the non-integer branch below, and so do 0 and negative
				// numbers.
				int option = -1;
				try {
				option = Integer.parseInt(str);
				}catch (Exception ee) {}
				if (option<=0) {
					osw.write("Entered Non Integer "+str);
					osw.flush();
					displayMenu(osw);
					continue;
				}
				TelnetActionHandler tah = null;
				try {
				// An unknown option either throws or yields null, and both cases reach the
				// invalid-option branch.
				tah = TelnetActionHandlerRegistrar.getTelnetActionHandler(option);
				}catch (TelnetActionHandlerRegistrar.UnhandledActionException ee) {}
				if (tah==null) {
					osw.write("Entered Invalid Option "+str);
					osw.flush();
					displayMenu(osw);
					continue;
				}
				System.out.println("tah "+tah);
				tah.performAction(smc,als);
			}
			System.out.println(">>>Exiting...");
		}catch (Exception e) {
			e.printStackTrace();
			System.out.println("e="+e.getMessage());
		}
	}

	
}
