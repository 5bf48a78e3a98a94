package com.dorrano.mingji.ui.zb.instacart.library.truetime;

/**
 * Where the synced time values are kept between app starts.
 */
public interface CacheInterface {

    void put(String key, long value);

    /**
     * defaultValue is the value for a key that has nothing stored.
     */
    long get(String key, long defaultValue);

    void clear();
}
