/*
 * Runs a falling-shapes tapping game inside one full-screen Android activity that hands its
 * lifecycle to the BA runtime. onCreate, the layout wait and afterFirstLayout raise named events
 * ("globals", "activity_create", "activity_resume", "activity_pause") that processBA routes to the
 * underscore-prefixed static subs further down. _activity_create calls _initapp, which builds
 * every panel, bitmap, sound and sprite pool. A 30 ms game timer then moves the shape grid,
 * advances the target-shape clock and redraws the accelerated surface, whose touch handler kills
 * tapped shapes and updates score, bonuses and sounds. Message panels slide in and out on a 5 ms
 * timer driven by _anmpanelcustom. All of this state lives on mostCurrent or in static fields, so
 * the subs are valid only while an instance is current.
 */
package evmera.shape.tap;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity is both the Android entry point and the holder of all game state, so the static
 * subs reach it through mostCurrent instead of receiving it as a parameter.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared to null in onPause. Every static sub dereferences
	 * it, so an event that arrives while the activity is paused would fail on the first field
	 * access.
	 */
	public static main mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. Once true it stops later posted
	 * WaitForLayout runnables from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process. onCreate uses it
	 * to decide whether to build processBA, and activity_create receives it as its FirstTime
	 * argument.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run _process_globals once per process, even when the activity
     * is created again after rotation or relaunch.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object created on the first onCreate. Every event and timer in this
	 * class is raised through it, so it outlives individual activity instances.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this activity's layout, created in afterFirstLayout. It stays
     * null until the first layout pass, and onResume relies on that to skip the resume event for a
     * brand-new instance.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Because this is constant true, onCreate always requests FLAG_FULLSCREEN.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one instance of this activity stays alive at a time.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Supplies the class that CallSubDelayed targets when it queues "exitGame2" from
	 * _activity_pause and _exitgame.
	 */
	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// On the first creation in the process this builds processBA, loads its sub table from
		// this class, and records the display density for later dip conversions. Any later
		// creation instead finishes a stale paused instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "evmera.shape.tap", "evmera.shape.tap.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself when previousOne still
			// points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Android requires requestFeature before setContentView, which is why this comes before
		// the setContentView call further down.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		if (fullScreen) {
			getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		mostCurrent = this;
        // Drops the shared reference to the previous instance's BA, so nothing uses it until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset before the WaitForLayout runnable is posted; otherwise a flag left
		// true by an earlier instance would make the runnable return without initializing this
		// instance.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a non-zero width. It then fixes
	 * the layout params to the measured size and starts afterFirstLayout exactly once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means Android has not measured the view yet, so the runnable
            // reschedules itself instead of letting the subs compute sizes from zero.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, so views the subs add
			// later do not change the layout's size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity runtime objects, then raises process globals, instance globals,
	 * activity_create and activity_resume in that order. _globals must run before _activity_create
	 * because _initapp writes into the objects _globals allocates on mostCurrent.
	 */
	private void afterFirstLayout() {
        // Guards against a newer instance having become current while the layout was being
        // awaited.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evmera.shape.tap", "evmera.shape.tap.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter, so views created for this instance are numbered
        // from the start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
			// In shell mode the runtime also receives SHELL (first time only) and CREATE events
			// and rebinds the activity wrapper. Outside shell mode this block is skipped.
			if (BA.isShellModeRuntimeCheck(processBA)) {
				if (isFirst)
					processBA.raiseEvent2(null, true, "SHELL", false);
				processBA.raiseEvent2(null, true, "CREATE", true, "evmera.shape.tap.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
				_activity.reinitializeForShell(activityBA, "activity");
			}
            // Process globals come first because _initapp uses the sound pool, music player and
            // timers that _process_globals creates.
            initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that event sees true on the first creation and
		// false on any later creation in the same process.
		isFirst = false;
		// Checked again because the activity_create handlers run arbitrary code, and onPause
		// clears mostCurrent if the activity is paused meanwhile. In that case the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later this calls invalidateOptionsMenu through reflection, so the options
        // menu is rebuilt from menuItems. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Creates the list on first use. Items are appended in call order and duplicates are kept, and
	 * onCreateOptionsMenu shows them in that same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11+ an item flagged addToBar calls setShowAsAction with 1, which
				        // is MenuItem.SHOW_AS_ACTION_IF_ROOM. The call goes through reflection and
				        // any failure is only printed.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Holds one menu item's lower-cased event name. A click raises "<name>_click" with the item
	 * title as sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode)) {
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Raises activity_keyup when that sub exists. A null or true result consumes the key, and
		// false passes it to the default handler.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
			
	}
 	/**
 	 * Both fields stay null until the first key event, which lets onKeyDown and onKeyUp tell "not
 	 * yet looked up" apart from "sub missing".
 	 */
 	private Boolean onKeySubExist = null;
 	private Boolean onKeyUpSubExist = null;
	/**
	 * Runs activity_keypress either immediately through runDirectly or later through run, using
	 * the key code stored in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A true or null result counts as handled. A false result for Back finishes the activity,
		 * and a false result for any other key returns false. For example, Volume Down at volume 0
		 * makes _activity_keypress return false, so onKeyDown falls back to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
			
		}
		
	}


	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        // Forgets the paused instance reference, so a later onCreate does not try to finish an
        // activity that is already destroyed.
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Carries a weak reference to the activity that posted it and raises activity_resume only if
     * that same activity is still mostCurrent when the runnable runs. A pause or replacement in
     * between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
				if (mostCurrent == null || mostCurrent != activity.get())
					return;
		        processBA.setActivityPaused(false);
		        BA.LogInfo("** Activity (main) Resume **");
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Hands results from activities started by the runtime back to processBA, which routes
		// them to the waiting caller.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the "globals" event, which dispatches to _globals and reallocates the per-instance
	 * game objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Reports whether any instance is between onResume (or onCreate) and onPause, because onPause
     * nulls mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }
    /**
     * The flag is set before the call, so even a failing _process_globals is not retried. Checked
     * exceptions are rethrown wrapped in RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                _process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Phone helper used only by the volume key handling in _activity_keypress.
 */
public static anywheresoftware.b4a.phone.Phone _phonedata = null;
/**
 * Banner ad view, created and placed in _initscreen only when ads are on and shown or hidden by
 * _displayad.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * Full-screen ad shown before exit or pause when _showads is true, and reloaded after a cancelled
 * exit.
 */
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _mwad = null;
public static anywheresoftware.b4a.objects.Timer _tmranimatepanel = null;
public static anywheresoftware.b4a.objects.Timer _tmrcustompanel = null;
public static anywheresoftware.b4a.objects.Timer _tmrtimer = null;
public static anywheresoftware.b4a.objects.Timer _tmranimategrid = null;
/**
 * Two slots of slide-animation state used by _animatepanel and _tmranimatepanel_tick. Slot 0 is
 * the panel moving out (it ends at screen.x) and slot 1 the panel moving in (it ends at left 0).
 */
public evmera.shape.tap.main._anmpaneldata[] _anmpanel = null;
/**
 * Single slide state for message panels. Only one message panel animates at a time, and the same
 * msg it holds is later hidden by _hidecustompanel.
 */
public evmera.shape.tap.main._anmpaneldata _anmpanelcustom = null;
public static boolean _showads = false;
/**
 * Direction multipliers set in _initslidingpanels: left and up are -1, right and down are 1.
 * _animatepanel multiplies them into each step of the slide.
 */
public static int _swipe_left = 0;
public static int _swipe_right = 0;
public static int _swipe_up = 0;
public static int _swipe_down = 0;
/**
 * Tag values 0..8 assigned in _initslidingpanels and stored on each panel. _tmrcustompanel_tick
 * compares them to decide which panel to slide in next.
 */
public static int _pnl_main = 0;
public static int _pnl_game = 0;
public static int _pnl_msg_play = 0;
public static int _pnl_msg_pause = 0;
public static int _pnl_msg_scores = 0;
public static int _pnl_msg_typeofgame = 0;
public static int _pnl_msg_help = 0;
public static int _pnl_msg_mode = 0;
public static int _pnl_msg_help_mode = 0;
public evmera.shape.tap.main._screendata _screen = null;
public evmera.shape.tap.main._scoretype _score = null;
public evmera.shape.tap.main._activesmileytype _activesmiley = null;
/**
 * One bitmap per shape, indexed by a sprite's bmpNo (0..11).
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpsmiley = null;
/**
 * Firework frames: 12 shapes by 6 frames, indexed [bmpNo][frame].
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] _bmpfw = null;
public evmera.shape.tap.main._spritetype[] _sprfw = null;
/**
 * Only two bonus effect slots exist, so a third bonus triggered while both are still shrinking is
 * not shown.
 */
public evmera.shape.tap.main._spritetype[] _sprbonus = null;
/**
 * Bonus effect frames, 4 kinds by 6 frames; the first index is one of the smiley BONUS_*
 * constants.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] _bmpbonus = null;
/**
 * Frames for bonus shapes on the board, indexed by rainbowNo (0) or superNo (1), then frame.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] _bmpbonussmiley = null;
public evmera.shape.tap.main._froggytype _froggy = null;
public evmera.shape.tap.main._smileytype _smiley = null;
public evmera.shape.tap.main._maintype _main = null;
public evmera.shape.tap.main._gametype _game = null;
public evmera.shape.tap.main._msgtype _msgplay = null;
public evmera.shape.tap.main._msgtype _msgpause = null;
public evmera.shape.tap.main._msgtype _msgscores = null;
public evmera.shape.tap.main._msgtype _msgtypeofgame = null;
public evmera.shape.tap.main._msgtype _msghelp = null;
public evmera.shape.tap.main._msgtype _msgmode = null;
public evmera.shape.tap.main._msgtype _msghelpmode = null;
/**
 * True from _displaycustompanel until _hidecustompanel. While it is true, _acsf_touch ignores taps
 * on the board.
 */
public static boolean _msgactive = false;
public static boolean _helpactive = false;
/**
 * Glyph bitmaps: slots 0..9 hold digits and 10..35 hold letters, drawn by _writeword.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpletter = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpbg = null;
/**
 * Sound ids returned by the sound pool, plus the on/off flags for effects and music.
 */
public static evmera.shape.tap.main._mdptype _mdp = null;
/**
 * Screen size in pixels from the device layout values. scale is width/32, and every panel size is
 * a multiple of it.
 */
