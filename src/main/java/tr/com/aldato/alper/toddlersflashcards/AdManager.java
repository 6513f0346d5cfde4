package tr.com.aldato.alper.toddlersflashcards;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the interstitial into ResourcesManager.mInterstitialAd and shows it from there.
 */
public class AdManager
{
    /**
     * Google's documented sample interstitial unit, which only ever serves test ads.
     */
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    public static void loadInterstitial(Activity activity)
    {
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ResourcesManager.getInstance().mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ResourcesManager.getInstance().mInterstitialAd = null;
            }
        });
    }

    /**
     * Does nothing while no interstitial is loaded.
     */
    public static void showInterstitialAd(Activity activity)
    {
        if (ResourcesManager.getInstance().mInterstitialAd != null) {
            ResourcesManager.getInstance().mInterstitialAd.show(activity);
        }
    }
}
