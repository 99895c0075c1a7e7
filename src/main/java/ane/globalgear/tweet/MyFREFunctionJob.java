/*
 * Schedules or cancels a delayed job on devices at API level 21 or above. Each call first records
 * the context in the shared Singleton, so that MyJobService can dispatch its event through it
 * later. job_set forwards the delay in milliseconds to Singleton.set_job, and job_cancel calls
 * Singleton.cancel_job.
 */
package ane.globalgear.tweet;

import ane.globalgear.adx.MyFREContext;

import android.app.Activity;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class MyFREFunctionJob implements FREFunction {
	Activity activity;
	MyFREContext myCont;
	Singleton singleton;
	public int cnt=0;


	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		System.out.println("MyFREFunctionJob.call");

		//APIレベルが21未満の場合は無視
		try{
			// JobScheduler exists only from API 21, so older devices get an empty string and the
			// scheduler is never touched.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
			{
				System.out.println("APIレベルが21以上じゃないので、無視します: APIレベル" + Build.VERSION.SDK_INT);
				return FREObject.newObject("");
			}
		}catch(Exception e){
			return null;
		}

		myCont = (MyFREContext) context;
		singleton = Singleton.getInstance();
		singleton.context = myCont;
		try{
				activity = context.getActivity();
				String dotti  = args[0].getAsString();
				// args[1] is read for every key, so job_cancel also needs a second integer
				// argument, or the exception text is returned.
				int msec = args[1].getAsInt();
				System.out.println("dotti="+dotti);

				if (dotti.equals("job_set"))
				{
					System.out.println("ジョブセットします。msec="+msec);
					singleton.set_job(activity, msec);
					return FREObject.newObject("");
				}else if (dotti.equals("job_cancel"))
				{
					System.out.println("ジョブキャンセルします");
					singleton.cancel_job(activity);
					return FREObject.newObject("");
				}
		}catch(Exception e){
			System.out.println(e.toString());
			try {
				return FREObject.newObject(e.toString());
			} catch (FREWrongThreadException e1) {
				System.out.println(e1.toString());
			}
		}
		return null;
	}
}
