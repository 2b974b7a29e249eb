// Plain stand-in for the AdMob interstitial library: it loads and shows no ad and uses no
// network; each call only logs.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	public void Initialize(BA ba, String eventName, String adUnitId) {
		BA.LogInfo("Interstitial stand-in: Initialize");
	}

	public void LoadAd(BA ba) {
		BA.LogInfo("Interstitial stand-in: LoadAd (no ad)");
	}

	public void Show(BA ba) {
		BA.LogInfo("Interstitial stand-in: Show (no ad)");
	}
}
