/*
 * Hosts four tabbed grids of sound buttons, then plays, saves and shares their clips. onCreate
 * builds the tabs and binds each grid to a SoundboardAdapter over its board. Taps come back
 * through play. Long presses come back through onCreateContextMenu, which records the pressed
 * button's name and resource id in LAST_FILE and LAST_FILE_ID; onContextItemSelected then passes
 * them to saveas. saveas copies the raw clip into a folder on external storage and registers it
 * with the media store. One MediaPlayer is shared across all boards, and a FlurryAgent session
 * runs from onStart to onStop.
 */
package org.dorletra.android.sweeney;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.dorletra.android.sweeney.board.CarterSoundboard;
import org.dorletra.android.sweeney.board.Regan2Soundboard;
import org.dorletra.android.sweeney.board.ReganSoundboard;
import org.dorletra.android.sweeney.board.SoundsSoundboard;

public class SweeneySoundboard extends Activity {
	private MediaPlayer player;

	final int MENU_RINGTONE = 0;
	final int MENU_NOTIFICATION = 1;
	/**
	 * "#" marks that no sound has been chosen yet, and saveas refuses to save while this value is
	 * set. play and onCreateContextMenu overwrite it with a sample name.
	 */
	String LAST_FILE = "#";
	int LAST_FILE_ID = 0;
	private AdapterView.AdapterContextMenuInfo lastMenuInfo = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final TabHost tabs = (TabHost) findViewById(R.id.tabhost);
		// A TabHost found by id rather than through a TabActivity needs setup() before addTab.
		tabs.setup();

		TabHost.TabSpec tab;

		tab = tabs.newTabSpec("regan_tab");
		tab.setIndicator("Regan", getResources().getDrawable(R.drawable.regantabicon));
		// The content of each tab is a grid id, and the same ids are looked up below to attach
		// adapters. Tab order gives Regan index 0, which setCurrentTab selects.
		tab.setContent(R.id.regan);
		tabs.addTab(tab);

		tab = tabs.newTabSpec("carter_tab");
		tab.setIndicator("Carter", getResources().getDrawable(R.drawable.cartertabicon));
		tab.setContent(R.id.carter);
		tabs.addTab(tab);

		tab = tabs.newTabSpec("regan2_tab");
		tab.setIndicator("More Regan", getResources().getDrawable(R.drawable.regan2tabicon));
		tab.setContent(R.id.regan2);
		tabs.addTab(tab);

		tab = tabs.newTabSpec("sound_tab");
		tab.setIndicator("Misc", getResources().getDrawable(R.drawable.misctabicon));
		tab.setContent(R.id.sounds);
		tabs.addTab(tab);

		tabs.setCurrentTab(0);

		final GridView carterGrid = (GridView) findViewById(R.id.carter);
		// CarterSoundboard is built without the activity; the other three boards take it as a
		// constructor argument.
		carterGrid.setAdapter(new SoundboardAdapter(this, new CarterSoundboard()));

		final GridView reganGrid = (GridView) findViewById(R.id.regan);
		reganGrid.setAdapter(new SoundboardAdapter(this, new ReganSoundboard(this)));

		final GridView regan2Grid = (GridView) findViewById(R.id.regan2);
		regan2Grid.setAdapter(new SoundboardAdapter(this, new Regan2Soundboard(this)));

