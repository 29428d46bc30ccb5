/*
 * Robolectric tests for the example game. They cover the health notice screen, what application
 * start hands to MsbSdkManager, the privacy button margins, showing each ad kind, and the failure
 * paths. Results are read from MsbSdkManager's public fields and from a listener that records each
 * callback in results.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaza.api.HeroHealthActivity;
import com.misaza.api.IHeroAdsListener;
import com.misaza.example.GameActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.msb.xiaomisdk.MsbSdkManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeroSdkTest {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();
    private final IHeroAdsListener listener = new IHeroAdsListener() {
        @Override
        public void onAdsSuccess(AdItem item) {
            results.add("success " + item.type);
        }

        @Override
        public void onAdsFailed(AdItem item) {
            results.add("failed " + item.type);
        }
    };

    private static HeroHealthActivity launchHealthNotice() {
        return Robolectric.setupActivity(HeroHealthActivity.class);
    }

    private static String copyright(HeroHealthActivity activity) {
        return ((TextView) activity.findViewById(R.id.copyright)).getText().toString();
    }

    private static int image(HeroHealthActivity activity) {
        ImageView image = activity.findViewById(R.id.healthImageView);
        // Compares the resource id the drawable was created from, not its pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void healthNoticeShowsCopyrightConfigThenOpensGame() throws Exception {
        HeroHealthActivity activity = launchHealthNotice();
        assertEquals("Example Games: play in moderation", copyright(activity));
        assertEquals(R.drawable.health_portrait12, image(activity));
        // Waits past the notice's two-second delay before checking which activity was started.
        Thread.sleep(2500);
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void healthNoticeLeftWithinTwoSecondsOpensNoGame() throws Exception {
        // The activity is destroyed right after setup, so no game activity may start when the
        // delay ends.
        HeroHealthActivity activity = Robolectric.buildActivity(HeroHealthActivity.class).setup().destroy().get();
        Thread.sleep(2500);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "land")
    public void healthNoticeInLandscapeShowsLandscapeImage() {
        assertEquals(R.drawable.health_landscape12, image(launchHealthNotice()));
    }

    @Test
    public void applicationInitHandsConfigToSdk() {
        assertEquals("banner-id", MsbSdkManager.adConfig[0]);
        assertEquals("example", MsbSdkManager.gameConfig[7]);
        // Expects the msbmi condition in HeroCore.conditions after application start.
        assertTrue(HeroCore.conditions.contains("msbmi"));
    }

    @Test
    public void mainActivityInitPlacesPrivacyButton() throws Exception {
        MsbSdkManager.buttonMargins = null;
        // Comparing thread counts before and after checks that no extra thread is still running
        // once the button is placed.
        int threads = Thread.activeCount();
        Robolectric.setupActivity(GameActivity.class);
        Thread.sleep(2500);
        // Runs the tasks posted to the main looper in the meantime, so margins set from there are
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Thread.activeCount() <= threads);
        // top is absent and counts as true; left is false and moves x to the right margin
        assertArrayEquals(new int[]{20, 0, 0, 10}, MsbSdkManager.buttonMargins);
    }

    @Test
    public void showsEveryKindThenExitsGame() {
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        for (String type : new String[]{"RewardedVideo", "FullScreenVideo", "Inline", "Feed", "Splash"}) {
            // MsbSdkManager closes each ad at once, so the callback has fired before showAd
            // returns and results holds exactly one entry.
            HeroCore.showAd(new AdItem(type), listener);
            assertEquals(type, MsbSdkManager.shownType);
            assertEquals(List.of("success " + type), results);
            results.clear();
        }
        // Expects exiting to finish the game activity.
        HeroCore.ads.showExitGame();
        assertTrue(activity.isFinishing());
    }

    // Error paths

    @Test
    public void showBeforeMainActivityInitRetriesOnceThenFails() {
        // Expected trace: the first show errors, and retryAd raises retry from 0 to 1 and shows
        // again. The second error finds retry at 1 and reports one failure.
        AdItem item = new AdItem("Feed");
        HeroCore.showAd(item, listener);
        assertEquals(List.of("failed Feed"), results);
        assertEquals(1, item.retry);
    }

    @Test
    public void absentCopyrightConfigKeepsCopyrightSetting() {
        HeroCore.adManager = new AdManager(new JSONObject());
        assertNull(HeroCore.adManager.getAdPos("CopyrightConfig"));
        assertEquals("Copyright Example Games", copyright(launchHealthNotice()));
    }
}
