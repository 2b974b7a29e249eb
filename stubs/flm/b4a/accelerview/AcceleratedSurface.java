// Stand-in for the accelerview library, written for this game: a view whose every draw raises
// <event>_draw(AcceleratedCanvas) and every touch <event>_touch(action, x, y, MotionEvent).
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AcceleratedSurface extends ViewWrapper<View> {
	/** The switch of the original library (hardware acceleration) is not used here. */
	public void Initialize(BA ba, String eventName, boolean hardwareAccelerated) {
		super.Initialize(ba, eventName);
		String draw = this.eventName + "_draw";
		String touch = this.eventName + "_touch";
		setObject(new View(ba.context) {
			@Override
			protected void onDraw(Canvas canvas) {
				ba.raiseEvent(this, draw, new AcceleratedCanvas(canvas));
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				ba.raiseEvent(this, touch, e.getAction(), (int) e.getX(), (int) e.getY(), e);
				return true;
			}
		});
	}
}
