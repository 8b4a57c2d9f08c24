/*
 * Routes calls from the allot plugins to the other plugins held by YMPay and YMUser, addressing
 * them by list index. Payment goes to the second pay plugin, or is granted outright when only one
 * exists. Exit and the event, level, more-game and about calls scan the user plugin list with
 * getExitNum, which skips index 0 and uses 0 to mean none found. Exit falls back to a local
 * confirmation dialog when no later plugin handles it.
 */
package com.ym.sdk.allot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.plugins.YMUser;
import com.ym.sdk.utils.IPay;
import com.ym.sdk.utils.IUser;

public class AllotSDK {
    private static final String TAG = "edlog_AllotSDK";
    private static AllotSDK instance;
    private Activity actcontext;
    private AllotSDK() {

    }


    public static AllotSDK getInstance() {
        if (instance == null) {
            instance = new AllotSDK();
        }
        return instance;
    }


    /**
     * With a single pay plugin there is nothing to forward to, so the item is granted with code 6,
     * the code BaiduSDK also sends on success; otherwise index 1 is chosen whatever the list
     * length.
     */
    public void pay(String cpparams) {
        //分包默认处理方式
        if (YMPay.getInstance().getympayPluginlist().size()==1)
        {
            Log.e("edlog","pay_error:没有接入支付,设置为免费版");
            YMSDK.getInstance().onResult(6, "下发道具成功");
        }
        else
        {
            Log.e("edlog","执行第二位的支付！");
            ((IPay) YMPay.getInstance().getympayPluginlist().get(1)).pay(cpparams);
        }
    }
    public void exit() {

        if (YMUser.getInstance().getsdkusers().size() == 1) {
            Log.e(TAG, "使用ExitDemo退出1");
            ExitDemo();
        } else {
            // Finds where AllotUser sits in the user list so the exit search starts after it: for
            // [AllotUser, BaiduUser] self is 0, getExitNum("exit", 0) skips index 0 and returns 1,
            // so BaiduUser.exit runs.
            int sdk_self=getSelfNum("com.ym.sdk.allot.AllotUser");
            if (getExitNum("exit", sdk_self) == 0) {
                Log.e(TAG, "使用ExitDemo退出2");
                ExitDemo();
            } else {
                Log.d(TAG, "Countly_TheLastOneExit");
                ((IUser) YMUser.getInstance().getsdkusers().get(getExitNum("exit", sdk_self))).exit();
            }
        }

    }

    public static void SendEvent(String event, String key, String value) {
        if (YMUser.getInstance().getsdkusers().size() != 1) {
            int last = 0;
            // Visits each later plugin that supports SendEvent in list order: for [A, B, C] where
            // B and C support it, indices 1 then 2 are called, then the search from 3 returns 0
            // and the loop stops.
            while (getExitNum("SendEvent", last) != 0) {
                int nextindex = getExitNum("SendEvent", last);
                ((IUser) YMUser.getInstance().getsdkusers().get(nextindex)).SendEvent(event, key, value);
                last = nextindex;
            }
        }
    }

    public static void CountlyLevel(String levelname, String levelstart) {
        if (YMUser.getInstance().getsdkusers().size() != 1) {
            int last = 0;
            while (getExitNum("CountlyLevel", last) != 0) {
                int nextindex = getExitNum("CountlyLevel", last);
                ((IUser) YMUser.getInstance().getsdkusers().get(nextindex)).CountlyLevel(levelname, levelstart);
                last = nextindex;
            }
        }
    }

    public static void moreGame() {
        Log.e("edlog", "moreGamemoreGamemoreGame");
        // Same forward walk as SendEvent, keyed on the "moreGame" support name.
        if (YMUser.getInstance().getsdkusers().size() != 1) {
            int last = 0;
            while (getExitNum("moreGame", last) != 0) {
                int nextindex = getExitNum("moreGame", last);
                ((IUser) YMUser.getInstance().getsdkusers().get(nextindex)).moreGame();
                last = nextindex;
            }
        }
    }

    public static void aboutInfo() {
        if (YMUser.getInstance().getsdkusers().size() != 1) {
            int last = 0;
            while (getExitNum("aboutInfo", last) != 0) {
                int nextindex = getExitNum("aboutInfo", last);
                ((IUser) YMUser.getInstance().getsdkusers().get(nextindex)).aboutInfo();
                last = nextindex;
            }
        }
    }

    /**
     * Shows a confirm dialog on YMSDK's current activity; confirming finishes that activity,
     * cancelling only closes the dialog.
     */
    private static void ExitDemo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(YMSDK.getInstance().getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("确认要退出游戏吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                YMSDK.getInstance().getContext().finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Returns the first index above 0, starting at now+1 (or at 0 when now is 0), whose user
     * plugin supports fun, and 0 when none does, so 0 doubles as the not-found result. The scan
     * length is the count of comma-separated pieces of the list's string form.
     */
    public static int getExitNum(String fun, int now) {
        int num = 0;
        String[] sdkname = YMUser.getInstance().getsdkusers().toString().split(",");
        int next_position = 0;
        if (now != 0) {
            next_position = now + 1;
        } else {
            next_position = now;
        }

        for (int i = next_position; i < sdkname.length; i++) {
            if (((IUser) YMUser.getInstance().getsdkusers().get(i)).isSupportMethod(fun) && i > 0) {
                num = i;
                break;
            }
        }

        return num;
    }

    /**
     * Returns the index of the first plugin whose string form contains the given text, using the
     * same comma split as getExitNum; no match also returns 0, the same as a match at index 0.
     */
    public static int getSelfNum(String fun) {
        int num = 0;
        String[] sdkname = YMUser.getInstance().getsdkusers().toString().split(",");
        for (int i = 0; i < sdkname.length; i++) {
            if (sdkname[i].contains(fun)) {
                num = i;
                break;
            }
        }
        return num;
    }
}