public static class _screendata{
public boolean IsInitialized;
public float x;
public float y;
public float scale;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
scale = 0f;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * One slide animation's state. In the panel slide, oX/oY are direction multipliers (±1). In the
 * message slide, oX is the pixel step per tick, direction its sign, frames the tick count, and
 * altMsg the panel to show afterwards.
 */
public static class _anmpaneldata{
public boolean IsInitialized;
public evmera.shape.tap.main._msgtype msg;
public evmera.shape.tap.main._msgtype altMsg;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public int activePanel;
public int nextPanel;
public int oX;
public float oY;
public int count;
public int frames;
public float endY;
public float endX;
public int direction;
public void Initialize() {
IsInitialized = true;
msg = new evmera.shape.tap.main._msgtype();
altMsg = new evmera.shape.tap.main._msgtype();
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
activePanel = 0;
nextPanel = 0;
oX = 0;
oY = 0f;
count = 0;
frames = 0;
endY = 0f;
endX = 0f;
direction = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * Score bar state. Index 0 of current, lbl, cvs, tRect and bmp is the clock/time counter and index
 * 1 the points. best holds seven high scores indexed by difficulty (0..2 free play, 3..5 timed, 6
 * kids mode). Initialize sets all GAME_* ids to 0, so they become distinct only once
 * _initscoredata assigns 0, 1 and 2.
 */
public static class _scoretype{
public boolean IsInitialized;
public boolean active;
public boolean gameOver;
public int typeOfGame;
public int defaultBeginTime;
public int GAME_FREE_PLAY;
public int GAME_KIDS_MODE;
public int GAME_TIMED;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.Timer tmr;
public int offset;
public anywheresoftware.b4a.objects.ImageViewWrapper imvClock;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsClock;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpClock;
public int clockCount;
public long clockCountTick;
public long clockCountTimeLast;
public anywheresoftware.b4a.objects.PanelWrapper[] lbl;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper[] cvs;
public int[] best;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] tRect;
public int beginTime;
public int[] current;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] bmp;
public void Initialize() {
IsInitialized = true;
active = false;
gameOver = false;
typeOfGame = 0;
defaultBeginTime = 0;
GAME_FREE_PLAY = 0;
GAME_KIDS_MODE = 0;
GAME_TIMED = 0;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
tmr = new anywheresoftware.b4a.objects.Timer();
offset = 0;
imvClock = new anywheresoftware.b4a.objects.ImageViewWrapper();
cvsClock = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
bmpClock = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (25)];
{
int d0 = bmpClock.length;
for (int i0 = 0;i0 < d0;i0++) {
bmpClock[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}

clockCount = 0;
clockCountTick = 0L;
clockCountTimeLast = 0L;
lbl = new anywheresoftware.b4a.objects.PanelWrapper[(int) (2)];
{
int d0 = lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
lbl[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}

cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper[(int) (2)];
{
int d0 = cvs.length;
for (int i0 = 0;i0 < d0;i0++) {
cvs[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
}
}

best = new int[(int) (7)];
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (2)];
{
int d0 = tRect.length;
for (int i0 = 0;i0 < d0;i0++) {
tRect[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}

beginTime = 0;
current = new int[(int) (2)];
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)][];
{
int d0 = bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d1 = bmp[i0].length;
for (int i1 = 0;i1 < d1;i1++) {
bmp[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}

}
}

}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * Current board settings. difficulty doubles as the best[] slot, columns is passed to
 * _resetsmileys, and smileyColors bounds the random bmpNo.
 */
public static class _gametype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public int offsetTop;
public anywheresoftware.b4a.objects.PanelWrapper pnlActive;
public flm.b4a.accelerview.AcceleratedSurface acsf;
public anywheresoftware.b4a.objects.Timer tmr;
public int difficulty;
public long inactiveDy;
public boolean endGame;
public int columns;
public int smileyColors;
public boolean superKill;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
offsetTop = 0;
pnlActive = new anywheresoftware.b4a.objects.PanelWrapper();
acsf = new flm.b4a.accelerview.AcceleratedSurface();
tmr = new anywheresoftware.b4a.objects.Timer();
difficulty = 0;
inactiveDy = 0L;
endGame = false;
columns = 0;
smileyColors = 0;
superKill = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * Describes a sliding message panel. It appears from displayDirection (-1, leftwards) ending at
 * displayEndX, leaves by hideDirection (+1) ending at hideEndX, and takes maxFrames timer ticks
 * either way.
 */
public static class _msgtype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public int displayDirection;
public int hideDirection;
public int displayEndX;
public int hideEndX;
public int maxFrames;
public anywheresoftware.b4a.objects.LabelWrapper lblTitle;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsTitle;
public anywheresoftware.b4a.objects.LabelWrapper lblMsg;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsMsg;
public anywheresoftware.b4a.objects.LabelWrapper[] lbl;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper[] cvs;
public anywheresoftware.b4a.objects.ButtonWrapper[] btn;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
displayDirection = 0;
hideDirection = 0;
displayEndX = 0;
hideEndX = 0;
maxFrames = 0;
lblTitle = new anywheresoftware.b4a.objects.LabelWrapper();
cvsTitle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
lblMsg = new anywheresoftware.b4a.objects.LabelWrapper();
cvsMsg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (9)];
{
int d0 = lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}

cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper[(int) (9)];
{
int d0 = cvs.length;
for (int i0 = 0;i0 < d0;i0++) {
cvs[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
}
}

btn = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (8)];
{
int d0 = btn.length;
for (int i0 = 0;i0 < d0;i0++) {
btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}

tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
public static class _maintype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * The target shape shown in the top bar. currentActive is the bmpNo that scores, oldActive still
 * scores while announceDelay is true, and activePool holds the three kids-mode shapes.
 */
public static class _activesmileytype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.ImageViewWrapper imv;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public evmera.shape.tap.main._spritetype sprDance;
public long seedTick;
public long seedTimeLast;
public int currentActive;
public int oldActive;
public anywheresoftware.b4a.objects.Timer tmrAnnounceDelay;
public boolean announceDelay;
public int[] activePool;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpDance;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpSmiley200;
public void Initialize() {
IsInitialized = true;
imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
sprDance = new evmera.shape.tap.main._spritetype();
seedTick = 0L;
seedTimeLast = 0L;
currentActive = 0;
oldActive = 0;
tmrAnnounceDelay = new anywheresoftware.b4a.objects.Timer();
announceDelay = false;
activePool = new int[(int) (3)];
bmpDance = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (8)];
{
int d0 = bmpDance.length;
for (int i0 = 0;i0 < d0;i0++) {
bmpDance[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}

bmpSmiley200 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (12)];
{
int d0 = bmpSmiley200.length;
for (int i0 = 0;i0 < d0;i0++) {
bmpSmiley200[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}

}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * Shared state for board shapes, fireworks and bonus effects. tRect is where the sprite is drawn,
 * frames advance after more than frameTick ms, oX/oY are per-frame shrink steps, and index is the
 * sprite's fixed row within its column.
 */
public static class _spritetype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public int frame;
public boolean animated;
public int maxFrames;
public long frameDateTimeLast;
public long frameTick;
public float width;
public float height;
public float top;
public float bottom;
public float left;
public float right;
public boolean looping;
public int loopCount;
public int maxLoops;
public boolean scrolling;
public int statusCurrent;
public int category;
public float dX;
public float dY;
public float bX;
public float bY;
public float eX;
public float eY;
public float oX;
public float oY;
public float maxY;
public float maxX;
public int index;
public int bmpNo;
public void Initialize() {
IsInitialized = true;
active = false;
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
frame = 0;
animated = false;
maxFrames = 0;
frameDateTimeLast = 0L;
frameTick = 0L;
width = 0f;
height = 0f;
top = 0f;
bottom = 0f;
left = 0f;
right = 0f;
looping = false;
loopCount = 0;
maxLoops = 0;
scrolling = false;
statusCurrent = 0;
category = 0;
dX = 0f;
dY = 0f;
bX = 0f;
bY = 0f;
eX = 0f;
eY = 0f;
oX = 0f;
oY = 0f;
maxY = 0f;
maxX = 0f;
index = 0;
bmpNo = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * The frog image. It switches to its second bitmap when a new target is announced, and its 500 ms
 * timer switches it back.
 */
public static class _froggytype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.ImageViewWrapper imv;
public anywheresoftware.b4a.objects.Timer tmr;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmp;
public void Initialize() {
IsInitialized = true;
active = false;
imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}

tmr = new anywheresoftware.b4a.objects.Timer();
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * Board grid with room for 8 columns by 20 rows. dy is each column's fall speed in pixels per game
 * tick, and actualDY keeps the same speed as a float so repeated 5% increases are not lost to
 * truncation; for example 10 becomes 10.5 (dy 10) and then 11.025 (dy 11).
 */
public static class _smileytype{
public boolean IsInitialized;
public int maxColumns;
public int maxRows;
public int activeColumns;
public int activeRows;
/**
 * Row index of the highest sprite in each column, where _shiftsmiley stacks the next recycled
 * sprite.
 */
public int[] topOfStack;
public int killCount;
public int[] dy;
public float[] actualDY;
public boolean increaseDY;
public long increaseDYTimeLast;
public long increaseDYTick;
public int dyMax;
public int dyMin;
public long dyTimeLast;
public long dyTick;
public int sprWidth;
public int sprHeight;
public evmera.shape.tap.main._spritetype[][] sprite;
public int rainbowNo;
public int superNo;
public int BONUS_5SMACK;
public int BONUS_10SMACK;
public int BONUS_SUPER;
public int BONUS_RAINBOW;
public int bonusKillCount;
public void Initialize() {
IsInitialized = true;
maxColumns = 0;
maxRows = 0;
activeColumns = 0;
activeRows = 0;
topOfStack = new int[(int) (8)];
killCount = 0;
dy = new int[(int) (8)];
actualDY = new float[(int) (8)];
increaseDY = false;
increaseDYTimeLast = 0L;
increaseDYTick = 0L;
dyMax = 0;
dyMin = 0;
dyTimeLast = 0L;
dyTick = 0L;
sprWidth = 0;
sprHeight = 0;
sprite = new evmera.shape.tap.main._spritetype[(int) (8)][];
{
int d0 = sprite.length;
for (int i0 = 0;i0 < d0;i0++) {
sprite[i0] = new evmera.shape.tap.main._spritetype[(int) (20)];
{
int d1 = sprite[i0].length;
for (int i1 = 0;i1 < d1;i1++) {
sprite[i0][i1] = new evmera.shape.tap.main._spritetype();
}
}

}
}

rainbowNo = 0;
superNo = 0;
BONUS_5SMACK = 0;
BONUS_10SMACK = 0;
BONUS_SUPER = 0;
BONUS_RAINBOW = 0;
bonusKillCount = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * Sound-pool ids: sm holds 12 tap beeps, words 12 spoken shape names, bonus 4 effects indexed by
 * BONUS_*, plus the win and lose sounds.
 */
public static class _mdptype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.audio.SoundPoolWrapper pool;
public boolean activeBG;
public int[] sm;
public int[] bonus;
public int[] words;
public int lose;
public int win;
public void Initialize() {
IsInitialized = true;
active = false;
pool = new anywheresoftware.b4a.audio.SoundPoolWrapper();
activeBG = false;
sm = new int[(int) (12)];
bonus = new int[(int) (4)];
words = new int[(int) (12)];
lose = 0;
win = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);} 
}
/**
 * Called when the surface is redrawn after _tmrgame_tick invalidates it. It draws board shapes,
 * then fireworks, then bonus effects, so later layers appear on top. Drawing also advances each
 * animated sprite's frame, so animation only progresses while frames are drawn.
 */
public static String  _acsf_draw(flm.b4a.accelerview.AcceleratedCanvas _c) throws Exception{
int _i = 0;
int _ii = 0;
int _z = 0;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._smiley.activeColumns-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._smiley.activeRows-1);
_ii = (int) (0) ;
for (;_ii <= limit5 ;_ii = _ii + step5 ) {
// Bonus shapes draw the current frame from the bonus-shape strips and advance it. Ordinary shapes
// draw the single bitmap for their bmpNo.
if (mostCurrent._smiley.sprite[_i][_ii].animated) { 
_c.DrawBitmap(mostCurrent._bmpbonussmiley[mostCurrent._smiley.sprite[_i][_ii].bmpNo][mostCurrent._smiley.sprite[_i][_ii].frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._smiley.sprite[_i][_ii].tRect.getObject()));
_animatesprite(mostCurrent._smiley.sprite[_i][_ii]);
 }else {
_c.DrawBitmap(mostCurrent._bmpsmiley[mostCurrent._smiley.sprite[_i][_ii].bmpNo],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._smiley.sprite[_i][_ii].tRect.getObject()));
 };
 }
};
 }
};
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._sprfw.length-1);
_z = (int) (0) ;
for (;_z <= limit8 ;_z = _z + step8 ) {
// Only active firework slots are drawn. _animatesprite clears active after the last frame, which
// frees the slot for _activatefw.
if (mostCurrent._sprfw[_z].active) { 
_c.DrawBitmap(mostCurrent._bmpfw[mostCurrent._sprfw[_z].bmpNo][mostCurrent._sprfw[_z].frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._sprfw[_z].tRect.getObject()));
_animatesprite(mostCurrent._sprfw[_z]);
 };
 }
};
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._sprbonus.length-1);
_z = (int) (0) ;
for (;_z <= limit13 ;_z = _z + step13 ) {
// Bonus effects shrink toward their centre each frame instead of just changing frames, and
// deactivate after their last frame.
if (mostCurrent._sprbonus[_z].active) { 
_c.DrawBitmap(mostCurrent._bmpbonus[mostCurrent._sprbonus[_z].bmpNo][mostCurrent._sprbonus[_z].frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._sprbonus[_z].tRect.getObject()));
_animateshrink(mostCurrent._sprbonus[_z]);
 };
 }
};
return "";
}
/**
 * Only ACTION_DOWN counts, so one tap kills at most one shape. Taps are ignored while a message
 * panel is shown, when the game is not active, and when gameOver is set.
 */
public static String  _acsf_touch(int _action,int _x,int _y,Object _data) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_msgactive) && mostCurrent._game.active && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._score.gameOver)) { 
if (_action == android.view.MotionEvent.ACTION_DOWN) {
_detectsmiley(_x,_y);
 }
 };
return "";
}
/**
 * Places a bonus effect in the first free slot of the two and does nothing when both are busy. The
 * rectangle spans from half a sprite before the tapped shape to two sprites after it; with
 * sprWidth 40 and left 100 it covers 80..180. The shrink steps divide by maxFrames, so
 * _initbonusdata must have set it (6) first.
 */
public static String  _activatebonus(int _i,int _ii,int _bmpno) throws Exception{
int _z = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._sprbonus.length-1);
_z = (int) (0) ;
for (;_z <= limit1 ;_z = _z + step1 ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sprbonus[_z].active)) { 
mostCurrent._sprbonus[_z].tRect.setLeft((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getLeft()-mostCurrent._smiley.sprWidth/2.0));
mostCurrent._sprbonus[_z].tRect.setRight((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getLeft()+mostCurrent._smiley.sprWidth*2));
mostCurrent._sprbonus[_z].tRect.setTop((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()-mostCurrent._smiley.sprWidth/2.0));
mostCurrent._sprbonus[_z].tRect.setBottom((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()+mostCurrent._smiley.sprWidth*2));
mostCurrent._sprbonus[_z].width = mostCurrent._smiley.sprWidth;
mostCurrent._sprbonus[_z].height = mostCurrent._smiley.sprWidth;
mostCurrent._sprbonus[_z].oX = (float) ((mostCurrent._sprbonus[_z].width/(double)(2*mostCurrent._sprbonus[_z].maxFrames)));
mostCurrent._sprbonus[_z].oY = (float) ((mostCurrent._sprbonus[_z].height/(double)(2*mostCurrent._sprbonus[_z].maxFrames)));
mostCurrent._sprbonus[_z].frame = (int) (0);
mostCurrent._sprbonus[_z].bmpNo = _bmpno;
mostCurrent._sprbonus[_z].frameDateTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._sprbonus[_z].active = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 }
}
};
return "";
}
/**
 * Uses the first free firework slot of the twelve and does nothing when all are busy. Its size
 * comes from _resetfw (2×sprWidth), and shifting it half a sprite up and left centres it on the
 * shape: sprWidth 40 at (100,50) gives 80..160 by 30..110, centred on (120,70) like the shape.
 */
public static String  _activatefw(int _i,int _ii) throws Exception{
int _z = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._sprfw.length-1);
_z = (int) (0) ;
for (;_z <= limit1 ;_z = _z + step1 ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sprfw[_z].active)) { 
mostCurrent._sprfw[_z].bmpNo = mostCurrent._smiley.sprite[_i][_ii].bmpNo;
mostCurrent._sprfw[_z].tRect.setLeft((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getLeft()-mostCurrent._smiley.sprWidth/2.0));
mostCurrent._sprfw[_z].tRect.setRight((int) (mostCurrent._sprfw[_z].tRect.getLeft()+mostCurrent._sprfw[_z].width));
mostCurrent._sprfw[_z].tRect.setTop((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()-mostCurrent._smiley.sprWidth/2.0));
mostCurrent._sprfw[_z].tRect.setBottom((int) (mostCurrent._sprfw[_z].tRect.getTop()+mostCurrent._sprfw[_z].height));
mostCurrent._sprfw[_z].frame = (int) (0);
mostCurrent._sprfw[_z].frameDateTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._sprfw[_z].active = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
return "";
}
/**
 * While superKill is true, _killsmiley counts every kill as a hit and skips per-shape beeps, so a
 * super bonus cannot end the game. Five random grid cells are tried; cells holding bonus shapes
 * are skipped and the same cell can be picked twice. Afterwards one bonus sound plays and 5 points
 * are added.
 */
public static String  _activatesuperkill() throws Exception{
int _attempts = 0;
int _i = 0;
int _ii = 0;
mostCurrent._game.superKill = anywheresoftware.b4a.keywords.Common.True;
for (_attempts = 0; _attempts <= 4; _attempts++) {
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._smiley.activeColumns);
_ii = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._smiley.activeRows);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smiley.sprite[_i][_ii].animated)) { 
_killsmiley(_i,_ii);
 };
 }
;
_playsound(_mdp.bonus[mostCurrent._smiley.BONUS_SUPER]);
mostCurrent._game.superKill = anywheresoftware.b4a.keywords.Common.False;
_updatescorepanel((int) (1),(int) (5));
return "";
}
/**
 * Called through the activity_create event on every creation, so each new instance rebuilds the
 * whole UI.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initapp();
return "";
}
/**
 * Back during play pauses the game and slides in the pause panel with the end-game title; Back
 * anywhere else asks to quit. Volume keys move the music stream one step with the system volume UI
 * shown. At the limit (0, or the maximum) the result is false, so Android's default key handling
 * runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
float _vol = 0f;
_handled = false;
if (_keycode == android.view.KeyEvent.KEYCODE_BACK) {
if (mostCurrent._game.active) { 
mostCurrent._game.active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._msgpause.lblTitle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblEndGame.png").getObject()));
_displaymessage(mostCurrent._msgpause,mostCurrent._main.pnl,"","");
 }else {
_exitgame();
 };
_handled = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_keycode == android.view.KeyEvent.KEYCODE_VOLUME_DOWN) {
_vol = _phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC);
if (_vol>0) { 
_phonedata.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (_vol-1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
if (_keycode == android.view.KeyEvent.KEYCODE_VOLUME_UP) {
_vol = _phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC);
if (_vol<_phonedata.GetMaxVolume(android.media.AudioManager.STREAM_MUSIC)) { 
_phonedata.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (_vol+1),anywheresoftware.b4a.keywords.Common.True);
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
 }
 }
;
if (true) return _handled;
return false;
}
/**
 * Shows the interstitial when ads are on, then queues exitGame2, so leaving the activity releases
 * the sounds and exits the application instead of keeping the game paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_showads) { 
mostCurrent._mwad.Show(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,main.getObject(),"exitGame2");
_mdpbg.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sets up a panel slide for _tmranimatepanel_tick. Slot 0 starts at the on-screen position, and
 * slot 1 starts one full screen away on the side it slides in from. The timer starts only when
 * slot 1 is set, so callers configure slot 0 first.
 */
