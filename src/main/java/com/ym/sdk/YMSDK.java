/*
 * A singleton driven in a fixed order. onAppAttachBaseContext keeps the Application and reads the
 * exit flag string, onAppCreate reads the manifest meta-data through that Application, and init
 * keeps the activity and builds the user plug-ins and then the pay plug-ins. Afterwards it relays
 * resume and pause to one registered activity callback and each result to one registered result
 * callback, and does nothing for either when none is set.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.plugins.YMUser;
import com.ym.sdk.utils.IActivityCallback;
import com.ym.sdk.utils.IResultCallback;

/**
 * 渠道SDK入口：读取配置，加载插件，转发生命周期和结果
 */
public class YMSDK {
    private static final String TAG = "edlog_YMSDK";
    /**
     * Set from a string resource in onAppAttachBaseContext; it is public and non-final, so it
     * holds whatever was assigned last.
     */
    public static String SDK_EXITWITHJIDI;
    private static YMSDK instance;
    private Application application;
    private Activity context;
    private Bundle metaData;
    private IActivityCallback activityCallback;
    private IResultCallback resultCallback;

    private YMSDK() {

    }

    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    public void onAppAttachBaseContext(Application app, Context context) {
        application = app;
        SDK_EXITWITHJIDI = context.getString(R.string.SDK_EXITWITHJIDI);
    }

    public void onAppCreate() {
        try {
            // Needs onAppAttachBaseContext to run first, or application is null and this throws;
            // after NameNotFoundException metaData stays null, and so does getMetaData.
            metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "onAppCreate SDK_EXITWITHJIDI=" + SDK_EXITWITHJIDI);
    }

    public void init(Activity act) {
        context = act;
        YMUser.getInstance().init(act);
        YMPay.getInstance().init(act);
    }

    public Activity getContext() {
        return context;
    }

    public Bundle getMetaData() {
        return metaData;
    }

    public void setActivityCallback(IActivityCallback callback) {
        activityCallback = callback;
    }

    public void setResultCallback(IResultCallback callback) {
        resultCallback = callback;
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onResult(int code, String msg) {
        Log.d(TAG, "onResult code=" + code + " msg=" + msg);
        if (resultCallback != null) {
            resultCallback.onResult(code, msg);
        }
    }
}
