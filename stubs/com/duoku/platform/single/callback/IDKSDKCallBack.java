/*
 * Stand-in for Baidu's DK single-player SDK callback (com.duoku.platform.single.callback.IDKSDKCallBack).
 */
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {

    void onResponse(String paramString);
}
