/*
 * Robolectric tests of MainActivity. JUnit builds a new instance per test, so each test gets its
 * own created, started and resumed activity from the controller field. The tests check the title,
 * the nine image buttons, the banner view and the menu, then which activity or view intent two of
 * the buttons start, and finally a full lifecycle run. One test also feeds the started intent into
 * WebViewActivity to check the page it opens.
 */
package com.zenvorio.mh370updates2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.zenvorio.propertycalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() drives the activity through create, start, resume and visible, so views and
	 * listeners exist before any test touches them.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void startShowsTitleButtonsBannerAndMenu() {
		assertEquals("Malaysia Property Investment", activity.getTitle().toString());
		int[] buttons = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
				R.id.imageButton5, R.id.imageButton6, R.id.imageButtonZ1, R.id.imageButtonZ2, R.id.imageButtonZ3};
		for (int id : buttons) {
			View button = activity.findViewById(id);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertTrue(button.hasOnClickListeners());
		}
		assertTrue(activity.findViewById(R.id.adView0) instanceof AdView);
		// RoboMenu is Robolectric's in-memory menu; a true return means the activity asks for its
		// menu to be shown.
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void pageButtonOpensItsPageInWebViewActivity() {
		activity.findViewById(R.id.imageButtonZ3).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		// The default 0 makes a missing extra fail this check rather than pass by accident.
		assertEquals(53, started.getIntExtra("numbers", 0));

		// Robolectric only records started intents and never launches them, so the second activity
		// is built here from the captured intent.
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
		WebView webView = page.findViewById(R.id.webView1);
		assertEquals("http://instagram.com/example_user", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
	}

	@Test
	public void storeButtonViewsTheStoreListing() {
		activity.findViewById(R.id.imageButtonZ1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.propertymy", started.getDataString());
	}

	@Test
	public void bannerFollowsPauseResumeAndDestroy() {
		// Pause and resume run twice before stop and destroy so each callback is reached; any
		// banner calls there hit the stub AdView's empty methods, so this shows only that the
		// sequence completes.
		controller.pause().resume().pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}
}
