/*
 * Inherits the errno and errmsg head, so one object carries the reply status, the address list and
 * the switch.
 */
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * The user's common addresses and the home/company sync switch (1 = on).
 */
public class RpcCommon extends HttpResultBase {
    public int homeCompanySwitch;
    public ArrayList<RpcPoi> commonAddresses;
}