public static String  _animatepanel(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _ox,int _oy,int _index) throws Exception{
mostCurrent._anmpanel[_index].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanel[_index].pnl = _pnl;
mostCurrent._anmpanel[_index].oX = _ox;
mostCurrent._anmpanel[_index].oY = _oy;
mostCurrent._anmpanel[_index].count = (int) (0);
if (_ox==_swipe_left) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setLeft((int) (mostCurrent._screen.x));
 };
 }else if((_ox==_swipe_right)) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setLeft((int) (-mostCurrent._screen.x));
 };
 };
if (_oy==_swipe_down) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setTop((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setTop((int) (-mostCurrent._screen.y));
 };
 }else if((_oy==_swipe_up)) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setTop((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setTop((int) (mostCurrent._screen.y));
 };
 };
if (_index==1) { 
_tmranimatepanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Every frame after more than frameTick ms, this pulls all four edges inward by oX/oY; integer
 * truncation trims a little more each step. After maxFrames-1 shrinks the sprite deactivates. With
 * 6 frames the effect takes 5 shrink steps and one final tick.
 */
public static String  _animateshrink(evmera.shape.tap.main._spritetype _sprite) throws Exception{
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_sprite.frameDateTimeLast>_sprite.frameTick) { 
if (_sprite.frame<_sprite.maxFrames-1) { 
_sprite.tRect.setLeft((int) (_sprite.tRect.getLeft()+_sprite.oX));
_sprite.tRect.setRight((int) (_sprite.tRect.getRight()-_sprite.oX));
_sprite.tRect.setTop((int) (_sprite.tRect.getTop()+_sprite.oY));
_sprite.tRect.setBottom((int) (_sprite.tRect.getBottom()-_sprite.oY));
_sprite.frame = (int) (_sprite.frame+1);
_sprite.frameDateTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else {
_sprite.active = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Advances one frame after more than frameTick ms. At the last frame a looping sprite returns to
 * frame 0 and a non-looping one deactivates, so its last frame stays visible for one more tick.
 */
public static String  _animatesprite(evmera.shape.tap.main._spritetype _sprite) throws Exception{
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_sprite.frameDateTimeLast>_sprite.frameTick) { 
if (_sprite.frame<_sprite.maxFrames-1) { 
_sprite.frame = (int) (_sprite.frame+1);
_sprite.frameDateTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else if(_sprite.looping) { 
_sprite.frame = (int) (0);
 }else {
_sprite.active = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Button tags from _initmsgmodedata: 0 starts a kids-mode game, 1 swaps to the play menu, 2 asks
 * to exit, 3 opens sound settings, 4 swaps to mode help, 5 opens the more-apps prompt. Every
 * press, including unknown tags, plays one of the 12 beeps at random.
 */
public static String  _btnmsgmode_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_b.getTag(),0,1,2,3,4,5)) {
case 0: {
_initnewkidsmodegame();
 break; }
case 1: {
// Hiding with an altMsg makes _tmrcustompanel_tick slide in msgplay once the mode panel has left.
_hidecustompanel(mostCurrent._msgplay);
 break; }
case 2: {
_exitgame();
 break; }
case 3: {
_togglesound();
 break; }
case 4: {
_hidecustompanel(mostCurrent._msghelpmode);
 break; }
case 5: {
_wazumbiclick();
 break; }
default: {
 break; }
}
;
_playsound(_mdp.sm[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mdp.sm.length)]);
return "";
}
/**
 * Pause panel tags: 0 goes back to the menu that matches the game type, 1 opens sound settings, 2
 * plays. Play starts a fresh game with the same settings when the last one ended, and otherwise
 * resumes the paused game.
 */
public static String  _btnmsgpause_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_b.getTag(),0,1,2)) {
case 0: {
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_KIDS_MODE) { 
_hidecustompanel(mostCurrent._msgmode);
 }else {
_hidecustompanel(mostCurrent._msgplay);
 };
 break; }
case 1: {
_togglesound();
 break; }
case 2: {
if (mostCurrent._game.endGame) { 
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_KIDS_MODE) { 
_initnewkidsmodegame();
 }else {
_initnewgame(anywheresoftware.b4a.keywords.Common.True,mostCurrent._game.columns,mostCurrent._game.difficulty,mostCurrent._game.smileyColors);
 };
// A null altMsg means nothing slides in after the pause panel leaves, so the board is left
// visible.
_hidecustompanel((evmera.shape.tap.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_hidecustompanel((evmera.shape.tap.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._game.active = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
default: {
 break; }
}
;
_playsound(_mdp.sm[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mdp.sm.length)]);
return "";
}
/**
 * Play menu tags: 1..3 choose easy, normal or hard as (columns, difficulty, colours) = (4,0,4),
 * (6,1,8), (8,2,12) and then ask for the game type. The other tags go back, toggle sound, or show
 * scores, help or the more-apps prompt.
 */
public static String  _btnmsgplay_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_b.getTag(),0,1,2,3,4,5,6,7)) {
case 0: {
_hidecustompanel(mostCurrent._msgmode);
 break; }
case 1: {
_gettypeofgame((int) (4),(int) (0),(int) (4));
_hidecustompanel(mostCurrent._msgtypeofgame);
 break; }
case 2: {
_gettypeofgame((int) (6),(int) (1),(int) (8));
_hidecustompanel(mostCurrent._msgtypeofgame);
 break; }
case 3: {
_gettypeofgame((int) (8),(int) (2),(int) (12));
_hidecustompanel(mostCurrent._msgtypeofgame);
 break; }
case 4: {
_togglesound();
 break; }
case 5: {
_hidecustompanel(mostCurrent._msgscores);
 break; }
case 6: {
_hidecustompanel(mostCurrent._msghelp);
 break; }
case 7: {
_wazumbiclick();
 break; }
default: {
 break; }
}
;
_playsound(_mdp.sm[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mdp.sm.length)]);
return "";
}
public static String  _btnmsgscores_click() throws Exception{
_hidecustompanel(mostCurrent._msgplay);
_playsound(_mdp.sm[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mdp.sm.length)]);
return "";
}
/**
 * Free play keeps difficulty 0..2, while timed play adds 3, so timed results land in best[3..5]
 * and never overwrite the free-play records.
 */
public static String  _btnmsgtypeofgame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_b.getTag(),0,1)) {
case 0: {
mostCurrent._score.typeOfGame = mostCurrent._score.GAME_FREE_PLAY;
_initnewgame(anywheresoftware.b4a.keywords.Common.True,mostCurrent._game.columns,mostCurrent._game.difficulty,mostCurrent._game.smileyColors);
_hidecustompanel((evmera.shape.tap.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null));
 break; }
case 1: {
mostCurrent._score.typeOfGame = mostCurrent._score.GAME_TIMED;
_initnewgame(anywheresoftware.b4a.keywords.Common.True,mostCurrent._game.columns,(int) (mostCurrent._game.difficulty+3),mostCurrent._game.smileyColors);
_hidecustompanel((evmera.shape.tap.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null));
 break; }
default: {
 break; }
}
;
_playsound(_mdp.sm[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mdp.sm.length)]);
return "";
}
/**
 * Only kills of the current target count toward the streak. The 5th target kill gives the 5-smack
 * bonus (+10) and the 10th the 10-smack bonus (+20). killCount restarts whenever
 * _resetactivesmiley picks a new target, so both thresholds apply per target.
 */
public static String  _checkforbonus(int _i,int _ii) throws Exception{
if (mostCurrent._smiley.sprite[_i][_ii].bmpNo==mostCurrent._activesmiley.currentActive) { 
mostCurrent._smiley.killCount = (int) (mostCurrent._smiley.killCount+1);
// bonusKillCount is counted separately and reset only by _seedbonussmiley; once it exceeds 10,
// _shiftsmiley turns the next recycled shape into a bonus shape.
mostCurrent._smiley.bonusKillCount = (int) (mostCurrent._smiley.bonusKillCount+1);
if (mostCurrent._smiley.killCount==5) { 
_activatebonus(_i,_ii,mostCurrent._smiley.BONUS_5SMACK);
_updatescorepanel((int) (1),(int) (10));
_playsound(_mdp.bonus[mostCurrent._smiley.BONUS_5SMACK]);
 }else if(mostCurrent._smiley.killCount==10) { 
_activatebonus(_i,_ii,mostCurrent._smiley.BONUS_10SMACK);
_updatescorepanel((int) (1),(int) (20));
_playsound(_mdp.bonus[mostCurrent._smiley.BONUS_10SMACK]);
 };
 };
return "";
}
/**
 * Creates the app's folder tree under external storage when it is writable. saved.txt is seeded
 * with seven zero scores only in the call that creates the shapeTap folder, so an existing folder
 * keeps its file as is.
 */
public static String  _createfolders() throws Exception{
anywheresoftware.b4a.objects.collections.List _highscores = null;
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"wazumbi"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"wazumbi");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"wazumbi/shapeTap"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"wazumbi/shapeTap");
_highscores = new anywheresoftware.b4a.objects.collections.List();
_highscores.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0)}));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"wazumbi/shapeTap/saved.txt",_highscores);
 };
 };
return "";
}
/**
 * Scans columns left to right and rows top-down in index order and kills only the first sprite
 * whose rectangle contains the point. The bounds are inclusive, so a point on an edge shared by
 * two columns goes to the left column.
 */
public static String  _detectsmiley(int _x,int _y) throws Exception{
int _i = 0;
int _ii = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._smiley.activeColumns-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._smiley.activeRows-1);
_ii = (int) (0) ;
for (;_ii <= limit2 ;_ii = _ii + step2 ) {
if (_x>=mostCurrent._smiley.sprite[_i][_ii].tRect.getLeft() && _x<=mostCurrent._smiley.sprite[_i][_ii].tRect.getRight() && _y>=mostCurrent._smiley.sprite[_i][_ii].tRect.getTop() && _y<=mostCurrent._smiley.sprite[_i][_ii].tRect.getBottom()) { 
_killsmiley(_i,_ii);
if (true) return "";
 };
 }
};
 }
};
return "";
}
/**
 * Visibility and enabled state follow the flag. Showing also requests a fresh ad and raises the
 * banner above the panels.
 */
public static String  _displayad(boolean _visible) throws Exception{
mostCurrent._adview1.setVisible(_visible);
mostCurrent._adview1.setEnabled(_visible);
if (_visible) { 
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.BringToFront();
 };
return "";
}
/**
 * Starts the panel off-screen at the right edge and slides it to displayEndX in maxFrames equal
 * steps. With screen.x 720 and a 630-pixel panel, displayEndX is 45 and oX is (720−45)/15 = 45 per
 * tick; the timer snaps to endX at the end, which absorbs truncation. Clearing altMsg keeps the
 * slide-in from chaining another panel.
 */
public static String  _displaycustompanel(evmera.shape.tap.main._msgtype _msg,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
mostCurrent._anmpanelcustom.altMsg = (evmera.shape.tap.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._anmpanelcustom.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanelcustom.msg = _msg;
_msg.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanelcustom.pnl = _msg.pnl;
_msg.pnl.setLeft((int) (mostCurrent._screen.x));
mostCurrent._anmpanelcustom.pnl.BringToFront();
mostCurrent._anmpanelcustom.direction = _msg.displayDirection;
mostCurrent._anmpanelcustom.endX = _msg.displayEndX;
mostCurrent._anmpanelcustom.frames = _msg.maxFrames;
mostCurrent._anmpanelcustom.oX = (int) (((_msg.pnl.getLeft()-_msg.displayEndX)/(double)_msg.maxFrames));
mostCurrent._anmpanelcustom.count = (int) (0);
_tmrcustompanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_msgactive = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _displaymessage(evmera.shape.tap.main._msgtype _msg,anywheresoftware.b4a.objects.PanelWrapper _pnl,String _title,String _text) throws Exception{
// The title is drawn only for a non-empty string; every caller shown passes "" and keeps the title
// image already set on the label.
if ((_title).equals("") == false) { 
_writeword(_title,_msg.cvsTitle,_msg.tRect,_msg.lblTitle.getWidth(),_msg.lblTitle.getHeight());
 };
_displaycustompanel(_msg,_pnl);
return "";
}
public static String  _displaypanel(anywheresoftware.b4a.objects.PanelWrapper _pnl,boolean _visible,boolean _showads,boolean _animate,int _ox,int _oy,int _index,boolean _promsg) throws Exception{
// When the panel is animated its visibility is left unchanged, so an animated hide relies on the
// slide moving it off-screen.
if (_animate==anywheresoftware.b4a.keywords.Common.False) { 
_pnl.setVisible(_visible);};
_pnl.setEnabled(_visible);
if (_visible) { 
if (_animate) { 
_animatepanel(_pnl,_ox,_oy,_index);
 }else {
_pnl.setLeft((int) (0));
 };
 }else {
if (_animate) { 
_animatepanel(_pnl,_ox,_oy,_index);
 }else {
_pnl.setLeft((int) (mostCurrent._screen.x));
 };
 };
_displayad(_showads);
return "";
}
/**
 * Modal prompt; only the positive button opens the store page in a browser.
 */
public static String  _displaypromessage() throws Exception{
int _answer = 0;
_answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("Also removes ads.","Available in Froggy's Shape Tap Pro.","Get it now!","Maybe later.","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("https://play.google.com/store/apps/details?id=evmera.shape.tap.noads")));
 };
return "";
}
/**
 * Runs once per game tick: advances the looping sparkle, clears the canvas, draws the sparkle
 * frame and then the target shape on top, redraws the view, and finally advances the clock that
 * picks the next target.
 */
public static String  _drawactivesmiley() throws Exception{
_animatesprite(mostCurrent._activesmiley.sprDance);
mostCurrent._activesmiley.cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activesmiley.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._activesmiley.bmpDance[mostCurrent._activesmiley.sprDance.frame].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._activesmiley.sprDance.tRect.getObject()));
mostCurrent._activesmiley.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._activesmiley.bmpSmiley200[mostCurrent._activesmiley.currentActive].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._activesmiley.sprDance.tRect.getObject()));
mostCurrent._activesmiley.imv.Invalidate();
_seedactivesmiley();
return "";
}
/**
 * Compares the points in current[1] with best[difficulty]. Only a strictly higher score is saved
 * and shown with the new-high-score title; a tie or lower score plays the lose sound. In both
 * cases the pause panel appears with endGame set, so its play button starts a new game.
 */
