/*
 * Runs the home screen. Each feature tile opens its screen through PermissionHelper.proceed, a
 * side drawer holds cache, share, rate and policy items, and the back key steps through a
 * fragment, the drawer and a home callback before leaving. onCreate wires every listener and
 * assigns drawerLayout, which the drawer handlers read through getDrawerLayout, so those handlers
 * rely on onCreate having run. getFolderSize measures the cache and updateCacheSize displays it,
 * while deleteRecursively empties the internal cache on resume and from the drawer.
 * onActivityResult stores a granted WhatsApp statuses folder in the whatsapp_pref preferences and
 * answers a pending web file chooser callback.
 */
package com.evroria.videodownloader_storysaver.activities;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import basic.simple.code.BasicAppController;

import com.evroria.videodownloader_storysaver.AppController;
import com.evroria.videodownloader_storysaver.DpCreater.DpGenerateActivity;
import com.evroria.videodownloader_storysaver.FacebookModule.FacebookActivity_three;
import com.evroria.videodownloader_storysaver.MyAlbum.AlbumActivity;
import com.evroria.videodownloader_storysaver.TwitterModule.TwitterActivity;
import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusSaverActivity;
import com.evroria.videodownloader_storysaver.hashtag.HashtagInstaActivity;
import com.evroria.videodownloader_storysaver.instastatus.DownloadInstagramVidActivity;
import com.evroria.videodownloader_storysaver.instastatus.DownloadInstagramVideo2;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Iterator;

import download.wapp.status.saver.R;

import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.PermissionHelper;
import unnamed.AdPreloader;
import unnamed.PermissionCallback;
import unnamed.BackPressHandler;

public class HomeActivity extends AppCompatActivity {
    /**
     * Folder under the shared Pictures directory, with a trailing slash, computed once when the
     * class loads; ensureDpFrameDir creates it before the album screen opens.
     */
    public static final String DP_FRAME_PATH = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/DpFrame/");
    public ImageView instagramButton;
    /**
     * Pending multi-file chooser callback for a web page; onActivityResult answers it and clears
     * it for request code 69125.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Single-URI form of the pending chooser callback; onActivityResult tries this one before the
     * array form.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Assigned in onCreate after the tile listeners are set; the drawer handlers read it only when
     * clicked, so it is set by then.
     */
    public DrawerLayout drawerLayout;
    /**
     * When not null, this listener sees every permission result before this activity's own
     * handling.
     */
    public ActivityCompat.OnRequestPermissionsResultCallback permissionListener;
    public View hashtagLayout;
    public ImageView dpCreatorButton;
    public ImageView downloadsDpButton;
    public ImageView instaStoryButton;


    /**
     * Ends holding the last extra key visited by onCreate's scan of the launch intent.
     */
    public String currentExtraKey = "";
    /**
     * String value of the launch intent's EXTRA_TEXT extra, or empty when there is none; handed to
     * TwitterActivity as CopyIntent.
     */
    public String sharedText = "";


    /**
     * Static accessor used by the anonymous listeners; it returns null if called before onCreate
     * assigns the field.
     */
    public static DrawerLayout getDrawerLayout(HomeActivity h) {
        return h.drawerLayout;
    }


    /**
     * Removes the children before the folder because File.delete removes only empty directories.
     * It stops at the first failed delete and returns false, leaving the rest in place. The folder
     * passed in is removed too, so clearing getCacheDir deletes the cache directory itself.
     */
    public static boolean deleteRecursively(File folder) {
        if (folder.isDirectory()) {
            for (String child : folder.list()) {
                if (!deleteRecursively(new File(folder, child))) {
                    return false;
                }
            }
        }
        return folder.delete();
    }


