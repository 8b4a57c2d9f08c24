/*
 * The pay plug-in contract; YMPay calls pay on its first plug-in with the game's payid.
 */
package com.ym.sdk.utils;

/**
 * 支付插件
 */
public interface IPay {

    boolean isSupportMethod(String method);

    void pay(String cpparams);
}
