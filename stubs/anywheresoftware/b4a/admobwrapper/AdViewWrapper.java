// Plain stand-in for the AdMob banner library: an empty view. It loads and shows no ad and uses
// no network; LoadAd only logs.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public void Initialize(BA ba, String eventName, String adUnitId) {
		super.Initialize(ba, eventName);
		setObject(new View(ba.context));
	}

	public void LoadAd() {
		BA.LogInfo("Banner ad stand-in: LoadAd (no ad)");
	}
}
