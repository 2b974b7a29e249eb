// Stand-in for the B4A runtime (Basic4android), written for this game: a media player. When the
// track completes it raises <event>_complete.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
		String sub = eventName.toLowerCase(BA.cul) + "_complete";
		getObject().setOnCompletionListener(mp -> ba.raiseEvent(this, sub));
	}

	/** Loads the file (from the assets where dir is File.DirAssets) and prepares it. */
	public void Load(String dir, String file) throws IOException {
		// Unlike B4A, there is no reset first: a second Load throws IllegalStateException.
		MediaPlayer mp = getObject();
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else {
			mp.setDataSource(new java.io.File(dir, file).toString());
		}
		mp.prepare();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Release() {
		getObject().release();
	}
}
