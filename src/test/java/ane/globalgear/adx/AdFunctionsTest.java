/*
 * Drives the ad functions the way AIR does, through AirHostExample's start, call and initArgs, and
 * checks where the banner and rectangle views land in the activity's content frame, their scales,
 * and the flags and cached sizes on the context. Each test gets a fresh activity and context from
 * the @Before method, so no state carries between tests. init must run first, because every other
 * function works on the views it adds. Ad loads report back through a post to the main looper, so
 * load flags change only after the test idles that looper.
 */
package ane.globalgear.adx;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static ane.globalgear.AirHostExample.call;
import static ane.globalgear.AirHostExample.initArgs;
import static ane.globalgear.AirHostExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad functions as AIR calls them, on Robolectric's default 320 x 470 px, 160 dpi display. */
@RunWith(RobolectricTestRunner.class)
public class AdFunctionsTest {
	private Activity activity;
	private MyFREContext context;

	@Before
	public void startTheGame() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = start(activity);
	}

	/**
	 * Overrides initArgs entries in pairs of index then value; for example, init(false, 0, "", 4,
	 * false) blanks index 0 (the banner id) and turns off the boolean at index 4. The pairs must
	 * come complete: an odd count throws on changes[i + 1], and each index must be an Integer.
	 */
	private String init(boolean debug, Object... changes) throws Exception {
		Object[] args = initArgs(activity, debug);
		for (int i = 0; i < changes.length; i += 2) args[(Integer) changes[i]] = changes[i + 1];
		return call(context, "init", args);
	}

	/**
	 * Lists the direct children of the content frame in order, which is where init adds the ad
	 * views and, in debug, its buttons.
	 */
	private List<View> content() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < content.getChildCount(); i++) views.add(content.getChildAt(i));
		return views;
	}

	/** Where a view's scaled image starts on screen: scaling is about the view's centre. */
	private static float left(View view, int width) {
		// For example, a 320 px wide banner at scale 0.979 is drawn 320 * 0.021 / 2 = 3.36 px
		// right of getX().
		return view.getX() + width * (1 - view.getScaleX()) / 2;
	}

	private static float top(View view, int height) {
		// Used with the creatives' pixel heights at 160 dpi: 50 for the banner and 250 for the
		// rectangle.
		return view.getY() + height * (1 - view.getScaleY()) / 2;
	}

	@Test
	public void initAddsParksAndLoadsBothAds() throws Exception {
		assertNull(init(false));
		assertTrue(content().contains(context.adViewBanner));
		assertTrue(content().contains(context.adViewRectan));
		// init parks the ads 3000 stage px off screen, the banner to the left and the rectangle to
		// the right, each converted to screen px.
		assertEquals(-3000 * context.flash1pxToJava, context.adViewBanner.getX(), 0.01);
		assertEquals(3000 * context.flash1pxToJava, context.adViewRectan.getX(), 0.01);
		assertEquals(0, context.bannerCOMPFlg);

		// The stub PublisherAdView posts onAdLoaded to the main looper, so the load flags stay 0
		// until the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, context.bannerCOMPFlg);
		assertEquals(1, context.rectanCOMPFlg);
	}

	@Test
	public void initMakesNoViewForAnEmptyIdOrAFlagOffAndReportsBadArguments() throws Exception {
		assertNull(init(false, 0, "", 4, false));
		assertNull(context.adViewBanner);
		assertNull(context.adViewRectan);
		assertTrue(content().isEmpty());

		// With too few arguments, init returns the exception's text to AIR instead of throwing.
		String result = call(context, "init", "/1234/banner", "/1234/rectangle");
		assertTrue(result, result.startsWith("java.lang.ArrayIndexOutOfBoundsException"));
	}

	@Test
	public void initScalesTheStageToAWideOrATallDisplay() throws Exception {
		// A 640 x 960 stage on a 320 x 470 display is bound by its height: 470 / 960 is about
		// 0.4896, and the expected factor is 0.489. The stage then fills 640 * 0.489 = 312.96 px,
		// which leaves 7.04 px of overWidth and no overHeight.
		init(false, 8, 320, 9, 470);
		assertEquals(0.979f, context.adScale, 0.0001);
		assertEquals(0.489f, context.flash1pxToJava, 0.0001);
		assertEquals(320 - 640 * 0.489f, context.overWidth, 0.001);
		assertEquals(0f, context.overHeight, 0.001);

		// A new context is needed for the second init; start also clears the extension's shared
		// context.
		context = start(activity);
		// On 320 x 640, the width binds instead: 320 / 640 = 0.5, so overWidth is 0 and overHeight
		// is 640 - 960 * 0.5 = 160.
		init(false, 8, 320, 9, 640);
		assertEquals(1.0f, context.adScale, 0.0001);
		assertEquals(0.5f, context.flash1pxToJava, 0.0001);
		assertEquals(0f, context.overWidth, 0.001);
		assertEquals(640 - 960 * 0.5f, context.overHeight, 0.001);
	}

	@Test
	public void startBannerPlacesTheBannerAtTheTopOrBottomOfTheStage() throws Exception {
		// Index 6 is the banner's position; index 8 and 9 keep the real display size here.
		init(false, 6, "top");
		call(context, "startBanner");
		assertEquals(context.adScale, context.adViewBanner.getScaleX(), 0.0001);
		// The banner's scaled left edge sits at half the spare width, so the stage is centred
		// horizontally.
		assertEquals(context.overWidth / 2, left(context.adViewBanner, 320), 0.5);
		assertEquals(0, top(context.adViewBanner, 50), 0.6);

		// The position is read from the context on each startBanner, so setting the field directly
		// is enough to move the banner without a second init.
		context.bannerDotti = "bottom";
		call(context, "startBanner");
		// At the bottom, the scaled banner's lower edge, top + 50 * adScale, meets the 470 px
		// display height.
		assertEquals(470, top(context.adViewBanner, 50) + 50 * context.adScale, 1.1);
		assertEquals(1, context.bannerStartFlg);
	}

	@Test
	public void startRectanPlacesTheRectangleByGrowingItsChildrenOrShrinkingItself() throws Exception {
		init(false);
		// For example, 7.04 / 2 + 20 * 0.489 = 13.3 px across and 360 * 0.489 = 176.04 px down.
		float stageX = context.overWidth / 2 + 20 * context.flash1pxToJava;
		float stageY = 360 * context.flash1pxToJava;

		// A 640 stage-px width is wider than the 300 dp creative, so the view keeps scale 1 and
		// its child grows by 320 * adScale / 300, about 1.044. The layout then widens to (int)
		// (640 * 0.489 + 1) = 313 px, and its height scales from 500 stage px by 640 / 600.
		call(context, "startRectan", 20, 360, 640);
		PublisherAdView rectan = context.adViewRectan;
		float grown = 640 / 2 * context.adScale / 300;
		assertEquals(1.0f, rectan.getScaleX(), 0);
		assertEquals(grown, rectan.getChildAt(0).getScaleX(), 0.0001);
		assertEquals((int) (640 * context.flash1pxToJava + 1), rectan.getLayoutParams().width);
		assertEquals((int) (500 * context.flash1pxToJava * 640 / 600 + 1), rectan.getLayoutParams().height);
		assertEquals(stageX, rectan.getX(), 0.01);
		assertEquals(stageY, rectan.getY(), 0.01);

		// Doubles are accepted as well as ints.
		call(context, "startRectan", 20.0, 360.0, 300.0);
		// Here the view itself shrinks: 150 * 0.979 / 300 is about 0.49. Its child stays at scale
		// 1 and the width returns to WRAP_CONTENT, so the scaled image's corner is what lands on
		// the stage point.
		float shrunk = 300 / 2 * context.adScale / 300;
		assertEquals(shrunk, rectan.getScaleX(), 0.0001);
		assertEquals(1.0f, rectan.getChildAt(0).getScaleX(), 0);
		assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, rectan.getLayoutParams().width);
		assertEquals(stageX, left(rectan, 300), 0.5);
		assertEquals(stageY, top(rectan, 250), 0.5);
	}

	@Test
	public void stopMovesEachAdOffScreenAtItsOwnScale() throws Exception {
		init(false);
		call(context, "startBanner");
		call(context, "startRectan", 20, 360, 640);
		call(context, "stopBanner");
		call(context, "stopRectan");
		// Stopping returns each ad to its parked spot and undoes its scaling. It also zeroes the
		// rectangle's cached width, so the next start recomputes its size.
		assertEquals(-3000 * context.flash1pxToJava, context.adViewBanner.getX(), 0.01);
		assertEquals(1.0f, context.adViewBanner.getScaleX(), 0);
		assertEquals(0, context.bannerStartFlg);
		assertEquals(3000 * context.flash1pxToJava, context.adViewRectan.getX(), 0.01);
		assertEquals(1.0f, context.adViewRectan.getChildAt(0).getScaleX(), 0);
		assertEquals(0, context.beforeFlashWRectan);
	}

	@Test
	public void onStopPausesTheAdsAndOnStartReloadsThemFromNoPosition() throws Exception {
		init(false);
		call(context, "startBanner");
		call(context, "startRectan", 20, 360, 300);
		View bannerCreative = context.adViewBanner.getChildAt(0);

		// onStop pauses both views; onStart resumes them and reloads. A reload replaces the
		// creative child and clears the cached stage positions and sizes.
		call(context, "onStop");
		assertTrue(context.adViewBanner.isPaused());
		assertTrue(context.adViewRectan.isPaused());

		call(context, "onStart");
		assertFalse(context.adViewBanner.isPaused());
		assertFalse(context.adViewRectan.isPaused());
		assertNotSame(bannerCreative, context.adViewBanner.getChildAt(0));
		assertEquals(0, context.beforeFlashWBanner);
		assertEquals(0, context.beforeFlashXRectan);
		assertEquals(0, context.beforeFlashWRectan);
	}

	@Test
	public void debugButtonsPlaceTheRectangle() throws Exception {
		// Debug mode adds three buttons to the content frame.
		init(true);
		List<Button> buttons = new ArrayList<Button>();
		for (View view : content()) if (view instanceof Button) buttons.add((Button) view);
		assertEquals(3, buttons.size());
		assertEquals("500", buttons.get(1).getText().toString());

		// The second button is labelled 500; clicking it starts the rectangle with a cached width
		// of 450.
		buttons.get(1).performClick();
		assertEquals(450, context.beforeFlashWRectan);
		assertEquals(1, context.rectanStartFlg);
	}
}
