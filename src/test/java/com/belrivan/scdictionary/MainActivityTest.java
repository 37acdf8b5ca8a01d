/*
 * Robolectric tests that build MainActivity and drive its tiles by clicks. They check the window
 * setup, the two-stage flip recorded in each tile's Rotate3dAnimation flag, the launch or toast
 * that follows, and that taps are ignored while a flip runs.
 */
package com.belrivan.scdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.belrivan.androidmetro.lib.Rotate3dAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int[] TILES = { R.id.dict_qncb, R.id.dict_cycd, R.id.dict_gdhy,
			R.id.dict_njsj, R.id.dict_njyy, R.id.dict_xdhy, R.id.dict_xhzd, R.id.dict_yhcd,
			R.id.dict_hycd, R.id.dict_tyfyy, R.id.dict_tyfyh, R.id.dict_yscd };

	private MainActivity activity;

	@Before
	public void start() {
		// An intent whose activity is not registered fails, as on a device.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// setup runs the activity through create, start and resume, so every test sees a shown
		// layout.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchShowsTwelveTilesFullScreenInLandscape() {
		for (int id : TILES) {
			assertTrue(activity.findViewById(id).isClickable());
		}
		assertFalse(activity.getSupportActionBar().isShowing());
		int flags = activity.getWindow().getAttributes().flags;
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}

	@Test
	public void tapFlipsTileThenOpensItsDictionary() {
		ComponentName dictionary = new ComponentName("com.belrivan.stradict",
				"com.belrivan.dict.ChengYuCiDianActivity");
		// Registering the component lets the start succeed under the checkActivities rule set in
		// start.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(dictionary);
		View tile = activity.findViewById(R.id.dict_cycd);
		tile.performClick();
		// The tap leaves a flip tagged 1 on the tile; running the queued main-looper work replaces
		// it with one tagged 2 and starts the activity.
		assertEquals(1, ((Rotate3dAnimation) tile.getAnimation()).getFlag());
		ShadowLooper.idleMainLooper();
		assertEquals(2, ((Rotate3dAnimation) tile.getAnimation()).getFlag());
		assertEquals(dictionary, shadowOf(activity).getNextStartedActivity().getComponent());
		// Once the flip ends the activity reports it is no longer running, so a later tap is
		// accepted.
		assertFalse(activity.isSquareRuning());
	}

	@Test
	public void missingDictionaryToastsAndTapsWorkAgain() {
		// No component is registered for this tile, so the start fails and the expected toast text
		// is shown.
		View tile = activity.findViewById(R.id.dict_xhzd);
		tile.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("该程序没有被安装，请手动下载", ShadowToast.getTextOfLatestToast());
		// A fresh flag 1 animation shows the failed launch still cleared the running state.
		tile.performClick();
		assertEquals(1, ((Rotate3dAnimation) tile.getAnimation()).getFlag());
	}

	@Test
	public void tapDuringFlipStartsNoNewFlipAndKeepsTheFirstTarget() {
		ComponentName first = new ComponentName("com.belrivan.stradict",
				"com.belrivan.stradict.StradictActivity");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(first);
		activity.findViewById(R.id.dict_qncb).performClick();
		View second = activity.findViewById(R.id.dict_yscd);
		// This tap lands while the first flip runs, so it sets no animation and the later launch
		// goes to the first tile's target.
		second.performClick();
		assertTrue(activity.isSquareRuning());
		assertNull(second.getAnimation());
		ShadowLooper.idleMainLooper();
		assertEquals(first, shadowOf(activity).getNextStartedActivity().getComponent());
	}
}
