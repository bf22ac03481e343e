/*
 * Callback that receives one SearchResult each time onResult is called.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.search.SearchResult;

public interface SearchResultListener {
    void onResult(SearchResult result);
}
