package com.zenveza.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity launch(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private static ShadowWebView webView(MainActivity activity) {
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
		assertTrue(activity.admobInterstital.CheckIfLoaded());
	}
}
