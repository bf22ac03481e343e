/*
 * One static check that sorts an IOException by its type alone, without reading its message.
 */
package com.sdk.address.util;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Tells a connectivity failure (no host, no route, refused, reset, timed out) from other IO
 * errors such as a bad reply.
 */
public class NetErrorUtil {
    public static boolean isNetworkError(IOException e) {
        // ConnectException and NoRouteToHostException extend SocketException, and
        // SocketTimeoutException extends InterruptedIOException, so these three checks cover them
        // as well.
        return e instanceof UnknownHostException || e instanceof SocketException
                || e instanceof InterruptedIOException;
    }
}
