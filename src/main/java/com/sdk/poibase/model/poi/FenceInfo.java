/*
 * A serializable holder for one fence id string.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The fence a pickup point is checked against.
 */
public class FenceInfo implements Serializable {
    public String fenceId;
}
