package com.mirevia.sushimarket;

/**
 * Test stand-in for the host's part (Android's service binding for Firebase sessions): under Robolectric the
 * sessions client is bound with a null binder, so each message it sends fails on a Firebase thread, and
 * Crashlytics' handler then ends the test JVM. Those failures are dropped; every other uncaught exception
 * goes on to the handler that was there before.
 */
public final class FirebaseSessionsHost {

    private FirebaseSessionsHost() {
    }

    public static void dropUnboundServiceFailures() {
        Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            for (StackTraceElement frame : error.getStackTrace()) {
                if (frame.getClassName().startsWith("com.google.firebase.sessions.")) return;
            }
            if (next != null) next.uncaughtException(thread, error);
            else error.printStackTrace();
        });
    }
}
