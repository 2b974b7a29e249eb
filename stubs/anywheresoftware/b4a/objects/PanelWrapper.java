// Stand-in for the B4A runtime (Basic4android), written for this game: a panel (BALayout). A touch
// raises <event>_touch(action, x, y) where that sub exists, and its answer consumes the touch.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		setObject(new BALayout(ba.context));
		String sub = this.eventName + "_touch";
		if (ba.subExists(sub))
			getObject().setOnTouchListener((v, e) -> BA.ObjectToBoolean(
					ba.raiseEvent2(v, false, sub, false, e.getAction(), e.getX(), e.getY())));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
