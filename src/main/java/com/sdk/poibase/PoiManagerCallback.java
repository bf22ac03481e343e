package com.sdk.poibase;

import java.io.Serializable;

/**
 * Page hook carried in the page params; Serializable because the params travel as an extra.
 */
public interface PoiManagerCallback extends Serializable {
}
