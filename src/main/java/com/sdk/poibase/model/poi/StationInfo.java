/*
 * A serializable pair of a station id and a name.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The station a page shows its card for.
 */
public class StationInfo implements Serializable {
    public String stationId;
    public String name;
}
