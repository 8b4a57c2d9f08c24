/*
 * User plugin whose supported calls are all forwarded to AllotSDK, which passes them on to other
 * registered user plugins; login does nothing.
 */
package com.ym.sdk.allot;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

public class AllotUser implements IUser{


    /**
     * These names are what AllotSDK passes to isSupportMethod when searching for handlers, so a
     * method missing here is never routed to this plugin.
     */
    private String[] supportedmethod = new String[]{"exit", "SendEvent", "CountlyLevel", "moreGame", "aboutInfo"};

    public AllotUser(Activity act)
    {

    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedmethod, method);
    }

    public void login() {

    }

    public void exit() {
        AllotSDK.getInstance().exit();
    }


    public void SendEvent(String event, String key, String value) {
        AllotSDK.getInstance().SendEvent(event, key, value);
    }


    public void CountlyLevel(String levelname, String levelstart) {
        AllotSDK.getInstance().CountlyLevel(levelname, levelstart);
    }


    public void moreGame() {
        AllotSDK.getInstance().moreGame();
    }


    public void aboutInfo() {
        AllotSDK.getInstance().aboutInfo();
    }

}
