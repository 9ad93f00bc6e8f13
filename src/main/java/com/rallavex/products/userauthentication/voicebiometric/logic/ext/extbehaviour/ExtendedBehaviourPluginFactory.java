/*
 * Contract for factories that build extended behaviour plugins from configuration. The loader
 * creates each factory by class name and passes it the XML configuration. If parameters are
 * present it then passes the parameter list, and only later asks the factory for plugin instances.
 * A factory whose entry has no configuration block receives neither setter call.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.List;

public interface ExtendedBehaviourPluginFactory 
{
	ExtendedBehaviourPlugin createExtendedBehaviourPlugin()
			throws ValidSvpException;

	void setParameters( final List<ClassParameter> classParameterList )
			throws ValidSvpException;

	void setConfiguration( final PluginClass.PluginFactory.Configuration.Xml xmlConfiguration )
			throws ValidSvpException;

}
