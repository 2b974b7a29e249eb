// Stand-in for the B4A runtime (Basic4android), written for this game: the keywords (Common) that
// the game calls, with File, DateTime, Colors, Gravity and DialogResponse.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The display density; BALayout.setDeviceScale sets it when the process starts. */
	public static float Density = 1f;
	private static final Random random = new Random();

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		return lv;
	}

	/**
	 * Unlike B4A's LayoutValues, this one has no Scale; Width and Height are in pixels.
	 */
	public static class LayoutValues {
		public int Width;
		public int Height;
	}

	/** A random integer with min <= r < max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int Asc(char c) {
		return c;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	/** The object that raised the event that is running. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
		BitmapWrapper bw = new BitmapWrapper();
		bw.Initialize(dir, file);
		return bw;
	}

	public static List ArrayToList(int[] values) {
		List list = new List();
		list.setObject(new ArrayList<Object>());
		for (int v : values)
			list.getObject().add(v);
		return list;
	}

	/**
	 * A modal message box with a button for each non-empty text; returns the DialogResponse of the
	 * button pressed (CANCEL when it is closed otherwise).
	 */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		int[] answer = { DialogResponse.CANCEL };
		DialogInterface.OnClickListener click = (dialog, which) -> answer[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		Msgbox.showModal(builder.create());
		return answer[0];
	}

	/** A modal dialog with a check box for each key, checked from its value; OK writes them back. */
	public static void InputMap(Map map, String title, BA ba) {
		LinearLayout boxes = new LinearLayout(ba.context);
		boxes.setOrientation(LinearLayout.VERTICAL);
		LinkedHashMap<Object, CheckBox> byKey = new LinkedHashMap<Object, CheckBox>();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet()) {
			CheckBox box = new CheckBox(ba.context);
			box.setText(String.valueOf(e.getKey()));
			box.setChecked(BA.ObjectToBoolean(e.getValue()));
			boxes.addView(box);
			byKey.put(e.getKey(), box);
		}
		boolean[] ok = { false };
		Msgbox.showModal(new AlertDialog.Builder(ba.context).setTitle(title).setView(boxes)
				.setPositiveButton("OK", (dialog, which) -> ok[0] = true).setNeutralButton("Cancel", null).create());
		if (ok[0]) {
			for (java.util.Map.Entry<Object, CheckBox> e : byKey.entrySet())
				map.Put(e.getKey(), e.getValue().isChecked());
		}
	}

	/**
	 * Only an Intent works here; B4A also takes an activity module or its name.
	 */
	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	/**
	 * Calls the sub on a later message, after the current event returns, even if the activity has
	 * paused meanwhile. This program has one module, so the sub is the caller's process's.
	 */
	public static void CallSubDelayed(BA ba, Object component, String sub) {
		BA.handler.post(() -> ba.raiseEvent2(null, true, sub, false));
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static class File {
		private static final String ASSETS = "AssetsDir";

		/** Stands for the app's assets. */
		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().toString();
		}

		/** Whether external storage is mounted. */
		public static boolean getExternalWritable() {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		}

		public static boolean IsDirectory(String dir, String file) {
			return new java.io.File(dir, file).isDirectory();
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		public static InputStream OpenInput(String dir, String file) throws IOException {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file)
					: new FileInputStream(new java.io.File(dir, file));
		}

		/** Writes each item's string on a line of its own. */
		public static void WriteList(String dir, String file, List list) throws IOException {
			try (Writer w = new FileWriter(new java.io.File(dir, file))) {
				for (Object item : list.getObject())
					w.write(String.valueOf(item) + "\n");
			}
		}

		public static List ReadList(String dir, String file) throws IOException {
			List list = new List();
			list.setObject(new ArrayList<Object>());
			try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, file)))) {
				for (String line = r.readLine(); line != null; line = r.readLine())
					list.getObject().add(line);
			}
			return list;
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class Colors {
		public static final int Transparent = 0;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}
}
