/*
 * Interprets server responses and failures. isResponseValid decides success, the getErrorMessage
 * overloads turn a status error code into a string resource id or text, and the remaining
 * predicates test for one error code or a set of exception types. The log methods store the screen
 * id and an error type as custom keys on the application helper, and they store the exception
 * message only for JSON parse errors.
 */
package com.mirevia.sushimarket.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonParseException;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.network.ServerResponse;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class NetworkHelper {

    /**
     * Valid means a non-null status that reports ok together with a non-null result; an ok status
     * with a null result still counts as invalid.
     */
    public static <T extends ServerResponse> boolean isResponseValid(T response) {
        return response != null
                && response.getStatus() != null
                && response.getStatus().isOk()
                && response.getResult() != null;
    }

    /**
     * Any missing response, status or error code falls back to server_internal before the code is
     * mapped.
     */
    public static <T extends ServerResponse> int getErrorMessage(T response) {
        if (response == null || response.getStatus() == null || response.getStatus().getError() == null) {
            return R.string.server_internal;
        }
        return getErrorMessage(response.getStatus());
    }

    /**
     * A payment error returns the server's own status message instead of a local string; every
     * other code is resolved through the resource mapping.
     */
    public static <T extends ServerResponse> String getErrorMessage(Context context, T response) {
        if (response == null || response.getStatus() == null || response.getStatus().getError() == null)
            return context.getString(R.string.server_internal);

        if (isPaymentError(response))
            return response.getStatus().getMessage();
        else
            return context.getString(getErrorMessage(response.getStatus()));
    }

    /**
     * Codes not listed, such as unsuccessful_payment or order_not_allowed, fall to
     * server_internal.
     */
    private static int getErrorMessage(@NonNull ServerResponse.Status responseStatus) {
        switch (responseStatus.getError()) {
            case "object_is_used":
                return R.string.server_object_is_used;
            case "invalid_session":
                return R.string.server_invalid_session;
            case "invalid_parameter":
                return R.string.server_invalid_parameter;
            case "invalid_user":
                return R.string.server_invalid_user;
            case "not_found":
                return R.string.server_not_found;
            case "ok":
                return R.string.server_ok;
            case "expired":
                return R.string.server_expired;
            case "already_exists":
                return R.string.server_already_exists;
            case "supplier_error":
                return R.string.supplier_error;
            default:
                return R.string.server_internal;
        }
    }

    /**
     * MESSAGE is set only for a JsonParseException. SCREEN_ID and ERROR_TYPE are set on every
     * call.
     */
    public static void logNetworkError(Throwable error, String screenId) {
        if (error instanceof JsonParseException)
            Application.getApplicationHelper().setCustomKey("MESSAGE", error.getMessage());
        Application.getApplicationHelper().setCustomKey("SCREEN_ID", screenId);
        Application.getApplicationHelper().setCustomKey("ERROR_TYPE", "network");
    }

    /**
     * Records the screen id with the error type parsing; logCommonError below does the same with
     * the type common.
     */
    public static void logParsingError(Throwable error, String screenId) {
        Application.getApplicationHelper().setCustomKey("SCREEN_ID", screenId);
        Application.getApplicationHelper().setCustomKey("ERROR_TYPE", "parsing");
    }

    public static void logCommonError(Throwable error, String screenId) {
        Application.getApplicationHelper().setCustomKey("SCREEN_ID", screenId);
        Application.getApplicationHelper().setCustomKey("ERROR_TYPE", "common");
    }

    public static <T extends ServerResponse> boolean isPaymentError(T response) {
        return response != null
                && response.getStatus() != null
                && response.getStatus().getError() != null
                && response.getStatus().getError().equals("unsuccessful_payment");
    }

    /**
     * HttpException counts as a network error here, so HTTP status failures are grouped with
     * connection, lookup and timeout failures.
     */
    public static boolean isNetworkError(Throwable error) {
        return error instanceof UnknownHostException || error instanceof HttpException
                || error instanceof SocketTimeoutException
                || error instanceof SocketException;
    }

    public static <T extends ServerResponse> boolean isSupplierError(T response) {
        return response != null
                && response.getStatus() != null
                && response.getStatus().getError() != null
                && response.getStatus().getError().equals("supplier_error");
    }

    public static <T extends ServerResponse> boolean isOrderError(T response) {
        return response != null
                && response.getStatus() != null
                && response.getStatus().getError() != null
                && response.getStatus().getError().equals("order_not_allowed");
    }
}
