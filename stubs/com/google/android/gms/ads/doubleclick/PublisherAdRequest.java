// Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad request and its builder.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
	public static final class Builder {
		/**
		 * The device id is ignored here, while the real builder records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
