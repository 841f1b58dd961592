/*
 * Interprets server responses and reports failures to Firebase Crashlytics. The response checks
 * read a ServerResponse's status and result, and turn a status error code into a string resource
 * id for display. The three log methods each send an exception only when a matching Firebase
 * Remote Config flag, read through AppController, is on. logNetworkError also uses isNetworkError
 * to filter out connection problems.
 */
package ru.welrorel.utils;

import com.fasterxml.jackson.core.JsonParseException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerResponse;

public class NetworkHelper {

    /**
     * A response counts as valid only when it, its status and its result are all non-null and the
     * status reports ok; an ok status with a null result is still invalid.
     */
    public static <T extends ServerResponse> boolean isResponseValid(T response) {
        return response != null && response.getStatus() != null && response.getStatus().isOk()
                && response.getResult() != null;
    }

    public static <T extends ServerResponse> int getErrorMessage(T response) {
        // A missing response, status or error code maps to the generic internal-error string,
        // which also keeps the string switch below from receiving null.
        if (response == null ||
                response.getStatus() == null ||
                response.getStatus().getError() == null){
            return R.string.server_internal;
        }
        return getErrorMessage(response.getStatus());
    }

    private static int getErrorMessage(ServerResponse.Status status) {
        // Unknown codes fall to the default internal-error text, and invalid_session shares the
        // generic something-went-wrong message.
        switch (status.getError()){
            case "ok":
                return R.string.server_ok;
            case "object_is_used":
                return R.string.server_object_is_used;
            case "already_exists":
                return R.string.server_already_exists;
            case "invalid_parameter":
                return R.string.server_invalid_parameter;
            case "invalid_user":
                return R.string.server_invalid_user;
            case "invalid_session":
                return R.string.server_something_went_wrong;
            case "expired":
                return R.string.server_expired;
            case "not_found":
                return R.string.server_not_found;
            default:
                return R.string.server_internal;
        }
    }

    public static void logNetworkError(Throwable e, String screenID) {
        // Logging needs remote config present and log_network_errors on. Connection failures, as
        // isNetworkError defines them, pass only when log_no_connection_errors is also on; other
        // errors pass without it.
        if (AppController.getFirebaseRemoteConfig() != null
                && AppController.getFirebaseRemoteConfig().getBoolean("log_network_errors")
                && (AppController.getFirebaseRemoteConfig().getBoolean("log_no_connection_errors")
                || !NetworkHelper.isNetworkError(e))) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            // Only JSON parse failures attach their message as a separate key.
            if (e instanceof JsonParseException) {
                firebaseCrashlytics.setCustomKey("MESSAGE", e.getMessage());
            }
            // Custom keys are set on the shared instance before recordException, so the report
            // carries the screen and error category.
            firebaseCrashlytics.setCustomKey("SCREEN_ID", screenID);
            firebaseCrashlytics.setCustomKey("ERROR_TYPE", "network");
            firebaseCrashlytics.recordException(e);
        }
    }

    public static void logParsingError(Throwable e, String screenID) {
        if (AppController.getFirebaseRemoteConfig() != null
                && AppController.getFirebaseRemoteConfig().getBoolean("log_parsing_errors")) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCustomKey("SCREEN_ID", screenID);
            firebaseCrashlytics.setCustomKey("ERROR_TYPE", "parsing");
            firebaseCrashlytics.recordException(e);
        }
    }

    public static void logCommonError(Throwable e, String screenID) {
        if (AppController.getFirebaseRemoteConfig() != null
                && AppController.getFirebaseRemoteConfig().getBoolean("log_common_errors")) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCustomKey("SCREEN_ID", screenID);
            firebaseCrashlytics.setCustomKey("ERROR_TYPE", "common");
            firebaseCrashlytics.recordException(e);
        }
    }

    /**
     * Matches the exact code unsuccessful_payment; a null response, status or code gives false.
     */
    public static <T extends ServerResponse> boolean isPaymentError(T response) {
        return response != null && response.getStatus() != null &&
                response.getStatus().getError() != null && response.getStatus().getError().equals("unsuccessful_payment");
    }

    /**
     * HttpException counts here too, so HTTP error statuses are filtered like lost connectivity.
     */
    public static boolean isNetworkError(Throwable e){
        return e instanceof UnknownHostException
                || e instanceof HttpException
                || e instanceof SocketTimeoutException
                || e instanceof SocketException;
    }
}
