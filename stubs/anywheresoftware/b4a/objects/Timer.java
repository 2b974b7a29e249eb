// Stand-in for the B4A runtime (Basic4android), written for this game: a timer that raises
// <event>_tick on the main thread every interval while it is enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String sub;
	private long interval;
	private boolean enabled;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!enabled)
				return;
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent2(Timer.this, false, sub, false);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.sub = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	/** Enabling (again) starts a full interval from now. */
	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(tick);
		this.enabled = enabled;
		if (enabled)
			BA.handler.postDelayed(tick, interval);
	}
}
