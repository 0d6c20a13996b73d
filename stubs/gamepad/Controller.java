// Stand-in for a game-pad controller SDK (a device, not had here): no pad is connected unless a test's own call
// connects one.
package gamepad;

import android.content.Context;

public class Controller {
	/** getState(STATE_CONNECTION) is 1 while a pad is connected. */
	public static final int STATE_CONNECTION = 1;

	private boolean mConnected;

	public Controller(final Context pContext) {
	}

	public int getState(final int pState) {
		return pState == STATE_CONNECTION && this.mConnected ? 1 : 0;
	}

	public void connect() {
		this.mConnected = true;
	}
}
