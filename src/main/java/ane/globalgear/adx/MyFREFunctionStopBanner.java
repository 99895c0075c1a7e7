/*
 * Passes the banner ad view to banner_stop on MyFREContext when the view exists; a null view is
 * skipped without a message. An exception comes back as its toString text; otherwise the call
 * returns null.
 */
package ane.globalgear.adx;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class MyFREFunctionStopBanner implements FREFunction  {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		 	System.out.println(this.getClass().getName() + ":call");
			MyFREContext myCont = (MyFREContext) context;
			try{
				if (myCont.adViewBanner != null)
				{
					myCont.banner_stop(myCont.adViewBanner);
				}
			}catch(Exception e){
				try {
					return FREObject.newObject(e.toString());
				} catch (FREWrongThreadException e1) { }
			}
			return null;
	}

}
