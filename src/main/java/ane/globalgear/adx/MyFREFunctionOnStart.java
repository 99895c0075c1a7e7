/*
 * Handles the start call by requesting a new ad for each view that exists and zeroing its
 * remembered position and width. This makes the next start call reapply scaling for any non-zero
 * width. Errors come back as the exception text.
 */
package ane.globalgear.adx;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class MyFREFunctionOnStart implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		System.out.println(getClass().getName() +
				":call");

		MyFREContext myCont = (MyFREContext)context ;

		try {
			// 広告を再読み込み
			if ( myCont.adViewBanner != null ){
				myCont.loadAD( myCont.adViewBanner ) ;

				myCont.beforeFlashXBanner = 0  ;
				myCont.beforeFlashYBanner = 0  ;
				myCont.beforeFlashWBanner = 0  ;
			}

			if ( myCont.adViewRectan != null ){
				myCont.loadAD( myCont.adViewRectan ) ;

				myCont.beforeFlashXRectan = 0  ;
				myCont.beforeFlashYRectan = 0  ;
				myCont.beforeFlashWRectan = 0  ;
			}

		} catch (Exception e) {
			try {
				return FREObject.newObject(e.toString());
			} catch (FREWrongThreadException e1) {
			}
		}

		return null;
	}

}
