// Stand-in for Google Mobile Ads (an ad service, not rebuilt): only a field type in this project.
package com.google.android.gms.ads;

/**
 * This is not a View here, unlike the real AdView.
 */
public class AdView {
}
