/*
 * Set through YMSDK.setResultCallback; YMSDK.onResult logs each code and message, then passes them
 * here.
 */
package com.ym.sdk.utils;

/**
 * 游戏接收SDK结果的回调
 */
public interface IResultCallback {

    void onResult(int code, String msg);
}
