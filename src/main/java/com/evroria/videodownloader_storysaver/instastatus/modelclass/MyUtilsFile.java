/*
 * Static helpers for media saving: storage locations, store and share intents, one shared progress
 * dialog, toasts and two AsyncTask downloaders. File fields hold absolute folders under the
 * external storage root, which folderStatsus creates. The relative string fields are appended to
 * the public Downloads folder when passed as dtc to startDownloadFacebook. viewProgress and
 * progressHide share the static ctcDialog, so a new show replaces the old one. isNetworkAvailable
 * reads the static context set by the constructor, so an instance must be built before it is
 * called. The download tasks stream a URL on a worker thread, report percentages to a dialog, then
 * toast and media-scan the result on the UI thread.
 */
package com.evroria.videodownloader_storysaver.instastatus.modelclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.evroria.videodownloader_storysaver.instastatus.DownloadInstagramVideo2;
import com.wang.avi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class MyUtilsFile {


    /**
     * Absolute folder for saved Instagram media, built once at class load from the external
     * storage root; both download tasks write here and folderStatsus creates it.
     */
    public static File viewInstagramDirectory = new File(Environment.getExternalStorageDirectory() + "/Download/MediaKeeper/Instavideo");
    /**
     * Relative to the public Downloads folder: passed as dtc to startDownloadFacebook with
     * filename "a.mp4", it names Download/MediaKeeper/Instavideo/a.mp4, the same folder as
     * viewInstagramDirectory.
     */
    public static String maindtc = "/MediaKeeper/Instavideo/";
    public static File viewFacebookdct = new File(Environment.getExternalStorageDirectory() + "/Download/MediaKeeper/Facebook");
    public static String facebookdtc = "/MediaKeeper/Facebook/";
    public static File viewwhatsappdtc = new File(Environment.getExternalStorageDirectory() + "/Download/MediaKeeper/Whatsapp");
    /**
     * These relative paths have no File twin here, so folderStatsus does not create their folders.
     */
    public static String sharechatdct = "/MediaKeeper/ShareChat/";
    public static String tiktokdct = "/MediaKeeper/TikTok/";
    public static String snackdtc = "/MediaKeeper/SnackVideo/";
    public static String RootDirectoryLikee = "/MediaKeeper/Likee/";
    public static String roppodtc = "/MediaKeeper/Roposo/";
    public static String twitterdtc = "/MediaKeeper/Twitter/";
    /**
     * Single shared progress dialog: viewProgress replaces it and progressHide dismisses it, so
     * only the latest dialog shown can be hidden through this field.
     */
    public static Dialog ctcDialog;
    public static String tiktokViewUrl = "http://content.example/tiktok/api/getContent/";
    public static File profilePic = new File(Environment.getExternalStorageDirectory() + "/Download/MediaKeeper/profilepic");
    /**
     * Set by the constructor and read only by isNetworkAvailable; being static, each new instance
     * overwrites it for every instance.
     */
    private static Context ctc;

    public MyUtilsFile(Context ctc) {
        MyUtilsFile.ctc = ctc;
    }


    /**
     * Opens the store page for this app's own package. If no activity handles the market scheme,
     * the caught ActivityNotFoundException leads to the same listing as an http URL for a browser.
     * The fallback start has no catch, so its failure reaches the caller.
     */
    public static void MoreApp(Context ctc) {
        String appName = ctc.getPackageName();
        try {
            ctc.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        } catch (ActivityNotFoundException e) {
            ctc.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
        }

    }


    /**
     * Same two-step launch as MoreApp: the store scheme first, then the web listing when no store
     * app is present.
     */
    public static void RateApp(Context ctc) {
        String appName = ctc.getPackageName();
        try {
            ctc.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        } catch (ActivityNotFoundException e) {
            ctc.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
        }

    }


    /**
     * Builds a plain-text send intent whose text is the share message followed by a store link for
     * this package. It is wrapped in a chooser so the user picks the target app.
     */
    public static void ShareApp(Context ctc) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ctc.getString(R.string.app_name));
        String shareMessage = ctc.getString(download.wapp.status.saver.R.string.share_app_message) + "\nhttps://play.google.com/store/apps/details?id=" + ctc.getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        sharingIntent.setType("text/plain");
        ctc.startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    /**
     * getLaunchIntentForPackage yields null when the package is not installed or has no launcher
     * entry. In that case the not-available toast is shown and nothing is started.
     */
    public static void appOpen(Context context, String packageName) {
        Intent rulesIntent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (rulesIntent != null)
            context.startActivity(rulesIntent);
        else {

            String appName = context.getResources().getString(download.wapp.status.saver.R.string.app_not_available);
            viewToast(context, appName);

        }

    }

    /**
     * Creates the four absolute folders if they are absent. mkdirs results are not checked, so a
     * failed create only shows up later, when a write into that folder throws.
     */
    public static void folderStatsus() {
        if (!viewInstagramDirectory.exists())
            viewInstagramDirectory.mkdirs();
        if (!viewFacebookdct.exists())
            viewFacebookdct.mkdirs();
        if (!viewwhatsappdtc.exists())
            viewwhatsappdtc.mkdirs();
        if (!profilePic.exists())
            profilePic.mkdirs();


    }

    /**
     * The file is registered with MediaStore and the returned content URI, not the raw path, is
     * sent with the share text through a chooser.
     */
    public static void imgShare(Context ctx, String strFilePath) {
        String logMessage = "imgShare:111///// " + strFilePath;
        try {
            Intent ishare = new Intent(Intent.ACTION_SEND);
            ishare.putExtra(Intent.EXTRA_TEXT, ctx.getResources().getString(download.wapp.status.saver.R.string.share_txt));
            // insertImage copies the file into the shared image store and returns its URI as a
            // string. Any failure here is caught and shows a toast, and nothing is shared.
            Uri imgUri = Uri.parse(MediaStore.Images.Media.insertImage(ctx.getContentResolver(), strFilePath, "", null));
            ishare.putExtra(Intent.EXTRA_STREAM, imgUri);
            ishare.setType("image/*");
            ctx.startActivity(Intent.createChooser(ishare, ctx.getResources().getString(download.wapp.status.saver.R.string.share_image_via)));
        } catch (Exception e) {
            e.printStackTrace();
            viewToast(ctx, "Something went wrong! Please try again");
        }
    }

    /**
     * Treats null, the empty string, and the literal texts null and 0 in any letter case as empty.
     * For example, "NULL" and "0" return true, while "00" and " " return false.
     */
    public static boolean isNullOrEmpty(String strLink) {
        boolean res;
        res = strLink == null || strLink.length() == 0 || strLink.equalsIgnoreCase("null") || strLink.equalsIgnoreCase("0");
        return res;
    }

    /**
     * Decides by MIME type. Content URIs ask DocumentFile for the type their provider reports;
     * other paths guess from the file extension. A name with no known extension gives null and
     * returns false, and a null filePath throws at startsWith.
     */
    public static boolean isVideoFile(Context context, final String filePath) {
        String mimeType = "";
        if (filePath.startsWith("content")) {

            mimeType = DocumentFile.fromSingleUri(context, Uri.parse(filePath)).getType();
            return mimeType != null && mimeType.startsWith("video");
        } else
            mimeType = URLConnection.guessContentTypeFromName(filePath);
        return mimeType != null && mimeType.startsWith("video");
    }


    /**
     * Dismisses the shared dialog only when it exists and is showing, so repeated calls do
     * nothing.
     */
    public static void progressHide(Activity activity) {
        System.out.println("Hide");
        if (ctcDialog != null && ctcDialog.isShowing()) {
            ctcDialog.dismiss();
        }
    }

    public static void shareFile(Context context, boolean view, String mImage) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        if (view) {
            i.setType("video/*");
        } else {
            i.setType("image/*");
        }
        Uri uri;
        if (mImage.startsWith("content")) {
            uri = Uri.parse(mImage);
        } else {
            uri = FileProvider.getUriForFile(context, "download.wapp.status.saver.provider", new File(mImage));
        }
        i.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(i);

    }

    /**
     * Runs DownloadTask with the activity as both context and dialog host. AsyncTask requires the
     * task to be created and executed on the UI thread.
     */
    public static void startDownload(String url, String dtc, Activity ctc, String filename) {
        new DownloadTask(ctc, dtc, filename, ctc).execute(url);
    }

    /**
     * Same as startDownload, but runs DownloadTask2 bound to a DownloadInstagramVideo2 screen.
     */
    public static void startDownload2(String url, String dtc, DownloadInstagramVideo2 ctc, String filename) {
        new DownloadTask2(ctc, dtc, filename, ctc).execute(url);
    }

    /**
     * Hands the transfer to the system DownloadManager instead of streaming it here, so it runs
     * outside the app and posts a notification when it completes.
     */
    @SuppressLint("WrongConstant")
    public static void startDownloadFacebook(String url, String dtc, Activity ctc, String filename) {
        viewToast(ctc, ctc.getResources().getString(download.wapp.status.saver.R.string.download_started));

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(filename + "");
        request.setVisibleInDownloadsUi(true);
        // Target is public Downloads plus dtc plus filename, so dtc needs a trailing slash to keep
        // filename separate. With dtc "/MediaKeeper/Facebook/" and filename "b.mp4", the file
        // lands at Download/MediaKeeper/Facebook/b.mp4.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, dtc + filename);
        DownloadManager manager = (DownloadManager) ctc.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once; the system service writes the file afterwards.
        manager.enqueue(request);
        try {
            // Asks the media scanner to index the target path: through MediaScannerConnection on
            // KitKat and later, through a media-mounted broadcast before that. Exceptions here are
            // printed and swallowed, so the already enqueued download is not affected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(ctc,
                        new String[]{
                                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + dtc + filename).getAbsolutePath()},
                        null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
            } else {

                ctc.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri
                        .fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + dtc + filename))));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shares the URI string as video/mp4 with a read grant, so the receiving app can open a
     * content URI. If no activity takes the chooser, a long toast reports that no app is
     * installed.
     */
    @SuppressLint("WrongConstant")
    public static void videoShare(Context context, String uri) {
        // prepare intent
        Uri contentUri = Uri.parse(uri);
        Intent shareIntent = new Intent();
        shareIntent.setAction(android.content.Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getResources().getString(download.wapp.status.saver.R.string.no_app_installed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any earlier shared dialog is dismissed and dropped before a new one is built, so repeated
     * calls never stack dialogs. The dialog is not cancelable and stays until progressHide or the
     * next viewProgress. It is shown only while the activity is not finishing.
     */
    public static void viewProgress(Activity activity) {
        System.out.println("Show");
        if (ctcDialog != null) {
            ctcDialog.dismiss();
            ctcDialog = null;
        }
        ctcDialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(download.wapp.status.saver.R.layout.progress_dialog_item, null);
        // The transparent window background lets the inflated layout draw its own shape.
        ctcDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ctcDialog.setCancelable(false);
        ctcDialog.setContentView(view);
        if (!ctcDialog.isShowing() && !activity.isFinishing())
            ctcDialog.show();

    }

    /**
     * Short toast placed at the screen center instead of the default bottom position.
     */
    public static void viewToast(Context ctx, String message) {
        Toast toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @SuppressLint("WrongConstant")
    public static void whatsappShareImg(Context context, String uri, boolean view) {

        Uri imageUri = null;
        imageUri = Uri.parse(uri);

        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        if (view) {
            whatsappIntent.setType("video/*");
        } else {
            whatsappIntent.setType("image/*");
        }
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(whatsappIntent);
        } catch (Exception ex) {
            viewToast(context, context.getResources().getString(download.wapp.status.saver.R.string.whatsapp_not_installed));
        }
    }

    /**
     * Needs a constructed instance so ctc is set. Returns true only when an active network exists
     * and reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) ctc.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Streams a URL to a file with a blocking progress dialog. Bytes always go to
     * viewInstagramDirectory/filename, and that path is scanned afterwards.
     */
    public static class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * filename is both the output name inside viewInstagramDirectory and the name used in the
         * path scanned after success.
         */
        public String filename, destinationPath;
        public Dialog downloadDialog;
        public TextView progress_text;
        private Context context;
        /**
         * A partial wake lock keeps the CPU running during the transfer even with the screen off;
         * it is acquired in onPreExecute and released in onPostExecute.
         */
        private PowerManager.WakeLock mWakeLock;
        private ProgressBar bnp;
        public Activity activity;

        public DownloadTask(Context context, String dtcpath, String filename, Activity beginnerclass) {
            this.context = context;
            destinationPath = dtcpath;
            this.filename = filename;
            activity = beginnerclass;
        }

        /**
         * Runs on a worker thread. Returns null on success or cancellation and an error text
         * otherwise; onPostExecute treats null as success.
         */
        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int progesstotalsize = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // The output opens only after a 200 reply, so an error status leaves no file. An
                // existing file with the same name is overwritten.
                output = new FileOutputStream(viewInstagramDirectory + "/" + filename);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // Copies in 4 KB chunks until read returns -1 at end of stream.
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // total is a long, so total * 100 cannot overflow. For a 2,000,000-byte body,
                    // after 500,000 bytes the published value is 25.
                    total += count;
                    // publishing the progress....
                    if (progesstotalsize > 0) // only if total length is known
                        publishProgress((int) (total * 100 / progesstotalsize));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL or an I/O error, becomes its toString text,
                // which onPostExecute shows as the error.
                return e.toString();
            } finally {
                // Close errors are ignored, and the connection is released whether the copy
                // finished, failed or was cancelled.
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        /**
         * Runs on the UI thread before the worker starts. Back and outside touches cannot dismiss
         * the dialog, so only onPostExecute closes it. The bar's max of 100 matches the
         * percentages from doInBackground.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            PowerManager pm = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();

            View dialogContent = LayoutInflater.from(activity).inflate(download.wapp.status.saver.R.layout.download_progressdialog, null);
            downloadDialog = new Dialog(activity);
            downloadDialog.setContentView(dialogContent);
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
            bnp = (ProgressBar) dialogContent.findViewById(download.wapp.status.saver.R.id.number_progress_bar);
            progress_text = (TextView) dialogContent.findViewById(download.wapp.status.saver.R.id.progress_text);
            bnp.setProgress(0);
            bnp.setMax(100);
            downloadDialog.show();
        }

        /**
         * Receives each published percentage on the UI thread and shows it on the bar and, as a
         * bare number, in the text view.
         */
        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            bnp.setProgress(progress[0]);
            String p = progress[0] + "";

            progress_text.setText(p);
        }

        /**
         * Releases the wake lock and closes the dialog first. Then it shows either the error text
         * or a success toast followed by a media scan of the written path.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(String result) {
            mWakeLock.release();
            downloadDialog.dismiss();
            if (result != null) {
                String msg = result + "";
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();

                // The scanner needs the full path the bytes were written to.
                MediaScannerConnection.scanFile(activity, new String[]{viewInstagramDirectory + "/" + filename}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        String msg1 = "Scanned " + path + ":";
                        String msg2 = "-> uri=" + uri;
                    }
                });
            }
        }

    }

    /**
     * Same download flow and target folder as DownloadTask, but the dialog host is a
     * DownloadInstagramVideo2 instead of any Activity.
     */
    public static class DownloadTask2 extends AsyncTask<String, Integer, String> {
        public Dialog downloadDialog;
        public TextView progress_text;
        public String destinationPath, filename;
        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private ProgressBar bnp;
        public DownloadInstagramVideo2 activity;

        public DownloadTask2(Context context, String dtcpath, String filename, DownloadInstagramVideo2 beginnerclass) {
            this.context = context;
            destinationPath = dtcpath;
            this.filename = filename;
            activity = beginnerclass;
        }

        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int progesstotalsize = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // As in DownloadTask, the file is written into viewInstagramDirectory under
                // filename.
                output = new FileOutputStream(viewInstagramDirectory + "/" + filename);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // The percent is total * 100 / length. When the length is -1 or 0 nothing is
                    // published, and the bar stays at 0.
                    total += count;
                    // publishing the progress....
                    if (progesstotalsize > 0) // only if total length is known
                        publishProgress((int) (total * 100 / progesstotalsize));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                return e.toString();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }


        /**
         * Same wake lock and non-cancelable dialog setup as DownloadTask, inflated from the bound
         * activity.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            PowerManager pm = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();

            View dialogContent = LayoutInflater.from(activity).inflate(download.wapp.status.saver.R.layout.download_progressdialog, null);
            downloadDialog = new Dialog(activity);
            downloadDialog.setContentView(dialogContent);
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
            bnp = (ProgressBar) dialogContent.findViewById(download.wapp.status.saver.R.id.number_progress_bar);
            progress_text = (TextView) dialogContent.findViewById(download.wapp.status.saver.R.id.progress_text);
            bnp.setProgress(0);
            bnp.setMax(100);
            downloadDialog.show();
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            bnp.setProgress(progress[0]);
            String p = progress[0] + "";

            progress_text.setText(p);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(String result) {
            // The lock and dialog are released before the result is reported, on both success and
            // error.
            mWakeLock.release();
            downloadDialog.dismiss();
            if (result != null) {
                String msg = result + "";
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();

                // Scans the exact written path so the new file shows up in media apps.
                MediaScannerConnection.scanFile(activity, new String[]{viewInstagramDirectory + "/" + filename}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        String msg1 = "Scanned " + path + ":";
                        String msg2 = "-> uri=" + uri;
                    }
                });

            }
        }

    }
}
