/*
 * Keeps the pay plug-ins built from the PAY_PLUGINS resource and sends each pay to the one at
 * index 0; the getter exposes the live list, so editing it changes that target.
 */
package com.ym.sdk.plugins;

import android.app.Activity;

import com.ym.sdk.R;
import com.ym.sdk.utils.IPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏调用的支付入口，交给第一个支付插件
 */
public class YMPay {
    private static YMPay instance;
    private List<Object> ympayPluginlist = new ArrayList<Object>();

    private YMPay() {

    }

    public static YMPay getInstance() {
        if (instance == null) {
            instance = new YMPay();
        }
        return instance;
    }

    public void init(Activity act) {
        ympayPluginlist = PluginFactory.load(act, R.string.PAY_PLUGINS);
    }

    public List<Object> getympayPluginlist() {
        return ympayPluginlist;
    }

    /**
     * Throws before init, when the list is empty, and fails the cast if index 0 is not an IPay.
     */
    public void pay(String payid) {
        ((IPay) ympayPluginlist.get(0)).pay(payid);
    }
}
