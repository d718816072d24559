/*
 * Turns a board's sample list into a grid with one button per sample. The constructor passes every
 * sample once to the activity's prepare hook. getView builds a new button on each call: a tap
 * sends the sample to the activity's play, and a long press opens the activity's context menu,
 * which reads back the tag set here.
 */
package org.dorletra.android.sweeney;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.List;

public class SoundboardAdapter extends BaseAdapter {

	final SweeneySoundboard context;
	final Soundboard board;

	public SoundboardAdapter(SweeneySoundboard context, Soundboard board) {
		this.context = context;
		this.board = board;
		prepare(board);
	}
	
	private void prepare(Soundboard board){
		final List<Sample> samples = board.getSamples();
		for (Sample sample : samples) {
			context.prepare(sample);
		}
	}

	public int getCount() {
		return board.getSamples().size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			final Sample sample = board.getSamples().get(position);
			if (sample != null) {
				Button btn = new Button(context);
				context.registerForContextMenu(btn);
				btn.setText(sample.getName());
				// onCreateContextMenu splits this tag on the pipe and parses the second field as
				// an int, so a sample name must not itself contain a pipe.
				btn.setTag(sample.getName()+"|"+sample.getResId());
				// samples without a sound are shown as invisible placeholders
				if(sample.getResId()==0) {
				btn.setTextColor(Color.TRANSPARENT);
				btn.setTextSize(11);
				btn.setBackgroundColor(Color.TRANSPARENT);
				}
				// Button listener
				btn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v){
						// Placeholder buttons with resource id 0 ignore taps, so no player is
						// created for them.
						if(sample.getResId()!=0) {
						context.play(sample);
						}
						
					}
				});	
				
				return btn;
			}
		}
		catch (IndexOutOfBoundsException e) {
			// A position past the end of the list is logged and yields a null view.
			Log.e(getClass().getCanonicalName(), "No sample at position "+position);
		}
		return null;
	}
}
