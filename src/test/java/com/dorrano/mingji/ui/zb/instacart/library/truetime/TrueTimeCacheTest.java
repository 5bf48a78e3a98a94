/*
 * Writes the three synced-time keys and one other key through one SharedPreferenceCacheImpl, then
 * reads them through a second instance on the same context. This shows the values are persisted
 * and not held by the object. It then checks that clear() resets the three time keys to the
 * default given to get, while "other" keeps 7.
 */
package com.dorrano.mingji.ui.zb.instacart.library.truetime;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The synced-time cache: kept across app starts, and clear() forgets only the synced times. */
@RunWith(RobolectricTestRunner.class)
public class TrueTimeCacheTest {
    /**
     * Literal key strings: clear() is expected to remove exactly these three.
     */
    private static final String BOOT = "com.instacart.library.truetime.cached_boot_time";
    private static final String UPTIME = "com.instacart.library.truetime.cached_device_uptime";
    private static final String SNTP = "com.instacart.library.truetime.cached_sntp_time";

    @Test
    public void syncedTimesOutliveTheCacheObjectAndClearForgetsOnlyThem() {
        Context app = RuntimeEnvironment.getApplication();
        CacheInterface cache = new SharedPreferenceCacheImpl(app);
        // The SNTP value is boot time plus uptime: 1_700_000_000_000 + 42_000 = 1_700_000_042_000.
        cache.put(BOOT, 1_700_000_000_000L);
        cache.put(UPTIME, 42_000L);
        cache.put(SNTP, 1_700_000_042_000L);
        cache.put("other", 7L);

        CacheInterface afterRestart = new SharedPreferenceCacheImpl(app);
        assertEquals(1_700_000_042_000L, afterRestart.get(SNTP, 0));
        afterRestart.clear();
        // After clear, each time key gives back the default passed in, here 0.
        assertEquals(0, afterRestart.get(BOOT, 0));
        assertEquals(0, afterRestart.get(UPTIME, 0));
        assertEquals(0, afterRestart.get(SNTP, 0));
        assertEquals(7L, afterRestart.get("other", 0));
    }
}
