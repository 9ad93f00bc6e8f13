/*
 * Converts the endpoint options and authentication sections of the generated configuration into
 * web-service connection objects, and returns null when a section is absent.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndPoint;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;

import java.util.concurrent.TimeUnit;

public class AlizeInterfaceUtility {
    public static WebServiceConnectionOption mapOptionsToWebServiceConnectionOption(EndPoint.Options options) {
        if (options == null) {
            return null;
        }

        // The configured timeout is always interpreted as milliseconds; the reuse flag and
        // connection limit are passed through unchanged.
        return new WebServiceConnectionOption(options.getTimeoutInMilliseconds(), TimeUnit.MILLISECONDS,
                options.isReuseHttpClient(), options.getMaxConcurrentConnections());
    }

    public static WebServiceConnectionAuthentication mapAuthenticationToWebServiceConnectionAuthentication(EndPoint.Authentication authentication) {
        if (authentication == null) {
            return null;
        }

        // Username, password and the preemptive-authentication flag are passed in that order.
        return new WebServiceConnectionAuthentication(authentication.getUsername(), authentication.getPassword(),
                authentication.isUsePreemptiveAuthentication());
    }
}
