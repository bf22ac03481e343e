/*
 * Holds a navigation config's type number, set once at construction and read back through getType.
 */
package com.didi.hawiinav.outer.config;

/**
 * Navigation config; its type tells whether VDR may be used (types 1 and 3).
 */
public class Config {

    private int type;

    public Config(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