public static String  _endgame() throws Exception{
mostCurrent._game.endGame = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game.active = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._score.current[(int) (1)]>mostCurrent._score.best[mostCurrent._game.difficulty]) { 
_playsound(_mdp.win);
mostCurrent._score.best[mostCurrent._game.difficulty] = mostCurrent._score.current[(int) (1)];
_savescores();
mostCurrent._msgpause.lblTitle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblNewHighScore.png").getObject()));
_displaymessage(mostCurrent._msgpause,mostCurrent._main.pnl,"","");
 }else {
_playsound(_mdp.lose);
mostCurrent._msgpause.lblTitle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblGameOver.png").getObject()));
_displaymessage(mostCurrent._msgpause,mostCurrent._main.pnl,"","");
 };
return "";
}
/**
 * Modal confirmation. Yes shows the interstitial and queues exitGame2 instead of exiting inline.
 * Cancel preloads the next interstitial so it is ready for a later exit.
 */
public static String  _exitgame() throws Exception{
int _answer = 0;
_answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("Are you sure?","Exit Froggy's Shape Tap!","Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_showads) { 
mostCurrent._mwad.Show(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,main.getObject(),"exitGame2");
 }else {
if (_showads) { 
mostCurrent._mwad.LoadAd(mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Releases the sound pool and music player before exiting. After this, _mdp and _mdpbg are null,
 * so no sound call may follow.
 */
public static String  _exitgame2() throws Exception{
_releasesounds();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * For each of the three rows i = 3..5, writes the free-play best best[i−3] into cvs[i] and the
 * timed best best[i] into cvs[i+3]. For example, row 3 gets easy free play (best[0]) and easy
 * timed (best[3]). Those canvases belong to the label columns at 8×scale and 17×scale.
 */
public static String  _formathighscores() throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (5);
_i = (int) (3) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_writeword(BA.NumberToString(mostCurrent._score.best[(int) (_i-3)]),mostCurrent._msgscores.cvs[_i],mostCurrent._msgscores.tRect,mostCurrent._msgscores.lbl[_i].getWidth(),mostCurrent._msgscores.lbl[_i].getHeight());
_writeword(BA.NumberToString(mostCurrent._score.best[_i]),mostCurrent._msgscores.cvs[(int) (_i+3)],mostCurrent._msgscores.tRect,mostCurrent._msgscores.lbl[(int) (_i+3)].getWidth(),mostCurrent._msgscores.lbl[(int) (_i+3)].getHeight());
 }
};
return "";
}
public static int  _getpaneltouchcolor(anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,float _x,float _y) throws Exception{
// The coordinates are truncated to ints and must lie inside the canvas bitmap.
if (true) return _cvs.getBitmap().GetPixel((int) (_x),(int) (_y));
return 0;
}
/**
 * Only records the settings; they take effect when _initnewgame next receives them.
 */
public static String  _gettypeofgame(int _columns,int _difficulty,int _smileycolors) throws Exception{
mostCurrent._game.columns = _columns;
mostCurrent._game.difficulty = _difficulty;
mostCurrent._game.smileyColors = _smileycolors;
return "";
}
/**
 * Runs on every activity creation through the "globals" event and replaces all per-instance
 * objects with fresh, uninitialised wrappers. _initapp then initialises them, so nothing here may
 * be used before _initapp runs.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._mwad = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
_showads = false;
mostCurrent._anmpanel = new evmera.shape.tap.main._anmpaneldata[(int) (2)];
{
int d0 = mostCurrent._anmpanel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._anmpanel[i0] = new evmera.shape.tap.main._anmpaneldata();
}
}
;
mostCurrent._anmpanelcustom = new evmera.shape.tap.main._anmpaneldata();
_swipe_left = 0;
_swipe_right = 0;
_swipe_up = 0;
_swipe_down = 0;
_pnl_main = 0;
_pnl_game = 0;
_pnl_msg_play = 0;
_pnl_msg_pause = 0;
_pnl_msg_scores = 0;
_pnl_msg_typeofgame = 0;
_pnl_msg_help = 0;
_pnl_msg_mode = 0;
_pnl_msg_help_mode = 0;
mostCurrent._screen = new evmera.shape.tap.main._screendata();
mostCurrent._score = new evmera.shape.tap.main._scoretype();
mostCurrent._activesmiley = new evmera.shape.tap.main._activesmileytype();
mostCurrent._bmpsmiley = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (12)];
{
int d0 = mostCurrent._bmpsmiley.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpsmiley[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpfw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (12)][];
{
int d0 = mostCurrent._bmpfw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpfw[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (6)];
for (int i1 = 0;i1 < (int) (6) ;i1++) {
mostCurrent._bmpfw[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
}
;
mostCurrent._sprfw = new evmera.shape.tap.main._spritetype[(int) (12)];
{
int d0 = mostCurrent._sprfw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sprfw[i0] = new evmera.shape.tap.main._spritetype();
}
}
;
mostCurrent._sprbonus = new evmera.shape.tap.main._spritetype[(int) (2)];
{
int d0 = mostCurrent._sprbonus.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sprbonus[i0] = new evmera.shape.tap.main._spritetype();
}
}
;
mostCurrent._bmpbonus = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)][];
{
int d0 = mostCurrent._bmpbonus.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpbonus[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (6)];
for (int i1 = 0;i1 < (int) (6) ;i1++) {
mostCurrent._bmpbonus[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
}
;
mostCurrent._bmpbonussmiley = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)][];
{
int d0 = mostCurrent._bmpbonussmiley.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpbonussmiley[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (6)];
for (int i1 = 0;i1 < (int) (6) ;i1++) {
mostCurrent._bmpbonussmiley[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
}
;
mostCurrent._froggy = new evmera.shape.tap.main._froggytype();
mostCurrent._smiley = new evmera.shape.tap.main._smileytype();
mostCurrent._main = new evmera.shape.tap.main._maintype();
mostCurrent._game = new evmera.shape.tap.main._gametype();
mostCurrent._msgplay = new evmera.shape.tap.main._msgtype();
mostCurrent._msgpause = new evmera.shape.tap.main._msgtype();
mostCurrent._msgscores = new evmera.shape.tap.main._msgtype();
mostCurrent._msgtypeofgame = new evmera.shape.tap.main._msgtype();
mostCurrent._msghelp = new evmera.shape.tap.main._msgtype();
mostCurrent._msgmode = new evmera.shape.tap.main._msgtype();
mostCurrent._msghelpmode = new evmera.shape.tap.main._msgtype();
_msgactive = false;
_helpactive = false;
mostCurrent._bmpletter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (36)];
{
int d0 = mostCurrent._bmpletter.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpletter[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
return "";
}
/**
 * Reuses the msg that the last display put into _anmpanelcustom and keeps its oX, so hiding takes
 * the same number of steps. For example 45 + 15×45 = 720 reaches hideEndX. _msgactive clears at
 * once, so board taps work during the slide-out. altMsg names the panel that slides in afterwards.
 */
public static String  _hidecustompanel(evmera.shape.tap.main._msgtype _altmsg) throws Exception{
mostCurrent._anmpanelcustom.altMsg = _altmsg;
mostCurrent._anmpanelcustom.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanelcustom.direction = mostCurrent._anmpanelcustom.msg.hideDirection;
mostCurrent._anmpanelcustom.endX = mostCurrent._anmpanelcustom.msg.hideEndX;
mostCurrent._anmpanelcustom.count = (int) (0);
_tmrcustompanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._anmpanelcustom.msg.active = anywheresoftware.b4a.keywords.Common.False;
_msgactive = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _increasesmileydy() throws Exception{
int _i = 0;
if (mostCurrent._score.typeOfGame!=mostCurrent._score.GAME_KIDS_MODE) { 
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._smiley.dy.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._smiley.actualDY[_i] = (float) (mostCurrent._smiley.actualDY[_i]*1.05);
mostCurrent._smiley.dy[_i] = (int) (mostCurrent._smiley.actualDY[_i]);
 }
};
 };
return "";
}
/**
 * Must run after _initscoredata and _initgamedata because it places the view between the clock and
 * the points label. With scale 22.5 that gives x = 8+4 scale units = 270, width 32−20 = 12 units =
 * 270, and height offsetTop = 90, 50 dip below the top.
 */
public static String  _initactivesmileydata() throws Exception{
int _i = 0;
mostCurrent._activesmiley.Initialize();
mostCurrent._activesmiley.imv.Initialize(mostCurrent.activityBA,"imvActiveSmiley");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._activesmiley.imv.getObject()),(int) (mostCurrent._score.lbl[(int) (0)].getWidth()+mostCurrent._score.imvClock.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (mostCurrent._game.pnl.getWidth()-(mostCurrent._score.lbl[(int) (0)].getWidth()+mostCurrent._score.lbl[(int) (1)].getWidth()+mostCurrent._score.imvClock.getWidth())),mostCurrent._game.offsetTop);
mostCurrent._activesmiley.cvs.Initialize((android.view.View)(mostCurrent._activesmiley.imv.getObject()));
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._activesmiley.bmpSmiley200.length-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._activesmiley.bmpSmiley200[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"word-"+BA.NumberToString(_i)+".png");
 }
};
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._activesmiley.bmpDance.length-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
mostCurrent._activesmiley.bmpDance[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sparkle-"+BA.NumberToString(_i)+".png");
 }
};
mostCurrent._activesmiley.sprDance.Initialize();
// The sparkle advances every 60 ms through all 8 frames and loops. Its rectangle fills the whole
// view, so the shape drawn on top covers the same area.
mostCurrent._activesmiley.sprDance.frameTick = (long) (60);
mostCurrent._activesmiley.sprDance.maxFrames = mostCurrent._activesmiley.bmpDance.length;
mostCurrent._activesmiley.sprDance.tRect.Initialize((int) (0),(int) (0),mostCurrent._activesmiley.imv.getWidth(),mostCurrent._activesmiley.imv.getHeight());
mostCurrent._activesmiley.sprDance.looping = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activesmiley.seedTick = (long) (4000);
// The grace window after a target change is 400 ms; _tmrannouncedelay_tick ends it.
mostCurrent._activesmiley.tmrAnnounceDelay.Initialize(processBA,"tmrAnnounceDelay",(long) (400));
return "";
}
/**
 * Builds everything in dependency order: screen metrics first, then sliding-panel tags, then the
 * main and game panels, then the panels that size themselves from them. It finally starts the
 * music, lays out an idle board and slides in the mode menu.
 */
public static String  _initapp() throws Exception{
_showads = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.png").getObject()));
_initscreen();
_createfolders();
_initsounds();
_initslidingpanels();
_initmaindata();
_initgamedata();
_initfroggydata();
_initmsgplaydata();
_initmsgmodedata();
_initmsghelpmodedata();
_initmsgpausedata();
_initmsgscoresdata();
_initmsgtypeofgamedata();
_initmsghelpdata();
_initscoredata();
_initactivesmileydata();
_initbitmaps();
_initsmileydata();
_initfireworkdata();
_initbonusdata();
// Raising the banner, target view and frog after all panels were added keeps them above the panels
// added later.
mostCurrent._adview1.BringToFront();
mostCurrent._adview1.LoadAd();
mostCurrent._activesmiley.imv.BringToFront();
mostCurrent._froggy.imv.BringToFront();
_playbg();
// An inactive board (8 columns, difficulty 2, 6 colours) drifts at dyMin behind the opening menu,
// and _initnewgame leaves the clock and score timer off.
_initnewgame(anywheresoftware.b4a.keywords.Common.False,(int) (8),(int) (2),(int) (6));
_displaymessage(mostCurrent._msgmode,mostCurrent._main.pnl,"","");
return "";
}
/**
 * Loads all board, firework, glyph and bonus frames from assets by numbered file names. The loop
 * bounds (12×6, 36, 6) must match the array sizes _globals allocates.
 */
