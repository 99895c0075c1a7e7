/*
 * Holds the shared state of the ad context and the routines that place two PublisherAdView
 * instances, a banner and a rectangle, over the app's content. The init function fills the size
 * and ID fields and creates the views. Other functions then call banner_start or rectan_start to
 * scale a view and move it to a stage rectangle, and banner_stop or rectan_stop to push it off
 * screen and undo its scaling. The beforeFlash fields link successive start calls: a start with
 * the same width as the last one keeps the current scaling, and a stop or a reload zeroes them so
 * the next start resizes.
 */
package ane.globalgear.adx;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import ane.globalgear.tweet.MyFREFunctionADID;
import ane.globalgear.tweet.MyFREFunctionJob;

import java.util.HashMap;
import java.util.Map;

public class MyFREContext extends FREContext {

	//フィールド-----------------------------------------
	public String bannerID = "";
	public String rectanID = "";
	public String interstitialID = "";

	/**
	 * Set from the init arguments; a view is created only when its flag is true and its ID string
	 * is non-empty.
	 */
	public Boolean useBanner ;
	public Boolean useRectan ;
	public Boolean useInter ;

	/**
	 * 1 after a start call for the matching view, 0 after a stop call.
	 */
	public int bannerStartFlg = 0 ;
	public int rectanStartFlg = 0 ;

	/**
	 * Written by the ad listeners set up in init: 1 when the last load succeeded, 0 when it
	 * failed.
	 */
	public int bannerCOMPFlg = 0 ;
	public int rectanCOMPFlg = 0 ;

	public Activity mainActivity ;
	
	public PublisherAdView adViewBanner ;	
	public PublisherAdView adViewRectan ;	

	/**
	 * Width and height come from the init arguments; dpi and density come from the activity's
	 * display metrics.
	 */
	public float displayWidth ;
	public float displayHeight ;
	public float displayDpi ;
	public float displayDip ;
	/**
	 * Stage size that all flash coordinates refer to; init replaces these defaults with its
	 * arguments.
	 */
	public float stdWidth = 640.0f ;
	public float stdHeight = 960.0f ;
	/**
	 * Scale factor computed in init from dpi and the fitted stage ratio. The shrink branch of each
	 * start divides by it, so it must be non-zero before a start call.
	 */
	public float adScale ;

	/**
	 * Screen pixels left over on the axis where the fitted stage does not fill the display. Init
	 * sets only one of the two; the other keeps its earlier value, which is 0 on a fresh context.
	 * Start adds half of it, which centres stage coordinates in the spare space.
	 */
	public float overWidth ;
	public float overHeight ;

	/**
	 * Device pixels per stage pixel, cut to three decimals in init; every stage coordinate and
	 * width is multiplied by it.
	 */
	public float flash1pxToJava ;

	/**
	 * Last x, y and width passed to banner_start, truncated to ints, and zeroed by a stop or a
	 * reload. Only the width is read back, to decide whether the next start reapplies scaling.
	 */
	public int beforeFlashXBanner = 0 ;
	public int beforeFlashYBanner = 0 ;
	public int beforeFlashWBanner = 0 ;

	public int beforeFlashXRectan = 0 ;
	public int beforeFlashYRectan = 0 ;
	public int beforeFlashWRectan = 0 ;

	/**
	 * Counts getFunctions calls; the value is only logged.
	 */
	public int cnt = 0 ;

	public String bannerDotti ;
	public boolean debugFlg ;

	public String adid = "";

