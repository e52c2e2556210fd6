/*
 * Screen that takes a post link, fetches its HTML with Jsoup on an AsyncTask and hands the page's
 * og:video URL, or failing that its og:image URL, to DownloadHelper. The input is filled from the
 * clipboard 200 ms after each resume and by the paste button. The login button runs
 * PermissionHelper first, then validates the text and calls downloadFromUrl. After a download is
 * queued, onDownload is registered, the input and clipboard are cleared, and the progress
 * indicators are hidden again by the receiver or by the failure paths.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import com.evroria.videodownloader_storysaver.FacebookModule.FacebookActivity_three;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import java.io.IOException;
import java.net.URL;

public class DownloadFragment extends Fragment {
    /**
     * Static so the receiver and the task can reach it; onCreateView reassigns it, so it points at
     * the bar of the most recently created view.
     */
    public static ProgressBar progressBar;
    public String videoUrl;
    public EditText urlInput;
    public TextView pasteButton;
    public TextView loginButton;
    public ClipboardManager clipboardManager;


    /**
     * Registered in onPostExecute each time a download is queued; on each download-complete
     * broadcast it hides both progress indicators and shows a toast.
     */
    public BroadcastReceiver onDownload = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            MyUtilsFile.progressHide(FacebookActivity_three.instance);

            DownloadFragment.progressBar.setVisibility(View.INVISIBLE);

            Toast.makeText(context, "Download Succefully", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(download.wapp.status.saver.R.layout.fragment_fb, container, false);

        progressBar = (ProgressBar) view.findViewById(download.wapp.status.saver.R.id.stopProgress);

        TextView viewmore = (TextView) view.findViewById(download.wapp.status.saver.R.id.viewmore);

        AdConfigurator.loadNativeAd(
                requireActivity(),
                (ViewGroup) view.findViewById(download.wapp.status.saver.R.id.nativeContainer)
        );


        urlInput = (EditText) view.findViewById(download.wapp.status.saver.R.id.et_text);
        pasteButton = (TextView) view.findViewById(download.wapp.status.saver.R.id.tv_paste);
        loginButton = (TextView) view.findViewById(download.wapp.status.saver.R.id.login_btn1);

        // Must run after urlInput, pasteButton and loginButton are assigned, since the listeners
        // dereference them.
        setupClickListeners();


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Initialize clipboard manager
        clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // Fill the input from the clipboard after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper 200 ms after resume and replaces whatever is in the
                // input with the current clipboard text.
                pasteClipboard(DownloadFragment.this);
            }
        }, 200L);
    }

    /**
     * Handle clipboard paste
     */
    public static void pasteClipboard(DownloadFragment fragment) {
        fragment.readClipboardIntoInput();
    }


    /**
     * The host check is a substring test, so "m.facebook.com" and "fb.watch" both pass. A
     * malformed URL throws and gets the same message as a link from another host.
     */
    public final void downloadFromUrl() {
        try {
            DownloadHelper.prepare();

            String urlString = urlInput.getText().toString();
            // Text without a scheme that Patterns.WEB_URL still accepts throws
            // MalformedURLException here, and the catch below shows the invalid-URL message.
            URL url = new URL(urlString);
            String host = url.getHost();
            if (host.contains(
                    "facebook") || host.contains("fb")) {
                new ScrapeVideoTask().execute(urlString);
            } else {
                DownloadHelper.showMessage(requireActivity(), getResources().getString(download.wapp.status.saver.R.string.enter_valid_url));
                progressBar.setVisibility(View.INVISIBLE);
                MyUtilsFile.progressHide(requireActivity());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            DownloadHelper.showMessage(requireActivity(), getResources().getString(download.wapp.status.saver.R.string.enter_valid_url));
        }
    }

    public class ScrapeVideoTask extends AsyncTask<String, Void, Document> {
        public Document document;

        @Override
        public Document doInBackground(String... urls) {
            try {
                // On IOException the field stays null, and onPostExecute's NullPointerException
                // path handles the null page.
                document = Jsoup.connect(urls[0]).get();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            return this.document;
        }

        @Override
        public void onPostExecute(Document page) {
            try {
                // first() returns null when the page has no og:video tag, which throws here and
                // moves to the og:image fallback; attr returns an empty string when content is
                // absent.
                videoUrl = page.select("meta[property=og:video]").first().attr("content");
                // An empty content value does nothing: no download and no message.
                if (!videoUrl.equals("")) {
                    MyUtilsFile.viewProgress(requireActivity());
                    DownloadFragment.progressBar.setVisibility(View.VISIBLE);
                    // The file name uses the text after the last '=': a URL ending in "?id=123"
                    // gives "facebook_123.mp4", and a URL with no '=' uses the whole URL as the
                    // id.
                    String[] parts = videoUrl.split("=");
                    String id = parts[parts.length - 1];
                    DownloadHelper.download(videoUrl, DownloadHelper.saveDir, requireActivity(), "facebook_" + id + ".mp4");
                    requireActivity().registerReceiver(DownloadFragment.this.onDownload, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                    videoUrl = "";
                    urlInput.setText("");
                    // Cleared so the next onResume paste doesn't put the link that was just
                    // downloaded back into the input.
                    getClipboardManager(DownloadFragment.this).clearPrimaryClip();
                }
            } catch (NullPointerException nullPointerException) {
                // Reached when og:video is missing or the page is null; the same steps then run
                // for og:image and save as .jpeg.
                nullPointerException.printStackTrace();
                // No video found: fall back to the page's image
                try {
                    videoUrl = page.select("meta[property=og:image]").first().attr("content");
                    if (!videoUrl.equals("")) {
                        String[] parts = videoUrl.split("=");
                        String id = parts[parts.length - 1];
                        MyUtilsFile.viewProgress(requireActivity());
                        DownloadFragment.progressBar.setVisibility(View.VISIBLE);
                        DownloadHelper.download(videoUrl, DownloadHelper.saveDir, requireActivity(), "facebook_" + id + ".jpeg");
                        requireActivity().registerReceiver(DownloadFragment.this.onDownload, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                        videoUrl = "";
                        urlInput.setText("");
                        getClipboardManager(DownloadFragment.this).clearPrimaryClip();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    getClipboardManager(DownloadFragment.this).clearPrimaryClip();
                    DownloadHelper.showMessage(requireActivity(), DownloadFragment.this.getResources().getString(download.wapp.status.saver.R.string.enter_valid_url));
                    MyUtilsFile.progressHide(requireActivity());
                    DownloadFragment.progressBar.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public final void setupClickListeners() {
        // Paste button
        pasteButton.setOnClickListener(v -> pasteClipboard(DownloadFragment.this));



        // The URL is read and checked inside onComplete, so validation waits for
        // PermissionHelper's callback.
        loginButton.setOnClickListener(v -> PermissionHelper.proceed(requireActivity(), new PermissionCallback() {
            @Override
            public void onComplete() {
                String str = DownloadFragment.this.urlInput.getText().toString();
                // Empty input gets the enter_url message, text matching Patterns.WEB_URL goes to
                // downloadFromUrl, and anything else gets enter_valid_url.
                if (str.equals("")) {
                    DownloadHelper.showMessage(requireActivity(), DownloadFragment.this.getResources().getString(download.wapp.status.saver.R.string.enter_url));
                } else if (Patterns.WEB_URL.matcher(str).matches()) {
                    DownloadFragment.startDownload(DownloadFragment.this);
                } else {
                    DownloadHelper.showMessage(requireActivity(), DownloadFragment.this.getResources().getString(download.wapp.status.saver.R.string.enter_valid_url));
                }
            }
        }));
    }

    public static void startDownload(DownloadFragment fragment) {
        fragment.downloadFromUrl();
    }

    /**
     * Returns the manager set in onResume, which is null until the first onResume.
     */
    public static ClipboardManager getClipboardManager(DownloadFragment fragment) {
        return fragment.clipboardManager;
    }

    public final void readClipboardIntoInput() {
        try {
            // Cleared first, so the input ends empty when the clipboard is empty or holds no text.
            urlInput.setText("");
            ClipboardManager clipboard = (ClipboardManager) requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard != null &&
                    clipboard.getPrimaryClip() != null &&
                    clipboard.getPrimaryClip().getItemCount() > 0) {

                // getText() returns null for a clip item without text, such as a URI; toString
                // then throws and the catch leaves the input empty.
                String text = clipboard.getPrimaryClip()
                        .getItemAt(0)
                        .getText()
                        .toString();

                urlInput.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
