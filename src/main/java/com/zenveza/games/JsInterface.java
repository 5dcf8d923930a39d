/*
 * Exposes methods to JavaScript running in the WebView. They open a store page, read and write
 * string values in the default SharedPreferences, close the activity and drive an interstitial ad.
 * GetRecord and SetRecord wrap the "record" key. The ad methods move their work onto the UI
 * thread, because JavaScript interface calls arrive on a background thread. They share the
 * activity's admobInterstital instance.
 */
package com.zenveza.games;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JsInterface {

	private MainActivity context;
	private WebView webView;
	public JsInterface(MainActivity context, WebView webView) {
		this.webView = webView;
		this.context = context;
	}

	@JavascriptInterface
	public void openMarket(String appPackageName)
	{
		try {
			// This tries the Play Store app first, and if no activity handles market links it
			// opens the web page instead.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}


	@JavascriptInterface
	public String getPackName()
	{
		return  (context.getPackageName());
	}


	@JavascriptInterface
	public void Exit()
	{
		context.finish();

	}
	@JavascriptInterface
	public String GetRecord()
	{
		String answer=Load_pref("record");
		// A missing key reads back as the empty string, so a record that was never saved is
		// returned as "0".
		if (answer.length()==0)
		{
			answer="0";
		}
		return (answer);

	}

	@JavascriptInterface
	public void SetRecord(String record)
	{
		Save_pref("record",record);

	}


	@JavascriptInterface
	public String Load_pref(String key)
	{

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		    return prefs.getString(key,"");

	}
	@JavascriptInterface
	public void Save_pref(String key,String val)
	{
			SharedPreferences.Editor prefsE = PreferenceManager.getDefaultSharedPreferences(context).edit();
			prefsE.putString(key, val);
			// commit writes synchronously, so a following Load_pref call sees the new value.
			prefsE.commit();
	}

	@JavascriptInterface
	public void StartIntIfLoaded()
	{
		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The loaded check happens when the runnable runs on the UI thread. The extra
				// marks the new MainActivity as the waiting one.
				if (context.admobInterstital.CheckIfLoaded())
				{
					Intent i = new Intent(context, MainActivity.class);
					i.putExtra(context.isWaitingActStr,true);
					context.startActivity(i);
				}

			}
		});

	}

	@JavascriptInterface
	public void SaveChangeIntIfLoaded()
	{
		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			if (context.admobInterstital.CheckIfLoaded())
				{
					webView.loadUrl(context.pleaseWaitURL);
				}
			}
		});

	}



	@JavascriptInterface
	public void startIntAfterWaiting()
	{  try{
		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				context.admobInterstital.ShowAd(context);
				Exit();
			}
		});
	}
	catch (Exception e)
	{

	}

	}
}
