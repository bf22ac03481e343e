/*
 * Inherits the errno and errmsg head; records stays null unless the reply fills it.
 */
package com.sdk.poibase.model.poi;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * The user's search records for a poi page.
 */
public class RpcRecordList extends HttpResultBase {
    public ArrayList<RpcPoi> records;
}
