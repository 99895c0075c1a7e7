/*
 * Runs MainJarActivity under Robolectric. Setup adds two loaded PublisherAdViews to its content
 * frame, and its banner_start and rectan_start methods place them using a 640 x 960 stage fitted
 * to the 320 x 470 display. A second test builds a separate game activity whose init lays out a
 * real button. It then checks that touches on MainJarActivity at that button's screen position
 * click it, while touches elsewhere do not.
 */
package ane.globalgear.adx;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static ane.globalgear.AirHostExample.call;
import static ane.globalgear.AirHostExample.initArgs;
import static ane.globalgear.AirHostExample.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MainJarActivity on Robolectric's default 320 x 470 px, 160 dpi display. */
@RunWith(RobolectricTestRunner.class)
public class MainJarActivityTest {

	/**
	 * Keeps content order, which puts the banner before the rectangle.
	 */
	private static List<PublisherAdView> adViews(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<PublisherAdView> views = new ArrayList<PublisherAdView>();
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof PublisherAdView) views.add((PublisherAdView) content.getChildAt(i));
		}
		return views;
	}

	@Test
	public void startAddsLoadedAdsThatBannerAndRectanStartPlace() {
		ActivityController<MainJarActivity> controller = Robolectric.buildActivity(MainJarActivity.class).setup();
		MainJarActivity activity = controller.get();
		List<PublisherAdView> ads = adViews(activity);
		assertEquals(2, ads.size());
		// A full stop and restart must not add or replace ad views.
		controller.pause().stop().restart().resume();
		assertEquals(ads, adViews(activity));
		// At 160 dpi the density is 1, so creative sizes in px equal the dp ad sizes.
		assertEquals(320, ads.get(0).getChildAt(0).getLayoutParams().width);
		assertEquals(250, ads.get(1).getChildAt(0).getLayoutParams().height);

		// Expected values are rebuilt by hand: the stage fills 470 / 1.5 = 313.33 px, leaving 6.67
		// px of spare width. Note the factor here is the unrounded 470 / 960 and the scale is
		// 0.97.
		float overWidth = 320 - 470 / 1.5f;
		float flash1pxToJava = 470 / 960f;
		float adScale = 0.97f;
		PublisherAdView banner = ads.get(0);
		// Stage y 860 maps to about 421.1 px; the check is on the scaled top edge, to within 0.1
		// px.
		activity.banner_start(banner, 0, 860, 640);
		assertEquals(adScale, banner.getScaleX(), 0.0001);
		assertEquals(overWidth / 2, banner.getX() + 320 * (1 - adScale) / 2, 0.1);
		assertEquals(860 * flash1pxToJava, banner.getY() + 50 * (1 - adScale) / 2, 0.1);

		PublisherAdView rectan = ads.get(1);
		activity.rectan_start(rectan, 20, 360, 300);
		// 150 * 0.97 / 300 = 0.485; positions are checked on the scaled image's corner, to within
		// 1 px.
		float scale = 300 / 2 * adScale / 300;
		assertEquals(scale, rectan.getScaleX(), 0.0001);
		assertEquals(overWidth / 2 + 20 * flash1pxToJava, rectan.getX() + 300 * (1 - scale) / 2, 1);
		assertEquals(360 * flash1pxToJava, rectan.getY() + 250 * (1 - scale) / 2, 1);
	}

	/**
	 * Sends a down and then an up at the same point, 10 ms apart, then idles the main looper so
	 * anything posted in response runs before the assertion.
	 */
	private static void touch(Activity activity, float x, float y) {
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aTouchReachesTheAirViewUnderIt() throws Exception {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		final List<View> clicks = new ArrayList<View>();
		Button button = new Button(game);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clicks.add(v);
			}
		});
		// A 100 x 60 px button at (50, 200) in the game activity stands in for an AIR-side view.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 60);
		params.leftMargin = 50;
		params.topMargin = 200;
		game.addContentView(button, params);
		MyFREContext context = start(game);
		// init runs so the extension's context exists alongside the game activity.
		call(context, "init", initArgs(game, false));
		shadowOf(Looper.getMainLooper()).idle();
		Rect onScreen = new Rect();
		button.getGlobalVisibleRect(onScreen);

		MainJarActivity activity = Robolectric.buildActivity(MainJarActivity.class).setup().get();
		// A point 20 px past the button's bottom-right corner must produce no click; its centre
		// must produce exactly one.
		touch(activity, onScreen.right + 20, onScreen.bottom + 20);
		assertEquals(0, clicks.size());
		touch(activity, onScreen.centerX(), onScreen.centerY());
		assertEquals(1, clicks.size());
	}
}
