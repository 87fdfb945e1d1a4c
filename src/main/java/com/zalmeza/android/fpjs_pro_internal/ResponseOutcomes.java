/*
 * Converts a finished Request2 into an Outcome holding either a ZalmeZaProResponse or an Error. A
 * request with no raw response becomes a NetworkError failure right away. Otherwise the response
 * is built through Request2.dispatch, and Success is returned only when the request reports no
 * error and the built response is non-null. Every other case becomes a Failure carrying the
 * request's error, or an UnknownError when that error is null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.NetworkError;

import org.jetbrains.annotations.NotNull;

public final class ResponseOutcomes {
    private static int phase = 1;
    private static int state;

    @NotNull
    public static final Outcome<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> toResult(@NotNull Request2 request) {
        phase = (state + 93) % 128;
        if (request.getRawResponse() == null) {
            NetworkError networkError = new NetworkError(null, 1, null);
            Failure failureResult = new Failure<>(networkError);
            int next = phase + 103;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return failureResult;
        }
        // The error is read before dispatch builds the response; it is read again below, after
        // dispatch, to form the failure value.
        com.zalmeza.android.fpjs_pro.Error error = request.getError();
        Object[] signatureArgs = {request};
        // Seeds are drawn in the order argCount, hintCount, then the two inline calls, and the
        // first two are passed in reverse order as the last arguments.
        int argCount = DispatchSeeds.nextSeed();
        int hintCount = DispatchSeeds.nextSeed();
        int signature = -932556039;
        int macroArgs = 932556040;

        ZalmeZaProResponse response = (ZalmeZaProResponse) Request2.dispatch(
                signatureArgs,
                DispatchSeeds.nextSeed(),
                DispatchSeeds.nextSeed(),
                signature,
                macroArgs,
                hintCount,
                argCount
        );

        // A non-null error goes straight to the failure path, even when dispatch returned a
        // response.
        if (error == null) {
            phase = (state + 107) % 128;
            if (response != null) {
                Success result = new Success<>(response);
                StateTicker.tick();
                StateTicker.tick();
                return result;
            }
        }
        // This path covers a set error or a null response; re-reading lets a null error fall back
        // to UnknownError.
        com.zalmeza.android.fpjs_pro.Error fallbackError = request.getError();
        if (fallbackError == null) {
            fallbackError = new com.zalmeza.android.fpjs_pro.UnknownError(null, null, 3, null);
        }
        Failure failureResult = new Failure<>(fallbackError);
        phase = (state + 75) % 128;
        return failureResult;
    }
}
