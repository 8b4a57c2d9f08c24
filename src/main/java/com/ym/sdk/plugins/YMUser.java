/*
 * Keeps the account plug-ins built from the USER_PLUGINS resource and forwards exit, events, level
 * reports, more-games and about calls to the one at index 0 only. The getter exposes the live
 * list, so editing it changes that target.
 */
package com.ym.sdk.plugins;

import android.app.Activity;

import com.ym.sdk.R;
import com.ym.sdk.utils.IUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏调用的账号入口，交给第一个账号插件
 */
public class YMUser {
    private static YMUser instance;
    private List<Object> sdkusers = new ArrayList<Object>();

    private YMUser() {

    }

    public static YMUser getInstance() {
        if (instance == null) {
            instance = new YMUser();
        }
        return instance;
    }

    public void init(Activity act) {
        sdkusers = PluginFactory.load(act, R.string.USER_PLUGINS);
    }

    public List<Object> getsdkusers() {
        return sdkusers;
    }

    /**
     * Every forwarder goes through here: an empty list, before init or when no class loaded,
     * throws, and a non-IUser at index 0 fails the cast.
     */
    private IUser first() {
        return (IUser) sdkusers.get(0);
    }

    public void exit() {
        first().exit();
    }

    public void SendEvent(String event, String key, String value) {
        first().SendEvent(event, key, value);
    }

    public void CountlyLevel(String levelname, String levelstart) {
        first().CountlyLevel(levelname, levelstart);
    }

    public void moreGame() {
        first().moreGame();
    }

    public void aboutInfo() {
        first().aboutInfo();
    }
}