		final GridView soundsGrid = (GridView) findViewById(R.id.sounds);
		soundsGrid.setAdapter(new SoundboardAdapter(this, new SoundsSoundboard(this)));

		
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		lastMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
		Log.v(this.getClass().getName(), "Info.position: " + lastMenuInfo + ".");
		menu.setHeaderTitle("Save sound");
		// The three items differ only in their title, and onContextItemSelected tells them apart
		// by title alone.
		menu.add(MENU_RINGTONE, v.getId(), Menu.NONE, "as ringtone");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "as notification");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "as alarm");
		// the button tag holds "name|resId"
		String separated[] = TextUtils.split(v.getTag().toString(), "\\|");
		LAST_FILE = separated[0];
		LAST_FILE_ID = Integer.parseInt(separated[1]);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item){
		// Each title maps to one destination folder. Any other item returns false so that other
		// handlers may take it.
		if(item.getTitle()=="as ringtone"){
			saveas(LAST_FILE_ID, LAST_FILE, "/sdcard/media/audio/ringtones/");
		} else if (item.getTitle()=="as notification"){
			saveas(LAST_FILE_ID, LAST_FILE, "/sdcard/media/audio/notifications/");
		} else if (item.getTitle()=="as alarm"){
			saveas(LAST_FILE_ID, LAST_FILE, "/sdcard/media/audio/alarms/");
		} else {
			return false;
		}
		return true;
	}
	@Override
	public void onContextMenuClosed(Menu menu){
		lastMenuInfo = null;
	}
	/**
	 * Each adapter calls this once per sample; its body is empty, so nothing is loaded in advance.
	 */
	public void prepare(final Sample sample) {
	}
	
	public void play(final Sample sample) {
		// Recording the sample here clears the "#" marker, so a later save has a name and an id to
		// use.
		LAST_FILE = sample.getName();
		LAST_FILE_ID = sample.getResId();
		// The previous player is stopped and released before a new one is made, so only one clip
		// plays at a time and its native resources are freed.
		if (player!=null) {
			player.stop();
			player.release();
		}
		// MediaPlayer.create returns null when the resource cannot be prepared; in that case
		// nothing plays and player stays null.
		player = MediaPlayer.create(this, sample.getResId());
		if (player != null) {
			player.setVolume(1.0f, 1.0f);
			player.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}


	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		Log.v(this.getClass().getName(), "Item: " + item.getItemId() + ")");
		// The ids come from the menu inflated in onCreateOptionsMenu; any other id returns false.
		switch (item.getItemId()) {
		case R.id.quit:
			finish();
			return true;
		case R.id.about:
			startActivity(new Intent(this, About.class));
			return true;
		case R.id.toot_button:
			startActivity(new Intent(this, Toot.class));
			return true;
		case R.id.help_button:
			final AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setTitle("Help");
			alertbox.setMessage("Long press a button to save sound as a ringtone, notification or alarm.");
			alertbox.setNeutralButton("Done", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface arg0, final int arg1) {
				}
			});
			alertbox.show();
			return true;
		case R.id.share:
			FlurryAgent.onEvent("Share selected");
			final String applicationURL = "https://market.android.com/details?id=org.dorletra.android.sweeney";

			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
			// The text is the body string followed directly by the store address, with no
			// separator added.
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.body) + applicationURL);
			startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.intent)));
			return true;
		}

		return false;
	}
	/**
	 * Copies raw resource TOCOPY to PATH + "Sweeney~" + toName + ".ogg". PATH must end in a slash
	 * because it is joined by plain concatenation; for example, "Dinner" saved to the ringtones
	 * folder becomes ".../ringtones/Sweeney~Dinner.ogg". Every early exit shows a toast and
	 * returns false; only a completed save returns true.
	 */
	public boolean saveas(final int TOCOPY, final String toName, final String PATH) {

		Log.v(this.getClass().getName(), "toName: " + toName + ")");
		if (toName == "#") {
			Toast.makeText(this, "Cannot save - no sounds played yet.",
					Toast.LENGTH_SHORT).show();
			return false;
		} else {
			final String FILENAME = "Sweeney~" + toName + ".ogg";
			final InputStream fis = getBaseContext().getResources()
					.openRawResource(TOCOPY);
			final byte[] buffer;
			try {
				// The whole clip is read into one buffer sized by available() before any file is
				// opened.
				buffer = new byte[fis.available()];
				fis.read(buffer);
				fis.close();
			} catch (final IOException e) {
				Toast.makeText(this,"IOE Error: Cannot save " + toName + " as " + PATH + ".", Toast.LENGTH_SHORT).show();
				return false;
			}
			FileOutputStream save;

			final boolean PATH_EXISTS = new File(PATH).exists();
			if (!PATH_EXISTS) {
				new File(PATH).mkdirs();
			}
			Log.v(this.getClass().getName(), "path: " + PATH + " exists:" + PATH_EXISTS);

			final File file = new File(PATH + FILENAME);
			// A file that already exists is never overwritten, so saving the same sound to the
			// same folder a second time is refused.
			if (file.exists()){
				Toast.makeText(this,"'" + toName + "' has already been saved to the phone.",Toast.LENGTH_SHORT).show();
				return false;
			}
			try {

				save = new FileOutputStream(PATH + FILENAME);
				try {
					save.write(buffer);
					save.flush();
				} finally {
					// The stream is closed in finally, so it is released even when write or flush
					// throws.
					save.close();
				}

				final HashMap<String, String> parameters = new HashMap<String, String>();
				parameters.put("Tone", toName);
				parameters.put("Location", PATH);
				FlurryAgent.onEvent("Ringtone saved", parameters);

				final AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
				alertbox.setMessage("Saved '" + toName + "'.");
				alertbox.setNeutralButton("Done", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface arg0, final int arg1) {
					}
				});
				alertbox.show();
			} catch (final FileNotFoundException e) {
				Toast.makeText(this,"FNF Error: Cannot save " + toName + " as " + PATH + ".",Toast.LENGTH_SHORT).show();
				return false;
			} catch (final IOException e) {
				file.delete(); // a partial file would block the next save as "already saved"
				Toast.makeText(this,"IOE2 Error: Cannot save " + toName + " as " + PATH + ".",Toast.LENGTH_SHORT).show();
				return false;
			}

			// Force the mediascanner to recognize the file that was
			// created.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + PATH + FILENAME)));

			// Set the data for the database
			final ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
			Log.v(this.getClass().getName(),"file.getAbsolutePath: " + file.getAbsolutePath() + ")");
			values.put(MediaStore.MediaColumns.TITLE, FILENAME);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
			values.put(MediaStore.Audio.AudioColumns.ARTIST, "TheSweeney");
			// The ringtone, notification and alarm flags are all set whatever folder was chosen,
			// so the clip is listed under every sound type.
			values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
			values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
			values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
			values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

			// The content URI is picked from the file path, which selects the internal or external
			// audio table.
			final Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
			getContentResolver().insert(uri, values);

		}
		return true;
	}
	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.setReportLocation(false);
		// Each onStart opens an analytics session that the matching onStop closes, with location
		// reporting turned off first.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
