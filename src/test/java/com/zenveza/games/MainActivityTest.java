/*
 * Robolectric tests that drive MainActivity through the JsInterface found on its WebView, as page
 * scripts would. They check loaded pages, saved values, store intents, finishing and the
 * interstitial flow. The flow relies on the ad stub loading at once for any non-empty unit id and
 * dismissing as soon as it is shown.
 */
package com.zenveza.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs the activity through create, start and resume, so the WebView has loaded its
	 * first page on return; a null intent carries no waiting flag.
	 */
	private static MainActivity launch(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private static ShadowWebView webView(MainActivity activity) {
		// MainActivity sets the WebView as its content view, so it is the first child of the
		// content frame.
		ViewGroup content = activity.findViewById(android.R.id.content);
		return shadowOf((WebView) content.getChildAt(0));
	}

	private static JsInterface js(MainActivity activity) {
		return (JsInterface) webView(activity).getJavascriptInterface("Android");
	}

	@Test
	public void launch() {
		MainActivity activity = launch(null);
		assertEquals("com.zenveza.games", activity.getPackageName());
		assertEquals("file:///android_asset/index.html", webView(activity).getLastLoadedUrl());
		assertNotNull(js(activity));
		// The ad stub reports a load synchronously, so the ad counts as loaded right after setup.
		assertTrue(activity.admobInterstital.CheckIfLoaded());
	}

	@Test
	public void savedValues() {
		JsInterface js = js(launch(null));
		assertEquals("0", js.GetRecord());
		js.SetRecord("7");
		// A fresh activity reads the stored record, so values outlive the instance that wrote
		// them; an unknown pref key is expected to give "".
		assertEquals("7", js(launch(null)).GetRecord());
		js.Save_pref("a", "1");
		js.Save_pref("b", "2");
		assertEquals("1", js.Load_pref("a"));
		assertEquals("2", js.Load_pref("b"));
		assertEquals("", js.Load_pref("c"));
	}

	@Test
	public void storePage() {
		MainActivity activity = launch(null);
		JsInterface js = js(activity);
		js.openMarket(js.getPackName());
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.zenveza.games", market.getDataString());

		String web = "http://play.google.com/store/apps/details?id=com.zenveza.games";
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), info);
		// From here, starting an intent that resolves to no activity fails, and only the web URL
		// resolves, so the test expects openMarket to open that URL instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		js.openMarket(js.getPackName());
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void exit() {
		MainActivity activity = launch(null);
		js(activity).Exit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adBetweenScreens() {
		MainActivity first = launch(null);
		js(first).StartIntIfLoaded();
		Intent waiting = shadowOf(first).getNextStartedActivity();
		assertTrue(waiting.getBooleanExtra(first.isWaitingActStr, false));

		// Relaunching with that intent loads the please-wait page; showing the ad there uses it up
		// and finishes only the second instance.
		MainActivity second = launch(waiting);
		assertEquals(second.pleaseWaitURL, webView(second).getLastLoadedUrl());
		js(second).startIntAfterWaiting();
		assertFalse(second.admobInterstital.CheckIfLoaded());
		assertTrue(second.isFinishing());
		assertFalse(first.isFinishing());

		// Clearing the ad makes it count as not loaded, so no waiting activity should start.
		first.admobInterstital.mInterstitialAd = null;
		js(first).StartIntIfLoaded();
		assertNull(shadowOf(first).getNextStartedActivity());
	}

	@Test
	public void adOnPage() {
		MainActivity activity = launch(null);
		js(activity).SaveChangeIntIfLoaded();
		assertEquals(activity.pleaseWaitURL, webView(activity).getLastLoadedUrl());

		MainActivity noAd = launch(null);
		noAd.admobInterstital.mInterstitialAd = null;
		js(noAd).SaveChangeIntIfLoaded();
		assertEquals("file:///android_asset/index.html", webView(noAd).getLastLoadedUrl());
	}

	@Test
	public void emptyAdUnitIdLoadsNoAd() {
		String adId = AdmobInterstital.adId;
		// adId is static and shared by all tests, so the finally block restores it; an empty id
		// makes the stub fail the load.
		AdmobInterstital.adId = "";
		try {
			MainActivity activity = launch(null);
			assertFalse(activity.admobInterstital.CheckIfLoaded());
			activity.admobInterstital.ShowAd(activity);
			assertFalse(activity.isFinishing());
		} finally {
			AdmobInterstital.adId = adId;
		}
	}
}
