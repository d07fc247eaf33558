/*
 * Checks how the three ad renderers hand showing over to their SDK handlers. The test swaps in
 * handler subclasses that log each call into the shared calls list. The app-open renderer must add
 * a new layout to the activity's content view and show the splash there with the bid token. The
 * interstitial and rewarded renderers must set the mute state before they show from the bid.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBSplashHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdkwrappers.BidInterstitialAd;
import sdkwrappers.SplashAd;

@RunWith(RobolectricTestRunner.class)
public class MintegralShowTest {
    /**
     * JUnit makes a new test instance for each method, so each test starts with an empty list.
     * Entries are compared in call order.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void appOpenShowsTheSplashInANewLayoutOfTheContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous handler pass back the container it was given.
        ViewGroup[] shownIn = new ViewGroup[1];
        AppOpenAdRenderer ad = new AppOpenAdRenderer(new MediationAppOpenAdConfiguration(), null);
        // The renderer's fields are set directly instead of loading an ad, so showAd runs with a
        // known activity, token and handler.
        ad.activity = activity;
        ad.bidToken = "token";
        ad.splashAd = new SplashAd();
        ad.splashAd.splashHandler = new MBSplashHandler() {
            @Override
            public void show(ViewGroup container, String bidToken) {
                shownIn[0] = container;
                calls.add("show " + bidToken);
            }
        };
        ad.showAd(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The container must be the last child of the content view. That means showAd added a new
        // layout rather than using the content view itself.
        assertSame(content.getChildAt(content.getChildCount() - 1), shownIn[0]);
        assertEquals(List.of("show token"), calls);
    }

    @Test
    public void interstitialShowsMutedWhenAsked() {
        MediationInterstitialAdConfiguration configuration = new MediationInterstitialAdConfiguration();
        // A mute_audio extra of true must reach the handler as playVideoMute(1).
        configuration.getMediationExtras().putBoolean("mute_audio", true);
        InterstitialAdRenderer ad = new InterstitialAdRenderer(configuration, null);
        ad.interstitial = new BidInterstitialAd();
        ad.interstitial.interstitialHandler = new MBBidNewInterstitialHandler() {
            @Override
            public void playVideoMute(int mute) {
                calls.add("mute " + mute);
            }

            @Override
            public void showFromBid() {
                calls.add("show");
            }
        };
        ad.showAd(null);
        // Order matters: the mute call must come before show.
        assertEquals(List.of("mute 1", "show"), calls);
    }

    @Test
    public void rewardedShowsWithSoundByDefault() {
        RewardedAdRenderer ad = new RewardedAdRenderer(new MediationRewardedAdConfiguration(), null);
        ad.rewardVideoHandler = new MBBidRewardVideoHandler() {
            @Override
            public void playVideoMute(int mute) {
                calls.add("mute " + mute);
            }

            @Override
            public void showFromBid() {
                calls.add("show");
            }
        };
        ad.showAd(null);
        // With no mute extra, the rewarded renderer passes 2, where the muted interstitial passed
        // 1. It then shows.
        assertEquals(List.of("mute 2", "show"), calls);
    }
}
