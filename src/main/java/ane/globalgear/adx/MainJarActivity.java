/*
 * Fits a 640x960 design canvas into the device screen and places two Google Publisher ad views on
 * it. onStart measures the display and decides whether height or width limits the 2:3 canvas. It
 * then derives the leftover margin, the device pixels per design unit and an ad scale factor. Only
 * on the first start does it create, load and attach a 320x50 banner and a 300x250 rectangle.
 * banner_start and rectan_start read those derived fields to move and scale a given ad view from
 * design coordinates. Touches reaching this activity are handed to the shared MyApplication
 * instance.
 */
package ane.globalgear.adx;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.math.BigDecimal;

public class MainJarActivity extends Activity {
    /**
     * Shared singleton fetched in onCreate; onTouchEvent needs it to be set before the first touch
     * arrives.
     */
    MyApplication app;
    /**
     * Design canvas size that banner_start and rectan_start coordinates are expressed in; its 1.5
     * height-to-width ratio drives the branch in onStart.
     */
    private final float stdWidth = 640f;
    private final float stdHeight = 960f;
    /**
     * Leftover device pixels outside the fitted 2:3 area; half of each is added to ad positions to
     * centre the canvas. Each onStart branch assigns only one of them.
     */
    private float overHeight = 0f;
    private float overWidth = 0f;
    /**
     * Device pixels per design unit, taken from whichever dimension limits the fit.
     */
    private float flash1pxToJava = 0f;
    private float displayWidth;
    private float displayHeight;
    private float displayDpi;
    private float displayDip;
    /**
     * Factor that converts a 320 dpi reference to this screen's density and canvas size, truncated
     * to two decimals.
     */
    private float adScale;
    LinearLayout linearLayout;
    private PublisherAdView adViewBanner;
    private PublisherAdView adViewRectan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("Main.MainJarActivity");
        app = MyApplication.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("Main.MainJarActivity");
        //端末のディスプレイの大きさ、解像度を取得
        Point p = getDisplaySize(MainJarActivity.this);
        displayWidth = p.x;
        displayHeight = p.y;
        displayDpi = MainJarActivity.this.getResources().getDisplayMetrics().densityDpi;
        displayDip = MainJarActivity.this.getResources().getDisplayMetrics().density;
        System.out.println("displayWidth=" + displayWidth);
        System.out.println("displayHeight=" + displayHeight);
        System.out.println("displayDpi=" + displayDpi);
        System.out.println("displayDip=" + displayDip);

        //縦・横どっち基準に合わせるか
        if (1.5f > (displayHeight / displayWidth)) {
            //縦基準に合わせる
            overWidth = displayWidth - (float) (displayHeight / 1.5);
            // Height-limited case, e.g. 1920x1080 at 480 dpi: overWidth = 1920 - 1080/1.5 = 1200,
            // temp = 320/480*1080/960 = 0.75, flash1pxToJava = 1.125.
            float temp = 320f / displayDpi * displayHeight / stdHeight;
            adScale = new BigDecimal(temp).setScale(2, BigDecimal.ROUND_DOWN).floatValue();
            flash1pxToJava = displayHeight / stdHeight;
            System.out.println("横長の端末adScale=" + adScale);
        } else {
            //横基準に合わせる
            overHeight = displayHeight - (float) (displayWidth * 1.5);
            // Width-limited case, e.g. 1080x1920 at 480 dpi: overHeight = 1920 - 1620 = 300, temp
            // = 320/480*1080/640 = 1.125, flash1pxToJava = 1.6875.
            float temp = 320f / displayDpi * displayWidth / stdWidth;
            // ROUND_DOWN truncates rather than rounds, so 1.125 becomes 1.12.
            adScale = new BigDecimal(temp).setScale(2, BigDecimal.ROUND_DOWN).floatValue();
            flash1pxToJava = displayWidth / stdWidth;
            System.out.println("縦長の端末adScale=" + adScale);
        }
        System.out.println("overWidth=" + overWidth);
        System.out.println("overHeight=" + overHeight);
        System.out.println("flash1pxToJava=" + flash1pxToJava);