public static String  _initbitmaps() throws Exception{
int _i = 0;
int _z = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._bmpsmiley.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._bmpsmiley[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shape-"+BA.NumberToString(_i)+".png");
 }
};
{
final int step4 = 1;
final int limit4 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
{
final int step5 = 1;
final int limit5 = (int) (5);
_z = (int) (0) ;
for (;_z <= limit5 ;_z = _z + step5 ) {
mostCurrent._bmpfw[_i][_z].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fw-"+BA.NumberToString(_i)+"-"+BA.NumberToString(_z)+".png");
 }
};
 }
};
{
final int step9 = 1;
final int limit9 = (int) (35);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
if (_i<=9) { 
mostCurrent._bmpletter[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_i)+"-0-cp.png");
 }else {
// indexes 10..35 map to the letters a..z
mostCurrent._bmpletter[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (_i+87)))+"-0-cp.png");
 };
 }
};
{
final int step15 = 1;
final int limit15 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
mostCurrent._bmpbonus[(int) (0)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rainbowBonus-"+BA.NumberToString(_i)+".png");
mostCurrent._bmpbonus[(int) (1)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"superBonus-"+BA.NumberToString(_i)+".png");
mostCurrent._bmpbonus[(int) (2)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5smackBonus-"+BA.NumberToString(_i)+".png");
mostCurrent._bmpbonus[(int) (3)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"10smackBonus-"+BA.NumberToString(_i)+".png");
mostCurrent._bmpbonussmiley[(int) (0)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rainbow-"+BA.NumberToString(_i)+".png");
mostCurrent._bmpbonussmiley[(int) (1)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"super-"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Both bonus slots shrink over 6 frames at 75 ms per frame and do not loop.
 */
public static String  _initbonusdata() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._sprbonus.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._sprbonus[_i].Initialize();
mostCurrent._sprbonus[_i].tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._sprbonus[_i].looping = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sprbonus[_i].maxFrames = (int) (6);
mostCurrent._sprbonus[_i].frameTick = (long) (75);
 }
};
return "";
}
/**
 * All 12 firework slots play 6 frames at 100 ms each and do not loop.
 */
public static String  _initfireworkdata() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._sprfw.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._sprfw[_i].Initialize();
mostCurrent._sprfw[_i].tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._sprfw[_i].maxFrames = (int) (6);
mostCurrent._sprfw[_i].looping = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sprfw[_i].frameTick = (long) (100);
 }
};
return "";
}
public static String  _initfroggydata() throws Exception{
mostCurrent._froggy.Initialize();
mostCurrent._froggy.imv.Initialize(mostCurrent.activityBA,"imvFroggy");
// The frog is 5 scale units square and sits half a unit in from the bottom-right corner of the
// main panel.
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._froggy.imv.getObject()),(int) (mostCurrent._main.pnl.getWidth()-mostCurrent._screen.scale*5.5),(int) (mostCurrent._main.pnl.getHeight()-mostCurrent._screen.scale*5.5),(int) (mostCurrent._screen.scale*5),(int) (mostCurrent._screen.scale*5));
mostCurrent._froggy.imv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._froggy.bmp[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-0.png");
mostCurrent._froggy.bmp[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-1.png");
mostCurrent._froggy.imv.setBitmap(mostCurrent._froggy.bmp[(int) (0)].getObject());
mostCurrent._froggy.tmr.Initialize(processBA,"tmrFroggy",(long) (500));
return "";
}
public static String  _initgamedata() throws Exception{
mostCurrent._game.Initialize();
// The top 4 scale units are left for the score bar. The active board is inset by one unit on each
// side, and the accelerated surface fills it, so touch coordinates are relative to that inset
// area.
mostCurrent._game.offsetTop = (int) (4*mostCurrent._screen.scale);
mostCurrent._game.pnl.Initialize(mostCurrent.activityBA,"pnlGame");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._game.pnl.getObject()),(int) (0),(int) (4*mostCurrent._screen.scale),mostCurrent._main.pnl.getWidth(),(int) (mostCurrent._main.pnl.getHeight()-mostCurrent._game.offsetTop));
mostCurrent._game.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgGame.jpg").getObject()));
mostCurrent._game.pnlActive.Initialize(mostCurrent.activityBA,"pnlGameActive");
mostCurrent._game.pnl.AddView((android.view.View)(mostCurrent._game.pnlActive.getObject()),(int) (mostCurrent._screen.scale),(int) (mostCurrent._screen.scale),(int) (mostCurrent._game.pnl.getWidth()-mostCurrent._screen.scale*2),(int) (mostCurrent._game.pnl.getHeight()-mostCurrent._screen.scale*2));
mostCurrent._game.acsf.Initialize(mostCurrent.activityBA,"acsf",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game.pnlActive.AddView((android.view.View)(mostCurrent._game.acsf.getObject()),(int) (0),(int) (0),mostCurrent._game.pnlActive.getWidth(),mostCurrent._game.pnlActive.getHeight());
// The game timer ticks every 30 ms; each tick moves the shapes and redraws the surface.
mostCurrent._game.tmr.Initialize(processBA,"tmrGame",(long) (30));
return "";
}
public static String  _initmaindata() throws Exception{
mostCurrent._main.Initialize();
mostCurrent._main.pnl.Initialize(mostCurrent.activityBA,"pnlMain");
// The main panel starts 50 dip down, under the banner area, and fills the rest of the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._main.pnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._main.pnl.setTag((Object)(_pnl_main));
mostCurrent._main.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.png").getObject()));
return "";
}
public static String  _initmsghelpdata() throws Exception{
int _w = 0;
_w = 0;
_w = (int) (28*mostCurrent._screen.scale);
mostCurrent._msghelp.Initialize();
mostCurrent._msghelp.pnl.Initialize(mostCurrent.activityBA,"pnlHelp");
// The help panel is 28 scale units square, parked off-screen at screen.x, and centred vertically
// within the main panel, including the 50 dip offset.
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._msghelp.pnl.getObject()),(int) (mostCurrent._screen.x),(int) ((mostCurrent._main.pnl.getHeight()-_w)/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_w,_w);
mostCurrent._msghelp.pnl.setTag((Object)(_pnl_msg_help));
mostCurrent._msghelp.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlHelp.png").getObject()));
mostCurrent._msghelp.displayDirection = (int) (-1);
mostCurrent._msghelp.hideDirection = (int) (1);
// Centring uses the main panel width; hiding goes back to the right edge, 15 ticks either way.
mostCurrent._msghelp.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msghelp.pnl.getWidth())/2.0);
mostCurrent._msghelp.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msghelp.maxFrames = (int) (15);
return "";
}
public static String  _initmsghelpmodedata() throws Exception{
int _w = 0;
_w = 0;
_w = (int) (28*mostCurrent._screen.scale);
mostCurrent._msghelpmode.Initialize();
mostCurrent._msghelpmode.pnl.Initialize(mostCurrent.activityBA,"pnlHelpMode");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._msghelpmode.pnl.getObject()),(int) (mostCurrent._screen.x),(int) ((mostCurrent._main.pnl.getHeight()-_w)/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_w,_w);
mostCurrent._msghelpmode.pnl.setTag((Object)(_pnl_msg_help_mode));
mostCurrent._msghelpmode.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlMode.png").getObject()));
mostCurrent._msghelpmode.displayDirection = (int) (-1);
mostCurrent._msghelpmode.hideDirection = (int) (1);
mostCurrent._msghelpmode.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msghelpmode.pnl.getWidth())/2.0);
mostCurrent._msghelpmode.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msghelpmode.maxFrames = (int) (15);
return "";
}
public static String  _initmsgmodedata() throws Exception{
int _s = 0;
int _bs = 0;
int _sp = 0;
int _y = 0;
int _x = 0;
int _i = 0;
_s = 0;
_bs = 0;
_sp = 0;
_y = 0;
_x = 0;
// Proportions: the button height is a fifth of the panel and the gap a fifth of that. With scale
// 22.5: s = 630, bs = 126, sp = 25. The title sits at y = 25, the two full-width buttons at y =
// 176 and 327, and the four icons at y = 478 and x = 25, 176, 327, 478.
_s = (int) (28*mostCurrent._screen.scale);
_bs = (int) (_s/5.0);
_sp = (int) (_bs/5.0);
mostCurrent._msgmode.Initialize();
mostCurrent._msgmode.pnl.Initialize(mostCurrent.activityBA,"pnlMsgMode");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._msgmode.pnl.getObject()),(int) (mostCurrent._screen.x),(int) ((mostCurrent._main.pnl.getHeight()-_s)/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_s,_s);
mostCurrent._msgmode.pnl.setTag((Object)(_pnl_msg_mode));
mostCurrent._msgmode.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlMsg.png").getObject()));
mostCurrent._msgmode.lblTitle.Initialize(mostCurrent.activityBA,"lblMsgModeTitle");
mostCurrent._msgmode.pnl.AddView((android.view.View)(mostCurrent._msgmode.lblTitle.getObject()),_sp,_sp,(int) (mostCurrent._msgmode.pnl.getWidth()-_sp*2),_bs);
mostCurrent._msgmode.lblTitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgmode.lblTitle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblChooseMode.png").getObject()));
_y = (int) (_sp*2+_bs);
_i = 0;
{
final int step29 = 1;
final int limit29 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
mostCurrent._msgmode.btn[_i].Initialize(mostCurrent.activityBA,"btnMsgMode");
mostCurrent._msgmode.pnl.AddView((android.view.View)(mostCurrent._msgmode.btn[_i].getObject()),_sp,_y,(int) (mostCurrent._msgmode.pnl.getWidth()-_sp*2),_bs);
// The tag is the button's index, which _btnmsgmode_click switches on, so the order of creation is
// what binds each button to its action.
mostCurrent._msgmode.btn[_i].setTag((Object)(_i));
mostCurrent._msgmode.btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_y = (int) (_y+_bs+_sp);
 }
};
mostCurrent._msgmode.btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblKidsMode.png").getObject()));
mostCurrent._msgmode.btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblAdvancedGames.png").getObject()));
_x = _sp;
{
final int step37 = 1;
final int limit37 = (int) (5);
_i = (int) (2) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
mostCurrent._msgmode.btn[_i].Initialize(mostCurrent.activityBA,"btnMsgMode");
mostCurrent._msgmode.pnl.AddView((android.view.View)(mostCurrent._msgmode.btn[_i].getObject()),_x,_y,_bs,_bs);
mostCurrent._msgmode.btn[_i].setTag((Object)(_i));
mostCurrent._msgmode.btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_x = (int) (_x+_sp+_bs);
 }
};
mostCurrent._msgmode.btn[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnExit.png").getObject()));
mostCurrent._msgmode.btn[(int) (3)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSound.png").getObject()));
mostCurrent._msgmode.btn[(int) (4)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnHelp.png").getObject()));
mostCurrent._msgmode.btn[(int) (5)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnWazumbi.png").getObject()));
mostCurrent._msgmode.displayDirection = (int) (-1);
mostCurrent._msgmode.hideDirection = (int) (1);
mostCurrent._msgmode.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msgmode.pnl.getWidth())/2.0);
mostCurrent._msgmode.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msgmode.maxFrames = (int) (15);
return "";
}
public static String  _initmsgpausedata() throws Exception{
int _s = 0;
int _bs = 0;
int _sp = 0;
int _y = 0;
int _x = 0;
int _w = 0;
int _i = 0;
_s = 0;
_bs = 0;
_sp = 0;
_y = 0;
_x = 0;
_w = 0;
// With scale 22.5: s = 540, bs = 180, sp = 60. Since three buttons fill the width, w = (540−540)/4
// = 0, so the buttons sit side by side at x = 0, 180 and 360.
_s = (int) (24*mostCurrent._screen.scale);
_bs = (int) (_s/3.0);
_sp = (int) (_bs/3.0);
mostCurrent._msgpause.Initialize();
mostCurrent._msgpause.pnl.Initialize(mostCurrent.activityBA,"pnlMsgPause");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._msgpause.pnl.getObject()),(int) (mostCurrent._screen.x),(int) ((mostCurrent._main.pnl.getHeight()-_s)/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_s,_s);
mostCurrent._msgpause.pnl.setTag((Object)(_pnl_msg_pause));
mostCurrent._msgpause.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlMsg.png").getObject()));
mostCurrent._msgpause.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._msgpause.lblTitle.Initialize(mostCurrent.activityBA,"lblMsgPauseTitle");
mostCurrent._msgpause.pnl.AddView((android.view.View)(mostCurrent._msgpause.lblTitle.getObject()),_sp,_sp,(int) (mostCurrent._msgpause.pnl.getWidth()-_sp*2),_bs);
mostCurrent._msgpause.lblTitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgpause.lblTitle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblEndGame.png").getObject()));
_y = (int) (_sp*2+_bs);
_w = (int) ((mostCurrent._msgpause.pnl.getWidth()-_bs*3)/4.0);
_i = 0;
_x = _w;
{
final int step23 = 1;
final int limit23 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
mostCurrent._msgpause.btn[_i].Initialize(mostCurrent.activityBA,"btnMsgPause");
mostCurrent._msgpause.pnl.AddView((android.view.View)(mostCurrent._msgpause.btn[_i].getObject()),_x,_y,_bs,_bs);
mostCurrent._msgpause.btn[_i].setTag((Object)(_i));
mostCurrent._msgpause.btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_x = (int) (_x+_w+_bs);
 }
};
mostCurrent._msgpause.btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnBack.png").getObject()));
mostCurrent._msgpause.btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSound.png").getObject()));
mostCurrent._msgpause.btn[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnPlay.png").getObject()));
mostCurrent._msgpause.displayDirection = (int) (-1);
mostCurrent._msgpause.hideDirection = (int) (1);
mostCurrent._msgpause.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msgpause.pnl.getWidth())/2.0);
mostCurrent._msgpause.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msgpause.maxFrames = (int) (15);
return "";
}
public static String  _initmsgplaydata() throws Exception{
int _s = 0;
int _bs = 0;
int _sp = 0;
int _y = 0;
int _x = 0;
int _w = 0;
int _i = 0;
_s = 0;
_bs = 0;
_sp = 0;
_y = 0;
_x = 0;
// With scale 22.5: s = 585, bs = 146, sp = 36, and w = (585−584)/5 = 0. The first row starts at y
// = 36×2+146 = 218, and tag 3 wraps the next four buttons to a second row.
_s = (int) (26*mostCurrent._screen.scale);
_bs = (int) (_s/4.0);
_sp = (int) (_bs/4.0);
mostCurrent._msgplay.Initialize();
mostCurrent._msgplay.pnl.Initialize(mostCurrent.activityBA,"pnlMsgPlay");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._msgplay.pnl.getObject()),(int) (mostCurrent._screen.x),(int) ((mostCurrent._main.pnl.getHeight()-_s)/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_s,_s);
mostCurrent._msgplay.pnl.setTag((Object)(_pnl_msg_play));
mostCurrent._msgplay.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlMsg.png").getObject()));
mostCurrent._msgplay.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._msgplay.lblTitle.Initialize(mostCurrent.activityBA,"lblMsgPlayTitle");
mostCurrent._msgplay.pnl.AddView((android.view.View)(mostCurrent._msgplay.lblTitle.getObject()),_sp,_sp,(int) (mostCurrent._msgplay.pnl.getWidth()-_sp*2),_bs);
mostCurrent._msgplay.lblTitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgplay.lblTitle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblTitle.png").getObject()));
_y = (int) (_sp*2+_bs);
_w = (int) ((mostCurrent._msgplay.pnl.getWidth()-_bs*4)/5.0);
_i = 0;
_x = _w;
// two rows of four buttons
{
final int step36 = 1;
final int limit36 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
mostCurrent._msgplay.btn[_i].Initialize(mostCurrent.activityBA,"btnMsgPlay");
mostCurrent._msgplay.pnl.AddView((android.view.View)(mostCurrent._msgplay.btn[_i].getObject()),_x,_y,_bs,_bs);
mostCurrent._msgplay.btn[_i].setTag((Object)(_i));
mostCurrent._msgplay.btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_i==3) { 
_y = (int) (_y+_bs+_sp);
_x = _w;
 }else {
_x = (int) (_x+_w+_bs);
 };
 }
};
mostCurrent._msgplay.btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnBack.png").getObject()));
mostCurrent._msgplay.btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnEasy.png").getObject()));
mostCurrent._msgplay.btn[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnNormal.png").getObject()));
mostCurrent._msgplay.btn[(int) (3)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnHard.png").getObject()));
mostCurrent._msgplay.btn[(int) (4)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSound.png").getObject()));
mostCurrent._msgplay.btn[(int) (5)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnScores.png").getObject()));
mostCurrent._msgplay.btn[(int) (6)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnHelp.png").getObject()));
mostCurrent._msgplay.btn[(int) (7)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnWazumbi.png").getObject()));
mostCurrent._msgplay.displayDirection = (int) (-1);
mostCurrent._msgplay.hideDirection = (int) (1);
mostCurrent._msgplay.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msgplay.pnl.getWidth())/2.0);
mostCurrent._msgplay.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msgplay.maxFrames = (int) (15);
return "";
}
public static String  _initmsgscoresdata() throws Exception{
int _s = 0;
int _bs = 0;
int _sp = 0;
int _y = 0;
int _i = 0;
_s = 0;
_bs = 0;
_sp = 0;
_y = 0;
_i = 0;
// Uses seven bands: bs = s/7 and sp = bs/7. Below the title, two mode icons sit centred over the
// score columns at 8 and 17 scale units.
_s = (int) (26*mostCurrent._screen.scale);
_bs = (int) (_s/7.0);
_sp = (int) (_bs/7.0);
mostCurrent._msgscores.Initialize();
mostCurrent._msgscores.pnl.Initialize(mostCurrent.activityBA,"pnlMsgScores");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._msgscores.pnl.getObject()),(int) (mostCurrent._screen.x),(int) ((mostCurrent._main.pnl.getHeight()-_s)/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_s,_s);
mostCurrent._msgscores.pnl.setTag((Object)(_pnl_msg_scores));
mostCurrent._msgscores.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlMsg.png").getObject()));
mostCurrent._msgscores.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._msgscores.lblTitle.Initialize(mostCurrent.activityBA,"lblMsgScoresTitle");
mostCurrent._msgscores.pnl.AddView((android.view.View)(mostCurrent._msgscores.lblTitle.getObject()),_sp,_sp,(int) (mostCurrent._msgscores.pnl.getWidth()-_sp*2),_bs);
mostCurrent._msgscores.lblTitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgscores.lblTitle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblHighScores.png").getObject()));
_y = (int) (_sp*2+_bs);
mostCurrent._msgscores.lbl[(int) (0)].Initialize(mostCurrent.activityBA,"lblScoreFreeSmack");
mostCurrent._msgscores.pnl.AddView((android.view.View)(mostCurrent._msgscores.lbl[(int) (0)].getObject()),(int) (9*mostCurrent._screen.scale+(6*mostCurrent._screen.scale-_bs)/2.0),_y,_bs,_bs);
mostCurrent._msgscores.lbl[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgscores.lbl[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnFreeSmack.png").getObject()));
mostCurrent._msgscores.lbl[(int) (1)].Initialize(mostCurrent.activityBA,"lblScoreTimedSmack");
mostCurrent._msgscores.pnl.AddView((android.view.View)(mostCurrent._msgscores.lbl[(int) (1)].getObject()),(int) (18*mostCurrent._screen.scale+(6*mostCurrent._screen.scale-_bs)/2.0),_y,_bs,_bs);
mostCurrent._msgscores.lbl[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgscores.lbl[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnTimedSmack.png").getObject()));
_y = (int) (_y+_bs+_sp);
// This loop initialises lbl[0] and lbl[1] again, so from here those slots refer to the row labels
// while the two header icons stay on the panel. Canvases exist only for slots 3..8, the only ones
// _formathighscores draws on.
_i = 0;
{
final int step23 = 1;
final int limit23 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
mostCurrent._msgscores.lbl[_i].Initialize(mostCurrent.activityBA,"lblMsgScores");
mostCurrent._msgscores.pnl.AddView((android.view.View)(mostCurrent._msgscores.lbl[_i].getObject()),(int) (mostCurrent._screen.scale),_y,(int) (6*mostCurrent._screen.scale),_bs);
mostCurrent._msgscores.lbl[_i].setTag((Object)(_i));
mostCurrent._msgscores.lbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgscores.lbl[(int) (_i+3)].Initialize(mostCurrent.activityBA,"lblMsgScores");
mostCurrent._msgscores.pnl.AddView((android.view.View)(mostCurrent._msgscores.lbl[(int) (_i+3)].getObject()),(int) (8*mostCurrent._screen.scale),_y,(int) (8*mostCurrent._screen.scale),_bs);
mostCurrent._msgscores.lbl[(int) (_i+3)].setTag((Object)(_i+3));
mostCurrent._msgscores.cvs[(int) (_i+3)].Initialize((android.view.View)(mostCurrent._msgscores.lbl[(int) (_i+3)].getObject()));
mostCurrent._msgscores.lbl[(int) (_i+6)].Initialize(mostCurrent.activityBA,"lblMsgScores");
mostCurrent._msgscores.pnl.AddView((android.view.View)(mostCurrent._msgscores.lbl[(int) (_i+6)].getObject()),(int) (17*mostCurrent._screen.scale),_y,(int) (8*mostCurrent._screen.scale),_bs);
mostCurrent._msgscores.lbl[(int) (_i+6)].setTag((Object)(_i+6));
mostCurrent._msgscores.cvs[(int) (_i+6)].Initialize((android.view.View)(mostCurrent._msgscores.lbl[(int) (_i+6)].getObject()));
_y = (int) (_y+_bs+_sp);
 }
};
mostCurrent._msgscores.lbl[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblEasy.png").getObject()));
mostCurrent._msgscores.lbl[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblNormal.png").getObject()));
mostCurrent._msgscores.lbl[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lblHard.png").getObject()));
mostCurrent._msgscores.btn[(int) (0)].Initialize(mostCurrent.activityBA,"btnMsgScores");
mostCurrent._msgscores.pnl.AddView((android.view.View)(mostCurrent._msgscores.btn[(int) (0)].getObject()),(int) ((mostCurrent._msgscores.pnl.getWidth()-_bs)/2.0),_y,_bs,_bs);
mostCurrent._msgscores.btn[(int) (0)].setTag((Object)(0));
mostCurrent._msgscores.btn[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgscores.btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnBack.png").getObject()));
mostCurrent._msgscores.displayDirection = (int) (-1);
mostCurrent._msgscores.hideDirection = (int) (1);
mostCurrent._msgscores.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msgscores.pnl.getWidth())/2.0);
mostCurrent._msgscores.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msgscores.maxFrames = (int) (15);
return "";
}
public static String  _initmsgtypeofgamedata() throws Exception{
int _s = 0;
int _bs = 0;
int _sp = 0;
int _x = 0;
int _w = 0;
int _i = 0;
_s = 0;
_bs = 0;
_sp = 0;
_x = 0;
_i = 0;
// The panel is 20 by 14 scale units with two 7-unit buttons. w = (20−14)/3 = 2 units, so the
// buttons sit at x = 2 and x = 11 units with equal 2-unit margins.
_s = (int) (14*mostCurrent._screen.scale);
_bs = (int) (_s/2.0);
_sp = (int) (_bs/2.0);
mostCurrent._msgtypeofgame.Initialize();
mostCurrent._msgtypeofgame.pnl.Initialize(mostCurrent.activityBA,"pnlMsgTypeOfGame");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._msgtypeofgame.pnl.getObject()),(int) (mostCurrent._screen.x),(int) ((mostCurrent._main.pnl.getHeight()-_s)/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (20*mostCurrent._screen.scale),_s);
mostCurrent._msgtypeofgame.pnl.setTag((Object)(_pnl_msg_typeofgame));
mostCurrent._msgtypeofgame.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlMsg.png").getObject()));
mostCurrent._msgtypeofgame.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_w = (int) ((mostCurrent._msgtypeofgame.pnl.getWidth()-_bs*2)/3.0);
_x = _w;
_i = 0;
{
final int step11 = 1;
final int limit11 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
mostCurrent._msgtypeofgame.btn[_i].Initialize(mostCurrent.activityBA,"btnMsgTypeOfGame");
mostCurrent._msgtypeofgame.pnl.AddView((android.view.View)(mostCurrent._msgtypeofgame.btn[_i].getObject()),_x,_sp,_bs,_bs);
mostCurrent._msgtypeofgame.btn[_i].setTag((Object)(_i));
mostCurrent._msgtypeofgame.btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_x = (int) (_x+_bs+_w);
 }
};
mostCurrent._msgtypeofgame.btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnFreeSmack.png").getObject()));
mostCurrent._msgtypeofgame.btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnTimedSmack.png").getObject()));
mostCurrent._msgtypeofgame.displayDirection = (int) (-1);
mostCurrent._msgtypeofgame.hideDirection = (int) (1);
mostCurrent._msgtypeofgame.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msgtypeofgame.pnl.getWidth())/2.0);
mostCurrent._msgtypeofgame.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msgtypeofgame.maxFrames = (int) (15);
return "";
}
/**
 * Stops the game timer while the board is rebuilt. _resetsmileys must precede _resetfw, which
 * sizes fireworks from the new sprWidth. game.active is set before _resetactivesmiley, so the
 * target-name sound and frog only play for a game that is actually running.
 */
public static String  _initnewgame(boolean _active,int _columns,int _difficulty,int _smileycolors) throws Exception{
mostCurrent._game.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game.difficulty = _difficulty;
mostCurrent._game.endGame = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game.columns = _columns;
mostCurrent._game.smileyColors = _smileycolors;
mostCurrent._game.superKill = anywheresoftware.b4a.keywords.Common.False;
_resetsmileys(_columns);
_resetfw();
_resetscore();
mostCurrent._game.active = _active;
mostCurrent._game.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._score.clockCount = (int) (0);
_resetactivesmiley();
mostCurrent._score.clockCountTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._score.imvClock.setBitmap(mostCurrent._score.bmpClock[(int) (0)].getObject());
// The one-second clock runs only for an active game; the idle board behind the menus leaves it
// off.
mostCurrent._score.tmr.setEnabled(_active);
anywheresoftware.b4a.keywords.Common.Log("difficulty: "+BA.NumberToString(mostCurrent._game.difficulty));
return "";
}
public static String  _initnewkidsmodegame() throws Exception{
int _active = 0;
int _i = 0;
_active = 0;
_i = 0;
// Picks three distinct shapes: a random start 0..11, then steps of 1 or 2, wrapping to 0 past 11.
// For example start 10 and a step of 2 gives 12, which wraps to 0, then a step of 1 gives 1, so
// the pool is {10, 0, 1}.
_active = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (12));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._activesmiley.activePool.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
anywheresoftware.b4a.keywords.Common.Log("activePool "+BA.NumberToString(_i)+": "+BA.NumberToString(_active));
mostCurrent._activesmiley.activePool[_i] = _active;
_active = (int) (_active+anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3)));
if (_active>11) { 
_active = (int) (0);};
 }
};
// Kids mode uses 3 columns, 3 colours and difficulty 6, which is also the best[] slot for its
// score.
_gettypeofgame((int) (3),(int) (6),(int) (3));
mostCurrent._score.typeOfGame = mostCurrent._score.GAME_KIDS_MODE;
_initnewgame(anywheresoftware.b4a.keywords.Common.True,mostCurrent._game.columns,mostCurrent._game.difficulty,mostCurrent._game.smileyColors);
_hidecustompanel((evmera.shape.tap.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _initscoredata() throws Exception{
int _i = 0;
_i = 0;
mostCurrent._score.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._score.lbl[_i].Initialize(mostCurrent.activityBA,"lblScore"+BA.NumberToString(_i));
// Both labels are 8 scale units wide and as tall as the top bar; the second is then moved to the
// right edge.
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._score.lbl[_i].getObject()),(int) (0),(int) (0),(int) (8*mostCurrent._screen.scale),mostCurrent._game.offsetTop);
mostCurrent._score.tRect[_i].Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._score.cvs[_i].Initialize((android.view.View)(mostCurrent._score.lbl[_i].getObject()));
 }
};
mostCurrent._score.lbl[(int) (1)].setLeft((int) (mostCurrent._main.pnl.getWidth()-mostCurrent._score.lbl[(int) (1)].getWidth()));
{
final int step8 = 1;
final int limit8 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._score.bmp[(int) (0)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sd-"+BA.NumberToString(_i)+".png");
mostCurrent._score.bmp[(int) (1)][_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sdr-"+BA.NumberToString(_i)+".png");
 }
};
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._score.bmpClock.length-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
mostCurrent._score.bmpClock[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clock-"+BA.NumberToString(_i)+".png");
 }
};
// The clock advances after more than 120 ms, checked on each 30 ms game tick, so the 25 frames and
// the next target take at least 25×120 = 3000 ms.
mostCurrent._score.clockCountTick = (long) (120);
mostCurrent._score.imvClock.Initialize(mostCurrent.activityBA,"imvClock");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._score.imvClock.getObject()),mostCurrent._score.lbl[(int) (0)].getWidth(),(int) (0),mostCurrent._game.offsetTop,mostCurrent._game.offsetTop);
mostCurrent._score.imvClock.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._score.tmr.Initialize(processBA,"tmrClock",(long) (1000));
mostCurrent._score.GAME_FREE_PLAY = (int) (0);
mostCurrent._score.GAME_TIMED = (int) (1);
mostCurrent._score.GAME_KIDS_MODE = (int) (2);
// Timed games start at 90 seconds, taken by _resetscore.
mostCurrent._score.beginTime = (int) (90);
_loadhighscores();
return "";
}
public static String  _initscreen() throws Exception{
mostCurrent._screen.x = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
mostCurrent._screen.y = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
// scale is one thirty-second of the screen width; a 720-pixel-wide screen gives 22.5.
mostCurrent._screen.scale = (float) (mostCurrent._screen.x/32.0);
// When ads are on, a 320×50 dip banner is centred at the top of the screen and the first
// interstitial is preloaded.
if (_showads) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((mostCurrent._screen.x/2.0)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._mwad.Initialize(mostCurrent.activityBA,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._mwad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
/**
 * Must run before the panel init methods: _globals zeroes every _pnl_* tag, and those methods copy
 * the tag values onto their panels. frames = 20 is replaced by each message's maxFrames when it is
 * displayed.
 */
public static String  _initslidingpanels() throws Exception{
_tmranimatepanel.Initialize(processBA,"tmrAnimatePanel",(long) (5));
_tmrcustompanel.Initialize(processBA,"tmrCustomPanel",(long) (5));
mostCurrent._anmpanel[(int) (0)].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmpanel[(int) (1)].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmpanelcustom.frames = (int) (20);
_swipe_left = (int) (-1);
_swipe_right = (int) (1);
_swipe_up = (int) (-1);
_swipe_down = (int) (1);
_pnl_main = (int) (0);
_pnl_game = (int) (1);
_pnl_msg_play = (int) (2);
_pnl_msg_pause = (int) (3);
_pnl_msg_scores = (int) (4);
_pnl_msg_typeofgame = (int) (5);
_pnl_msg_help = (int) (6);
_pnl_msg_mode = (int) (7);
_pnl_msg_help_mode = (int) (8);
return "";
}
public static String  _initsmileydata() throws Exception{
int _i = 0;
int _ii = 0;
mostCurrent._smiley.Initialize();
mostCurrent._smiley.maxColumns = (int) (8);
mostCurrent._smiley.maxRows = (int) (20);
// Fall speed range per tick is a quarter to half a scale unit. With scale 22.5 that is dyMin 5 and
// dyMax 11, and Rnd's exclusive upper bound gives speeds of 5..10.
mostCurrent._smiley.dyMin = (int) (mostCurrent._screen.scale/4.0);
mostCurrent._smiley.dyMax = (int) (mostCurrent._screen.scale/2.0);
mostCurrent._smiley.dyTick = (long) (500);
mostCurrent._smiley.increaseDYTick = (long) (1*1000);
mostCurrent._smiley.rainbowNo = (int) (0);
mostCurrent._smiley.superNo = (int) (1);
mostCurrent._smiley.BONUS_RAINBOW = (int) (0);
mostCurrent._smiley.BONUS_SUPER = (int) (1);
mostCurrent._smiley.BONUS_5SMACK = (int) (2);
mostCurrent._smiley.BONUS_10SMACK = (int) (3);
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._smiley.maxColumns-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._smiley.maxRows-1);
_ii = (int) (0) ;
for (;_ii <= limit21 ;_ii = _ii + step21 ) {
mostCurrent._smiley.sprite[_i][_ii].Initialize();
mostCurrent._smiley.sprite[_i][_ii].tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// index records each sprite's fixed row, so _shiftsmiley can record it in topOfStack after moving
// the sprite.
mostCurrent._smiley.sprite[_i][_ii].index = _ii;
 }
};
 }
};
return "";
}
public static String  _initsounds() throws Exception{
int _i = 0;
int _z = 0;
_mdp.Initialize();
// The pool plays at most 4 sounds at once. The 12 beeps and 12 shape names load in the same loop,
// so sm and words must keep the same length.
_mdp.pool.Initialize((int) (4));
_mdp.active = anywheresoftware.b4a.keywords.Common.True;
_mdp.activeBG = anywheresoftware.b4a.keywords.Common.True;
_i = 0;
_z = 0;
{
final int step3 = 1;
final int limit3 = (int) (_mdp.sm.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_mdp.sm[_i] = _mdp.pool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep-"+BA.NumberToString(_i)+".ogg");
_mdp.words[_i] = _mdp.pool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shape-"+BA.NumberToString(_i)+".mp3");
 }
};
{
final int step7 = 1;
final int limit7 = (int) (_mdp.bonus.length-1);
_z = (int) (0) ;
for (;_z <= limit7 ;_z = _z + step7 ) {
_mdp.bonus[_z] = _mdp.pool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bonus-"+BA.NumberToString(_z)+".ogg");
 }
};
_mdp.lose = _mdp.pool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FUU2.ogg");
_mdp.win = _mdp.pool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magic-chime.ogg");
_mdpbg.Initialize2(processBA,"mdpBG");
_mdpbg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Silly Fun.mp3");
// Background music plays at 40% on both channels and restarts from _mdpbg_complete.
_mdpbg.SetVolume((float) (0.4),(float) (0.4));
return "";
}
/**
 * Bonus shapes never end the game: rainbow adds 5 points and its effect, and super triggers the
 * super kill. An ordinary shape scores 2 when it is the target (or the previous target during the
 * grace window, or during a super kill) and ends the game otherwise. Every kill then shows
 * fireworks and recycles the sprite.
 */
