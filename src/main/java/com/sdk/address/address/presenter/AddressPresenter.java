/*
 * Declares the four address operations a presenter runs for an AddressParam: live load, cached
 * load, save, and the home/company switch.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.AddressParam;

public interface AddressPresenter {
    void loadAddresses(AddressParam addressParam);

    void loadCachedAddresses(AddressParam addressParam);

    void saveAddress(AddressParam addressParam, String extension);

    void setHomeCompanySwitch(AddressParam addressParam, boolean switchOn);
}
