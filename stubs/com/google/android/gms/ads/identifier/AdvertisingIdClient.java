// Stand-in for Google Mobile Ads (an ad service, not rebuilt): one random advertising id for the device,
// with limit-ad-tracking off unless limitAdTracking is turned on.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {
	private static final String DEVICE_ID = UUID.randomUUID().toString();
	public static boolean limitAdTracking = false;

	/**
	 * This works on any thread, but the real call rejects the main thread.
	 */
	public static Info getAdvertisingIdInfo(Context context) {
		return new Info(DEVICE_ID, limitAdTracking);
	}

	public static final class Info {
		private final String id;
		private final boolean limitAdTrackingEnabled;

		public Info(String id, boolean limitAdTrackingEnabled) {
			this.id = id;
			this.limitAdTrackingEnabled = limitAdTrackingEnabled;
		}

		public String getId() {
			return id;
		}

		public boolean isLimitAdTrackingEnabled() {
			return limitAdTrackingEnabled;
		}
	}
}
