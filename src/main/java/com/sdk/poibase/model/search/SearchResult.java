/*
 * Wraps one RpcPoi so that the search outcome serializes as a single object.
 */
package com.sdk.poibase.model.search;

import com.sdk.poibase.model.RpcPoi;

import java.io.Serializable;

/**
 * The poi a search page ended with.
 */
public class SearchResult implements Serializable {
    public RpcPoi poi;
}
