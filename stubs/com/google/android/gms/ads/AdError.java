/* Stand-in for Google Mobile Ads (not served by any registry here): no network, every ad is blank. */
package com.google.android.gms.ads;

public class AdError {
}
