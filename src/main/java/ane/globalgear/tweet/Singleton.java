/*
 * Holds the state shared by MyFREFunctionJob and MyJobService in one lazily created instance: the
 * last activity, the context, and a flag for a pending job. set_job stores the activity, replaces
 * all of the app's jobs with job id 1 set to run after at least msec, and sets the flag to 1.
 * cancel_job sets the flag to 0 and cancels every job.
 */
package ane.globalgear.tweet;

import ane.globalgear.adx.MyFREContext;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

public class Singleton {
	private  Singleton() {
	}
	public static  Singleton getInstance() {
		// The holder class loads on the first call, so the instance is built lazily and once,
		// under the JVM's class-initialisation rules.
		return SingletonHolder.instance;
	}
	public Activity activity;
	public MyFREContext  context;
	public int job_flg=0;

	public void set_job( Activity activty, int msec)
	{
		activity = activty;
		JobScheduler jobScheduler = (JobScheduler) activty.getSystemService(activty.JOB_SCHEDULER_SERVICE);
		// cancelAll removes every job of this app, not only id 1, before the new job is scheduled.
		jobScheduler.cancelAll();
		ComponentName jobService = new ComponentName(activty, MyJobService.class);
		JobInfo jobInfo = new JobInfo.Builder(1, jobService)
				.setPersisted(false)
				.setMinimumLatency(msec)
				.build();
		jobScheduler.schedule(jobInfo);
		System.out.println("set_job:" + msec );

		job_flg=1;
	}

	public void cancel_job( Activity activty)
	{
		System.out.println("cancel_job");
		job_flg=0;
		JobScheduler jobScheduler = (JobScheduler) activty.getSystemService(activty.JOB_SCHEDULER_SERVICE);
		jobScheduler.cancelAll();
	}

	//インナークラス
	private static class SingletonHolder {
		private static final  Singleton instance = new  Singleton();
	}
}
