// Stand-in for the Hummer JS engine's callback type: a JS function the native side calls back.
package com.didi.hummer.core.engine.base;

public interface ICallback {
    Object call(Object... params);
}
