/*
 * Base for web service interface factories that always serve one Axis2 stub connection. The
 * constructor wraps that connection in a single-connection iterator and hands it to the
 * superclass. Subclasses implement create_impl0 to build the version-specific implementation from
 * that iterator. create_impl calls the hook and returns either the bare implementation or a
 * debugging proxy around it, and turns any failure into an AlizeException. Four nested subclasses
 * bind the stub type and implementation class for versions 2.1, 3.0, 4.0 and 5.0.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.AlizeInterfaceImplProxy;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.SingleStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.SingleWebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.AlizeInterfaceWebServiceImplV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.AlizeInterfaceWebServiceImplV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.AlizeInterfaceWebServiceImplV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.AlizeInterfaceWebServiceImplV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AbstractAlizeInterfaceFactory;

import org.apache.axis2.client.Stub;

public abstract class SingleStubAlizeInterfaceWebServiceImplFactory<S extends Stub> extends AlizeInterfaceWebServiceImpl.AlizeInterfaceWebServiceImplFactory<S> {

    /**
     * The iterator built here is what getConnectionIterator returns to the subclasses'
     * create_impl0.
     */
    public SingleStubAlizeInterfaceWebServiceImplFactory(SingleStubWebServiceConnection<S> connection) {
        super(new SingleWebServiceConnectionIterator<S>(connection));
    }

    /**
     * Hook called by create_impl for each new interface; the logging identifier is forwarded to
     * the implementation's constructor.
     */
    protected abstract AlizeInterfaceWebServiceImpl<S> create_impl0(String loggingIdentifier) throws AlizeException;

    @Override
    protected AlizeInterface create_impl(String loggingIdentifier) throws AlizeException {

        try {

            final AlizeInterfaceWebServiceImpl<S> alizeInterfaceWebServiceImpl = create_impl0(loggingIdentifier);

            // The debug flag is read on every call. When false, the implementation is returned as
            // built; otherwise AlizeInterfaceImplProxy.build wraps it, so the caller receives the
            // proxy rather than the concrete class.
            return AbstractAlizeInterfaceFactory.DEBUG_ENABLED ==false ? alizeInterfaceWebServiceImpl : AlizeInterfaceImplProxy.build(alizeInterfaceWebServiceImpl);

        } catch (AlizeException alize) {
            // An AlizeException raised by create_impl0 reaches the caller unchanged.
            throw alize;
        } catch (Throwable throwable) {
            // Every other Throwable, including runtime exceptions from an implementation
            // constructor, becomes CouldNotCreateWebServiceStub keeping the original message and
            // cause.
            throw new AlizeException.CouldNotCreateWebServiceStub(throwable.getMessage(), throwable);
        }
    }

    /**
     * Binds WebServiceAxis2StubV2_1 to AlizeInterfaceWebServiceImplV2_1.
     */
    public static class SingleStubAlizeInterfaceWebServiceImplFactoryV2_1 extends SingleStubAlizeInterfaceWebServiceImplFactory<WebServiceAxis2StubV2_1> {
        public SingleStubAlizeInterfaceWebServiceImplFactoryV2_1(SingleStubWebServiceConnection<WebServiceAxis2StubV2_1> connection) {
            super(connection);
        }

        @Override
        protected AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV2_1> create_impl0(String loggingIdentifier) throws AlizeException {
            return new AlizeInterfaceWebServiceImplV2_1(loggingIdentifier, getConnectionIterator());
        }


    }

    /**
     * Binds WebServiceAxis2StubV3_0 to AlizeInterfaceWebServiceImplV3_0.
     */
    public static class SingleStubAlizeInterfaceWebServiceImplFactoryV3_0 extends SingleStubAlizeInterfaceWebServiceImplFactory<WebServiceAxis2StubV3_0> {
        public SingleStubAlizeInterfaceWebServiceImplFactoryV3_0(SingleStubWebServiceConnection<WebServiceAxis2StubV3_0> connection) {
            super(connection);
        }

        @Override
        protected AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV3_0> create_impl0(String loggingIdentifier) throws AlizeException {
            return new AlizeInterfaceWebServiceImplV3_0(loggingIdentifier, getConnectionIterator());
        }
    }

    /**
     * Binds WebServiceAxis2StubV4_0 to AlizeInterfaceWebServiceImplV4_0.
     */
    public static class SingleStubAlizeInterfaceWebServiceImplFactoryV4_0 extends SingleStubAlizeInterfaceWebServiceImplFactory<WebServiceAxis2StubV4_0> {
        public SingleStubAlizeInterfaceWebServiceImplFactoryV4_0(SingleStubWebServiceConnection<WebServiceAxis2StubV4_0> connection) {
            super(connection);
        }

        @Override
        protected AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV4_0> create_impl0(String loggingIdentifier) throws AlizeException {
            return new AlizeInterfaceWebServiceImplV4_0(loggingIdentifier, getConnectionIterator());
        }
    }

    /**
     * Binds WebServiceAxis2StubV5_0 to AlizeInterfaceWebServiceImplV5_0.
     */
    public static class SingleStubAlizeInterfaceWebServiceImplFactoryV5_0 extends SingleStubAlizeInterfaceWebServiceImplFactory<WebServiceAxis2StubV5_0> {
        public SingleStubAlizeInterfaceWebServiceImplFactoryV5_0(SingleStubWebServiceConnection<WebServiceAxis2StubV5_0> connection) {
            super(connection);
        }

        @Override
        protected AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV5_0> create_impl0(String loggingIdentifier) throws AlizeException {
            return new AlizeInterfaceWebServiceImplV5_0(loggingIdentifier, getConnectionIterator());
        }
    }
}
