/*
 * Displays a block of hashtag text passed in the Intent, with a title and a count of the tags it
 * contains. It offers to share that text as plain text to one of three social apps, or to copy it
 * to the clipboard. onCreate reads hashTxt once and wires every button to that same string, then
 * fills the views and calls countTags. Each share button builds an ACTION_SEND intent limited to a
 * single package. A failed launch is caught and reported with a toast.
 */
package com.evroria.videodownloader_storysaver.hashtag;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import download.wapp.status.saver.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdPreloader;

public class ShowHashtagActivity extends AppCompatActivity {

    public TextView hashText, tagCountView, titleView;
    public ImageView backButton, instaButton, facebookButton, twitterButton, copyButton;

    /**
     * Counts matches of "#" followed by one or more non-space characters. "#travel #food nice #"
     * gives 2 TAGS, because the trailing # has nothing after it. "#a#b" gives 1, because \S+ also
     * takes the second #. The count is written straight into the given view.
     */
    public static void countTags(String str, TextView textView) {
        // Define regex pattern to find hashtags
        String pattern = "#(\\S+)";

        // Create a matcher object to match the pattern
        Matcher matcher = Pattern.compile(pattern).matcher(str);

        // List to store found hashtags
        List<String> hashtags = new ArrayList<>();
        while (matcher.find()) {
            hashtags.add(matcher.group(1));
        }

        // Show number of tags found
        textView.setText(hashtags.size() + " TAGS");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_hashtag);
        AdPreloader.loadNativeAd(this, findViewById(R.id.nativeContainer));
        backButton = findViewById(R.id.ic_back);
        hashText = findViewById(R.id.txt);
        titleView = findViewById(R.id.title);
        instaButton = findViewById(R.id.insta);
        facebookButton = findViewById(R.id.fb);
        twitterButton = findViewById(R.id.twitter);
        copyButton = findViewById(R.id.copytag);
        tagCountView = findViewById(R.id.tag_count);

        // Shared by every button and by the tag count. countTags needs it non-null, since building
        // a matcher on null throws.
        String hashTxt = getIntent().getStringExtra("hashtxt");
        String tag = getIntent().getStringExtra("tag");

        backButton.setOnClickListener(view -> finish());

        instaButton.setOnClickListener(view -> {
            try {
                Intent waIntent = new Intent();
                waIntent.setAction(Intent.ACTION_SEND);
                waIntent.putExtra(Intent.EXTRA_TEXT, hashTxt);
                waIntent.setType("text/plain");
                // Limiting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app isn't installed. The catch turns this
                // into the "APP is not installed" toast.
                waIntent.setPackage("com.instagram.android");
                startActivity(waIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ShowHashtagActivity.this, "APP is not installed", Toast.LENGTH_LONG).show();
            }
        });

        // Same flow as the button above; only the target package differs. The same holds for the
        // next button.
        facebookButton.setOnClickListener(view -> {
            try {
                Intent waIntent = new Intent();
                waIntent.setAction(Intent.ACTION_SEND);
                waIntent.putExtra(Intent.EXTRA_TEXT, hashTxt);
                waIntent.setType("text/plain");
                waIntent.setPackage("com.facebook.katana");
                startActivity(waIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ShowHashtagActivity.this, "APP is not installed", Toast.LENGTH_LONG).show();
            }
        });

        twitterButton.setOnClickListener(view -> {
            try {
                Intent waIntent = new Intent();
                waIntent.setAction(Intent.ACTION_SEND);
                waIntent.putExtra(Intent.EXTRA_TEXT, hashTxt);
                waIntent.setType("text/plain");
                waIntent.setPackage("com.twitter.android");
                startActivity(waIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ShowHashtagActivity.this, "APP is not installed", Toast.LENGTH_LONG).show();
            }
        });

        copyButton.setOnClickListener(view -> {

            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The first argument is only the clip's label. The content copied is the full hashtag
            // text.
            ClipData clipData = ClipData.newPlainText("Copied to clipboard", hashTxt);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(ShowHashtagActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        });

        titleView.setText(tag);
        hashText.setText(hashTxt);
        // Counting the same string that was just displayed keeps the count in step with the text
        // shown.
        countTags(hashTxt, tagCountView);
    }
}
