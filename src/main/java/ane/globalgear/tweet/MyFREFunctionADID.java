/*
 * Answers requests keyed by the string in args[0]: the device API level, or the advertising ID.
 * adid_init starts a background thread that reads the ID and stores it in myCont.adid only when
 * limit-ad-tracking is off. adid_get returns whatever is stored at that moment, so it sees the ID
 * only after that thread has finished.
 */
package ane.globalgear.tweet;

import ane.globalgear.adx.MyFREContext;

import android.app.Activity;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class MyFREFunctionADID implements FREFunction {
	Activity activity;
	MyFREContext myCont;
	public int cnt=0;


	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		System.out.println("MyFREFunctionADID.call");
		myCont = (MyFREContext) context;
		try{
			//API Levelを返す
			String dotti  = args[0].getAsString();
			// The api_level case has its own try block, so a failure there returns null rather
			// than error text.
			if (dotti.equals("api_level"))
			{
				return FREObject.newObject(Integer.toString(Build.VERSION.SDK_INT));
			}
		}catch(Exception e){
			return null;
		}

		try{
				activity = context.getActivity();
				String dotti  = args[0].getAsString();
				System.out.println("dotti="+dotti);

				// adid_init returns null at once without waiting for the ID; an unrecognised key
				// also falls through to null.
				if (dotti.equals("adid_init"))
				{
					System.out.println("ADID初期化します");
					getAdId();
				}else if (dotti.equals("adid_get"))
				{
					System.out.println("ADID取得します"+myCont.adid);
					return FREObject.newObject(myCont.adid);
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

	public void getAdId() {
		// getAdvertisingIdInfo blocks, and the Play services library refuses to run it on the main
		// thread, so the lookup runs on a new thread.
		Thread adIdThread = new Thread ( new Runnable(){
			public void run() {
				System.out.println("ラン！！！！！！");
				try {
					// activity is the field set in call just before getAdId, and this new thread
					// reads it later.
					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
					String id = adInfo.getId();
					boolean isLAT = adInfo.isLimitAdTrackingEnabled();
					System.out.println("adid="+id);
					System.out.println("isLAT="+ isLAT);
					// With tracking limited, the stored ID is left unchanged, so adid_get keeps
					// returning the earlier value.
					if (isLAT != true) myCont.adid = id;
				}
				catch (Exception e) {
					System.out.println("エラーーーーーー");
					System.out.println(e.toString());
				}
			}
		});
		System.out.println("スレッドスタート");
		adIdThread.start();
	}
}