public static String  _killsmiley(int _i,int _ii) throws Exception{
boolean _hit = false;
if (mostCurrent._smiley.sprite[_i][_ii].animated) { 
if (mostCurrent._smiley.sprite[_i][_ii].bmpNo==mostCurrent._smiley.rainbowNo) { 
_updatescorepanel((int) (1),(int) (5));
_activatebonus(_i,_ii,mostCurrent._smiley.BONUS_RAINBOW);
_playsound(_mdp.bonus[mostCurrent._smiley.BONUS_RAINBOW]);
 }else if(mostCurrent._smiley.sprite[_i][_ii].bmpNo==mostCurrent._smiley.superNo) { 
_activatebonus(_i,_ii,mostCurrent._smiley.BONUS_SUPER);
_activatesuperkill();
 };
 }else {
_hit = false;
// while the new shape is being announced, the previous one still counts
if (mostCurrent._activesmiley.announceDelay) { 
if (mostCurrent._smiley.sprite[_i][_ii].bmpNo==mostCurrent._activesmiley.currentActive || mostCurrent._smiley.sprite[_i][_ii].bmpNo==mostCurrent._activesmiley.oldActive || mostCurrent._game.superKill) { 
_hit = anywheresoftware.b4a.keywords.Common.True;};
 }else {
if (mostCurrent._smiley.sprite[_i][_ii].bmpNo==mostCurrent._activesmiley.currentActive || mostCurrent._game.superKill) { 
_hit = anywheresoftware.b4a.keywords.Common.True;};
 };
if (_hit) { 
_updatescorepanel((int) (1),(int) (2));
_checkforbonus(_i,_ii);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.superKill)) { 
_playsound(_mdp.sm[mostCurrent._smiley.sprite[_i][_ii].bmpNo]);};
 }else {
_endgame();
 };
 };
