/*
 * Passes itself to YMSDK.init when created, so the user and pay plug-ins are built against this
 * activity. It then relays each resume and pause to YMSDK after the superclass has handled it.
 */
package com.qiyimao;

import android.app.Activity;
import android.os.Bundle;

import com.ym.sdk.YMSDK;

/**
 * 游戏主activity：初始化SDK，转发onResume/onPause。Unity的播放器视图不在此工程中。
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YMSDK.getInstance().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        YMSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        YMSDK.getInstance().onPause();
    }
}
