/*
 * Application entry point that hands the base-context attach and the create step to the YMSDK
 * singleton, then starts the Baidu DK platform's application-level setup after YMSDK's onAppCreate
 * returns.
 */
package com.ym.sdk;

import android.app.Application;
import android.content.Context;

import com.duoku.platform.single.DKPlatform;

public class YMApplication extends Application {
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        YMSDK.getInstance().onAppAttachBaseContext(this,context);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        YMSDK.getInstance().onAppCreate();
        DKPlatform.getInstance().invokeBDInitApplication(this);

    }
}
