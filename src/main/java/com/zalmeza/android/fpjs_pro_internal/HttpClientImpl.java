/*
 * Describes one outgoing request built from a ClientConfig: the config's user agent, a fixed
 * RequestKind.Default and an empty header map, exposed through the RequestDetails methods. getUrl
 * and getRequest don't read fields directly; each wraps the instance in a one-element array, draws
 * four RequestSeed values and passes a constant key pair to dispatch. dispatch mixes these through
 * CommonUtils and routes to readUserAgent or readRequestKind. getCertificateFields ignores the
 * chain and builds an empty map, and the static flowCounter and flowIndex are shared by every
 * instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import kotlin.collections.MapsKt;
import util.CommonUtils;

import org.jetbrains.annotations.NotNull;

public final class HttpClientImpl implements RequestDetails {

    // Control-flow state, updated on every call.
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    @NotNull
    private final RequestKind.Default requestKind;
    @NotNull
    private final Map<String, String> headers;
    @NotNull
    private final String userAgent;

    // Picks the field accessor from the mixed key and seeds.
    public static Object dispatch(int seed1, int key, int seed2, int keyOffset, int seed3, int seed4, Object[] args) {
        int notKey = ~key;
        int notOffset = ~keyOffset;
        // By De Morgan, leftMask equals seed1 & keyOffset and rightMask equals seed1 | ~keyOffset;
        // both feed only the linear term of the selector below.
        int leftMask = ~(~seed1 | notOffset);
        int rightMask = seed1 | notOffset;
        int mixed = CommonUtils.squareOfLinear(seed2, -1809372279, -189913888 * seed4 + (keyOffset + key + seed3));
        // Selector 1 returns the stored RequestKind.Default. Every other value returns userAgent
        // as a String.
        if (CommonUtils.squareLinearScaled(mixed, -2050686976,
                seed2 * -1872984789 + (seed4 * 1843362976 + (seed3 * 986544659
                + (rightMask * 881 + (leftMask * -881 + (notKey * -881 + (key * 986543778 + (keyOffset * 986545540 + 223666697))))))),
                1179713536,
                -70844416 * mixed + (1092222976 * seed2 + (952107008 * seed4 + (-271974400 * seed3 + (-282608405 * rightMask
                + (282608405 * leftMask + (notKey * 282608405 + (10634006 * key + (-554582804 * keyOffset - 1671495680))))))))) != 1) {
            return HttpClientImpl.readUserAgent(args);
        }
        return HttpClientImpl.readRequestKind(args);
    }

    @Override
    @NotNull
    public final Map<String, String> getHeaders() {
        int i = flowCounter + 99;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.headers;
    }

    /**
     * Expects args[0] to be an HttpClientImpl: another type throws ClassCastException, and an
     * empty array throws ArrayIndexOutOfBoundsException.
     */
    private static Object readUserAgent(Object[] args) {
        HttpClientImpl httpClientImpl = (HttpClientImpl) args[0];
        int counter = flowCounter;
        // (c ^ 47) + ((c & 47) << 1) equals c + 47, so a counter of 0 sets flowIndex to 47.
        flowIndex = ((counter ^ 47) + ((counter & 47) << 1)) % 128;
        String str = httpClientImpl.userAgent;
        int i = counter + 73;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;

    }

    @Override
    @NotNull
    public final Map<String, Object> getCertificateFields(@NotNull CertificateChain chain) {
        int i = flowCounter + 67;
        flowIndex = i % 128;
        Map<String, Object> map;
        if (i % 2 == 0) {
            map = MapsKt.emptyMap();
            int unused = 39 / 0;
        } else {
            map = MapsKt.emptyMap();
        }
        int counter = flowCounter;
        flowIndex = ((counter & 89) + (counter | 89)) % 128;
        return map;

    }

    /**
     * The String cast fits only readUserAgent's result, so the URL returned is the configured user
     * agent.
     */
    @Override
    @NotNull
    public final String getUrl() {
        Object[] args = {this};
        int seed = RequestSeed.next();
        int seed2 = RequestSeed.next();
        int seed3 = RequestSeed.next();
        // Arguments are evaluated left to right, so the inline fourth draw becomes dispatch's
        // seed2 while the locals seed2 and seed3 go to its seed3 and seed4.
        return (String) dispatch(seed, -858905425, RequestSeed.next(), 858905425, seed2, seed3, args);
    }

    /**
     * Both branches pass the same key pair and cast to RequestKind.Default, which of dispatch's
     * two targets only readRequestKind returns.
     */
    @Override
    public final RequestKind getRequest() {
        int i = flowCounter + 23;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            Object[] args = {this};
            int seed = RequestSeed.next();
            int seed2 = RequestSeed.next();
            int seed3 = RequestSeed.next();
            return (RequestKind.Default) dispatch(seed, 24265793, RequestSeed.next(), -24265792, seed2, seed3, args);
        }
        Object[] args = {this};
        int seed = RequestSeed.next();
        int seed2 = RequestSeed.next();
        int seed3 = RequestSeed.next();
        RequestKind.Default request = (RequestKind.Default) dispatch(seed, 24265793, RequestSeed.next(), -24265792,
                seed2, seed3, args);
        throw null;

    }

    @NotNull
    private RequestKind.Default getCertificateFieldsFallback() {
        Object[] args = {this};
        int seed = RequestSeed.next();
        int seed2 = RequestSeed.next();
        int seed3 = RequestSeed.next();
        // Same key pair as getRequest, expecting the same RequestKind.Default.
        return (RequestKind.Default) dispatch(seed, 24265793, RequestSeed.next(), -24265792, seed2, seed3, args);
    }

    /**
     * Only the user agent comes from the config; the request kind and headers are fixed defaults.
     */
    public HttpClientImpl(@NotNull ClientConfig clientConfig) {
        this.userAgent = clientConfig.getUserAgent();
        this.requestKind = RequestKind.Default.INSTANCE;
        this.headers = MapsKt.emptyMap();
    }

    /**
     * Same args contract as readUserAgent, but it also writes flowCounter.
     */
    private static Object readRequestKind(Object[] args) {
        HttpClientImpl httpClientImpl = (HttpClientImpl) args[0];
        int i = flowCounter + 71;
        int index = i % 128;
        flowIndex = index;
        int parity = i % 2;
        RequestKind.Default request = httpClientImpl.requestKind;
        if (parity == 0) {
            throw null;
        }
        // (x & 33) + (x | 33) equals x + 33; starting from flowCounter 0, i is 71, index 71 and
        // next 104, so flowCounter becomes 104.
        int next = (index & 33) + (index | 33);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 72 / 0;
        }
        return request;


    }


}
