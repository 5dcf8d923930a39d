/*
 * Hosts the game as local HTML pages in a full-screen WebView and starts loading an interstitial
 * ad first. An intent carrying the isWaitingAct flag shows the please-wait page instead of
 * index.html.
 */
package com.zenveza.games;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

	public AdmobInterstital admobInterstital = new AdmobInterstital();
	public String isWaitingActStr = "isWaitingAct";
	public String pleaseWaitURL = "file:///android_asset/pleasewait.html";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		admobInterstital.LoadIntAd(this);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Page scripts reach this JsInterface as the global Android, which works only because
		// JavaScript is enabled above.
		webView.addJavascriptInterface(new JsInterface(this, webView), "Android");
		setContentView(webView);
		webView.loadUrl(getIntent().getBooleanExtra(isWaitingActStr, false) ? pleaseWaitURL : "file:///android_asset/index.html");
	}
}
