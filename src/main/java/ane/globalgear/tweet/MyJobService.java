/*
 * Runs when the scheduled job fires. It sends a "job"/"ok" status event through the stored context
 * only if Singleton holds an activity and job_flg is 1. In every case the job is finished without
 * rescheduling.
 */
package ane.globalgear.tweet;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;

public class MyJobService extends JobService {
	String key="";
	static Activity callActivity;

	@Override
	public boolean onStartJob(final JobParameters params) {
		System.out.println("onStartJob");
		  try{
			Singleton instance = Singleton.getInstance();
			  // instance.activity is set only by Singleton.set_job, so a job with no prior set_job
			  // in this process dispatches nothing.
			  if (instance.activity == null)
			  {
				  System.out.println("アクティビティ存在しないのでジョブ実行しません");
			  }
			  else
			  {
				if ( instance.job_flg == 1)
				{
					System.out.println("ジョブ実行します");
					if ( instance.activity  != null)
					{
						System.out.println("アクティブティ存在したので切ります");
						instance.context.dispatchStatusEventAsync("job", "ok");
					}
				}
				  else
				{
					  System.out.println("フラグが立ってないのでジョブ実行しません");
				}
			  }
		}catch(Exception e){
			System.out.println("ジョブスタートでエクセプション発生");
		  }
		// jobFinished with false, together with returning false, marks the work as done and asks
		// for no retry.
		jobFinished(params, false);
		return false;
	}
	@Override
	public boolean onStopJob(final JobParameters params) {
		System.out.println("onStopJob");

		jobFinished(params, false);
		return false;
	}
}
