package com.mirevia.sushimarket.firebase;

import com.google.firebase.sessions.SessionLifecycleClient;
import com.google.firebase.sessions.SessionLifecycleServiceBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the host's part of Firebase Sessions under Robolectric: its lifecycle service is never bound. Robolectric
 * would connect it with a null binder, the client's background thread would throw on its first message, and
 * Crashlytics' handler, chained to no default handler, would end the JVM. Unbound, the client only queues its messages.
 */
@Implements(SessionLifecycleClient.class)
public class ShadowSessionLifecycleClient {

    @Implementation
    protected void bindToService(SessionLifecycleServiceBinder sessionLifecycleServiceBinder) {
    }
}
