// Stand-in for the B4A runtime (Basic4android), written for this game: a button. A click raises
// <event>_click with the button as Sender.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		setObject(new Button(ba.context));
		String sub = this.eventName + "_click";
		// Unlike B4A, no LongClick event.
		getObject().setOnClickListener(v -> ba.raiseEvent(v, sub));
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
