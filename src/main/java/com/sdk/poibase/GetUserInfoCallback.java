/*
 * Extends Serializable, so an implementation must hold only serializable state to travel with the
 * page params.
 */
package com.sdk.poibase;

import java.io.Serializable;

/**
 * Hands the page the signed-in user's token and id.
 */
public interface GetUserInfoCallback extends Serializable {
    String getToken();

    String getUserId();
}
