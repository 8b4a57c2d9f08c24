/*
 * The account plug-in contract; YMUser casts its first plug-in to this type and forwards its calls
 * there.
 */
package com.ym.sdk.utils;

/**
 * 账号插件
 */
public interface IUser {

    boolean isSupportMethod(String method);

    void login();

    void exit();

    void SendEvent(String event, String key, String value);

    void CountlyLevel(String levelname, String levelstart);

    void moreGame();

    void aboutInfo();
}
