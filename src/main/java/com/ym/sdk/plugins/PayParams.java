/*
 * Loads the asset PayParams.json into one JSON object when an instance is first asked for, through
 * the activity YMSDK.init stored, and looks up fields in a payid's entry. A failed load, even one
 * made before init, leaves the cached table empty for as long as the instance lives.
 */
package com.ym.sdk.plugins;

import android.util.Log;

import com.ym.sdk.YMSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 计费点表：assets/PayParams.json，payid -> LCCode（分）和 ProductName
 */
public class PayParams {
    private static final String TAG = "edlog_PayParams";
    private static PayParams instance;
    private JSONObject points = new JSONObject();

    private PayParams() {
        try {
            InputStream in = YMSDK.getInstance().getContext().getAssets().open("PayParams.json");
            // The \\A delimiter makes next() return the whole stream as one token; an empty file
            // throws here and is caught below.
            points = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
        } catch (Exception e) {
            Log.e(TAG, "PayParams.json not loaded", e);
        }
    }

    public static PayParams getInstance() {
        if (instance == null) {
            instance = new PayParams();
        }
        return instance;
    }

    public String getLCCode(String payid) {
        return get(payid, "LCCode");
    }

    public String getProductName(String payid) {
        return get(payid, "ProductName");
    }

    /**
     * Returns null when the payid has no object entry or the entry lacks the field: with
     * {"4":{"LCCode":"650"}}, LCCode for 4 is "650" and ProductName for 4 is null.
     */
    private String get(String payid, String name) {
        try {
            return points.getJSONObject(payid).getString(name);
        } catch (JSONException e) {
            Log.e(TAG, "no " + name + " for payid " + payid);
            return null;
        }
    }
}
