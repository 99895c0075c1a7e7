// Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad view that, on loadAd, shows a plain
// creative of its ad size (solid blue for a banner, orange for other sizes) as its one child and then,
// as a real ad answers asynchronously, reports onAdLoaded to its listener on the main thread.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
	private String adUnitId;
	private AdSize[] adSizes;
	private AdListener adListener;
	private boolean paused;

	public PublisherAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSizes(AdSize... adSizes) {
		this.adSizes = adSizes;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Unlike the real view, this makes no request, shows a fixed creative, and never fails to
	 * load.
	 */
	public void loadAd(PublisherAdRequest request) {
		float density = getResources().getDisplayMetrics().density;
		View creative = new View(getContext());
		creative.setBackgroundColor(adSizes[0] == AdSize.BANNER ? 0xFF1E88E5 : 0xFFFB8C00);
		removeAllViews();
		addView(creative, new LayoutParams((int) (adSizes[0].getWidth() * density), (int) (adSizes[0].getHeight() * density)));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (adListener != null) adListener.onAdLoaded();
			}
		});
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public boolean isPaused() {
		return paused;
	}
}
