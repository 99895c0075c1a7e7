/*
 * Sets up the ad context from twelve runtime arguments, derives the screen-to-stage conversion
 * values, and creates and loads the banner and rectangle views. It also stores the context and the
 * activity on MyApplication's instance. Each created view is added over the activity content,
 * moved off screen by the stop routine and then loaded, and it gets a listener that keeps its COMP
 * flag current. With the debug flag set, three buttons are added that call rectan_start with
 * sample widths. Any exception is returned to the caller as its string.
 */
package ane.globalgear.adx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.math.BigDecimal;

public class MyFREFunctionInit implements FREFunction 
{

	/**
	 * Kept in a field so the listeners and button handlers created below can reach the context.
	 */
	private MyFREContext myCont ;

	/**
	 * 初期化
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{

		System.out.println(getClass().getName() + ":call:18:03");

		myCont = (MyFREContext)context ;

		final Activity activity = myCont.getActivity();

		try
		{
			MyApplication app = MyApplication.getInstance();
			app.myCont = myCont ;
			app.main_activity = activity ;

			//パラメータを格納
			myCont.bannerID = args[0].getAsString();
			myCont.rectanID = args[1].getAsString();
			myCont.interstitialID= args[2].getAsString();
			myCont.useBanner = args[3].getAsBool();
			myCont.useRectan = args[4].getAsBool();
			myCont.useInter = args[5].getAsBool();
			myCont.bannerDotti= args[6].getAsString();
			myCont.debugFlg = args[7].getAsBool();

			myCont.displayWidth  = args[8].getAsInt();
			myCont.displayHeight = args[9].getAsInt() ;
			myCont.stdWidth      = args[10].getAsInt()  ;
			myCont.stdHeight     = args[11].getAsInt();

			myCont.displayDpi  = myCont.getActivity().getResources().getDisplayMetrics().densityDpi ;
			myCont.displayDip  = myCont.getActivity().getResources().getDisplayMetrics().density ;

			System.out.println("displayWidth=" + myCont.displayWidth ) ;
			System.out.println("displayHeight=" + myCont.displayHeight ) ;
			System.out.println("stdWidth=" + myCont.stdWidth ) ;
			System.out.println("stdHeight=" + myCont.stdHeight ) ;
			System.out.println("displayDpi=" + myCont.displayDpi ) ;
			System.out.println("displayDip=" + myCont.displayDip ) ;

			float temp ;

			// The stage is fitted to the tighter axis. If the display's height/width ratio is
			// below the stage's, height decides; otherwise width does. For a 1080x1920 display and
			// a 640x960 stage, 1.78 is not below 1.5, so width decides.
			if ( 
					( myCont.displayHeight / myCont.displayWidth )
					<
					( myCont.stdHeight / myCont.stdWidth )
				){
				//横長の端末

				temp = 3.2f * 100.0f  / myCont.displayDpi * myCont.displayHeight  / myCont.stdHeight ;
				// adScale is 320/dpi times the fitted axis ratio, cut (not rounded) to three
				// decimals through BigDecimal.
				BigDecimal temp1 = new BigDecimal( temp ) ;
				myCont.adScale = temp1.setScale( 3 , BigDecimal.ROUND_DOWN ).floatValue();

				temp = 1.0f * myCont.displayHeight  / myCont.stdHeight ;
				temp1 = new BigDecimal( temp ) ;
				myCont.flash1pxToJava = temp1.setScale( 3 , BigDecimal.ROUND_DOWN ).floatValue() ;
				
				System.out.println("横長の端末adScale=" + myCont.adScale ) ;
				
			}else{
				//縦長の端末
				temp = 3.2f * 100.0f  / myCont.displayDpi *  myCont.displayWidth / myCont.stdWidth ;
				// Example: at 480 dpi, a width of 1080 over a 640 stage gives adScale 320/480 *
				// 1080/640 = 1.125, and flash1pxToJava 1080/640 = 1.6875, cut to 1.687.
				BigDecimal temp1 = new BigDecimal( temp ) ;
				myCont.adScale = temp1.setScale( 3 , BigDecimal.ROUND_DOWN ).floatValue();

				temp = 1.0f * myCont.displayWidth  / myCont.stdWidth ;
				temp1 = new BigDecimal( temp ) ;
				myCont.flash1pxToJava = temp1.setScale( 3 , BigDecimal.ROUND_DOWN ).floatValue() ;

				System.out.println("縦長の端末adScale=" + myCont.adScale ) ;

			}

			// Only the spare size on the axis that was not fitted is written. In the example,
			// overHeight is 1920 - 960 * 1.687, about 300.5, and overWidth is left unchanged.
			if ( 
					( myCont.displayHeight / myCont.displayWidth )
					<
					( myCont.stdHeight / myCont.stdWidth )
				){
				//横長の端末
				myCont.overWidth = myCont.displayWidth - ( myCont.stdWidth * myCont.flash1pxToJava ) ;
			}else{
				//縦長の端末
				myCont.overHeight = myCont.displayHeight - ( myCont.stdHeight * myCont.flash1pxToJava ) ;
			}

			System.out.println("overWidth=" + myCont.overWidth ) ;
			System.out.println("overHeight=" + myCont.overHeight ) ;
			System.out.println("flash1pxToJava=" + myCont.flash1pxToJava ) ;

			// The view field is assigned only when the ID is non-empty and its use flag is true.
			if ( ( ! myCont.bannerID.equals("" ) ) && myCont.useBanner ){

				System.out.println("バナー使用します。");

				myCont.adViewBanner = new PublisherAdView ( myCont.getActivity() ); 
				

				// Debug mode gives the view a visible background colour so its bounds show on
				// screen.
				if ( myCont.debugFlg ){
					myCont.adViewBanner.setBackgroundColor( 0x8800FF00 ) ;
				}else{
					myCont.adViewBanner.setBackgroundColor( 0x00000000 ) ;	
				}
				myCont.adViewBanner.setAdUnitId( myCont.bannerID );
				myCont.adViewBanner.setAdSizes( AdSize.BANNER );

				System.out.println("bannerID:" + myCont.bannerID  );

				// The view is overlaid on the activity content at wrap-content size; later start
				// calls replace these layout params.
				myCont.getActivity().addContentView
					(
						myCont.adViewBanner
					,	new FrameLayout.LayoutParams
							(
								FrameLayout.LayoutParams.WRAP_CONTENT
							,	FrameLayout.LayoutParams.WRAP_CONTENT
							)
					) ;

				// Moving the view off screen before loading keeps it hidden until a start call
				// places it.
				myCont.banner_stop( myCont.adViewBanner ) ;

				myCont.loadAD( myCont.adViewBanner) ;

				// The listener is attached after loadAD has sent the request, and bannerCOMPFlg
				// follows the latest load outcome.
				myCont.adViewBanner.setAdListener(new AdListener() {                	
					@Override
					public void onAdClosed() {
						System.out.println("バナークローーズ!!!!") ;
					}

					@Override
					public void onAdOpened() {
						System.out.println("バナーオープン!!!!") ;						
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						System.out.println("バナーロード失敗！！！！:" + errorCode );
						myCont.bannerCOMPFlg = 0 ;
					}

					@Override
					public void onAdLoaded() {
						System.out.println("バナーロードしたよ！！！！") ;
						myCont.bannerCOMPFlg = 1 ;
					}

				});
			}

			if ( ( ! myCont.rectanID.equals("") ) && myCont.useRectan ){
				System.out.println("レクタングル使用します。") ;

				// Unlike the banner, which uses the activity, this view is built with the
				// application context.
				myCont.adViewRectan = new PublisherAdView ( myCont.getActivity().getApplicationContext() ) ;

				if ( myCont.debugFlg ){
					myCont.adViewRectan.setBackgroundColor( 0x8800FF00 ) ;
				}else{
					myCont.adViewRectan.setBackgroundColor( 0x00000000 ) ;
				}
				myCont.adViewRectan.setAdUnitId( myCont.rectanID );
				myCont.adViewRectan.setAdSizes(AdSize.MEDIUM_RECTANGLE ) ;
				System.out.println("rectanID:" + myCont.rectanID  ) ;

				myCont.getActivity().addContentView
					(
						myCont.adViewRectan
					,	new FrameLayout.LayoutParams
							(
								FrameLayout.LayoutParams.WRAP_CONTENT
							,	FrameLayout.LayoutParams.WRAP_CONTENT
							)
					) ;

						myCont.rectan_stop( myCont.adViewRectan ) ;

						myCont.loadAD( myCont.adViewRectan ) ;	

						myCont.adViewRectan.setAdListener(new AdListener() {              	
							@Override
							public void onAdClosed() {
								System.out.println("レクタンクローーズ!!!!") ;
							}

							@Override
							public void onAdOpened() {
								System.out.println("レクタンオープン!!!!") ;
							}

							@Override
							public void onAdFailedToLoad(int errorCode) {
								System.out.println("レクタンロード失敗！！！！:" + errorCode );
								myCont.rectanCOMPFlg = 0 ;
							}

							@Override
							public void onAdLoaded() {
								System.out.println("レクタンロードしたよ！！！！") ;
								myCont.rectanCOMPFlg = 1 ;
							}

						});	
			}

			// Without debug mode, setup ends here and returns null.
			if ( ! myCont.debugFlg ) return null ;

			//================================================
			// デバッグ
			//================================================

			Button	button = new Button( activity );
			button.setText("300" );
			button.setWidth(200 );
			button.setHeight(50 );
			button.setX( 100 );
			activity.addContentView
			(
				button
			,	new FrameLayout.LayoutParams
				(
						FrameLayout.LayoutParams.WRAP_CONTENT
					,	FrameLayout.LayoutParams.WRAP_CONTENT
				)
			) ;
			button.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						System.out.println("クリック！！！");
						myCont.rectan_start(
								myCont.adViewRectan,
								20,
								360,
								300
									) ;
					}
			});

			button = new Button( activity );
			button.setText("500");
			button.setWidth(200);
			button.setHeight(50 );
			button.setX( 400 );
			activity.addContentView
			(
				button
			,	new FrameLayout.LayoutParams
				(
						FrameLayout.LayoutParams.WRAP_CONTENT
					,	FrameLayout.LayoutParams.WRAP_CONTENT
				)
			) ;
			button.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						System.out.println("クリック！！！");
						myCont.rectan_start(
								myCont.adViewRectan,
								20,
								360,
								450
									) ;
					}
			});

			button = new Button( activity );
			button.setText("600");
			button.setWidth(200);
			button.setHeight(50 );
			button.setX( 700 );
			activity.addContentView
			(
				button
			,	new FrameLayout.LayoutParams
				(
						FrameLayout.LayoutParams.WRAP_CONTENT
					,	FrameLayout.LayoutParams.WRAP_CONTENT
				)
			) ;
			button.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						System.out.println("クリック！！！");
						myCont.rectan_start(
								myCont.adViewRectan, 
								20,
								360,
								600
									) ;
					}
			});	

		} catch (Exception e) {
			// The exception is reported by returning its text; if that object cannot be created,
			// the call returns null.
			try
			{
				return FREObject.newObject(e.toString());
			}
			catch (FREWrongThreadException e1)
			{
			}
		}
		return null;
	}

	@SuppressLint("NewApi")
	public static Point getDisplaySize(Activity activity) {

	    // Reads the screen size in pixels, using the older width and height getters below API 13
	    // and getSize from API 13 on.
	    final int currentVersion = android.os.Build.VERSION.SDK_INT;

	    final Point point = new Point();
	    final Display display = activity.getWindowManager().getDefaultDisplay();

	    if (currentVersion < android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
	        System.out.println("API13未満でした");
	        point.x = display.getWidth();
	        point.y = display.getHeight();
	    } else if (currentVersion >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
	        System.out.println("API13以上でした");
	        display.getSize(point);
	    }

	    return point;
	}
}
