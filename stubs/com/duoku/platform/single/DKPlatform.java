/*
 * Stand-in for Baidu's DK single-player SDK entry point (com.duoku.platform.single.DKPlatform), which no registry
 * serves. Only the members the project calls: each logs, and each call that takes a callback answers it at once.
 * The pay center answers unpaid (3012, the player cancelled) unless a test's own call sets another status.
 */
package com.duoku.platform.single;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
    private static final String TAG = "DKPlatform";
    private static DKPlatform instance;
    private int payStatusCode = 3012;

    public static DKPlatform getInstance() {
        if (instance == null) {
            instance = new DKPlatform();
        }
        return instance;
    }

    /** For tests only: the function_status_code the pay center answers (3010 paid). */
    public void setPayStatusCode(int code) {
        payStatusCode = code;
    }

    public void invokeBDInitApplication(Application app) {
        Log.d(TAG, "invokeBDInitApplication " + app.getPackageName());
    }

    public void resumeBaiduMobileStatistic(Activity act) {
        Log.d(TAG, "resumeBaiduMobileStatistic " + act.getLocalClassName());
    }

    public void pauseBaiduMobileStatistic(Activity act) {
        Log.d(TAG, "pauseBaiduMobileStatistic " + act.getLocalClassName());
    }

    public void init(Activity act, boolean isLandscape, DKPlatformSettings.SdkMode mode, IDKSDKCallBack callback) {
        Log.d(TAG, "init landscape=" + isLandscape + " mode=" + mode);
        callback.onResponse("{\"function_code\":5001}");
    }

    public void bdgameInit(Activity act, IDKSDKCallBack callback) {
        Log.d(TAG, "bdgameInit");
        callback.onResponse("{}");
    }

    public void invokePayCenterActivity(Activity act, GamePropsInfo props, Object unused1, Object unused2,
                                        IDKSDKCallBack callback) {
        Log.d(TAG, "invokePayCenterActivity " + props);
        callback.onResponse("{\"function_status_code\":" + payStatusCode + "}");
    }

    public void bdgameExit(Activity act, IDKSDKCallBack callback) {
        Log.d(TAG, "bdgameExit");
        callback.onResponse("{}");
    }
}
