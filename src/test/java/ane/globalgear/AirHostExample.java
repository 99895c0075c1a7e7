package ane.globalgear;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ane.globalgear.adx.MyFREContext;
import ane.globalgear.adx.MyFREExtension;
import ane.globalgear.adx.MyFREFunctionInit;
import ane.globalgear.tweet.MyJobService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the AIR runtime's part, as a game runs the extension: loads MyFREExtension, creates its context,
 * hands it the game's activity (built by Robolectric), calls the functions by name and prints what comes back.
 * Run it with: mvn -B -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	/** Loads the extension and hands its context the game's activity; each start is a new run of the game. */
	public static MyFREContext start(Activity activity) {
		// createContext hands back one shared context on every call; clearing it makes each start
		// a new run instead of reusing the last one.
		MyFREExtension.context = null;
		MyFREExtension extension = new MyFREExtension();
		extension.initialize();
		MyFREContext context = (MyFREContext) extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	/** Calls a function by name with ActionScript values; gives back what it returned, as text, or null. */
	public static String call(FREContext context, String name, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Integer keeps the int overload and any other Number goes as a double, so 20 and 20.0
			// take different paths; null or another type throws.
			if (args[i] instanceof String) objects[i] = FREObject.newObject((String) args[i]);
			else if (args[i] instanceof Boolean) objects[i] = FREObject.newObject((Boolean) args[i]);
			else if (args[i] instanceof Integer) objects[i] = FREObject.newObject((Integer) args[i]);
			else objects[i] = FREObject.newObject(((Number) args[i]).doubleValue());
		}
		FREObject result = context.getFunctions().get(name).call(context, objects);
		// Only a String result can be read back, since the stub's getAsString casts.
		return result == null ? null : result.getAsString();
	}

	/** The init arguments of a game on a 640 x 960 stage, showing the banner at the bottom. */
	public static Object[] initArgs(Activity activity, boolean debug) {
		Point display = MyFREFunctionInit.getDisplaySize(activity);
		// AdFunctionsTest.init changes entries by position: 0 for the banner id, 6 for the banner
		// side, and 8 and 9 for the display size.
		return new Object[] { "/1234/banner", "/1234/rectangle", "/1234/interstitial", true, true, false,
				"bottom", debug, display.x, display.y, 640, 960 };
	}

	/** Asks for the advertising id, which comes on another thread, and reads it once it has come (5 s at most). */
	public static String adidOnceRead(MyFREContext context) throws Exception {
		call(context, "adid", "adid_init");
		// At most 50 waits of 100 ms. When the id never comes, as with ad tracking limited, the
		// read still happens and gives empty text.
		for (int i = 0; i < 50 && context.adid.isEmpty(); i++) Thread.sleep(100);
		return call(context, "adid", "adid_get");
	}

	private static MyFREContext context;

	private static void show(String name, Object... args) throws Exception {
		String result = call(context, name, args);
		// Runs what was posted to the main thread, such as load results, before the positions are
		// printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(">> " + name + " returned " + result + "; banner " + where(context.adViewBanner)
				+ "; rectangle " + where(context.adViewRectan));
	}

	private static String where(View view) {
		return "x=" + view.getX() + " y=" + view.getY() + " scale=" + view.getScaleX();
	}

	@Test
	public void run() throws Exception {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		context = start(game);
		show("init", initArgs(game, false));
		System.out.println(">> loaded: banner " + context.bannerCOMPFlg + ", rectangle " + context.rectanCOMPFlg);
		show("startBanner");
		show("startRectan", 20, 360, 300);
		show("stopBanner");
		show("stopRectan");
		show("onStop");
		show("onStart");

		System.out.println(">> adid api_level returned " + call(context, "adid", "api_level"));
		System.out.println(">> adid adid_get returned " + adidOnceRead(context));

		call(context, "job", "job_set", 1000);
		for (JobInfo job : game.getSystemService(JobScheduler.class).getAllPendingJobs()) {
			System.out.println(">> pending job " + job.getService().getClassName() + " after " + job.getMinLatencyMillis() + " ms");
		}
		// Runs the job at once rather than waiting out its latency; what it reports lands in
		// statusEvents.
		Robolectric.setupService(MyJobService.class).onStartJob(null);
		for (String[] event : context.statusEvents) {
			System.out.println(">> status event to AIR: code=" + event[0] + " level=" + event[1]);
		}
		call(context, "job", "job_cancel", 0);
		System.out.println(">> pending jobs after job_cancel: " + game.getSystemService(JobScheduler.class).getAllPendingJobs().size());
	}
}
