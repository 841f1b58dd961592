package com.mirevia.sushimarket;

/**
 * Test stand-in for a host part: on a device the platform's default handler of uncaught exceptions sits
 * at the end of the crash reporters' chain. Robolectric has none, so Crashlytics' handler ends the test
 * JVM with System.exit(1) on any exception of a background thread, such as the one Firebase Sessions
 * throws when Robolectric answers its service binding with a null binder. This default handler prints
 * the exception instead, as the JVM does. Call first thing in @Before.
 */
public final class HostCrashHandler {

    private HostCrashHandler() {
    }

    public static void install() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
