// Stand-in for the B4A runtime (Basic4android), written for this game: a label (TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		setObject(new TextView(ba.context));
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
