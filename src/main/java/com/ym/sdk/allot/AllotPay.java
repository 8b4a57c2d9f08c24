/*
 * Payment plugin that reports every method as supported and hands each pay request straight to the
 * AllotSDK singleton.
 */
package com.ym.sdk.allot;

import android.app.Activity;

import com.ym.sdk.utils.IPay;

/**
 * 分包支付方式
 */
public class AllotPay implements IPay {
    public AllotPay(Activity act)
    {

    }

    @Override
    public boolean isSupportMethod(String method) {
        return  true;
    }

    @Override
    public void pay(String cpparams) {
        AllotSDK.getInstance().pay(cpparams);
    }
}
