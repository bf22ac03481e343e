package com.kf.universal.base.logic.model;

import java.io.Serializable;

/**
 * Params of the current payment, kept in PayParamsHolder.
 */
public class PayParamsModel implements Serializable {
}
