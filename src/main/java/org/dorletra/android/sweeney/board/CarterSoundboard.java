/*
 * Builds the Carter tab from display names paired with raw clips, and the name passed to super is
 * the label the board test expects on the second tab.
 */
package org.dorletra.android.sweeney.board;

import org.dorletra.android.sweeney.R;
import org.dorletra.android.sweeney.Soundboard;

public class CarterSoundboard extends Soundboard {

	public CarterSoundboard() {
		super("Carter");
		// Call order is button order, and the board test expects c_big_tel first and
		// carter_you_rubbish last. It also expects every raw clip on exactly one board, so a new
		// clip goes here or on another board, never both.
		addSample("Big Tel", R.raw.c_big_tel);
		addSample("Both nearly killed", R.raw.c_both_nearly_killed);
		addSample("Drive, Evil Knievel", R.raw.c_drive_evil_knievel);
		addSample("Fancy a drink", R.raw.c_fancy_a_drink);
		addSample("Football", R.raw.c_football);
		addSample("He's hurt, guv", R.raw.c_hes_hurt_gov);
		addSample("If Freud had met her", R.raw.c_if_freud_had_met_her);
		addSample("Stone ginger", R.raw.c_stone_ginger);
		addSample("What you doin guvnor", R.raw.c_what_you_doin_guvnor);
		addSample("Where's the money", R.raw.c_wheres_the_money);
		addSample("Wife's happy", R.raw.c_wifes_happy);
		addSample("Wouldn't listen", R.raw.c_wouldnt_listen);
		addSample("It's a hard world", R.raw.carter_its_a_hard_world);
		addSample("You bloody", R.raw.carter_you_bloody);
		addSample("You rubbish", R.raw.carter_you_rubbish);
	}
}