	//メソッド-----------------------------------------
	/**
	* ＤＬＬで関数を定義
	*/
	@Override
	public Map<String, FREFunction> getFunctions() 
	{

		cnt++;

		System.out.println(getClass().getName() + ":getFunctions START");

		// The map is built on the first call and reused after that, so each name keeps the same
		// function object for the life of this context.
		if ( result == null )
		{
			result = new HashMap<String, FREFunction>(); 

			result.put( "init"				, new MyFREFunctionInit() ) 	;
			result.put( "startBanner"		, new MyFREFunctionStartBanner() ) 	;
			result.put( "stopBanner"		, new MyFREFunctionStopBanner() ) 	;
			result.put( "startRectan"		, new MyFREFunctionStartRectan() ) 	;
			result.put( "stopRectan"		, new MyFREFunctionStopRectan() ) 	;
			result.put( "onStop"			, new MyFREFunctionOnStop() ) 	;	
			result.put( "onStart"			, new MyFREFunctionOnStart() ) 	;	
			result.put( "adid"				, new MyFREFunctionADID() ) 	;
			result.put( "job"				, new MyFREFunctionJob() ) 	;

			System.out.println(getClass().getName() + ":MyFREContext.getFunctions REGIST");
			System.out.println(getClass().getName() + ":MyFREContext.cnt:" + cnt);						


		} 

		System.out.println(getClass().getName() + ":getFunctions END");						

		return result; 
	} 
	/**
	 * Filled lazily by getFunctions and null until its first call.
	 */
	private Map<String, FREFunction> result;

	/**
	 * 広告の読み込み
	 */
	public void loadAD(PublisherAdView ad){

		// Resumes the view and requests a new ad, with two devices registered as test devices. The
		// outcome arrives later through the view's AdListener, which sets the matching COMP flag.
		System.out.println("ADロード！！！！！アンド resume()");

		String TEST_DEVICE_ID 		= "E78D327325F2EF7624146CB6D7AEF0E5";
		String TEST_DEVICE_ID2 	= "780AD557922F0B3E126FF805ECF687C4";

		PublisherAdRequest adRequest = 
		   new PublisherAdRequest.Builder()
				.addTestDevice( TEST_DEVICE_ID )
				.addTestDevice( TEST_DEVICE_ID2 )
				.build();	

		ad.resume() ;

		ad.loadAd(adRequest) ;

	}


	/**
	 * 広告：　バナー広告
	 */
	public void banner_stop(PublisherAdView ad){

		// Hides the banner by moving it 3000 stage pixels to the left and marks it stopped. It
		// then resets the view and child scales to 1 and zeroes the remembered position, so the
		// next banner_start treats any non-zero width as a new size.
		System.out.println("banner_stop!!!!!");

		// 画面外へ移動
		ad.setX( - 3000 * flash1pxToJava) ;
		bannerStartFlg = 0 ;

		//サイズを元に戻す
		System.out.println("サイズを戻します");
		for( int i = 0; i < ad.getChildCount(); i++ ){
			View cView = ad.getChildAt(i);
	        cView.setScaleX(1.0f);
	        cView.setScaleY(1.0f);
		}
	    ad.setScaleX(1.0f);
	    ad.setScaleY(1.0f);

		beforeFlashXBanner = 0  ;
		beforeFlashYBanner = 0  ;
		beforeFlashWBanner = 0 ;

	}
	/**
	 * 広告：　レクタングル広告
	 */
	public void rectan_stop(PublisherAdView ad){

		// Works like banner_stop, except that it moves the rectangle 3000 stage pixels to the
		// right.
		System.out.println("rectan_stop!!!!!");

		// 画面外へ移動
		ad.setX( 3000  * flash1pxToJava) ;
		rectanStartFlg = 0 ;

		//サイズを元に戻す
		System.out.println("サイズを戻します");
		for( int i = 0; i < ad.getChildCount(); i++ ){
			View cView = ad.getChildAt(i);
	        cView.setScaleX(1.0f);
	        cView.setScaleY(1.0f);
		}
	    ad.setScaleX(1.0f);
	    ad.setScaleY(1.0f);

		beforeFlashXRectan = 0  ;
		beforeFlashYRectan = 0  ;
		beforeFlashWRectan = 0 ;

	}

