/*
 * Shows a short note and a button that opens a store search for this publisher's apps. onCreate
 * sets the layout before it looks up views, because findViewById finds nothing until the content
 * view exists.
 */
package org.dorletra.android.sweeney;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Toot extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CharSequence someContent = "Visit the Android Market for more poor-quality applications from this developer:";
		
		setContentView(R.layout.toot);

		TextView noteView = (TextView) findViewById(R.id.toot_text);
		noteView.setText(someContent);
		// Linkify turns any web addresses, email addresses or phone numbers in the note into
		// tappable spans.
		Linkify.addLinks(noteView, Linkify.ALL);
		Button viewAppsButton = (Button) findViewById(R.id.view_apps);
		viewAppsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("http://market.android.com/search?q=pub:\"Sample Publisher\"");
				// ACTION_VIEW on this URI opens whatever app handles it.
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		});
	}

}
