/*
 * Stand-in for China Mobile's game billing start activity (cn.cmgame.billing.api.GameOpenActivity), which the
 * splash starts when SDK_EXITWITHJIDI is "true": a plain Activity.
 */
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameOpenActivity extends Activity {
}
