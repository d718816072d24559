/*
 * Drives the whole app under Robolectric the way a user would. The launcher intent opens the
 * splash, and a tap or a three-second wait opens the tabbed board. Taps, long presses and
 * options-menu picks are then checked against what they start, play, save, show or log. The
 * helpers chain: openBoard calls launch, which calls start, and most tests begin from openBoard.
 * Saved clips land in real folders that persist between tests, and analytics checks read back,
 * through logged, the lines FlurryAgent writes under its tag.
 */
package org.dorletra.android.sweeney;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

	/** Starts the activity that the intent names, as Android does. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
		// Resolves the activity class from the intent's component by name, so it starts whatever
		// the app actually asked for. Because the cast is unchecked, a wrong expected type fails
		// only where the caller uses the result. setup() then takes the activity through create,
		// start and resume until it is visible.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** The manifest's launcher intent, as the home screen sends it. */
	static ActivityController<Splash> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// If the manifest's launcher entry stopped naming Splash, callers that take the result as
		// a Splash would fail with a cast error.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static void waitFor(int millis) {
		// Advances the main looper's clock by millis and runs every task posted within that
		// window, which is how the splash timer fires without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void launcherShowsSplashThenBoardAfterThreeSecondsEvenWhenTurned() throws Exception {
		ActivityController<Splash> controller = launch();
		Splash splash = controller.get();
		ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
		Configuration turned = new Configuration(splash.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Turning the screen mid-wait must neither restart nor cancel the timer, as the timed
		// checks below show.
		controller.configurationChange(turned);
		// At 2900 ms, 100 ms short of the delay, nothing may have started yet. The next 100 ms
		// reaches exactly 3000 ms, when the board must start.
		waitFor(2900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		waitFor(100);
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(SweeneySoundboard.class.getName(), next.getComponent().getClassName());
		// A second read comes back empty, so the wait started the board only once.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(start(next).get().findViewById(R.id.tabhost) instanceof TabHost);
	}

	@Test
	public void tapOpensBoardAtOnceBackOpensNothingAndHomePausesTheWait() throws Exception {
		Splash tapped = launch().get();
		// A single touch-down, with no up event, is enough to open the board at once.
		tapped.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
		assertEquals(SweeneySoundboard.class.getName(),
				shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
		Splash backed = launch().get();
		// Back finishes the splash, and the 3000 ms wait below shows it never goes on to open the
		// board.
		backed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(backed.isFinishing());
		// While paused and stopped, a full 3000 ms wait must not open the board.
		ActivityController<Splash> left = launch().pause().stop(); // Home
		waitFor(3000);
		// The tapped splash's intent was already read above, so null here means its timer did not
		// open a second board.
		assertNull(shadowOf(tapped).getNextStartedActivity());
		assertNull(shadowOf(backed).getNextStartedActivity());
		assertNull(shadowOf(left.get()).getNextStartedActivity());
		// After returning, a further 3000 ms is enough for the board to open.
		left.restart().resume();
		waitFor(3000);
		assertNotNull(shadowOf(left.get()).getNextStartedActivity());
	}

	/** Launches the app and taps the splash, as a user opens the board. */
	static ActivityController<SweeneySoundboard> openBoard() throws Exception {
		Splash splash = launch().get();
		splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
		return start(shadowOf(splash).getNextStartedActivity());
	}

	static GridView grid(Activity board, int id) {
		return (GridView) board.findViewById(id);
	}

	@Test
	public void boardHasFourTabsWithEveryClipOnExactlyOneBoard() throws Exception {
		SweeneySoundboard board = openBoard().get();
		TabHost tabs = (TabHost) board.findViewById(R.id.tabhost);
		assertEquals(0, tabs.getCurrentTab());
		// labels, grids and ends are parallel arrays indexed by tab, in tab order.
		String[] labels = { "Regan", "Carter", "More Regan", "Misc" };
		int[] grids = { R.id.regan, R.id.carter, R.id.regan2, R.id.sounds };
		// Each entry holds the raw resource names of the first and last buttons on that tab, which
		// pins the order of the addSample calls in each board class.
		String[] ends = { "regan_because_that_poor r_lot_of_courage2", "c_big_tel carter_you_rubbish",
				"r_nicking_local_puff r_you_nail_a_villain", "car_chase sweeslow" };
		Set<String> clips = new HashSet<String>();
		for (int t = 0; t < 4; t++) {
			tabs.setCurrentTab(t);
			assertEquals(labels[t], shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
			GridView grid = grid(board, grids[t]);
			assertEquals(grid, tabs.getCurrentView());
			List<String> names = new ArrayList<String>();
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				// Passing null as the convertView makes the adapter build a button for every
				// position, not just the ones laid out on screen.
				Button button = (Button) grid.getAdapter().getView(i, null, grid);
				// The tag is the display name, a bar, then the clip's raw resource id. A name
				// containing a bar would split in the wrong place and fail the next check.
				String[] tag = button.getTag().toString().split("\\|");
				assertEquals(tag[0], button.getText().toString());
				names.add(board.getResources().getResourceEntryName(Integer.parseInt(tag[1])));
			}
			assertEquals(ends[t], names.get(0) + " " + names.get(names.size() - 1));
			for (String name : names) {
				// Set.add returns false for a clip already seen on this tab or an earlier one, and
				// the failure message is the clip's name.
				assertTrue(name, clips.add(name));
			}
		}
		// Counting R.raw's fields means every raw resource, including one added later, must appear
		// on some board. Since no clip repeats, it appears on exactly one.
		assertEquals(R.raw.class.getFields().length, clips.size());
	}

	@Test
	public void tapPlaysItsClipAndTheNextTapStopsAndReleasesIt() throws Exception {
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Gives every source a 300 ms duration and no preparation delay, so the shadow player can
		// reach the started state.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// Shadows are collected in creation order, so index 0 is the first tap's player and index
		// 1 the second's.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		GridView regan = grid(openBoard().get(), R.id.regan);
		// Child 0 of the Regan grid is the first clip added there, and child 2 is the third, Old
		// ladies.
		regan.getChildAt(0).performClick();
		assertEquals(R.raw.regan_because_that_poor, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		regan.getChildAt(2).performClick();
		// END is the released state: after the second tap the first player is released and the new
		// clip plays on a new player.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		assertEquals(R.raw.regan_old_ladies, players.get(1).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
	}

	/**
	 * Item i of the save menu writes into FOLDERS[i]: ringtones, then notifications, then alarms.
	 */
	static final String[] FOLDERS = { "/sdcard/media/audio/ringtones/", "/sdcard/media/audio/notifications/",
			"/sdcard/media/audio/alarms/" };

	@After
	public void deleteSavedClips() {
		for (String folder : FOLDERS) {
			// Saved files outlive a test, and a leftover copy would make a later save be refused
			// as already saved, so every test's copies are removed.
			new File(folder + "Sweeney~Old ladies.ogg").delete();
		}
	}

	/** Long-presses the button and picks the item of the "Save sound" menu. */
	static void save(View button, int item) {
		// A long press opens a list dialog whose item indexes match FOLDERS.
		button.performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Save sound", shadowOf(menu).getTitle().toString());
		shadowOf(menu).clickOnItem(item);
	}

	@Test
	public void longPressSavesTheClipIntoTheChosenFolder() throws Exception {
		SweeneySoundboard board = openBoard().get();
		View button = grid(board, R.id.regan).getChildAt(2);
		// The raw clip's bytes are the expected content of every saved copy.
		byte[] clip = board.getResources().openRawResource(R.raw.regan_old_ladies).readAllBytes();
		for (int item = 0; item < 3; item++) {
			save(button, item);
			// Saved files are named Sweeney~ plus the display name plus .ogg.
			File saved = new File(FOLDERS[item] + "Sweeney~Old ladies.ogg");
			assertArrayEquals(clip, Files.readAllBytes(saved.toPath()));
			assertEquals("Saved 'Old ladies'.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// Each save adds one media-store insert, so the item-th insert belongs to this save.
			ShadowContentResolver.InsertStatement insert = shadowOf(board.getContentResolver()).getInsertStatements().get(item);
			assertEquals(saved.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
			// The save's analytics event records the target folder as its Location parameter.
			assertTrue(logged("onEvent Ringtone saved").contains("Location=" + FOLDERS[item]));
		}
	}

	@Test
	public void savingRefusesAClipSavedBeforeAndASaveBeforeAnyChoice() throws Exception {
		SweeneySoundboard board = openBoard().get();
		// With LAST_FILE and no clip played yet, saveas returns false, shows a toast and writes
		// nothing.
		assertFalse(board.saveas(R.raw.regan_old_ladies, board.LAST_FILE, FOLDERS[0]));
		assertEquals("Cannot save - no sounds played yet.", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(FOLDERS[0] + "Sweeney~Old ladies.ogg").exists());
		View button = grid(board, R.id.regan).getChildAt(2);
		save(button, 0);
		// Overwriting the saved file with a single byte makes any later rewrite detectable.
		Files.write(Paths.get(FOLDERS[0], "Sweeney~Old ladies.ogg"), new byte[] { 1 });
		save(button, 0);
		// The second save finds the file already present, refuses with a toast and leaves the
		// single byte in place.
		assertEquals("'Old ladies' has already been saved to the phone.", ShadowToast.getTextOfLatestToast());
		assertArrayEquals(new byte[] { 1 }, Files.readAllBytes(Paths.get(FOLDERS[0], "Sweeney~Old ladies.ogg")));
		// Only the first, successful save reached the media store.
		assertEquals(1, shadowOf(board.getContentResolver()).getInsertStatements().size());
	}

	/** The last message the analytics stand-in logged that starts with the given text. */
	static String logged(String start) {
		String found = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			// Scanning continues after a match so the latest matching line wins, and null comes
			// back when no line matches.
			if (item.msg.startsWith(start)) {
				found = item.msg;
			}
		}
		return found;
	}

	/** Picks an item of the options menu, as the menu key and a touch do. */
	static boolean choose(Activity board, int item) {
		// Routes the pick through the window's options panel, as a real menu does, rather than
		// calling onOptionsItemSelected directly. The result tells whether the item was handled,
		// which each menu test requires to be true.
		return board.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
	}

	@Test
	public void helpShowsTheLongPressText() throws Exception {
		assertTrue(choose(openBoard().get(), R.id.help_button));
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help", shadowOf(help).getTitle().toString());
		assertEquals("Long press a button to save sound as a ringtone, notification or alarm.", shadowOf(help).getMessage().toString());
	}

	@Test
	public void aboutOpensTheAboutScreen() throws Exception {
		SweeneySoundboard board = openBoard().get();
		assertTrue(choose(board, R.id.about));
		// The intent the menu started is launched for real, and its activity must be About, built
		// from the about layout.
		About about = (About) start(shadowOf(board).getNextStartedActivity()).get();
		assertEquals(R.drawable.icon, shadowOf(((ImageView) about.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.app_name)).getText().toString());
		assertEquals(about.getString(R.string.about_credit), ((TextView) about.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void moreAppsOpensTootWhoseButtonSearchesTheStore() throws Exception {
		SweeneySoundboard board = openBoard().get();
		assertTrue(choose(board, R.id.toot_button));
		Toot toot = (Toot) start(shadowOf(board).getNextStartedActivity()).get();
		assertTrue(((TextView) toot.findViewById(R.id.toot_text)).getText().toString().startsWith("Visit the Android Market"));
		// The view_apps button must start an ACTION_VIEW intent for a store search by publisher.
		toot.findViewById(R.id.view_apps).performClick();
		Intent view = shadowOf(toot).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://market.android.com/search?q=pub:\"Sample Publisher\"", view.getDataString());
	}

	@Test
	public void shareOffersTheMessageInAChooser() throws Exception {
		SweeneySoundboard board = openBoard().get();
		assertTrue(choose(board, R.id.share));
		Intent chooser = shadowOf(board).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(board.getString(R.string.intent), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(board.getString(R.string.subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared text is the body string with the app's store page appended.
		assertEquals(board.getString(R.string.body) + "https://market.android.com/details?id=org.dorletra.android.sweeney",
				send.getStringExtra(Intent.EXTRA_TEXT));
		// Sharing is also reported to analytics as a Share selected event.
		assertEquals("onEvent Share selected", logged("onEvent Share"));
	}

	@Test
	public void quitClosesTheBoardAndUnknownItemsAreLeftAlone() throws Exception {
		SweeneySoundboard board = openBoard().get();
		// An id the board does not handle returns false and must leave the board running, while
		// quit finishes it.
		assertFalse(board.onOptionsItemSelected(new RoboMenuItem(R.id.image)));
		assertFalse(board.isFinishing());
		assertTrue(choose(board, R.id.quit));
		assertTrue(board.isFinishing());
	}

	@Test
	public void analyticsSessionOpensOnStartAndEndsOnStop() throws Exception {
		ActivityController<SweeneySoundboard> board = openBoard();
		// By the time setup has run, the session start is logged with the board's class name and
		// the configured key, and no end has been logged yet.
		assertEquals("onStartSession " + SweeneySoundboard.class.getName() + " YOUR_FLURRY_API_KEY", logged("onStartSession"));
		assertNull(logged("onEndSession"));
		// Once the board is paused and stopped, the session end is logged with the board's class
		// name.
		board.pause().stop();
		assertEquals("onEndSession " + SweeneySoundboard.class.getName(), logged("onEndSession"));
	}
}
