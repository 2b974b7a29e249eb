// Stand-in for the B4A runtime (Basic4android), written for this game: a canvas that draws on a
// bitmap of a view's size, shown as the view's background; with the bitmap and rect wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
	private final BitmapWrapper bitmap = new BitmapWrapper();

	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		bitmap.setObject(Bitmap.createBitmap(lp.width, lp.height, Bitmap.Config.ARGB_8888));
		setObject(new Canvas(bitmap.getObject()));
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap.getObject()));
	}

	/** Fills the whole bitmap with the colour, replacing its pixels. */
	public void DrawColor(int color) {
		bitmap.getObject().eraseColor(color);
	}

	/** Draws the bitmap's src part (all of it when src is null) into dest. */
	public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
		getObject().drawBitmap(b, src, dest, null);
	}

	public BitmapWrapper getBitmap() {
		return bitmap;
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String file) throws IOException {
			try (InputStream in = Common.File.OpenInput(dir, file)) {
				// An undecodable file leaves a null bitmap here, where B4A throws.
				setObject(BitmapFactory.decodeStream(in));
			}
		}

		public int GetPixel(int x, int y) {
			return getObject().getPixel(x, y);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public void setLeft(int left) {
			getObject().left = left;
		}

		public int getTop() {
			return getObject().top;
		}

		public void setTop(int top) {
			getObject().top = top;
		}

		public int getRight() {
			return getObject().right;
		}

		public void setRight(int right) {
			getObject().right = right;
		}

		public int getBottom() {
			return getObject().bottom;
		}

		public void setBottom(int bottom) {
			getObject().bottom = bottom;
		}
	}
}
