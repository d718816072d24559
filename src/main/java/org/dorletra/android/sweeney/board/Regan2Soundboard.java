/*
 * Builds the More Regan tab, the third of four, from display names paired with raw clips in the
 * order their buttons appear.
 */
package org.dorletra.android.sweeney.board;

import android.content.Context;

import org.dorletra.android.sweeney.R;
import org.dorletra.android.sweeney.Soundboard;

public class Regan2Soundboard extends Soundboard {

	public Regan2Soundboard(Context context) {
		super("More Regan");
		// The board test expects r_nicking_local_puff as the first button and r_you_nail_a_villain
		// as the last, so reordering or adding at either end means updating its expected ends.
		addSample("Nicking local puff", R.raw.r_nicking_local_puff);
		addSample("Pound to a penny", R.raw.r_pound_to_a_penny);
		addSample("Put these bastards away", R.raw.r_put_these_bastards_away);
		addSample("Question is", R.raw.r_question_is);
		addSample("Shoulder", R.raw.r_shoulder);
		// A display name must not contain a bar, because the board test splits each button's tag
		// on it to read the name and the resource id.
		addSample("Shut it", R.raw.r_shutit);
		addSample("So young so innocent", R.raw.r_so_young_so_innocent);
		addSample("Someone put something in my drink", R.raw.r_someone_put_something_in_my_drink);
		addSample("Sometimes hate this place", R.raw.r_sometimes_hate_this_place);
		addSample("Tell me it didn't happen", R.raw.r_tell_me_it_didnt_happen);
		addSample("They mugged us", R.raw.r_they_mugged_us);
		addSample("Trousers", R.raw.r_trousers);
		addSample("Try and protect the public", R.raw.r_try_and_protect_the_public);
		addSample("Watch him, George", R.raw.r_watch_him_george);
		addSample("Whales, buffalos, Eldorado", R.raw.r_whales_buffalos_eldorado);
		addSample("You git", R.raw.r_you_git);
		addSample("You nail a villain", R.raw.r_you_nail_a_villain);
	}
}
