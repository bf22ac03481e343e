package com.didi.sdk.foundation.net;

public interface hundredeightyfourqbufx<T> extends NetRequestCallback<T> {
}
