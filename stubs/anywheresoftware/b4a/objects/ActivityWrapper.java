// Stand-in for the B4A runtime (Basic4android), written for this game: the activity, i.e. its
// BALayout, to which views are added as to a panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
		this.eventName = name.toLowerCase(BA.cul);
		setObject(ba.vg);
	}
}
