package com.zenvorio.mh370updates2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenvorio.propertycalculator.R;

/**
 * Shows one web page chosen by the int extra "numbers" sent from MainActivity, with an ad banner.
 */
public class WebViewActivity extends Activity {

	private AdView mAdView;
	private WebView webView;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.setTitle("Malaysia Property Investment");
		
		super.onCreate(savedInstanceState);
				
		// Activities can show a progress bar in the title bar
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		
	    setContentView(R.layout.webview);
	    
	    // Look up the AdView as a resource and load a request.
	    mAdView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);	
	    
		// Setup web
		webView = (WebView)findViewById(R.id.webView1);
		// Enable Javascript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// Activities and WebViews measure progress with different scales.
		// The progress meter will automatically disappear when we reach 100%
		
		final Activity activity = this;
		
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// WebChromeClient reports 0 to 100, but the activity progress bar runs 0 to 10000.
				// So 45 becomes 4500, and 100 becomes 10000, which hides the bar.
				activity.setProgress(progress * 100);
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// The error description is appended to the message with no separator.
				Toast.makeText(activity, "The web URL is currently down, please try again later." + description, Toast.LENGTH_SHORT).show();
			}
		});
	    	    
		// url
		Bundle bundle = getIntent().getExtras();
		int numbers = bundle.getInt("numbers");
				
		// A value outside these branches loads nothing and leaves the WebView blank.
		if (numbers == 1) {
			
			// Home Loan Calculator
			webView.loadUrl("http://www.imoney.my/home-loan");
			
		} else if (numbers == 2) {
			
			// Loan calculator
			webView.loadUrl("http://www.citibank.com.my/english/home-loans/loans-calculator.htm?lid=MYENCBGHLMITLLoanCalculators");
			
		} else if (numbers == 3) {
						
			// HomeLoan - How to choose a home loan
			webView.loadUrl("http://www.starproperty.my/index.php/articles/property-news/how-to-choose-a-home-loan/?search=imoney");
			
		} else if (numbers == 4) {
						
			// Legal fees and stamp duty calculator
			webView.loadUrl("http://widgets.1-million-dollar-blog.com/calculator/legal-fees-and-stamp-duty-calculator.html");
			
		} else if (numbers == 5) {
						
			// Calculator
			webView.loadUrl("http://www.tanyeo.com/calculator/");
			
		} else if (numbers == 6) {
			
			// Purchase of property
			webView.loadUrl("http://www.tanyeo.com/purchase-of-property/");

		} else if (numbers == 52) {

			// Facebook
			webView.loadUrl("https://m.facebook.com/profile.php?id=100000000000000");

		} else if (numbers == 53) {

			// Instagram
			webView.loadUrl("http://instagram.com/example_user");
				
		}

	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back first steps through the WebView history. Only on the first page does it fall
        // through to the default action and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        	webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }	
	
	/** Called when leaving the activity */
	@Override
	protected void onPause() {
	    // The ad is paused before super.onPause, and it resumes after super.onResume.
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
	    mAdView.destroy();
	    super.onDestroy();
	}	
	
}
