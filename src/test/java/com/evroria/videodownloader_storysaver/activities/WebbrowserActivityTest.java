/*
 * Tests the browser shortcut grid and the page screen it opens. Every shortcut starts
 * ShowWebActivity with its site in the "link" extra; ShowWebActivity loads that link in its
 * WebView, shows a progress view until the page finishes, and closes from its close button. Both
 * the grid's back view and the system back button finish the grid.
 */
package com.evroria.videodownloader_storysaver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import download.wapp.status.saver.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.StubTestBase;

public class WebbrowserActivityTest extends StubTestBase {

    @Test
    public void eachShortcutOpensItsSiteAndBackLeaves() {
        // ids and links are parallel arrays of 22 entries: the i-th view must open the i-th link,
        // so a shortcut is added or removed at the same index in both.
        int[] ids = {R.id.twitter, R.id.instagram, R.id.linkedin, R.id.facebook, R.id.sharechat, R.id.dailymotion,
                R.id.pinterest, R.id.imdb, R.id.bittube, R.id.tumblr, R.id.twitch, R.id.bitchute, R.id.metacafe,
                R.id.fansubs, R.id.flickr, R.id.ifunny, R.id.reddit, R.id.rumble, R.id.imgur, R.id.izlesene,
                R.id.onetv, R.id.vlipsy};
        String[] links = {"https://twitter.com", "https://www.instagram.com/", "https://www.linkedin.com/",
                "https://www.facebook.com/watch", "https://sharechat.com/", "https://www.dailymotion.com/pk",
                "https://www.pinterest.com/business/hub/", "https://www.imdb.com/", "https://www.bittube.com/",
                "https://www.tumblr.com/", "https://www.twitch.tv/", "https://www.bitchute.com/", "http://metacafe.com/",
                "https://fansubs.com/", "https://flickr.com/", "https://www.ifunny.com/", "https://www.reddit.com/",
                "https://rumble.com/", "https://imgur.com/", "https://www.izlesene.com/", "https://www.onetv.ca/",
                "https://vlipsy.com/"};
        WebbrowserActivity grid = Robolectric.buildActivity(WebbrowserActivity.class).setup().get();
        for (int i = 0; i < ids.length; i++) {
            grid.findViewById(ids[i]).performClick();
            // Each click's intent is taken off the queue before the next click, so every id is
            // checked against its own start.
            Intent next = shadowOf(grid).getNextStartedActivity();
            assertEquals(ShowWebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(links[i], next.getStringExtra("link"));
        }
        grid.findViewById(R.id.back).performClick();
        assertTrue(grid.isFinishing());

        // A fresh grid is built because the first one is already finishing; back on its own must
        // finish this one too.
        WebbrowserActivity again = Robolectric.buildActivity(WebbrowserActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void webPageLoadsTheLinkHidesProgressAndCloses() {
        String link = "http://127.0.0.1:8089/privacy-policy.html";
        ShowWebActivity page = Robolectric.buildActivity(ShowWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowWebActivity.class).putExtra("link", link)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.progress).getVisibility());
        // Robolectric's WebView does not load pages, so the client's page-finished callback is
        // called by hand to make the screen hide its progress view.
        shadowOf(web).getWebViewClient().onPageFinished(web, link);
        assertEquals(View.GONE, page.findViewById(R.id.progress).getVisibility());
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }
}