        //広告関連の初期設定
        if (adViewBanner != null) return;
        adViewBanner = new PublisherAdView(MainJarActivity.this);
        adViewRectan = new PublisherAdView(MainJarActivity.this);
        adViewBanner.setAdUnitId("/0000000000/banner_ad_unit_placeholder");
        adViewRectan.setAdUnitId("/0000000000/rectangle_ad_unit_placeholder");
        adViewBanner.setBackgroundColor(0x8800FF00);
        adViewRectan.setBackgroundColor(0x8800FF00);
        // These sizes match the 320x50 and 300x250 constants used in banner_start and
        // rectan_start.
        adViewBanner.setAdSizes(AdSize.BANNER);
        adViewRectan.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        loadAD(adViewBanner);
        loadAD(adViewRectan);
        // addContentView overlays the ad on top of the existing content; its final position is set
        // later through setX/setY.
        addContentView(adViewBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        loadAD(adViewBanner);
        addContentView(adViewRectan, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        loadAD(adViewBanner);
        if (adViewBanner != null) {
            // The listener only logs ad lifecycle events and does not change layout.
            adViewBanner.setAdListener(new AdListener () {
                @Override
                public void onAdClosed() {
                    System.out.println("バナークローーズ!!!!");
                }
                @Override
                public void onAdOpened() {
                    System.out.println("バナーオープン!!!!");
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    System.out.println("バナーロード失敗！！！！!!:" + errorCode);
                }
                @Override
                public void onAdLoaded() {
                    System.out.println("バナーロードしたよ！！！！");
                }
            });
        }
    }

    /**
     * Builds a default request with no targeting and starts an asynchronous load on the given
     * view.
     */
    private void loadAD(PublisherAdView pubAdView) {
        System.out.println("ADロード！！！！！1");
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        pubAdView.loadAd(adRequest);
        System.out.println("ADロード完了1");
    }


    //広告をstartする関数
    public void banner_start(PublisherAdView pubADView, float flashPosiX, float flashPosiY, float flashWidth) {
        System.out.println("Main.banner_start!!!!!");
        // adWidth is half the design width times adScale, e.g. flashWidth 640 with adScale 1.12
        // gives 358.4, so myADdScale = 1.12.
        float adWidth = (flashWidth / 2) * adScale;

        float myADdScale = adWidth / 320;

        // saX and saY are how much the 320x50 ad grows under myADdScale, e.g. 38.4 and 6 at scale
        // 1.12.
        float saX = 320 * myADdScale - 320;
        float saY = 50 * myADdScale - 50;

        System.out.println("flashX=" + flashPosiX);
        System.out.println("flashY=" + flashPosiY);
        System.out.println("adWidth=" + adWidth);
        System.out.println("myADdScale=" + myADdScale);
        System.out.println("saX=" + saX);
        System.out.println("saY=" + saY);
        System.out.println("X決定=" + (saX + (flash1pxToJava * flashPosiX)));
        System.out.println("Y決定=" + (saY + (flash1pxToJava * flashPosiY)));

        // The design position is converted to pixels, then the growth offset is added in pixels
        // divided by adScale, then half the margin. With flash1pxToJava 1.6875, position 0 and
        // overWidth 0, X = 64.8/1.12 ≈ 57.86.
        pubADView.setX((flash1pxToJava * flashPosiX) + ((flash1pxToJava * saX) / adScale) + (overWidth / 2));
        pubADView.setY((flash1pxToJava * flashPosiY) + ((flash1pxToJava * saY) / adScale) + (overHeight / 2));
        // setScale scales around the view's pivot, so the size changes without altering the layout
        // bounds used by setX/setY.
        pubADView.setScaleX(myADdScale);
        pubADView.setScaleY(myADdScale);
    }

    /**
     * Same placement maths as banner_start, using the 300x250 rectangle size in place of 320x50.
     */
    public void rectan_start(PublisherAdView pubADView, float flashPosiX, float flashPosiY, float flashWidth) {
        System.out.println("Main.rectan_start!!!!!");
        float adWidth = (flashWidth / 2) * adScale;

        float myADdScale = adWidth / 300;

        float saX = 300 * myADdScale - 300;
        float saY = 250 * myADdScale - 250;

        System.out.println("flashX=" + flashPosiX);
        System.out.println("flashY=" + flashPosiY);
        System.out.println("adWidth=" + adWidth);
        System.out.println("myADdScale=" + myADdScale);
        System.out.println("saX=" + saX);
        System.out.println("saY=" + saY);
        System.out.println("X決定=" + (saX + (flash1pxToJava * flashPosiX)));
        System.out.println("Y決定=" + (saY + (flash1pxToJava * flashPosiY)));

        pubADView.setX((flash1pxToJava * flashPosiX) + ((flash1pxToJava * saX) / adScale) + (overWidth / 2));
        pubADView.setY((flash1pxToJava * flashPosiY) + ((flash1pxToJava * saY) / adScale) + (overHeight / 2));
        pubADView.setScaleX(myADdScale);
        pubADView.setScaleY(myADdScale);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning false leaves the event unconsumed by this activity after it has been
        // forwarded.
        app.sendMainTouchEvent(event);
        // 'event'と同じタッチを、このアクティビティがおこなう
        return false;
    }

    /**
     * Fills a Point with the default display's size in pixels, as reported by Display.getSize.
     */
    public static Point getDisplaySize(Activity activity){
        Display disp = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        disp.getSize(size);
        return size;
    }

    public void onResume(){  super.onResume();  }
    public void onPause(){  super.onPause();  }
    public void onStop(){  super.onStop();  }
    public void onDestroy(){  super.onDestroy(); }
    public void onBackPressed() { super.onBackPressed(); }
}
