/*
 * Plays the game's side in one Robolectric run and prints it. The splash is idled until it starts
 * the main activity, which is built from that intent; then results print through a callback, each
 * payid in the pay property is paid, and the user plug-in exits.
 */
package com.ym.sdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qiyimao.UnityPlayerActivity;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.plugins.YMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: plays the Unity game's part under Robolectric. Run it with
 * mvn -B -q test -Dtest=GameStart -Dpay=1,2
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void play() {
        // Prints what was logged before the stream is attached, such as the DKPlatform entry from
        // application start, keeping only SDK and DKPlatform tags; later entries go straight to
        // System.out.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("edlog") || item.tag.equals("DKPlatform")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        ShadowLog.stream = System.out;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of main-looper time lets the splash's delayed hand-over run, so a started
        // intent exists.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent main = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finishing: " + splash.isFinishing() + ", started " + main.getComponent());
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class, main).setup().get();
        YMSDK.getInstance().setResultCallback((code, msg) -> System.out.println("game got result " + code + " " + msg));
        // Without -Dpay the single empty entry is skipped; with -Dpay=1,2 it pays 1 then 2.
        for (String payid : System.getProperty("pay", "").split(",")) {
            if (!payid.isEmpty()) {
                System.out.println("game pays " + payid);
                YMPay.getInstance().pay(payid);
            }
        }
        System.out.println("game exits");
        YMUser.getInstance().exit();
        System.out.println("main activity finishing: " + game.isFinishing());
    }
}
