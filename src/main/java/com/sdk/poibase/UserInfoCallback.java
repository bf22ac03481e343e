/*
 * Adds getUserInfo to the inherited token and user id getters, so one object serves all three.
 */
package com.sdk.poibase;

/**
 * GetUserInfoCallback of the address pages; getUserInfo gives the key the cached addresses are
 * kept under.
 */
public interface UserInfoCallback extends GetUserInfoCallback {
    String getUserInfo();
}