    /**
     * Adds the external and internal cache sizes and writes a readable total to txtcache;
     * getFolderSize returns 0 for a null or missing directory, so an absent external cache adds
     * nothing.
     */
    public final void updateCacheSize() {
        long cacheLength = getFolderSize(getExternalCacheDir());
        long innerCache = getFolderSize(getCacheDir());
        long size = cacheLength + innerCache + 0L;
        TextView cacheText = (TextView) findViewById(R.id.txtcache);
        String sizeText;
        // Zero is handled on its own because log10(0) is negative infinity and gives no usable
        // unit index.
        if (size <= 0) {
            sizeText = "0 Bytes";
        } else {
            double bytes = size;
            // Index of the largest 1024-based unit that fits the size
            int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0));
            DecimalFormat format = new DecimalFormat("#,##0.#");
            double divisor = Math.pow(1024.0, unitIndex);
            // Example: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, so index 1 and divisor
            // 1024, and the pattern prints 1.5 kB; 500 bytes gives index 0 and 500 Bytes.
            sizeText = format.format(bytes / divisor) + " " + (new String[]{"Bytes", "kB", "MB", "GB", "TB"})[unitIndex];
        }
        cacheText.setText(sizeText);
    }

    /**
     * Creates DP_FRAME_PATH with any missing parents; an exception is only printed, so the caller
     * still goes on to open the album.
     */
    public void ensureDpFrameDir() {
        try {
            File dpFrameDir = new File(DP_FRAME_PATH);
            String message = "MakeDir///: " + dpFrameDir.exists();
            if (!dpFrameDir.exists()) {
                dpFrameDir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the drawer entries: the home item only closes the drawer, while share, rate and policy
     * close it and then hand off.
     */
    public void setupMenuClicks() {
        ((LinearLayout) findViewById(R.id.home_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.getDrawerLayout(HomeActivity.this).closeDrawers();
            }
        });
        ((LinearLayout) findViewById(R.id.clearCahe)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes only the internal cache, so the external cache still counts in the size
                // shown afterwards. Any exception is ignored and the size is refreshed either way.
                try {
                    File file = getCacheDir();
                    if (file != null && file.isDirectory()) {
                        HomeActivity.deleteRecursively(file);
                        // The toast appears only when the cache directory existed and the delete
                        // was attempted.
                        Toast.makeText(getApplicationContext(), "Cache Cleared", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                HomeActivity.this.updateCacheSize();
            }
        });
        ((LinearLayout) findViewById(R.id.shareApp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.getDrawerLayout(HomeActivity.this).closeDrawers();
                AppUtils.shareApp(HomeActivity.this);
            }
        });
        ((LinearLayout) findViewById(R.id.rateUs)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                HomeActivity.getDrawerLayout(HomeActivity.this).closeDrawers();
                AppUtils.rateApp(HomeActivity.this);
            }
        });
        ((LinearLayout) findViewById(R.id.privacy_Policy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.getDrawerLayout(HomeActivity.this).closeDrawers();
                // Opens the address held in the policy_link string resource.
                BasicAppController.openUrl(HomeActivity.this, HomeActivity.this.getResources().getString(R.string.policy_link));
            }
        });
    }

    /**
     * Walks the tree recursively, adding each file's length and each subdirectory's total; for
     * example a 100-byte file plus a subfolder with a 50-byte file gives 150. A null, missing,
     * unreadable or empty directory returns 0, which also ends the recursion.
     */
    public long getFolderSize(File directory) {
        if (directory == null || !directory.exists() || directory.listFiles() == null || directory.listFiles().length <= 0) {
            return 0;
        }
        long size = 0;
        File[] fileList = directory.listFiles();
        int rLen = fileList.length;
        long fileSize = 0;
        for (int i = 0; i < rLen; i++) {
            if (fileList[i] != null && fileList[i].isDirectory()) {
                fileSize = getFolderSize(fileList[i]);
            } else if (fileList[i] != null && fileList[i].isFile()) {
                fileSize = fileList[i].length();
            }
            size += fileSize;
        }
        return size;
    }

    /**
     * Handles two unrelated requests; the folder branch never returns, so control always reaches
     * the chooser check that follows it.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result of the WhatsApp statuses folder access request
        if (Build.VERSION.SDK_INT > 29) {

            // The folder result is used only on API levels above 29, for request 1011, with
            // RESULT_OK and a result intent.
            if (requestCode == 1011 && resultCode == RESULT_OK) {
                if (data != null) {

                    Uri treeUri = data.getData();
                    String uri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
                    // The picked tree must equal this exact URI; any other folder only shows a
                    // toast and stores nothing.
                    if (treeUri.toString().equals(uri)) {

                        try {
                            // Keeps access across restarts, limited to the read and write bits the
                            // result intent carries; a failure is printed and the preferences are
                            // still written.
                            getContentResolver().takePersistableUriPermission(treeUri,
                                    data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // Mode 0 is MODE_PRIVATE; the granted URI goes under whatsapp,
                        // check_permission becomes true, and apply saves asynchronously.
                        SharedPreferences.Editor editor = getSharedPreferences("whatsapp_pref", 0).edit();
                        editor.putString("whatsapp", treeUri.toString());
                        editor.putBoolean("check_permission", true);
                        editor.apply();
                    } else {
                        Toast.makeText(this, "You Give Wrong Folder Permission", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }

        // Result of a file chooser started for a web page
        if (requestCode != 69125) {
            return;
        }


        // A page waits on exactly one of the two callbacks. On cancel, or OK without a result
        // intent, it gets null so the chooser is released, and the callback is cleared so it is
        // never answered twice.
        if (resultCode != RESULT_OK || data == null) {
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
                return;
            } else if (this.filePathCallbacks == null) {
                return;
            } else {
                this.filePathCallbacks.onReceiveValue(null);
            }
        } else {
            // On OK with data, the single-URI callback gets getData, is cleared and returns early;
            // otherwise the array callback gets a one-element array from the data string, or null
            // if building it throws.
            if (!(data == null || this.filePathCallback == null)) {
                this.filePathCallback.onReceiveValue(data.getData());
                this.filePathCallback = null;
                return;
            } else if (!(data == null || this.filePathCallbacks == null)) {
                Uri[] arrUri = null;
                try {
                    arrUri = new Uri[]{Uri.parse(data.getDataString())};
                } catch (Exception e) {

                }
                this.filePathCallbacks.onReceiveValue(arrUri);
            } else {
                return;
            }
        }
        // Reached only after the array callback was answered, in either branch, so it is cleared
        // here to avoid a second answer.
        this.filePathCallbacks = null;
    }


    /**
     * BackPressHandler.handle runs on every back press before the checks. Then exactly one step is
     * taken, in this order: remove the updateSourcePage fragment, close an open start drawer, call
     * onBack on the home reference, or finish from the onComplete callback given to
     * PermissionHelper.proceed.
     */
    @Override
    public void onBackPressed() {
        Fragment updateSourceFragment = getFragmentManager().findFragmentByTag("updateSourcePage");
        BackPressHandler.handle(this);
        if (updateSourceFragment != null) {
            getFragmentManager().beginTransaction().remove(updateSourceFragment).commit();
        } else if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (AppController.getInstance().getHomeRef() != null) {
            AppController.getInstance().getHomeRef().onBack();
        } else {
            PermissionHelper.proceed(this, new PermissionCallback() {
                @Override
                public void onComplete() {
                    HomeActivity.this.finish();
                }
            });
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token; does nothing when no view has
     * focus.
     */
    public void onClick(View v) {
        if (getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(this, getCurrentFocus().getWindowToken());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The ad runs only when the launching intent sets my_boolean_key to true; a missing extra
        // counts as false.
        if (getIntent().getBooleanExtra("my_boolean_key", false)) {
            PermissionHelper.showAd(this);
        }
        AdPreloader.loadNativeAd(this, findViewById(R.id.nativeContainer));
        this.hashtagLayout = findViewById(R.id.hashtag_LL);
        this.dpCreatorButton = (ImageView) findViewById(R.id.dp_creator);
        AppUtils.applyClickEffect(hashtagLayout);
        AppUtils.applyClickEffect(dpCreatorButton);

        this.downloadsDpButton = (ImageView) findViewById(R.id.downloads_dp_gen);
        ImageView settingButton = (ImageView) findViewById(R.id.LL_setting);
        ImageView rateButton = (ImageView) findViewById(R.id.LL_Rateus);
        ImageView shareButton = (ImageView) findViewById(R.id.LL_shareapp);
        SharedPreferences sh = getSharedPreferences("whatsapp_pref", 0);


        AppUtils.applyClickEffect((ImageView) findViewById(R.id.facebook));


        ((ImageView) findViewById(R.id.facebook)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Facebook screen, like every tile below, starts from the onComplete callback
                // passed to PermissionHelper.proceed, not directly from the click.
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        Intent n = new Intent(HomeActivity.this.getApplicationContext(), FacebookActivity_three.class);
                        HomeActivity.this.startActivity(n);
                    }
                });
            }
        });

        this.downloadsDpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        // The frame folder is made before AlbumActivity opens.
                        HomeActivity.this.ensureDpFrameDir();
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, AlbumActivity.class));
                    }
                });
            }
        });

        this.hashtagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, HashtagInstaActivity.class));
                    }
                });
            }
        });
        this.dpCreatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, DpGenerateActivity.class));
                    }
                });
            }
        });

        AppUtils.applyClickEffect((ImageView) findViewById(R.id.whatsapp));
        ((ImageView) findViewById(R.id.whatsapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        Intent i = new Intent(HomeActivity.this, StatusSaverActivity.class);
                        HomeActivity.this.startActivity(i);
                    }
                });
            }
        });

        final ClipboardManager clipBoard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);


        // Keep text shared to the app so it can be passed on to the Twitter screen
        if (getIntent().getExtras() != null) {
            // Every key is visited; when EXTRA_TEXT appears its string value is kept, so
            // sharedText stays empty if the intent has no such extra.
            Iterator<String> it = getIntent().getExtras().keySet().iterator();
            while (it.hasNext()) {
                Bundle bundle = getIntent().getExtras();
                this.currentExtraKey = it.next();
                String currentExtraValue = bundle.getString(this.currentExtraKey);

                if (this.currentExtraKey.equals("android.intent.extra.TEXT")) {
                    this.sharedText = getIntent().getExtras().getString(this.currentExtraKey);
                }
            }
        }


        AppUtils.applyClickEffect((ImageView) findViewById(R.id.twitter));

        ((ImageView) findViewById(R.id.twitter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        Intent twitterIntent = new Intent(HomeActivity.this, TwitterActivity.class);
                        // sharedText is read at click time and may be empty; it holds what
                        // onCreate found in the launch intent.
                        twitterIntent.putExtra("CopyIntent", HomeActivity.this.sharedText);
                        HomeActivity.this.startActivity(twitterIntent);
                    }
                });
            }
        });


        this.instagramButton = (ImageView) findViewById(R.id.Instagram);
        this.instaStoryButton = (ImageView) findViewById(R.id.insta_story);

        AppUtils.applyClickEffect(instagramButton);
        AppUtils.applyClickEffect(instaStoryButton);
        // From API 23 storage access is a runtime permission. If read or write is missing, both
        // are requested under code 100, which onRequestPermissionsResult follows up.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!(ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
            }
        }
        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        // The two Instagram tiles differ in target class and in the flag extra:
                        // insta here, instastory for the story tile.
                        Intent n = new Intent(HomeActivity.this.getApplicationContext(), DownloadInstagramVidActivity.class).putExtra("flag", "insta");
                        HomeActivity.this.startActivity(n);
                    }
                });
            }
        });
        this.instaStoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.proceed(HomeActivity.this, new PermissionCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(HomeActivity.this.getApplicationContext(), DownloadInstagramVideo2.class).putExtra("flag", "instastory");
                        HomeActivity.this.startActivity(intent);
                    }
                });
            }
        });

        getIntent().getData();
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer);


        ((ImageView) findViewById(R.id.LL_setting)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings icon opens the drawer from the start edge.
                HomeActivity.getDrawerLayout(HomeActivity.this).openDrawer(GravityCompat.START);
            }
        });

        ((ImageView) findViewById(R.id.LL_shareapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.getDrawerLayout(HomeActivity.this).closeDrawers();
                AppUtils.shareApp(HomeActivity.this);
            }
        });
        ((ImageView) findViewById(R.id.LL_Rateus)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.getDrawerLayout(HomeActivity.this).closeDrawers();
                AppUtils.rateApp(HomeActivity.this);
            }
        });
        setupMenuClicks();
        // The match ignores case, so On or ON also show the Instagram, story and Facebook tiles;
        // any other value hides them with GONE, so they take no space.
        if (BasicAppController.socialLinksStatus.equalsIgnoreCase("on")) {
            instagramButton.setVisibility(View.VISIBLE);
            instaStoryButton.setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.facebook)).setVisibility(View.VISIBLE);
        } else {
            instagramButton.setVisibility(View.GONE);
            instaStoryButton.setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.facebook)).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A registered permissionListener sees each result first. Code 100 is only requested on API 23
     * and later, which is what lets the direct checkSelfPermission calls run. If read, write or
     * camera is still missing, all three are requested under code 1, which gets no further
     * handling here.
     */
    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionListener != null) {
            this.permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        switch (requestCode) {
            case 100:
                String pLS = "android.permission.READ_EXTERNAL_STORAGE";
                String pWS = "android.permission.WRITE_EXTERNAL_STORAGE";
                boolean hasPermissionRead = checkSelfPermission(pLS) == PackageManager.PERMISSION_GRANTED;
                boolean hasPermissionWrite = checkSelfPermission(pWS) == PackageManager.PERMISSION_GRANTED;
                if (!(hasPermissionRead && hasPermissionWrite && checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, new String[]{pLS, pWS, "android.permission.CAMERA"}, 1);
                    return;
                }
                return;
            default:
                return;
        }
    }


    /**
     * The size label is updated before the clear, so it shows the cache as it was on entry. The
     * internal cache directory and its contents are then deleted, and exceptions are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateCacheSize();
        try {
            File file = getCacheDir();
            if (file != null && file.isDirectory()) {
                deleteRecursively(file);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hook with a single method; onBackPressed calls onBack on AppController's home reference when
     * that is not null.
     */
    public interface BackCallback {
        void onBack();
    }
}
