/*
 * Shows the main screen with a banner ad and a grid of image buttons, each of which opens a page.
 * Eight of the buttons start WebViewActivity with an integer extra under the key "numbers", and
 * WebViewActivity picks which page to load from that value: 1 to 6 for the numbered buttons, 52
 * and 53 for Z2 and Z3. Button Z1 instead hands a store listing to whichever app handles a view
 * intent. The mAdView field is set in onCreate and then used by the pause, resume and destroy
 * callbacks, so the ad follows the activity's lifecycle.
 */
package com.zenvorio.mh370updates2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenvorio.propertycalculator.R;

public class MainActivity extends Activity {

	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setTitle("Malaysia Property Investment");
		
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or the lookups would
		// find no views.
		setContentView(R.layout.activity_main);
		
		// Look up the AdView as a resource and load a request.
	    mAdView = (AdView) this.findViewById(R.id.adView0);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // This assignment must happen in onCreate because onPause, onResume and onDestroy call
	    // mAdView without checking it for null.
	    mAdView.loadAd(adRequest);	                

		// Inside the anonymous listeners `this` means the listener, so the activity is captured
		// here to serve as the Context for each Intent.
		final MainActivity activity = this;
		
		final ImageView btnButton1 = (ImageView) findViewById(R.id.imageButton1);
		btnButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);

				// The key "numbers" must match the key WebViewActivity reads with getInt. A value
				// that has no branch there leaves the web view empty.
				webViewIntent.putExtra("numbers", 1);
				startActivity(webViewIntent);

			}
		});
		
		final ImageView btnButton2 = (ImageView) findViewById(R.id.imageButton2);
		btnButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);

				webViewIntent.putExtra("numbers", 2);
				startActivity(webViewIntent);

			}
		});

		final ImageView btnButton3 = (ImageView) findViewById(R.id.imageButton3);
		btnButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);
				webViewIntent.putExtra("numbers", 3);
				startActivity(webViewIntent);

			}
		});

		
		final ImageView btnButton4 = (ImageView) findViewById(R.id.imageButton4);
		btnButton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);
				webViewIntent.putExtra("numbers", 4);
				startActivity(webViewIntent);

			}
		});

		final ImageView btnButton5 = (ImageView) findViewById(R.id.imageButton5);
		btnButton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);
				webViewIntent.putExtra("numbers", 5);
				startActivity(webViewIntent);

			}
		});

		final ImageView btnButton6 = (ImageView) findViewById(R.id.imageButton6);
		btnButton6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);
				webViewIntent.putExtra("numbers", 6);
				startActivity(webViewIntent);

			}
		});
		
		final ImageView btnButtonZ1 = (ImageView) findViewById(R.id.imageButtonZ1);
		btnButtonZ1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Here `this` is the click listener, not the activity. The intent opens outside
				// the app rather than in WebViewActivity.
				startActivity(getOpenBannerZ1Intent(this));
			}
		});

		final ImageView btnButtonZ2 = (ImageView) findViewById(R.id.imageButtonZ2);
		btnButtonZ2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);
				// The values 52 and 53 are not a continuation of 1 to 6. They each match their own
				// branch in WebViewActivity.
				webViewIntent.putExtra("numbers", 52);
				startActivity(webViewIntent);

			}
		});
		
		final ImageView btnButtonZ3 = (ImageView) findViewById(R.id.imageButtonZ3);
		btnButtonZ3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Perform action on click
				Intent webViewIntent = new Intent(activity,WebViewActivity.class);
				webViewIntent.putExtra("numbers", 53);
				startActivity(webViewIntent);

			}
		});
	}
	
    /**
     * A new view intent is built on each call from a fixed URI.
     */
    public static Intent getOpenBannerZ1Intent(final View.OnClickListener listener) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.propertymy"));
    }  
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	/** Called when leaving the activity */
	@Override
	protected void onPause() {
	    // The ad is paused before the superclass pause runs. This mirrors onResume, where it
	    // resumes only after the superclass has resumed.
	    mAdView.pause();
	    super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	protected void onResume() {
	    super.onResume();
	    mAdView.resume();
	}

	/** Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
	    // The ad view is released before the activity itself is torn down.
	    mAdView.destroy();
	    super.onDestroy();
	}	
}
