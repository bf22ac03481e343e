/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.didi.hawiinav.outer.plan;

/**
 * Thrown when a route plan cannot be read.
 */
public class NavigationPlanException extends Exception {

    public NavigationPlanException(String message) {
        super(message);
    }
}
