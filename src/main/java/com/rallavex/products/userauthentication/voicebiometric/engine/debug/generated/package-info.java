/**
 * Places every type and element in this package in the debug namespace and qualifies local
 * elements too.
 */
@XmlSchema(namespace = "http://rallavex.com/products/alize/debug", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
