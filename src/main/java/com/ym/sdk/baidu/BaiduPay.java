/*
 * Payment plugin that reports no supported methods and forwards pay requests to the BaiduSDK
 * singleton.
 */
package com.ym.sdk.baidu;

import android.app.Activity;

import com.ym.sdk.utils.IPay;

/**
 * 百度支付方式
 */
public class BaiduPay implements IPay {

    public BaiduPay(Activity act)
    {

    }

    @Override
    public boolean isSupportMethod(String method) {
        return  false;
    }

    @Override
    public void pay(String cpparams) {
        BaiduSDK.getInstance().pay(cpparams);
    }
}
