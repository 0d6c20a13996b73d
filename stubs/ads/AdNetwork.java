// Stand-in for an ad network's SDK (not rebuilt here): it loads and shows nothing. It records each interstitial that
// it is asked to show, and reports a rewarded video as not watched unless a test's own call marks it watched.
package ads;

import android.content.Context;

import java.util.ArrayList;

public class AdNetwork {
	public final ArrayList<String> mInterstitialsShown = new ArrayList<String>();
	public boolean mVideoWatched;

	public AdNetwork(final Context pContext) {
	}

	public void showInterstitial(final String pLocation) {
		this.mInterstitialsShown.add(pLocation);
	}

	/** Returns whether the player watched the video to its end. */
	public boolean showRewardedVideo() {
		return this.mVideoWatched;
	}
}
