/*
 * Wraps the Baidu DK platform for one activity. init stores the activity, registers a lifecycle
 * callback with YMSDK that resumes and pauses Baidu statistics, and starts platform init, whose
 * 5001 response triggers bdgameInit on the UI thread. pay turns the price code into a decimal
 * amount, derives a props id and opens the pay center, whose response RechargeCallback maps to
 * YMSDK result 6 or 7. exit asks the platform to exit, then finishes the activity and ends the
 * process. init must run first, since every other path uses the stored activity.
 */
package com.ym.sdk.baidu;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.PayParams;
import com.ym.sdk.utils.IActivityCallback;

import org.json.JSONObject;

import java.math.BigDecimal;

public class BaiduSDK {


    private static String TAG = "edlog_onlybaidu";
    /**
     * Set by init and read by the lifecycle, pay and exit callbacks; it stays null until init has
     * run.
     */
    private Activity actcontext;
    private static BaiduSDK instance;

    public static BaiduSDK getInstance()
    {
        if(instance==null)
            instance  = new BaiduSDK();
        return instance;
    }

    public void init(Activity act)
    {
        actcontext = act;
        cbsetup();
        BaiDuPinXuanInit();
    }

    /*
    * 百度activity加载调用
    * */
    private void cbsetup() {
        try {
            // Only onResume and onPause act, pairing Baidu statistic resume and pause with the
            // activity's lifecycle; any exception while registering is reported as result 7 with
            // its message.
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
                @Override
                public void onCreate() {

                }

                @Override
                public void onStart() {
                }

                @Override
                public void onNewIntent(Intent intent) {
                }

                @Override
                public void onResume() {
                    DKPlatform.getInstance().resumeBaiduMobileStatistic(actcontext);
                }

                @Override
                public void onPause() {
                    DKPlatform.getInstance().pauseBaiduMobileStatistic(actcontext);
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onRestart() {
                }

                @Override
                public void onDestroy() {
                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                }

                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

                }

                @Override
                public void onBackPress() {

                }
            });
        } catch (Exception e) {
            YMSDK.getInstance().onResult(7, e.getMessage());
            e.printStackTrace();
        }
    }

    /*
    * 百度平台初始化
    * */
    private void BaiDuPinXuanInit() {
        IDKSDKCallBack initcompletelistener=new IDKSDKCallBack() {

            @Override
            public void onResponse(String paramString) {
                Log.d("edlog", "baidu_paramString=" + paramString);
                try {
                    JSONObject jsonobj = new JSONObject(paramString);
                    // Only function_code 5001 continues to pinXuanInit; other codes are logged and
                    // ignored, and unparsable JSON just prints a stack trace.
                    int statuscodes=jsonobj.getInt("function_code");
                    switch (statuscodes)
                    {
                        case 5001:
                            Log.d("edlog","BaiDuPinXuanInit success");
                            pinXuanInit();
                            break;
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        };

        boolean isLandscape=false;
        // Landscape only when the dksdk_so meta-data value is exactly "landscape"; anything else
        // passes false to DKPlatform.init.
        if (YMSDK.getInstance().getMetaData().getString("dksdk_so").equals("landscape"))
        {
            isLandscape = true;
        }
        else
        {
            isLandscape = false;
        }
        Log.e("edlog", "landscape=" + isLandscape);
        DKPlatform.getInstance().init(actcontext, isLandscape, DKPlatformSettings.SdkMode.SDK_PAY, initcompletelistener);

    }

    /*
    * 百度初始化
    * */
    private void pinXuanInit() {
        // bdgameInit is posted onto the stored activity's UI thread rather than run on the thread
        // delivering the init response; its own response is only logged.
        actcontext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IDKSDKCallBack bdcallback=new IDKSDKCallBack() {
                    @Override
                    public void onResponse(String paramString) {
                        Log.d("edlog","BaiDuPinXuanInit success");
                    }
                };
                DKPlatform.getInstance().bdgameInit(actcontext, bdcallback);
            }
        });
    }

    /*
    * 百度支付方法
    * */
    public void  pay(String payid)
    {
        String prices;
        // Codes above 99 go through BigDecimal, which shifts two decimal places and drops trailing
        // zeros: "600" gives "6", "650" gives "6.5". Smaller codes divide as float: "50" gives
        // "0.5", "5" gives "0.05".
        if (Integer.valueOf(PayParams.getInstance().getLCCode(payid)) > 99) {
            prices = new BigDecimal(PayParams.getInstance().getLCCode(payid)).movePointLeft(2).stripTrailingZeros().toPlainString();
        } else {
            prices = "" + Integer.valueOf(PayParams.getInstance().getLCCode(payid)) * 1.0f / 100;
        }
        final String productname = PayParams.getInstance().getProductName(payid);
        // Props ids are consecutive from the dksdk_propsid meta-data value: with a base of 1001,
        // payid "1" maps to "1001" and payid "3" to "1003".
        int mPropsId = YMSDK.getInstance().getMetaData().getInt("dksdk_propsid");
        final String PropsId = "" + (mPropsId - 1 + Integer.valueOf(payid));

        Log.d("edlog", "prices=" + prices + "PropsId=" + PropsId);
        actcontext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The runnable captures the final id, price and name; the pay center reports back
                // through RechargeCallback.
                GamePropsInfo propsFirst = new GamePropsInfo(PropsId, prices, productname, "transparent");
                DKPlatform.getInstance().invokePayCenterActivity(actcontext, propsFirst, null, null, RechargeCallback);
            }
        });

    }

    /*
    * 百度支付回调
    * */
    IDKSDKCallBack RechargeCallback = new IDKSDKCallBack() {

        // Reads function_status_code: 3010 grants the item with result 6; every other code,
        // including 3011 to 3015 and unknown ones, ends with result 7, with a toast first for
        // 3012, 3013, 3015 and unknown codes. A JSON failure sends no result at all.
        @Override
        public void onResponse (String paramString){
            Log.d("GamePropsActivity", paramString);
            try {
                JSONObject jsonobj = new JSONObject(paramString);
                int mStatusCode = jsonobj.getInt("function_status_code");

                if (mStatusCode == 3010) {
                    YMSDK.getInstance().onResult(6,"道具下发成功.");

                } else if (mStatusCode == 3015) {
                    Toast.makeText(actcontext, "用户透传数据不合法", Toast.LENGTH_LONG).show();
                    YMSDK.getInstance().onResult(7,"道具下发失败.");
                } else if (mStatusCode == 3014) {
                    YMSDK.getInstance().onResult(7,"道具下发失败.");
                } else  if (mStatusCode == 3011) {
                    YMSDK.getInstance().onResult(7,"道具下发失败.");
                } else  if (mStatusCode == 3013) {
                    Toast.makeText(actcontext, "购买出现异常", Toast.LENGTH_LONG).show();
                    YMSDK.getInstance().onResult(7,"道具下发失败.");
                } else  if (mStatusCode == 3012) {
                    Toast.makeText(actcontext,"玩家取消支付",Toast.LENGTH_LONG).show();

                    YMSDK.getInstance().onResult(7,"道具下发失败.");
                } else{
                    Toast.makeText(actcontext,"未知情况",Toast.LENGTH_LONG).show();

                    YMSDK.getInstance().onResult(7,"道具下发失败.");
                }


            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    };
    public void exit()
    {
        // Any response from bdgameExit finishes the stored activity and kills the current process;
        // the response text is not inspected and no result goes to YMSDK.
        DKPlatform.getInstance().bdgameExit(actcontext, new IDKSDKCallBack() {

            @Override
            public void onResponse(String paramString)
            {
                Log.d("edlog","baidu exit success");
                actcontext.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }
}