	/**
	 * 広告：　バナー広告
	 */
	public void banner_start(PublisherAdView ad, float flashX, float flashY, float flashW ){

		// Places and scales the banner for a stage rectangle at (flashX, flashY) with width
		// flashW. The scale is flashW/2 * adScale / 320, so with adScale 1.0 a width of 640 gives
		// 1.0 and a width of 320 gives 0.5. A scale of 1 or more enlarges the children inside a
		// resized layout box; a smaller scale shrinks the whole view instead.
		System.out.println("banner_start!!!!!");

		float myADdScale = flashW / 2  * adScale / 320.0f ;
		// Change in the 320x100 size under the scale; at scale 0.5 this is -160 and -50, and the
		// shrink branch uses it to offset the position.
		float saX = (myADdScale * 320.0f - 320.0f );
		float saY = (myADdScale * 100.0f - 100.0f );
		
		System.out.println("flashX=" + flashX ) ;
		System.out.println("flashY=" + flashY ) ;
		System.out.println("flashW=" + flashW ) ;
		System.out.println("myADdScale=" + myADdScale ) ;
		System.out.println("flash1pxToJava=" + flash1pxToJava ) ;
		System.out.println("overWidth=" + overWidth ) ;
		System.out.println("overHeight=" + overHeight ) ;

		//サイズが同じか違うか判定するフラグ
		boolean sizeIsssho = false ;
		// Only the integer part of the width is compared, so widths that differ by less than 1
		// count as the same size and leave the current scaling in place.
		if ( beforeFlashWBanner == ( (int) flashW ) ){
			System.out.println("同じサイズでした。") ;
			sizeIsssho = true ;
		}
		beforeFlashXBanner = (int)flashX ;
		beforeFlashYBanner = (int)flashY ;
		beforeFlashWBanner = (int)flashW ;

		// On a new size every scale is first reset to 1, so both branches below start from an
		// unscaled view.
		if ( ! sizeIsssho ){
			//サイズが違うので、スケールを元に戻します
			System.out.println("サイズ違うのでスケールを元に戻します");
			for( int i = 0; i < ad.getChildCount(); i++ ){
				View cView = ad.getChildAt(i);
		        cView.setScaleX(1.0f);
		        cView.setScaleY(1.0f);
			}
		    ad.setScaleX(1.0f);
		    ad.setScaleY(1.0f);	
		}
		
		// Enlarge branch: the position is the stage point converted to device pixels plus half the
		// spare space, and the children are scaled rather than the view.
		if ( myADdScale >= 1.0f ){
			// 拡大する時はこっち

			ad.setX( overWidth / 2.0f + flash1pxToJava * flashX ) ;
			ad.setY( overHeight / 2.0f + flash1pxToJava * flashY ) ;

			//サイズ変更がある場合のみ、サイズ変更を実施
			if ( ! sizeIsssho ){
				System.out.println("サイズ違うのでスケール変更その1");
				// The layout box is 640 * f * flashW/640 = f * flashW, plus 1, with height at
				// 100/640 of that. For f = 1.5 and flashW = 640 this gives 961 by 151.
				int banW = (int)( 640 * flash1pxToJava * (  flashW / 640 ) + 1 );
				int banH = (int)( 100 * flash1pxToJava * (  flashW / 640 ) + 1 );
				System.out.println("banW=" + banW ) ;
				System.out.println("banH=" + banH ) ;
				ad.setLayoutParams(new FrameLayout.LayoutParams(banW, banH));

				for( int i = 0; i < ad.getChildCount(); i++ ){
					View cView = ad.getChildAt(i);
			        cView.setScaleX(myADdScale);
			        cView.setScaleY(myADdScale);
				}
			}
		}else{
			// 縮小する時はこっち

			System.out.println("サイズ違うのでスケール変更その2");
			// Shrink branch: the view wraps its content and is scaled as a whole. Its layout is
			// reset on every call, but its scale changes only when the size changed.
			ad.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT , FrameLayout.LayoutParams.WRAP_CONTENT   ) );
			// Adds saX and saY, converted to device pixels and divided by adScale. With scale 0.5,
			// adScale 1 and f 1, x moves by -160 pixels.
			ad.setX( flash1pxToJava*saX/adScale + (flash1pxToJava * flashX)  + (overWidth/2) ) ;
			ad.setY( flash1pxToJava*saY/adScale + (flash1pxToJava * flashY)  + (overHeight/2)) ;

