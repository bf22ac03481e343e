package com.kf.universal.base.logic.model;

import java.io.Serializable;

/**
 * State of the current payment, kept in PayStateHolder.
 */
public class PayStateModel implements Serializable {
}
