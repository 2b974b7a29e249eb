// Stand-in for the B4A Audio library, written for this game: a SoundPool for the sound effects.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Loads a sound (from the assets where dir is File.DirAssets) and returns its id. */
	public int Load(String dir, String file) throws IOException {
		if (!dir.equals(Common.File.getDirAssets()))
			return getObject().load(new java.io.File(dir, file).toString(), 1);
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
			return getObject().load(fd, 1);
		}
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Release() {
		getObject().release();
	}
}
