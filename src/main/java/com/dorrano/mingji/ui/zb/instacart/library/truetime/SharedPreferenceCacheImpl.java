/*
 * Backs CacheInterface with a private SharedPreferences file, storing long values under string
 * keys. Each write and each removal is applied asynchronously, and clear() removes three fixed
 * time-related keys one at a time.
 */
package com.dorrano.mingji.ui.zb.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;

class SharedPreferenceCacheImpl implements CacheInterface {

	private static final String KEY_CACHED_SHARED_PREFS = "com.instacart.library.truetime.shared_preferences";

	private SharedPreferences _sharedPreferences;

	public SharedPreferenceCacheImpl(Context context) {
		// Mode 0 is MODE_PRIVATE, so only this app can read the file.
		_sharedPreferences = context.getSharedPreferences(KEY_CACHED_SHARED_PREFS, 0);
	}

	public void put(String key, long value) {
		_sharedPreferences.edit().putLong(key, value).apply();
	}

	public long get(String key, long defaultValue) {
		// Returns defaultValue when the key has never been stored or has been removed.
		return _sharedPreferences.getLong(key, defaultValue);
	}

	/**
	 * Only these three keys are removed, each with its own apply(), so other keys in the file
	 * survive.
	 */
	public void clear() {
		remove("com.instacart.library.truetime.cached_boot_time");
		remove("com.instacart.library.truetime.cached_device_uptime");
		remove("com.instacart.library.truetime.cached_sntp_time");
	}

	private void remove(String key) {
		_sharedPreferences.edit().remove(key).apply();
	}
}
