package com.didi.sdk.business.api.hundredeightyfourwnevumdme;

public interface StatusListener {
}
