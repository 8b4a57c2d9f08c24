/*
 * Robolectric tests that go through the game's own path: the splash hands over to
 * UnityPlayerActivity, whose creation builds the plug-ins. Outcomes are checked through recorded
 * results, DKPlatform log lines, toasts, dialogs and process state. The pay status and exit flag
 * live in static state, so tearDown puts back the values other tests expect.
 */
package com.ym.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import com.duoku.platform.single.DKPlatform;
import com.qiyimao.UnityPlayerActivity;
import com.ym.sdk.allot.AllotPay;
import com.ym.sdk.allot.AllotUser;
import com.ym.sdk.baidu.BaiduPay;
import com.ym.sdk.baidu.BaiduUser;
import com.ym.sdk.plugins.PayParams;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.plugins.YMUser;
import com.ym.sdk.utils.IUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YMSDKTest {
    private final List<String> results = new ArrayList<>();

    /**
     * 3012 is the cancelled answer the cancel test relies on, and "false" sends the splash to the
     * main activity.
     */
    @After
    public void tearDown() {
        DKPlatform.getInstance().setPayStatusCode(3012);
        YMSDK.SDK_EXITWITHJIDI = "false";
    }

    /**
     * Matches a substring of any message under the tag: the trailing space in "price=6.5 " keeps a
     * longer price such as 6.55 from matching.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Names are kept in list order, so the assertions check the load order as well as the classes.
     */
    private static List<String> classNames(List<Object> plugins) {
        List<String> names = new ArrayList<>();
        for (Object plugin : plugins) {
            names.add(plugin.getClass().getName());
        }
        return names;
    }

    /**
     * Checks the hand-over timing: nothing has started at 500 ms, and by 1000 ms the splash is
     * finishing and has started the returned intent.
     */
    private Intent splashHandOver() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * setup() creates and resumes the activity before the callback is set, so results produced
     * during startup are not recorded.
     */
    private ActivityController<UnityPlayerActivity> startGame() {
        ActivityController<UnityPlayerActivity> game =
                Robolectric.buildActivity(UnityPlayerActivity.class, splashHandOver()).setup();
        YMSDK.getInstance().setResultCallback((code, msg) -> results.add(code + " " + msg));
        return game;
    }

    /**
     * Application start alone yields these: the exit flag from resources, a meta-data string and
     * int, and the Baidu application init for the package.
     */
    @Test
    public void appStartLoadsConfigurationAndBaiduApplication() {
        assertEquals("false", YMSDK.SDK_EXITWITHJIDI);
        assertEquals("landscape", YMSDK.getInstance().getMetaData().getString("dksdk_so"));
        assertEquals(1000, YMSDK.getInstance().getMetaData().getInt("dksdk_propsid"));
        assertTrue(logged("DKPlatform", "invokeBDInitApplication com.galrozo.arzombie.baidu"));
    }

    /**
     * The target follows SDK_EXITWITHJIDI at the time the splash runs, so a second splash after
     * setting it to "true" opens GameOpenActivity.
     */
    @Test
    public void splashHandsOverToMainActivityOrJidiAfterOneSecond() {
        assertEquals(UnityPlayerActivity.class.getName(), splashHandOver().getComponent().getClassName());
        YMSDK.SDK_EXITWITHJIDI = "true";
        assertEquals("cn.cmgame.billing.api.GameOpenActivity", splashHandOver().getComponent().getClassName());
    }

    /**
     * Expects the user plug-ins, then the pay plug-ins, each with the allot class first and the
     * Baidu class second, and both Baidu init calls logged during startup.
     */
    @Test
    public void initBuildsUserThenPayPluginsAndInitsBaidu() {
        startGame();
        assertEquals(List.of(AllotUser.class.getName(), BaiduUser.class.getName()),
                classNames(YMUser.getInstance().getsdkusers()));
        assertEquals(List.of(AllotPay.class.getName(), BaiduPay.class.getName()),
                classNames(YMPay.getInstance().getympayPluginlist()));
        assertTrue(logged("DKPlatform", "init landscape=true mode=SDK_PAY"));
        assertTrue(logged("DKPlatform", "bdgameInit"));
    }

    /**
     * With 3010 (paid), each pay is expected to yield a code 6 result; the expected price is
     * LCCode in fen over 100, so "650" for payid 4 becomes 6.5.
     */
    @Test
    public void paidPayDeliversPropsFromPayPointAndMetaData() throws Exception {
        startGame();
        DKPlatform.getInstance().setPayStatusCode(3010);
        YMPay.getInstance().pay("2");
        YMPay.getInstance().pay("3");
        assertTrue(logged("DKPlatform", "propsId=1001 price=10 title=钻石礼包"));
        assertTrue(logged("DKPlatform", "propsId=1002 price=0.1 title=新手礼包"));
        // PayParams offers no setter, so the private table is reached by reflection; payid 4 has
        // no ProductName, and the check stops after the price.
        Field points = PayParams.class.getDeclaredField("points");
        points.setAccessible(true);
        ((JSONObject) points.get(PayParams.getInstance())).put("4", new JSONObject("{\"LCCode\": \"650\"}"));
        YMPay.getInstance().pay("4");
        assertTrue(logged("DKPlatform", "propsId=1003 price=6.5 "));
        assertEquals(List.of("6 道具下发成功.", "6 道具下发成功.", "6 道具下发成功."), results);
    }

    /**
     * Under the default 3012 the pay center answers cancelled, so the test expects the cancel
     * toast and one result with code 7.
     */
    @Test
    public void cancelledPayFailsWithToast() {
        startGame();
        YMPay.getInstance().pay("1");
        assertTrue(logged("DKPlatform", "propsId=1000 price=6 title=金币礼包"));
        assertEquals("玩家取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("7 道具下发失败."), results);
    }

    /**
     * Removing index 1 leaves only the allot pay plug-in, which is expected to skip the pay center
     * and report success on its own.
     */
    @Test
    public void payWithOnlyAllotIsFreeVersion() {
        startGame();
        YMPay.getInstance().getympayPluginlist().remove(1);
        YMPay.getInstance().pay("1");
        assertFalse(logged("DKPlatform", "invokePayCenterActivity"));
        assertEquals(List.of("6 下发道具成功"), results);
    }

    /**
     * Robolectric records the kill instead of ending the test process, so wasKilled can be
     * asserted afterwards.
     */
    @Test
    public void exitThroughBaiduFinishesAndKillsProcess() {
        Activity game = startGame().get();
        YMUser.getInstance().exit();
        assertTrue(logged("DKPlatform", "bdgameExit"));
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Without the Baidu user plug-in, exit is expected to ask first; idle() runs what the click
     * posted before finishing is checked.
     */
    @Test
    public void exitWithOnlyAllotAsksAndConfirmFinishes() {
        Activity game = startGame().get();
        YMUser.getInstance().getsdkusers().remove(1);
        YMUser.getInstance().exit();
        assertFalse(game.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    /**
     * The recorders go behind the loaded plug-ins; each event is expected at both recorders that
     * claim support and never at the one that refuses.
     */
    @Test
    public void eventsReachEveryLaterPluginThatSupportsThem() {
        startGame();
        RecordingUser first = new RecordingUser(true);
        RecordingUser unsupported = new RecordingUser(false);
        RecordingUser second = new RecordingUser(true);
        YMUser.getInstance().getsdkusers().addAll(List.of(first, unsupported, second));
        YMUser.getInstance().SendEvent("buy", "item", "gold");
        YMUser.getInstance().CountlyLevel("level1", "start");
        YMUser.getInstance().moreGame();
        YMUser.getInstance().aboutInfo();
        List<String> all = List.of("SendEvent buy item gold", "CountlyLevel level1 start", "moreGame", "aboutInfo");
        assertEquals(all, first.calls);
        assertEquals(List.of(), unsupported.calls);
        assertEquals(all, second.calls);
    }

    /**
     * setup() already resumed the activity, so the resume log exists before pause() is called.
     */
    @Test
    public void resumeAndPauseReachBaiduStatistics() {
        ActivityController<UnityPlayerActivity> game = startGame();
        assertTrue(logged("DKPlatform", "resumeBaiduMobileStatistic"));
        game.pause();
        assertTrue(logged("DKPlatform", "pauseBaiduMobileStatistic"));
    }

    /** A later user plug-in that records the events it gets. */
    static class RecordingUser implements IUser {
        final List<String> calls = new ArrayList<>();
        private final boolean supportsEvents;

        RecordingUser(boolean supportsEvents) {
            this.supportsEvents = supportsEvents;
        }

        /**
         * Claims every method except exit when supporting events, and none otherwise; the short
         * circuit means method is not read in that case.
         */
        @Override
        public boolean isSupportMethod(String method) {
            return supportsEvents && !method.equals("exit");
        }

        @Override
        public void login() {
        }

        @Override
        public void exit() {
        }

        @Override
        public void SendEvent(String event, String key, String value) {
            calls.add("SendEvent " + event + " " + key + " " + value);
        }

        @Override
        public void CountlyLevel(String levelname, String levelstart) {
            calls.add("CountlyLevel " + levelname + " " + levelstart);
        }

        @Override
        public void moreGame() {
            calls.add("moreGame");
        }

        @Override
        public void aboutInfo() {
            calls.add("aboutInfo");
        }
    }
}
