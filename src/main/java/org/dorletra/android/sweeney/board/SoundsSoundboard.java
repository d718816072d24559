/*
 * Builds the Misc tab, the last of four, from display names and raw clips, and the board test pins
 * car_chase first and sweeslow last.
 */
package org.dorletra.android.sweeney.board;

import android.content.Context;

import org.dorletra.android.sweeney.R;
import org.dorletra.android.sweeney.Soundboard;

public class SoundsSoundboard extends Soundboard {

	public SoundsSoundboard(Context context) {
		super("Misc");
		addSample("Car chase", R.raw.car_chase);
		addSample("Evil pig", R.raw.evilpig);
		addSample("Cobblers", R.raw.misc_cobblers);
		addSample("Morecambe", R.raw.miscmorecambe);
		addSample("Salute to Thames", R.raw.salute_to_thames);
		addSample("Theme music", R.raw.sweenmus);
		addSample("Slow theme", R.raw.sweeslow);
	}
}
