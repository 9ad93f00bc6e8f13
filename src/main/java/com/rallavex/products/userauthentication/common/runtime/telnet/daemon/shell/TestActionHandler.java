package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetAction;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetActionHandler;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetConnection;

import java.io.IOException;

/**
 * A test (or sample) service type to be driven off a menu option associated with an integer key. The service 
 * is simple - it writes some dots to a terminal with a delay between each. 
 * 
 */
public class TestActionHandler extends TelnetActionHandler {


	public TestActionHandler(TelnetAction telnetAction) {
		super(telnetAction);
	}


	@Override
	protected void performAction_impl(TelnetConnection telnetConnection, AuditLogger auditLogger) throws IOException {
		for (int i = 0; i <= 10; i++) {
			telnetConnection.write(".");
			
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {}
		}
		
		telnetConnection.writeln("");
	}
}
