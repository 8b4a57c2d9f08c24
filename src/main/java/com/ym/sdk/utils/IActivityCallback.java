/*
 * Lifecycle hooks registered through YMSDK.setActivityCallback; YMSDK relays onResume and onPause
 * to them and skips both when nothing is registered.
 */
package com.ym.sdk.utils;

import android.content.Intent;

/**
 * 主activity的生命周期回调
 */
public interface IActivityCallback {

    void onCreate();

    void onStart();

    void onNewIntent(Intent intent);

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPress();
}
