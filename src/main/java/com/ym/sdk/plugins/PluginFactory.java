/*
 * Creates, in list order, an instance of each comma-separated class name in a string resource,
 * through its public constructor taking the Activity. A name that fails is logged and skipped, so
 * the plug-ins after it move up an index.
 */
package com.ym.sdk.plugins;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 按字符串资源中的类名列表（逗号分隔）依次创建插件
 */
class PluginFactory {
    private static final String TAG = "edlog_YMSDK";

    static List<Object> load(Activity act, int listid) {
        List<Object> plugins = new ArrayList<Object>();
        for (String name : act.getString(listid).split(",")) {
            try {
                plugins.add(Class.forName(name.trim()).getConstructor(Activity.class).newInstance(act));
                Log.d(TAG, "plugin loaded: " + name);
            } catch (Exception e) {
                Log.e(TAG, "plugin failed: " + name, e);
            }
        }
        return plugins;
    }
}
