/*
 * Offers a bottom sheet with two map apps and hands the location in a LocationMessage to the one
 * the user taps. Each button first uses isAvailable to check that the app's package is installed,
 * and shows a toast if it is not. Otherwise it builds an app-specific URI from the message's
 * latitude, longitude and address, starts that app and closes the sheet.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.message.LocationMessage;

/**
 * Describe : 地图导航页面
 * <p>百度地图</p>
 * <p>高德地图</p>
 */

public class MapDialog extends BottomSheetDialog {

    private Context context;
    private LocationMessage locationMessage;
    /**
     * Package names checked by isAvailable. The baidu name is also set as the target package of
     * its intent.
     */
    public static final String gaode = "com.autonavi.minimap";
    public static final String baidu = "com.baidu.BaiduMap";

    private LinearLayout llMap;
    private TextView tv_baidu;
    private TextView tv_gaode;

    public MapDialog(@NonNull Context context, LocationMessage locationMessage) {
        super(context);
        this.context = context;
        this.locationMessage = locationMessage;
        setContentView(R.layout.choice_map_dialog);
        llMap = findViewById(R.id.ll_map);
        tv_baidu = findViewById(R.id.tv_baidu);
        tv_gaode = findViewById(R.id.tv_gaode);

        tv_baidu.setOnClickListener(view -> {
            if (isAvailable(baidu)) {
                try {
                    // The intent targets the installed package explicitly, and the URI labels the
                    // coordinates as gcj02. If startActivity throws, the error is only printed and
                    // the sheet stays open.
                    Uri uri  = Uri.parse("baidumap://map/geocoder?location="+locationMessage.getLat()+","+locationMessage.getLng()+"&name="+locationMessage.getAddress()+"&coord_type=gcj02");
                    Intent intent = new Intent();
                    intent.setPackage(baidu);
                    intent.setData(uri);
                    context.startActivity(intent);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort("未安装");
            }
        });

        tv_gaode.setOnClickListener(view -> {
            if (isAvailable(gaode)) {
                try {
                    Uri uri  = Uri.parse("androidamap://route?sourceApplication={" + AppUtils.getAppName() + "}&dlat="+ locationMessage.getLat()+"&dlon="+locationMessage.getLng()+"&dname="+locationMessage.getAddress()+"&dev=0&m=0&t=0");
                    // Unlike the baidu branch, no package is set here. The ACTION_VIEW intent is
                    // resolved by its URI scheme among apps that accept the default category.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    context.startActivity(intent);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort("未安装");
            }
        });

    }

    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException when it
     * is not, which leaves packageInfo null and makes the result false.
     */
    public boolean isAvailable(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

}