			if ( ! sizeIsssho ){
				ad.setScaleX(myADdScale);
				ad.setScaleY(myADdScale);
			}
		}

		// Marks the banner as started and resumes it; invalidate then requests a redraw at the new
		// scale and position.
		bannerStartFlg = 1 ;

		ad.resume() ;

		ad.invalidate();

	}
	/**
	 * 広告：　レクタングル広告
	 */
	public void rectan_start(PublisherAdView ad, float flashX, float flashY, float flashW ){

		System.out.println("rectan_start!!!!!");

		// Follows the same steps as banner_start, for the 300x250 rectangle. The width is divided
		// by this value before scaling, so with adScale 1 a width of 600 gives 1.0, 450 gives 0.75
		// and 300 gives 0.5.
		float itiranScale = 2.0f ;

		float myADdScale = flashW / itiranScale  * adScale / 300.0f ;
		float saX = (myADdScale * 300.0f - 300.0f );
		float saY = (myADdScale * 250.0f - 250.0f );
		
		System.out.println("flashX=" + flashX ) ;
		System.out.println("flashY=" + flashY ) ;
		System.out.println("flashW=" + flashW ) ;
		System.out.println("myADdScale=" + myADdScale ) ;
		System.out.println("flash1pxToJava=" + flash1pxToJava ) ;
		System.out.println("overWidth=" + overWidth ) ;
		System.out.println("overHeight=" + overHeight ) ;


		//サイズが同じか違うか判定するフラグ
		boolean sizeIsssho = false ;
		if ( beforeFlashWRectan == ( (int) flashW ) ){
			System.out.println("同じサイズでした。") ;
			sizeIsssho = true ;
		}
		beforeFlashXRectan = (int)flashX ;
		beforeFlashYRectan = (int)flashY ;
		beforeFlashWRectan = (int)flashW ;

		if ( ! sizeIsssho ){
			//サイズが違うので、スケールを元に戻します
			System.out.println("サイズ違うのでスケールを元に戻します");
			for( int i = 0; i < ad.getChildCount(); i++ ){
				View cView = ad.getChildAt(i);
		        cView.setScaleX(1.0f);
		        cView.setScaleY(1.0f);
			}
		    ad.setScaleX(1.0f);
		    ad.setScaleY(1.0f);	
		}

		if ( myADdScale >= 1.0f ){
			// 拡大する時はこっち

			ad.setX( overWidth / 2.0f + flash1pxToJava * flashX ) ;
			ad.setY( overHeight / 2.0f + flash1pxToJava * flashY ) ;

			//サイズ変更がある場合のみ、サイズ変更を実施
			if ( ! sizeIsssho ){
				System.out.println("サイズ違うのでスケール変更その１");
				// The box is f * flashW + 1 wide and sized to 500/600 of the width in height, for
				// example 601 by 501 when f is 1 and flashW is 600.
				int banW = (int)( 600 * flash1pxToJava * (  flashW / 600 ) + 1 );
				int banH = (int)( 500 * flash1pxToJava * (  flashW / 600 ) + 1 );
				System.out.println("banW=" + banW ) ;
				System.out.println("banH=" + banH ) ;
				ad.setLayoutParams(new FrameLayout.LayoutParams(banW, banH));

				for( int i = 0; i < ad.getChildCount(); i++ ){
					View cView = ad.getChildAt(i);
			        cView.setScaleX(myADdScale);
			        cView.setScaleY(myADdScale);
				}

			}
		}else{
			// 縮小する時はこっち

			ad.setX( flash1pxToJava*saX/adScale + (flash1pxToJava * flashX)  + (overWidth/2) ) ;
			ad.setY( flash1pxToJava*saY/adScale + (flash1pxToJava * flashY)  + (overHeight/2)) ;

			// Unlike the banner, the wrap-content layout is reapplied here only when the size
			// changed.
			if ( ! sizeIsssho ){
				System.out.println("サイズ違うのでスケール変更その2");
				ad.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT , FrameLayout.LayoutParams.WRAP_CONTENT   ) );
				ad.setScaleX(myADdScale);
				ad.setScaleY(myADdScale);
			}
		}

		rectanStartFlg = 1 ;
		
		ad.resume() ;

		ad.invalidate();

	}	

	/**
	 * 広告：　終了時
	 */
	@Override
	public void dispose() {

		// Only logs.
		System.out.println(getClass().getName() +
				":dispose");
	}   

}
