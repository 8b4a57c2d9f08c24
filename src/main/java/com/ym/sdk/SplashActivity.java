/*
 * Launch screen that picks the next activity class from the SDK_EXITWITHJIDI flag, waits one
 * second, then starts that activity and finishes itself.
 */
package com.ym.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class SplashActivity extends Activity{
	Class mainactivity = null;
	@Override  
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
		try {
			// Only the exact string "true" selects the billing open activity; any other value
			// falls through to the Unity player activity.
			if (YMSDK.SDK_EXITWITHJIDI.equals("true"))   // 是否需要基地退出接口
			{
				mainactivity = Class.forName("cn.cmgame.billing.api.GameOpenActivity");

			} else {
				mainactivity = Class.forName("com.qiyimao.UnityPlayerActivity");
			}
			Log.d("edlog_BaiDuSDK", "mainactivity " + mainactivity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent(SplashActivity.this, mainactivity);

				startActivity(intent);

				finish();

			}

		}, 1000);

	}
}
