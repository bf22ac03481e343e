/*
 * Reports whether the previous app process is judged to have ended abnormally.
 */
package com.didi.mait.sdk.core.crash;

public interface ICrashDetectStrategy {

    boolean isLastCrashed();

}
