package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import java.io.File;

/**
 * Facebook downloads: the folder they go to (relative to Downloads in saveDir, absolute in
 * downloadFolder), starting one, and opening, sharing and messages for the saved files.
 */
public class DownloadHelper {
    public static String saveDir = MyUtilsFile.facebookdtc;
    public static File downloadFolder = MyUtilsFile.viewFacebookdct;

    /** Creates the download folders. */
    public static void prepare() {
        MyUtilsFile.folderStatsus();
    }

    /** Opens the installed app with this package, or says it is not available. */
    public static void openApp(Activity activity, String packageName) {
        MyUtilsFile.appOpen(activity, packageName);
    }

    /** Hands url to DownloadManager, saving it as Downloads + dir + fileName. */
    public static void download(String url, String dir, Activity activity, String fileName) {
        MyUtilsFile.startDownloadFacebook(url, dir, activity, fileName);
    }

    public static void showMessage(Context context, String message) {
        MyUtilsFile.viewToast(context, message);
    }

    /** Plays a saved video in a video player. */
    public static void openVideo(Activity activity, String path) {
        Uri uri = FileProvider.getUriForFile(activity, "download.wapp.status.saver.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /** Shares a saved file as a video or an image. */
    public static void shareFile(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, "download.wapp.status.saver.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MyUtilsFile.isVideoFile(context, path) ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
