// Stand-in for the map engine's bubble renderer base (com.didi.map.base.bubble.BaseBubbleBitmapOpt):
// keeps the bubble's name and time to live; getResourcePaths() is the key the renderer caches the
// bubble bitmap under.
package com.didi.map.base.bubble;

public abstract class BaseBubbleBitmapOpt {

    private final String name;
    private final long ttl;

    public BaseBubbleBitmapOpt(String name) {
        this(name, 0L);
    }

    public BaseBubbleBitmapOpt(String name, long ttl) {
        this.name = name;
        this.ttl = ttl;
    }

    public String getName() {
        return name;
    }

    public long getTtl() {
        return ttl;
    }

    public String getResourcePaths() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
