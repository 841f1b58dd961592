// Stand-in for com.google.firebase:firebase-config's settings (not served): no setting is used.
package com.google.firebase.remoteconfig;

/**
 * Holds no settings and its builder has no setters, unlike Firebase's, whose builder sets the
 * fetch timeout and the minimum fetch interval.
 */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
