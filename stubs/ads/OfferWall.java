// Stand-in for an offer-wall SDK (not rebuilt here): it keeps the coins earned on offers, which only a test's own
// call grants, until they are spent.
package ads;

import android.content.Context;

public class OfferWall {
	private int mCoins;

	public OfferWall(final Context pContext) {
	}

	public int getCoins() {
		return this.mCoins;
	}

	public void spendCoins(final int pCoins) {
		this.mCoins -= pCoins;
	}

	public void grantCoins(final int pCoins) {
		this.mCoins += pCoins;
	}
}