_activatefw(_i,_ii);
_shiftsmiley(_i,_ii);
// Speeds up each time the score lands exactly on a non-zero multiple of 20. 18 + 2 = 20 triggers
// it, but 18 + 5 = 23 skips that threshold.
if (mostCurrent._score.current[(int) (1)]>0 && mostCurrent._score.current[(int) (1)]%20==0) { 
_increasesmileydy();
 };
return "";
}
/**
 * Needs external storage and a saved.txt with at least seven numeric entries, read in order into
 * best[0..6].
 */
public static String  _loadhighscores() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _highscores = null;
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_i = 0;
_highscores = new anywheresoftware.b4a.objects.collections.List();
_highscores.Initialize2(anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"wazumbi/shapeTap/saved.txt"));
{
final int step6 = 1;
final int limit6 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._score.best[_i] = (int)(BA.ObjectToNumber(_highscores.Get(_i)));
anywheresoftware.b4a.keywords.Common.Log("score "+BA.NumberToString(_i)+": "+BA.NumberToString(mostCurrent._score.best[_i]));
 }
};
 };
return "";
}
/**
 * Restarts the music when it finishes, which makes it loop, but only while music is enabled.
 */
public static String  _mdpbg_complete() throws Exception{
if (_mdp.activeBG) { 
_mdpbg.Play();};
return "";
}
/**
 * During play each column falls at its own dy; otherwise every column drifts at dyMin. The bottom
 * is recomputed from the new top, so every sprite stays exactly sprWidth tall.
 */
public static String  _movesmileys() throws Exception{
int _i = 0;
int _ii = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._smiley.activeColumns-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._smiley.activeRows-1);
_ii = (int) (0) ;
for (;_ii <= limit2 ;_ii = _ii + step2 ) {
if (mostCurrent._game.active) { 
mostCurrent._smiley.sprite[_i][_ii].tRect.setTop((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()+mostCurrent._smiley.dy[_i]));
 }else {
mostCurrent._smiley.sprite[_i][_ii].tRect.setTop((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()+mostCurrent._smiley.dyMin));
 };
mostCurrent._smiley.sprite[_i][_ii].tRect.setBottom((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()+mostCurrent._smiley.sprWidth));
// A sprite that has moved fully below the board (the active panel it is drawn on) is recycled to
// the top of its column rather than being removed.
if (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()>=mostCurrent._game.pnlActive.getHeight()) { 
_shiftsmiley(_i,_ii);
 };
 }
};
 }
};
return "";
}
public static String  _playbg() throws Exception{
if (_mdp.activeBG) { 
_mdpbg.Play();
 }else {
_mdpbg.Pause();
 };
return "";
}
public static String  _playsound(int _snd) throws Exception{
// Plays only when effects are enabled: full volume on both channels, priority 1, no loop, normal
// rate.
if (_mdp.active) { 
_mdp.pool.Play(_snd,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
/**
 * Any touch on the help panel slides it out and the play menu back in, and clears _helpactive.
 */
public static boolean  _pnlhelp_touch(int _action,float _x,float _y) throws Exception{
_helpactive = anywheresoftware.b4a.keywords.Common.False;
_hidecustompanel(mostCurrent._msgplay);
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Same as the play help panel, but returns to the mode menu.
 */
public static boolean  _pnlhelpmode_touch(int _action,float _x,float _y) throws Exception{
_helpactive = anywheresoftware.b4a.keywords.Common.False;
_hidecustompanel(mostCurrent._msgmode);
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Runs once per process through initializeProcessGlobals, so the timers, sound data and music
 * player survive activity re-creation.
 */
public static String  _process_globals() throws Exception{
_phonedata = new anywheresoftware.b4a.phone.Phone();
_tmranimatepanel = new anywheresoftware.b4a.objects.Timer();
_tmrcustompanel = new anywheresoftware.b4a.objects.Timer();
_tmrtimer = new anywheresoftware.b4a.objects.Timer();
_tmranimategrid = new anywheresoftware.b4a.objects.Timer();
_mdp = new evmera.shape.tap.main._mdptype();
_mdpbg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Leaves _mdp and _mdpbg null; _exitgame2 calls this just before exiting.
 */
public static String  _releasesounds() throws Exception{
_mdp.pool.Release();
_mdp.pool.setObject((android.media.SoundPool)(anywheresoftware.b4a.keywords.Common.Null));
_mdp = (evmera.shape.tap.main._mdptype)(anywheresoftware.b4a.keywords.Common.Null);
_mdpbg.Release();
_mdpbg = (anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Picks a new target that differs from the current one by taking a random value and moving one
 * step on a clash, wrapping to 0. For example with 6 colours and current 5, a random 5 becomes 6
 * and wraps to 0. It also restarts the kill streak, keeps the old target for the 400 ms grace
 * window, and announces the shape only in an active game.
 */
public static String  _resetactivesmiley() throws Exception{
int _i = 0;
_i = 0;
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_KIDS_MODE) { 
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._activesmiley.activePool.length);
if (mostCurrent._activesmiley.currentActive==mostCurrent._activesmiley.activePool[_i]) { 
_i = (int) (_i+1);};
if (_i>=mostCurrent._activesmiley.activePool.length) { 
_i = (int) (0);};
_i = mostCurrent._activesmiley.activePool[_i];
 }else {
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._game.smileyColors);
if (_i==mostCurrent._activesmiley.currentActive) { 
_i = (int) (_i+1);};
if (_i>=mostCurrent._game.smileyColors) { 
_i = (int) (0);};
 };
if (mostCurrent._game.active) { 
_playsound(_mdp.words[_i]);
mostCurrent._froggy.imv.setBitmap(mostCurrent._froggy.bmp[(int) (1)].getObject());
mostCurrent._froggy.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._activesmiley.sprDance.loopCount = (int) (0);
mostCurrent._activesmiley.seedTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._smiley.killCount = (int) (0);
mostCurrent._activesmiley.oldActive = mostCurrent._activesmiley.currentActive;
mostCurrent._activesmiley.currentActive = _i;
mostCurrent._activesmiley.announceDelay = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activesmiley.tmrAnnounceDelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _resetbonuses() throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._sprbonus.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._sprbonus[_i].active = anywheresoftware.b4a.keywords.Common.False;
 }
};
return "";
}
/**
 * Fireworks are twice the shape width, so this must run after _resetsmileys has set sprWidth.
 */
public static String  _resetfw() throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._sprfw.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._sprfw[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sprfw[_i].width = (float) (mostCurrent._smiley.sprWidth*2);
mostCurrent._sprfw[_i].height = (float) (mostCurrent._smiley.sprWidth*2);
 }
};
return "";
}
/**
 * Puts the slid-out panel (slot 0) fully off-screen and the slid-in panel (slot 1) at the left
 * edge, correcting any overshoot left by integer steps.
 */
public static String  _resetpanel(int _index) throws Exception{
mostCurrent._anmpanel[_index].active = anywheresoftware.b4a.keywords.Common.False;
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (mostCurrent._screen.x));};
if (_index==1) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (0));};
return "";
}
/**
 * Timed games count the clock down from beginTime (offset −1); the others count up from 0, and
 * kids mode leaves the clock label blank. Points start at −1 and immediately get +1, so
 * _updatescorepanel draws the "0".
 */
public static String  _resetscore() throws Exception{
mostCurrent._score.cvs[(int) (0)].DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._score.cvs[(int) (1)].DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._score.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_TIMED) { 
mostCurrent._score.offset = (int) (-1);
mostCurrent._score.current[(int) (0)] = mostCurrent._score.beginTime;
 }else {
mostCurrent._score.offset = (int) (1);
mostCurrent._score.current[(int) (0)] = (int) (0);
 };
if (mostCurrent._score.typeOfGame!=mostCurrent._score.GAME_KIDS_MODE) { 
_updatescorepanel((int) (0),(int) (0));};
mostCurrent._score.lbl[(int) (0)].Invalidate();
mostCurrent._score.current[(int) (1)] = (int) (-1);
_updatescorepanel((int) (1),(int) (1));
return "";
}
/**
 * Deactivates the whole 8×20 grid, then lays out only the active columns. sprWidth = width /
 * columns and activeRows = height / sprWidth + 2 (truncated); for a 675×1000 board with 8 columns
 * that is 84 and 13. activeRows must not exceed the 20 allocated rows.
 */
public static String  _resetsmileys(int _activecolumns) throws Exception{
int _i = 0;
int _ii = 0;
int _dj = 0;
int _x = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._smiley.maxColumns-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._smiley.maxRows-1);
_ii = (int) (0) ;
for (;_ii <= limit2 ;_ii = _ii + step2 ) {
mostCurrent._smiley.sprite[_i][_ii].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._smiley.sprite[_i][_ii].animated = anywheresoftware.b4a.keywords.Common.False;
 }
};
 }
};
_x = 0;
_i = 0;
_ii = 0;
_dj = 0;
mostCurrent._smiley.activeColumns = _activecolumns;
mostCurrent._smiley.sprWidth = (int) ((mostCurrent._game.pnlActive.getWidth()/(double)mostCurrent._smiley.activeColumns));
mostCurrent._smiley.activeRows = (int) ((mostCurrent._game.pnlActive.getHeight()/(double)mostCurrent._smiley.sprWidth+2.0));
mostCurrent._smiley.killCount = (int) (0);
mostCurrent._smiley.bonusKillCount = (int) (0);
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._smiley.dy.length-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// Each column's highest sprite is its last row, because rows are laid out upward from just above
// the board. For example row 12 gets top −13×84 = −1092.
mostCurrent._smiley.topOfStack[_i] = (int) (mostCurrent._smiley.activeRows-1);
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_KIDS_MODE) { 
mostCurrent._smiley.actualDY[_i] = (float) (mostCurrent._smiley.dyMin);
 }else {
mostCurrent._smiley.actualDY[_i] = (float) (anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent._smiley.dyMin,mostCurrent._smiley.dyMax));
 };
mostCurrent._smiley.dy[_i] = (int) (mostCurrent._smiley.actualDY[_i]);
 }
};
_x = (int) (0);
// each column starts as a stack just above the visible area
_dj = (int) (-mostCurrent._smiley.sprWidth);
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._smiley.activeColumns-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._smiley.activeRows-1);
_ii = (int) (0) ;
for (;_ii <= limit18 ;_ii = _ii + step18 ) {
mostCurrent._smiley.sprite[_i][_ii].tRect.setLeft(_x);
mostCurrent._smiley.sprite[_i][_ii].tRect.setRight(_x+mostCurrent._smiley.sprWidth);
mostCurrent._smiley.sprite[_i][_ii].tRect.setTop(_dj);
mostCurrent._smiley.sprite[_i][_ii].tRect.setBottom(mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()+mostCurrent._smiley.sprWidth);
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_KIDS_MODE) { 
mostCurrent._smiley.sprite[_i][_ii].bmpNo = mostCurrent._activesmiley.activePool[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._activesmiley.activePool.length)];
 }else {
mostCurrent._smiley.sprite[_i][_ii].bmpNo = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._game.smileyColors);
 };
