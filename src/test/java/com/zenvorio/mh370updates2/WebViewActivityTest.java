/*
 * Robolectric tests of WebViewActivity, each opened through open with an intent whose numbers
 * extra picks the page; the fields open it with 1. The tests fetch the WebView's chrome and web
 * clients from its shadow and call them directly. They check the progress shown in the title bar,
 * the error toast text, back-key handling against the WebView's history, that the value 7 loads
 * nothing, and the lifecycle.
 */
package com.zenvorio.mh370updates2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zenvorio.propertycalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	private static ActivityController<WebViewActivity> open(int numbers) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("numbers", numbers);
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
	}

	/**
	 * Field initialisers run again for every test, so each test starts on a fresh activity showing
	 * page 1.
	 */
	private final ActivityController<WebViewActivity> controller = open(1);
	private final WebViewActivity activity = controller.get();
	private final WebView webView = activity.findViewById(R.id.webView1);

	@Test
	public void progressGoesToTheTitleBarTimesHundred() {
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 45);
		// The title-bar progress bar belongs to the platform window, so its id is looked up in the
		// android package rather than the app's R.
		int id = activity.getResources().getIdentifier("progress_horizontal", "id", "android");
		ProgressBar bar = activity.getWindow().findViewById(id);
		// The window progress bar runs from 0 to 10000 while WebView reports 0 to 100, so 45
		// becomes 4500.
		assertEquals(4500, bar.getProgress());
		assertEquals(View.VISIBLE, bar.getVisibility());
	}

	@Test
	public void loadErrorShowsToastWithDescription() {
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "http://x");
		// The fixed message and the description are joined with no space between them.
		assertEquals("The web URL is currently down, please try again later.net::ERR_NAME_NOT_RESOLVED",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backGoesBackInHistoryThenClosesTheActivity() {
		shadowOf(webView).pushEntryToHistory("http://www.imoney.my/home-loan");
		// Two entries make canGoBack true; after one goBack the shadow's history index is at the
		// first entry, so the second press finds no history and finishes.
		shadowOf(webView).pushEntryToHistory("http://www.imoney.my/other");
		pressBack();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void numbersWithNoBranchLoadsNoPage() {
		// A null last URL means loadUrl was never called.
		assertNull(shadowOf((WebView) open(7).get().findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void bannerFollowsPauseResumeAndDestroy() {
		controller.pause().resume().pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}

	/**
	 * Both halves of a key press are sent so that back is seen whether the activity handles it on
	 * key down or key up.
	 */
	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
