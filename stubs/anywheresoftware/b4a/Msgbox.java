// Stand-in for the B4A runtime (Basic4android), written for this game: keeps the modal dialog
// that is open and runs the main thread's messages until it closes.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog open;

	/** Closes the modal dialog that is open, if any (the activity is pausing). */
	public static void dismiss(boolean pausing) {
		if (open != null) {
			isDismissing = true;
			open.dismiss();
		}
	}

	/**
	 * Shows the dialog and returns once it is closed. The main thread's messages keep running
	 * meanwhile: they are taken from its queue through the hidden MessageQueue.next() and
	 * dispatched one by one, as Looper.loop() does.
	 */
	public static void showModal(Dialog dialog) {
		open = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (dialog.isShowing()) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					break;
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open = null;
		}
	}
}
