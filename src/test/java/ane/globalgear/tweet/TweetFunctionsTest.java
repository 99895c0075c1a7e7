/*
 * Exercises the adid and job functions and MyJobService against a fresh activity and context for
 * each test. Singleton's activity and job flag are static, so they are reset before each test; the
 * stub's static limitAdTracking is switched back off after each one. Job-service results reach the
 * game only as status events recorded on the context.
 */
package ane.globalgear.tweet;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ane.globalgear.adx.MyFREContext;

import static ane.globalgear.AirHostExample.adidOnceRead;
import static ane.globalgear.AirHostExample.call;
import static ane.globalgear.AirHostExample.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TweetFunctionsTest {
	private Activity activity;
	private MyFREContext context;

	@Before
	public void startTheGame() {
		// Without this reset, a job flag left set by an earlier test would let the service signal
		// in the next one.
		Singleton.getInstance().activity = null;
		Singleton.getInstance().job_flg = 0;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = start(activity);
	}

	@After
	public void trackingBackOn() {
		AdvertisingIdClient.limitAdTracking = false;
	}

	@Test
	public void adidGivesTheApiLevelAndTheAdvertisingId() throws Exception {
		// The level is the SDK this Robolectric run emulates, returned as text.
		assertEquals("35", call(context, "adid", "api_level"));
		// The stub's id is fixed for the whole run, so reading it directly gives the expected
		// value.
		String id = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
		assertEquals(id, adidOnceRead(context));
	}

	@Test
	public void adidStaysEmptyWhenAdTrackingIsLimited() throws Exception {
		// With tracking limited, the id is never stored, so adidOnceRead waits out its full 5 s
		// and then reads an empty string.
		AdvertisingIdClient.limitAdTracking = true;
		assertEquals("", adidOnceRead(context));
	}

	@Test
	public void jobSetSchedulesTheJobServiceAndJobCancelDropsIt() throws Exception {
		JobScheduler scheduler = activity.getSystemService(JobScheduler.class);
		// job_set returns an empty string and schedules exactly one MyJobService job with its
		// argument as the minimum latency in ms.
		assertEquals("", call(context, "job", "job_set", 1000));
		List<JobInfo> jobs = scheduler.getAllPendingJobs();
		assertEquals(1, jobs.size());
		assertEquals(MyJobService.class.getName(), jobs.get(0).getService().getClassName());
		assertEquals(1000, jobs.get(0).getMinLatencyMillis());

		assertEquals("", call(context, "job", "job_cancel", 0));
		assertTrue(scheduler.getAllPendingJobs().isEmpty());
	}

	@Test
	public void theJobServiceSignalsTheGameOnlyWhileAJobIsSet() throws Exception {
		MyJobService service = Robolectric.setupService(MyJobService.class);
		// A null JobParameters is passed to onStartJob. With no job set, and again after a cancel,
		// no event is sent; only a set job yields one ("job", "ok") event.
		service.onStartJob(null);
		assertTrue(context.statusEvents.isEmpty());

		call(context, "job", "job_set", 1000);
		call(context, "job", "job_cancel", 0);
		service.onStartJob(null);
		assertTrue(context.statusEvents.isEmpty());

		call(context, "job", "job_set", 1000);
		service.onStartJob(null);
		assertEquals(1, context.statusEvents.size());
		assertArrayEquals(new String[] { "job", "ok" }, context.statusEvents.get(0));
	}
}
