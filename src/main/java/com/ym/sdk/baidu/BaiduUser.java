/*
 * User plugin that initialises BaiduSDK with the given activity on construction and supports only
 * exit, which it forwards to BaiduSDK; login, events, level tracking, more-game and about are
 * no-ops.
 */
package com.ym.sdk.baidu;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

/**
 * 百度账号方式
 */
public class BaiduUser implements IUser {
    private static String TAG = "edlog_onlybaidu";
    /**
     * When AllotSDK searches the user plugins, only exit matches here, because isSupportMethod
     * checks against this single name.
     */
    private String[] supportedmethod = new String[]{"exit"};
    public BaiduUser(Activity act)
    {
        BaiduSDK.getInstance().init(act);

    }
    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedmethod, method);
    }

    @Override
    public void login() {

    }

    @Override
    public void exit() {
        BaiduSDK.getInstance().exit();
    }

    @Override
    public void SendEvent(String event, String key, String value) {

    }

    @Override
    public void CountlyLevel(String levelname, String levelstart) {

    }

    @Override
    public void moreGame() {

    }

    @Override
    public void aboutInfo() {

    }
}
