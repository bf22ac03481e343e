/*
 * The contract for loading and saving a user's common addresses and for setting the home and
 * company switch. Every call answers through a callback; AddressModelImpl implements it with an
 * in-memory cache behind getCachedAddresses.
 */
package com.sdk.address.address.model;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.ResultCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

/**
 * The user's common addresses on the poi server.
 */
public interface AddressModel {
    void fetchAddresses(AddressParam param, ResultCallback<RpcCommon> callback);

    /**
     * The last list fetched for this user in this process; null when there is none.
     */
    RpcCommon getCachedAddresses(String userInfo);

    void saveAddress(AddressParam param, String extension, ResultCallback<RpcCommon> callback);

    void setHomeCompanySwitch(AddressParam param, boolean on, ResultCallback<HttpResultBase> callback);
}