mostCurrent._smiley.sprite[_i][_ii].active = anywheresoftware.b4a.keywords.Common.True;
_dj = (int) (_dj-mostCurrent._smiley.sprWidth);
 }
};
_dj = (int) (-mostCurrent._smiley.sprWidth);
_x = (int) (_x+mostCurrent._smiley.sprWidth);
 }
};
return "";
}
/**
 * Writes all seven best scores when external storage is writable, in the order _loadhighscores
 * reads them.
 */
public static String  _savescores() throws Exception{
anywheresoftware.b4a.objects.collections.List _highscores = null;
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_highscores = new anywheresoftware.b4a.objects.collections.List();
_highscores.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._score.best));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"wazumbi/shapeTap/saved.txt",_highscores);
 };
return "";
}
/**
 * Advances the clock image by one frame after more than clockCountTick ms. When the count reaches
 * the frame count a new target is chosen and the clock restarts at frame 0, so the index never
 * goes past the last frame.
 */
public static String  _seedactivesmiley() throws Exception{
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._score.clockCountTimeLast>mostCurrent._score.clockCountTick) { 
mostCurrent._score.clockCount = (int) (mostCurrent._score.clockCount+1);
if (mostCurrent._score.clockCount==mostCurrent._score.bmpClock.length) { 
_resetactivesmiley();
mostCurrent._score.clockCount = (int) (0);
 };
mostCurrent._score.imvClock.setBitmap(mostCurrent._score.bmpClock[mostCurrent._score.clockCount].getObject());
mostCurrent._score.clockCountTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
return "";
}
/**
 * Starting at a random frame keeps neighbouring bonus shapes from animating in step. Resetting
 * bonusKillCount means the next bonus needs more than 10 further target kills.
 */
public static String  _seedbonussmiley(int _i,int _ii,int _bmpno) throws Exception{
mostCurrent._smiley.sprite[_i][_ii].animated = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._smiley.sprite[_i][_ii].looping = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._smiley.sprite[_i][_ii].frame = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
mostCurrent._smiley.sprite[_i][_ii].maxFrames = (int) (6);
mostCurrent._smiley.sprite[_i][_ii].bmpNo = _bmpno;
mostCurrent._smiley.sprite[_i][_ii].frameTick = (long) (50);
mostCurrent._smiley.sprite[_i][_ii].frameDateTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._smiley.bonusKillCount = (int) (0);
return "";
}
/**
 * Picks what the recycled sprite becomes from Rnd(0,100), which gives 0..99. After more than 10
 * target kills it becomes super or rainbow with equal odds. Otherwise 35 of 100 picks force the
 * target shape, and the rest draw a random shape, which may also be the target.
 */
public static String  _shiftsmiley(int _i,int _ii) throws Exception{
int _col = 0;
_col = 0;
_col = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100));
if (mostCurrent._smiley.bonusKillCount>10) { 
if (_col<50) { 
_seedbonussmiley(_i,_ii,mostCurrent._smiley.superNo);
 }else {
_seedbonussmiley(_i,_ii,mostCurrent._smiley.rainbowNo);
 };
 }else {
if (_col<35) { 
mostCurrent._smiley.sprite[_i][_ii].bmpNo = mostCurrent._activesmiley.currentActive;
mostCurrent._smiley.sprite[_i][_ii].animated = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_KIDS_MODE) { 
mostCurrent._smiley.sprite[_i][_ii].bmpNo = mostCurrent._activesmiley.activePool[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._activesmiley.activePool.length)];
 }else {
mostCurrent._smiley.sprite[_i][_ii].bmpNo = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._game.smileyColors);
 };
mostCurrent._smiley.sprite[_i][_ii].animated = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// move the sprite on top of its column's stack
mostCurrent._smiley.sprite[_i][_ii].tRect.setTop((int) (mostCurrent._smiley.sprite[_i][mostCurrent._smiley.topOfStack[_i]].tRect.getTop()-mostCurrent._smiley.sprWidth));
mostCurrent._smiley.sprite[_i][_ii].tRect.setBottom((int) (mostCurrent._smiley.sprite[_i][_ii].tRect.getTop()+mostCurrent._smiley.sprWidth));
// topOfStack is read for the new position before it is updated, so the sprite lands above the
// previous top and then becomes the new top.
mostCurrent._smiley.topOfStack[_i] = mostCurrent._smiley.sprite[_i][_ii].index;
return "";
}
/**
 * Steps each active slide slot by its ±1 multipliers. On screens taller than 800 pixels that is 6
 * scale units per tick for 5 ticks; otherwise 5 units for 6 ticks, 30 units in either case, before
 * _resetpanel snaps the slot into place. The timer stops on the first tick that finds no active
 * slot.
 */
public static String  _tmranimatepanel_tick() throws Exception{
int _i = 0;
boolean _moving = false;
_i = 0;
_moving = false;
{
final int step3 = 1;
final int limit3 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (mostCurrent._anmpanel[_i].active) { 
if (mostCurrent._screen.y>800) { 
mostCurrent._anmpanel[_i].pnl.setLeft((int) (mostCurrent._anmpanel[_i].pnl.getLeft()+mostCurrent._anmpanel[_i].oX*6*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].pnl.setTop((int) (mostCurrent._anmpanel[_i].pnl.getTop()+mostCurrent._anmpanel[_i].oY*6*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].count = (int) (mostCurrent._anmpanel[_i].count+1);
if (mostCurrent._anmpanel[_i].count==5) { 
_resetpanel(_i);
_moving = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
mostCurrent._anmpanel[_i].pnl.setLeft((int) (mostCurrent._anmpanel[_i].pnl.getLeft()+mostCurrent._anmpanel[_i].oX*5*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].pnl.setTop((int) (mostCurrent._anmpanel[_i].pnl.getTop()+mostCurrent._anmpanel[_i].oY*5*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].count = (int) (mostCurrent._anmpanel[_i].count+1);
if (mostCurrent._anmpanel[_i].count==6) { 
_resetpanel(_i);};
 };
_moving = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(_moving)) { 
_tmranimatepanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._anmpanel[(int) (1)].pnl.getTag().equals((Object)(_pnl_game))) { 
 };
if (mostCurrent._anmpanel[(int) (1)].pnl.getTag().equals((Object)(_pnl_main))) { 
 };
 };
if (_showads) { 
mostCurrent._adview1.BringToFront();};
return "";
}
/**
 * Ends the grace window, after which only the new target scores. The timer is one-shot.
 */
public static String  _tmrannouncedelay_tick() throws Exception{
mostCurrent._activesmiley.announceDelay = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activesmiley.tmrAnnounceDelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Every second during an active non-kids game, this adds offset to the clock counter. A timed game
 * ends when the counter reaches 0, and it is clamped to 0 first.
 */
public static String  _tmrclock_tick() throws Exception{
if (mostCurrent._score.typeOfGame!=mostCurrent._score.GAME_KIDS_MODE && mostCurrent._game.active) { 
_updatescorepanel((int) (0),mostCurrent._score.offset);
if (mostCurrent._score.typeOfGame==mostCurrent._score.GAME_TIMED) { 
if (mostCurrent._score.current[(int) (0)]<=0) { 
mostCurrent._score.current[(int) (0)] = (int) (0);
_endgame();
 };
 };
 };
return "";
}
/**
 * Moves the panel by oX×direction every 5 ms. After frames ticks it snaps to endX, stops the
 * timer, and chooses which panel slides in next by comparing the altMsg panel's tag with the
 * _pnl_* values.
 */
public static String  _tmrcustompanel_tick() throws Exception{
mostCurrent._anmpanelcustom.pnl.setLeft((int) (mostCurrent._anmpanelcustom.pnl.getLeft()+mostCurrent._anmpanelcustom.oX*mostCurrent._anmpanelcustom.direction));
mostCurrent._anmpanelcustom.count = (int) (mostCurrent._anmpanelcustom.count+1);
if (mostCurrent._anmpanelcustom.count==mostCurrent._anmpanelcustom.frames) { 
mostCurrent._anmpanelcustom.active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmpanelcustom.pnl.setLeft((int) (mostCurrent._anmpanelcustom.endX));
_tmrcustompanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// after hiding a panel, slide in the follow-up one
if (mostCurrent._anmpanelcustom.altMsg!= null) { 
if (mostCurrent._anmpanelcustom.altMsg.pnl.getTag().equals((Object)(_pnl_msg_play))) { 
_displaymessage(mostCurrent._msgplay,mostCurrent._main.pnl,"","");
 }else if(mostCurrent._anmpanelcustom.altMsg.pnl.getTag().equals((Object)(_pnl_msg_mode))) { 
_displaymessage(mostCurrent._msgmode,mostCurrent._main.pnl,"","");
 }else if(mostCurrent._anmpanelcustom.altMsg.pnl.getTag().equals((Object)(_pnl_msg_scores))) { 
_formathighscores();
_displaymessage(mostCurrent._msgscores,mostCurrent._main.pnl,"","");
 }else if(mostCurrent._anmpanelcustom.altMsg.pnl.getTag().equals((Object)(_pnl_msg_typeofgame))) { 
_displaymessage(mostCurrent._msgtypeofgame,mostCurrent._main.pnl,"","");
 }else if(mostCurrent._anmpanelcustom.altMsg.pnl.getTag().equals((Object)(_pnl_msg_help_mode))) { 
_helpactive = anywheresoftware.b4a.keywords.Common.True;
_displaymessage(mostCurrent._msghelpmode,mostCurrent._main.pnl,"","");
 }else if(mostCurrent._anmpanelcustom.altMsg.pnl.getTag().equals((Object)(_pnl_msg_help))) { 
_helpactive = anywheresoftware.b4a.keywords.Common.True;
_displaymessage(mostCurrent._msghelp,mostCurrent._main.pnl,"","");
 };
 };
 };
return "";
}
/**
 * One-shot timer that switches the frog back to its resting image.
 */
public static String  _tmrfroggy_tick() throws Exception{
mostCurrent._froggy.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._froggy.imv.setBitmap(mostCurrent._froggy.bmp[(int) (0)].getObject());
return "";
}
/**
 * Moving must precede the redraw so the surface draws the new positions; Invalidate triggers
 * _acsf_draw.
 */
public static String  _tmrgame_tick() throws Exception{
_movesmileys();
_drawactivesmiley();
mostCurrent._game.acsf.Invalidate();
return "";
}
/**
 * InputMap is a modal checklist that edits the map in place, so the flags are read back after it
 * closes and the music is started or paused to match.
 */
public static String  _togglesound() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Effects"),(Object)(_mdp.active));
_m.Put((Object)("Music"),(Object)(_mdp.activeBG));
anywheresoftware.b4a.keywords.Common.InputMap(_m,"Toggle Sound",mostCurrent.activityBA);
_mdp.active = BA.ObjectToBoolean(_m.Get((Object)("Effects")));
_mdp.activeBG = BA.ObjectToBoolean(_m.Get((Object)("Music")));
_playbg();
return "";
}
public static String  _updatepanelhl(anywheresoftware.b4a.objects.PanelWrapper _pnl,boolean _highlight,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,boolean _visible) throws Exception{
if (_visible) { 
if (_highlight) { 
_pnl.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));};
_pnl.BringToFront();
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.SendToBack();
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adds inc to current[index] and redraws it as digit bitmaps, each digit min(width/digits, height)
 * pixels square and centred. For example a 180×90 label showing 1234 gets 45-pixel digits at top
 * 22, starting at left 0. The value must not be negative, since each character picks a digit
 * bitmap.
 */
public static String  _updatescorepanel(int _index,int _inc) throws Exception{
String _ssc = "";
int _ss = 0;
int _i2 = 0;
int _i = 0;
mostCurrent._score.cvs[_index].DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._score.current[_index] = (int) (mostCurrent._score.current[_index]+_inc);
_ssc = BA.NumberToString(mostCurrent._score.current[_index]);
_ss = (int) (mostCurrent._score.lbl[_index].getWidth()/(double)_ssc.length());
if (_ss>mostCurrent._score.lbl[_index].getHeight()) { 
_ss = mostCurrent._score.lbl[_index].getHeight();};
mostCurrent._score.tRect[_index].setTop((int) ((mostCurrent._score.lbl[_index].getHeight()-_ss)/2.0));
mostCurrent._score.tRect[_index].setBottom(mostCurrent._score.tRect[_index].getTop()+_ss);
mostCurrent._score.tRect[_index].setLeft((int) ((mostCurrent._score.lbl[_index].getWidth()-_ssc.length()*_ss)/2.0));
mostCurrent._score.tRect[_index].setRight(mostCurrent._score.tRect[_index].getLeft()+_ss);
_i = 0;
_i2 = 0;
{
final int step12 = 1;
final int limit12 = (int) (_ssc.length()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// digit bitmaps are indexed by the character's value minus '0'
_i2 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_ssc.charAt(_i))-48);
mostCurrent._score.cvs[_index].DrawBitmap((android.graphics.Bitmap)(mostCurrent._score.bmp[_index][_i2].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._score.tRect[_index].getObject()));
mostCurrent._score.tRect[_index].setLeft(mostCurrent._score.tRect[_index].getRight());
mostCurrent._score.tRect[_index].setRight(mostCurrent._score.tRect[_index].getRight()+_ss);
 }
};
mostCurrent._score.lbl[_index].Invalidate();
return "";
}
/**
 * Modal prompt; only the positive button opens a store search in the browser.
 */
public static String  _wazumbiclick() throws Exception{
int _answer = 0;
_answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("","Check out more apps by Example Studio!","Go for it!","","Cancel",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://play.google.com/store/search?q=examplestudio")));
 };
return "";
}
/**
 * Lower-cases the word and draws each character as a glyph of size min(w/length, h), centred in
 * w×h. A space is skipped but still takes up a glyph's width. For example "12" in a 240×80 area
 * gives 80-pixel glyphs starting at left 40. Only digits and a..z have glyphs.
 */
public static String  _writeword(String _word,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsword,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _trect,int _w,int _h) throws Exception{
String _tv = "";
int _c = 0;
int _i = 0;
_tv = _word.toLowerCase();
_cvsword.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_c = (int) (_w/(double)_tv.length());
if (_c>_h) { 
_c = _h;};
_trect.setLeft((int) ((_w-_tv.length()*_c)/2.0));
_trect.setRight(_trect.getLeft()+_c);
_trect.setTop((int) ((_h-_c)/2.0));
_trect.setBottom(_trect.getTop()+_c);
_i = 0;
{
final int step8 = 1;
final int limit8 = (int) (_tv.length()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
if (_tv.charAt(_i) != ' ') { 
// digits use bitmaps 0..9, letters use 10..35
if ((int) (anywheresoftware.b4a.keywords.Common.Asc(_tv.charAt(_i)))<97) { 
_cvsword.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpletter[(int) (anywheresoftware.b4a.keywords.Common.Asc(_tv.charAt(_i))-48)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_trect.getObject()));
 }else {
_cvsword.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpletter[(int) (anywheresoftware.b4a.keywords.Common.Asc(_tv.charAt(_i))-87)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_trect.getObject()));
 };
 };
_trect.setLeft(_trect.getRight());
_trect.setRight(_trect.getRight()+_c);
 }
};
return "";
}
}
