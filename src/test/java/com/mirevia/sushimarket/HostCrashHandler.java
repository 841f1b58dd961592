package com.mirevia.sushimarket;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test stand-in for a host part: on a device the platform's default handler of uncaught exceptions sits
 * at the end of the crash reporters' chain. Robolectric has none, so Crashlytics' handler ends the test
 * JVM with System.exit(1) on any exception of a background thread, such as the one Firebase Sessions
 * throws when Robolectric answers its service binding with a null binder; the tests of every class
 * after it are then lost. Surefire registers this listener (pom.xml), so the handler is in place before
 * the first application starts; it prints the exception, as the JVM does.
 */
public class HostCrashHandler extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
