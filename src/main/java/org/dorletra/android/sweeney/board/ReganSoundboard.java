/*
 * Builds the Regan tab, which the board shows first, from display names paired with raw clips in
 * the order their buttons appear.
 */
package org.dorletra.android.sweeney.board;

import android.content.Context;

import org.dorletra.android.sweeney.R;
import org.dorletra.android.sweeney.Soundboard;

public class ReganSoundboard extends Soundboard {

	public ReganSoundboard(Context context) {
		super("Regan");
		// The board test pins regan_because_that_poor first and r_lot_of_courage2 last. The third
		// entry, Old ladies, is the clip the play and save tests press as grid child 2, so
		// inserting above it breaks those tests.
		addSample("Because that poor", R.raw.regan_because_that_poor);
		addSample("George, I owe ya", R.raw.regan_george_i_owe_ya);
		addSample("Old ladies", R.raw.regan_old_ladies);
		addSample("Put your plug back in", R.raw.regan_put_your_plug_back_in);
		addSample("Show its gratitude", R.raw.regan_show_its_gratitude);
		addSample("Utterly and abjectly", R.raw.regan_utterly_and_abjectly);
		addSample("You can stuff it", R.raw.regan_you_can_stuff_it);
		addSample("You're in it", R.raw.regan_youre_in_it);
		addSample("Bent as Uri Geller's", R.raw.r_bent_as_uri_gellers);
		addSample("Come on you slag", R.raw.r_come_on_you_slag);
		addSample("Dinner", R.raw.r_dinner);
		addSample("First hairy one", R.raw.r_first_hairy_one);
		addSample("George, they were scrubbers", R.raw.r_george_they_were_scrubbers);
		addSample("Hairy great con", R.raw.r_hairy_great_con);
		addSample("Haven't got time to waste", R.raw.r_havent_got_time_to_waste);
		addSample("Holiday camp", R.raw.r_holiday_camp);
		addSample("It's all wrong", R.raw.r_its_all_wrong);
		addSample("Look, Iris", R.raw.r_look_iris);
		addSample("Look, Mary Dowling", R.raw.r_look_mary_dowling);
		addSample("Look, slag", R.raw.r_lookslag);
		addSample("Lot of courage", R.raw.r_lot_of_courage2);
	}
}
