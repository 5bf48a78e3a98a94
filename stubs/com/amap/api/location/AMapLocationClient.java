// Stand-in for AMap location (com.amap.api.location): AMap's network location service cannot be
// reached here, so the client locates through Android's own LocationManager (the last known fix,
// then updates every interval unless once), fills city and address through Android's Geocoder when
// an address is wanted, and reports each fix, or an error code when there is none (12: no
// permission, 4: no fix), to its listener on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        if (!permitted()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限", "location permission not granted");
            return;
        }
        Location last = lastKnown();
        if (last != null) {
            report(last);
            if (option.isOnceLocation()) {
                return;
            }
        } else if (manager == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败", "no location service");
            return;
        }
        started = true;
        boolean requested = false;
        for (String provider : manager.getProviders(true)) {
            try {
                if (option.isOnceLocation()) {
                    manager.requestSingleUpdate(provider, updates, Looper.getMainLooper());
                } else {
                    manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
                }
                requested = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // this provider cannot be used; try the others
            }
        }
        if (!requested && last == null) {
            started = false;
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败", "no location provider is enabled");
        }
    }

    public void stopLocation() {
        if (started && manager != null) {
            manager.removeUpdates(updates);
        }
        started = false;
    }

    /**
     * Unlike the SDK, where this ends only the assisted location it offers to web pages and leaves
     * the client's own updates running, here it stops all location updates.
     */
    public void stopAssistantLocation() {
        stopLocation();
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean permitted() {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private Location lastKnown() {
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                // not allowed for this provider
            }
        }
        return best;
    }

    private void report(Location location) {
        AMapLocation result = new AMapLocation(location);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                // The address is always looked up with the Chinese locale, so the option's geo
                // language has no effect here, unlike in the SDK.
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.setCity(a.getLocality() != null ? a.getLocality() : "");
                    result.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "");
                }
            } catch (IOException e) {
                result.setLocationDetail("no address: " + e.getMessage());
            }
        }
        if (listener != null) {
            listener.onLocationChanged(result);
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
    }

    private void fail(int code, String info, String detail) {
        AMapLocation result = new AMapLocation(LocationManager.GPS_PROVIDER);
        result.setErrorCode(code);
        result.setErrorInfo(info);
        result.setLocationDetail(detail);
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }
}
