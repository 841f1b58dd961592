/*
 * Builds a TrustManagerFactory for the platform's default algorithm, loaded with the system's
 * trusted certificates; a new factory is built on every call.
 */
package com.mirevia.sushimarket.views.d3s;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManagerFactory;

/**
 * The trust store that D3SView checks an untrusted ACS certificate against: the platform's
 * default one, as the app bundles no certificates of its own.
 */
public class TrustStore {

    /**
     * Null when the platform has no trust manager algorithm; D3SView then cancels the load.
     */
    public static TrustManagerFactory initTrustStore() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the default trusted certificates, and the
            // cast picks this overload over the ManagerFactoryParameters one.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            return null;
        }
    }
}
