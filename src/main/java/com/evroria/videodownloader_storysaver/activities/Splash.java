/*
 * Startup screen that runs a chain of asynchronous steps and then opens the next activity.
 * onCreate sets up the SDKs, registers the in-app update listener and sets permissionState. If the
 * device is online, it starts this chain: checkDeveloperOptions, requestUpdateInfo, a possible
 * flexible update, fetchInstallReferrer, fetchMainRes, fetchRemoteConfig, one of two ad timers,
 * then openNextScreen. Each step starts the next from a callback, and most failures pass on to the
 * next step instead of stopping. onBackFromSettings holds the step to resume after a trip to a
 * system settings screen.
 */
package com.evroria.videodownloader_storysaver.activities;

import static android.os.UserManager.DISALLOW_DEBUGGING_FEATURES;
import static android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.os.UserManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import basic.simple.code.BasicAppController;
import basic.simple.code.model.MainResModel;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import download.wapp.status.saver.R;

import java.io.UnsupportedEncodingException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AdConfigurator;
import unnamed.AdFlags;
import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AdPreloader;
import unnamed.ApiService;
import unnamed.AppData;
import unnamed.AppUtils;
import unnamed.ConfigInitializer;
import unnamed.InterstitialAdManager;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.PermissionManager;
import unnamed.PreferenceStore;
import unnamed.RetrofitClient;

public class Splash extends AppCompatActivity {

    /**
     * Public and static. checkStoragePermission sets it to 1 or 2 during each onCreate, so it is 0
     * only before the first run.
     */
    public static int permissionState = 0;
    LinearLayout splashLayout;
    private Animation fadeInAnimation = null;
    /**
     * Replaced with a new service instance on every fetchMainRes call.
     */
    private ApiService apiService;

    AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener installStateListener;
    /** Set when this screen opens a settings screen; onResume runs it once, when the user comes back. */
    private Runnable onBackFromSettings;

    /**
     * Lets onActivityResult pick out the result of the flexible update flow started in
     * startUpdateFlow.
     */
    private static final int REQUEST_CODE_UPDATE = 123;

    static {
        // Runs once, when the class loads, so the native library is present before getNativeKey1
        // is first called. If the library cannot be found, class loading fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("conference-video");
    }

    /**
     * Implemented in the native library loaded above. fetchRemoteConfig uses its return value as
     * the request URL.
     */
    public final native String getNativeKey1();


    /**
     * The empty body makes the back key do nothing while this screen is showing.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is cleared before the runnable runs, so it runs only once per return. This
        // order also keeps any new runnable that this one stores, for example a second trip to
        // settings.
        Runnable backFromSettings = onBackFromSettings;
        onBackFromSettings = null;
        if (backFromSettings != null) {
            backFromSettings.run();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener registered in onCreate goes here too, since INSTALLED may never be reported.
        appUpdateManager.unregisterListener(installStateListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or the framework throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);

        splashLayout = (LinearLayout) findViewById(R.id.ll_splash);
        fadeInAnimation = AnimationUtils.loadAnimation(Splash.this, R.anim.fade_in);
        splashLayout.setAnimation(fadeInAnimation);

        // The application id is set before sdkInitialize so the SDK starts with this id.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(getApplication());
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);


        // Registered before any update check, so DOWNLOADED and INSTALLED states from a flexible
        // update reach onInstallStateChanged.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        installStateListener = this::onInstallStateChanged;
        appUpdateManager.registerListener(installStateListener);


        // Runs whether or not a connection is available. Only the steps after this depend on the
        // network check.
        checkStoragePermission();

        // When AppUtils.isNetworkAvailable returns false, only the connection snackbar is shown. openWifiSettings
        // opens settings and hides the bar; coming back restarts the chain, or shows the bar again
        // while there is still no connection.
        if (AppUtils.isNetworkAvailable(Splash.this)) {
            checkDeveloperOptions();
        } else {
            // If any view lookup or setup here throws, the exception is only printed. The snackbar
            // then never appears, and the chain never starts.
            try {
                Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);


                TextView restartBtn = findViewById(R.id.restart);
                TextView txt1 = findViewById(R.id.textView1);

                // The same snackbar views are reused by showUpdateReadySnackbar, which keeps this
                // text when both paths run.
                restartBtn.setText("SETTINGS");
                txt1.setText("No active internet/wifi connection!");

                CoordinatorLayout custSnackLay = findViewById(R.id.customSnackbar);
                CardView cardView = findViewById(R.id.cardView);
                ImageView imageView = findViewById(R.id.imageView);

                cardView.setCardBackgroundColor(getColor(R.color.snackbar_bg));
                imageView.setImageResource(R.drawable.ic_no_wifi_black);

                custSnackLay.setVisibility(View.VISIBLE);
                custSnackLay.setAnimation(slideUpAnimation);
                restartBtn.setOnClickListener(view -> openWifiSettings(custSnackLay, slideDownAnimation, view));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Sets permissionState to 2 or 1. On Android 10 and later, it reads the stored boolean
     * "StroagePermission" (the key is spelled that way in the code). On older versions, it asks
     * hasStoragePermission.
     */
    private void checkStoragePermission() {
        // ConfigInitializer.initialize runs first, before PermissionManager.configBuilder is read
        // and given a PreferenceStore for this activity.
        ConfigInitializer.initialize();
        final PermissionManager.SaverConfigBuilder saverConfigBuilder = PermissionManager.configBuilder;
        saverConfigBuilder.setPreferenceStore(new PreferenceStore(Splash.this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PreferenceStore remoteFlags = saverConfigBuilder.getPreferenceStore();
            // areEqual is true only for Boolean.TRUE. A null store, a null value or false all give
            // state 1.
            if (Intrinsics.areEqual(remoteFlags == null ? null : remoteFlags.getBoolean("StroagePermission"), Boolean.TRUE)) {
                permissionState = 2;
            } else {
                permissionState = 1;
            }
        } else {
            if (saverConfigBuilder.hasStoragePermission(Splash.this)) {
                permissionState = 2;
            } else {
                permissionState = 1;
            }
        }


    }

    /**
     * Stores the continuation before starting the settings screen. The onResume call that follows
     * the user's return then runs checkDeveloperOptions if a connection now exists, or shows the
     * bar again if not.
     */
    private void openWifiSettings(CoordinatorLayout custSnackLay, Animation slideDownAnimation, View view) {
        Intent myIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        onBackFromSettings = () -> {
            if (AppUtils.isNetworkAvailable(Splash.this)) {
                checkDeveloperOptions();
            } else {
                custSnackLay.setVisibility(View.VISIBLE);
            }
        };
        Splash.this.startActivity(myIntent);
        custSnackLay.startAnimation(slideDownAnimation);
        custSnackLay.setVisibility(View.GONE);
    }

    /**
     * Despite its name, this is the click handler of the update-ready snackbar. It calls
     * appUpdateManager.completeUpdate() before hiding the bar.
     */
    private void hideNoInternetLayout(CoordinatorLayout custSnackLay, Animation slideDownAnimation, View view) {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }

        custSnackLay.startAnimation(slideDownAnimation);
        custSnackLay.setVisibility(View.GONE);
    }

    /**
     * Builds a new Volley RequestQueue on each call and sends a single GET request for a JSON
     * object.
     */
    private void fetchRemoteConfig() {
        // Instantiate the RequestQueue.
        RequestQueue queue = Volley.newRequestQueue(Splash.this);
        // Request a JSON object from the provided URL.

        // The URL comes from native code.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, getNativeKey1(), null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getString throws JSONException for any missing key. Fields assigned
                            // before that key keep their new values, and the rest keep their
                            // earlier ones.
                            BasicAppController.adsOnOff = response.getString("ads_on_off");
                            BasicAppController.interCount = Integer.parseInt(response.getString("inter_cnt"));
                            BasicAppController.nativeCount = Integer.parseInt(response.getString("native_cnt"));
                            BasicAppController.quizFlag = response.getString("quiz_flag");
                            BasicAppController.quizLink1 = response.getString("quiz_link_1");
                            BasicAppController.quizLink2 = response.getString("quiz_link_2");
                            BasicAppController.quizLink3 = response.getString("quiz_link_3");
                            BasicAppController.quizLink4 = response.getString("quiz_link_4");
                            BasicAppController.quizLink5 = response.getString("quiz_link_5");
                            BasicAppController.quizLink6 = response.getString("quiz_link_6");
                            BasicAppController.quizLink7 = response.getString("quiz_link_7");
                            BasicAppController.extraScreensFlag = response.getString("extra_screens_flag");
                            BasicAppController.loading = response.getString("loading");
                            BasicAppController.fbSafeNativeLayout = response.getString("fb_safe_native_layout");
                            BasicAppController.extraModules = response.getString("extra_modules");
/*blocked*/
                            BasicAppController.blockedInterCount = Integer.parseInt(response.getString("blocked_inter_cnt"));
                            BasicAppController.blockedNativeCount = Integer.parseInt(response.getString("blocked_native_cnt"));
                            BasicAppController.blockedQuizFlag = response.getString("blocked_quiz_flag");
                            BasicAppController.blockedExtraScreensFlag = response.getString("blocked_extra_screens_flag");
                            BasicAppController.blockedLoading = response.getString("blocked_loading");
                            BasicAppController.blockedFbSafeNativeLayout = response.getString("blocked_fb_safe_native_layout");

                            // The check ignores case, so "on", "ON" and "On" all match. Only then
                            // are the ad unit ids read and the ad setup run. Any other value waits
                            // 3.5 s and opens the next screen without a timer.
                            if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
                                BasicAppController.adxAppOpen = response.getString("adx_appopen");
                                BasicAppController.adxBanner = response.getString("adx_banner");
                                BasicAppController.adxInter = response.getString("adx_inter");
                                BasicAppController.adxNative = response.getString("adx_native");
/*fb*/
                                BasicAppController.fbNative = response.getString("fb_native");
                                BasicAppController.fbNativeBanner = response.getString("fb_native_banner");
                                BasicAppController.fbInterstitial = response.getString("fb_interstitial");
                                BasicAppController.fbInterstitialSplash = response.getString("fb_interstitial_splash");

                                // These calls each get this activity and run in this fixed order,
                                // before BasicAppController.initAds.
                                AdFlags.b(Splash.this);
                                PermissionHelper.a(Splash.this);
                                AdConfigurator.a(Splash.this);
                                AdPreloader.a(Splash.this);
                                AdManager.a(Splash.this);
                                AdLoader.c(Splash.this);
                                AdLoader.a(Splash.this);

                                BasicAppController.initAds();

                                // AppData.mainRes is set only by a successful fetchMainRes in this
                                // class. When it is null, or its ads field is not "on", the
                                // blocked values and timer are used.
                                if (AppData.mainRes != null) {
                                    if (AppData.mainRes.getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                                        BasicAppController.mainApiAdsOn = true;

                                        startAdTimer();
                                    } else {
                                        BasicAppController.mainApiAdsOn = false;

                                        startBlockedAdTimer();
                                    }
                                } else {
                                    BasicAppController.mainApiAdsOn = false;

                                    startBlockedAdTimer();
                                }

                            } else {
                                // Volley delivers responses on the main thread, so this Handler
                                // posts to the main looper.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        openNextScreen();

                                    }
                                }, 3500);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                            // A parse failure still moves on through the blocked timer. The
                            // blocked values it copies may be left over from an earlier response.
                            startBlockedAdTimer();


                            Toast.makeText(Splash.this, "Please try again!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, this::onConfigError);
        queue.add(stringRequest);
    }


    /**
     * A network or HTTP error goes to the blocked path. The blocked_* values are copied whatever they
     * currently hold, because this response did not refresh them.
     */
    private void onConfigError(VolleyError volleyError) {

        startBlockedAdTimer();

        Toast.makeText(Splash.this, "Please try again!!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Waits at most 12 s, polling every 500 ms. As soon as either AdFlags flag is set, the timer
     * is cancelled and onFinish runs early, once; cancel alone would suppress the automatic onFinish.
     * AdFlags.a takes priority over AdFlags.b. openNextScreen runs only after the ad callback, or
     * straight away if neither flag is set.
     */
    private void startAdTimer() {
        PermissionHelper.b = "StrClosed";

        // Example: if AdFlags.b becomes true at 3.2 s, the tick at about 3.5 s cancels the timer
        // and calls onFinish. That shows the interstitial through InterstitialAdManager.b, which
        // opens the next screen from its callback. If neither flag is ever set, the next screen
        // opens after about 12 s.
        new CountDownTimer(12000, 500) {
            @Override
            public void onTick(long l) {

                if (AdFlags.a) {
                    cancel();
                    onFinish();
                } else if (AdFlags.b) {
                    cancel();
                    onFinish();
                }

            }

            @Override
            public void onFinish() {

                if (AdFlags.a) {
                    AdFlags.a(Splash.this,
                            new PermissionCallback() {
                                public void onComplete() {

                                    openNextScreen();

                                }
                            }
                    );
                } else if (AdFlags.b) {
                    InterstitialAdManager.b(Splash.this,
                            new PermissionCallback() {
                                public void onComplete() {

                                    openNextScreen();

                                }
                            }
                    );
                } else {
                    openNextScreen();
                }
            }
        }.start();
    }

    /**
     * First copies the six blocked_* values into the active fields, so code that reads interCount,
     * nativeCount and the others later sees them. adsOnOff and the ad ids are not changed. The
     * timer after that behaves the same as in startAdTimer.
     */
    private void startBlockedAdTimer() {
        BasicAppController.interCount = BasicAppController.blockedInterCount;
        BasicAppController.nativeCount = BasicAppController.blockedNativeCount;
        BasicAppController.quizFlag = BasicAppController.blockedQuizFlag;
        BasicAppController.extraScreensFlag = BasicAppController.blockedExtraScreensFlag;
        BasicAppController.loading = BasicAppController.blockedLoading;
        BasicAppController.fbSafeNativeLayout = BasicAppController.blockedFbSafeNativeLayout;

        PermissionHelper.b = "StrClosed";

        new CountDownTimer(12000, 500) {
            @Override
            public void onTick(long l) {

                if (AdFlags.a) {
                    cancel();
                    onFinish();
                } else if (AdFlags.b) {
                    cancel();
                    onFinish();
                }

            }

            @Override
            public void onFinish() {

                if (AdFlags.a) {
                    AdFlags.a(Splash.this,
                            new PermissionCallback() {
                                public void onComplete() {

                                    openNextScreen();

                                }
                            }
                    );
                } else if (AdFlags.b) {
                    InterstitialAdManager.b(Splash.this,
                            new PermissionCallback() {
                                public void onComplete() {

                                    openNextScreen();

                                }
                            }
                    );
                } else {
                    openNextScreen();
                }
            }
        }.start();
    }


    /**
     * Shows the same snackbar as the no-connection case and replaces its button listener, so a
     * click completes the update instead of opening settings.
     */
    private void showUpdateReadySnackbar() {
        Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        TextView restartBtn = findViewById(R.id.restart);

        CoordinatorLayout custSnackLay = findViewById(R.id.customSnackbar);
        custSnackLay.setVisibility(View.VISIBLE);
        custSnackLay.setAnimation(slideUpAnimation);
        restartBtn.setOnClickListener(view -> hideNoInternetLayout(custSnackLay, slideDownAnimation, view));
    }

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // The result of the flow comes back to onActivityResult with REQUEST_CODE_UPDATE. A
            // SendIntentException is only printed.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, Splash.this, REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only removes the listener. onDestroy removes it again.
     */
    private void completeFlexibleUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }


    private void onInstallStateChanged(InstallState installState) {

        // DOWNLOADED offers the restart snackbar. INSTALLED removes the listener. Other states,
        // such as DOWNLOADING, are ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateReadySnackbar();
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            completeFlexibleUpdate();
        }

    }

    private void handleAppUpdateInfo(AppUpdateInfo updateInfo) {
        // The checks run in order. An available update of the flexible type starts the flow.
        // Otherwise, an update already downloaded shows the snackbar. Anything else continues to
        // fetchInstallReferrer.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            startUpdateFlow(updateInfo);
        } else if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateReadySnackbar();
        } else {
            fetchInstallReferrer();
        }
    }

    private void requestUpdateInfo() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            handleAppUpdateInfo(appUpdateInfo);
        });

        // Any failure to get the update info skips the update steps and continues the chain.
        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                fetchInstallReferrer();
            }
        });
    }

    /**
     * Called from onCreate when online, from the Wi-Fi settings continuation, and from the
     * developer settings continuation. Each call decides again between the dialog and the update
     * check.
     */
    private void checkDeveloperOptions() {
        if (isDeveloperModeOn()) {
            showDeveloperOptionsDialog();
        } else {
            requestUpdateInfo();
        }
    }

    private void fetchInstallReferrer() {
        // Create an InstallReferrerClient
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(Splash.this).build();


        // Each outcome passes a string onward: either the Base64 referrer or "". Response codes
        // not listed in the switch pass "" on, as SERVICE_UNAVAILABLE does.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {

                switch (responseCode) {

                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Successfully connected, process the referrer URL
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();

                            // Base64.DEFAULT adds line breaks every 76 output characters and a
                            // newline at the end, and the encoded value passed on keeps them.
                            String encodedValue = Base64.encodeToString(referrerUrl.getBytes("UTF-8"), Base64.DEFAULT);

                            continueWithReferrer(encodedValue);
                        } catch (RemoteException e) {
                            // RemoteException occurred while getting the referrer
                            String value = "";

                            continueWithReferrer(value);
                        } catch (UnsupportedEncodingException e) {
                            String value = "";

                            continueWithReferrer(value);
                        }

                        // The connection is ended here after the OK branch, whatever its try block
                        // passed on.
                        referrerClient.endConnection();

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // Feature not supported without a referrer client

                        String value = "";

                        continueWithReferrer(value);

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                    default:
                        // Unable to connect with the referrer client
                        String value2 = "";
                        continueWithReferrer(value2);
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Handle service disconnection
                String value = "";

                // This callback also passes "" onward.
                continueWithReferrer(value);
            }
        });
    }


    private void continueWithReferrer(String str) {
           // Only forwards the referrer value, which may be "", to fetchMainRes.
           fetchMainRes(str);
    }

    /**
     * Every outcome calls loadRemoteConfig: success, an unsuccessful body, any exception while
     * reading it, and a transport failure. AppData.mainRes is replaced only when success is true;
     * otherwise it keeps any earlier value.
     */
    private void fetchMainRes(String referer) {
        apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        apiService.getMainRes(referer)
                .enqueue(new Callback<MainResModel>() {
                    @Override
                    public void onResponse(Call<MainResModel> call, Response<MainResModel> response) {
                        try {
                            // Example: for an HTTP error, body() is null, so getSuccess throws and
                            // the catch block continues the chain.
                            if (response.body().getSuccess()) {
                                AppData.mainRes = response.body();
                                loadRemoteConfig();
                            } else {
                                loadRemoteConfig();
                            }
                        } catch (Exception e) {
                            loadRemoteConfig();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<MainResModel> call, Throwable th) {
                        loadRemoteConfig();
                    }
                });
    }

    private void loadRemoteConfig() {
        // Only forwards to fetchRemoteConfig, the last network step before the ad timers.
        fetchRemoteConfig();
    }


    /**
     * Parses Build.VERSION.SDK as a number. For 16 and for 17 or above, it reads the development
     * setting, with 0 as the default. Below 16 it returns false. Example: an SDK of "33" is at
     * least 17, so the setting is read.
     */
    private boolean isLegacyDevSettingsEnabled() {
        if (Integer.parseInt(Build.VERSION.SDK) == 16) {
            return Settings.Secure.getInt(
                    getApplicationContext().getContentResolver(),
                    DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        } else if (Integer.parseInt(Build.VERSION.SDK) >= 17) {
            return Settings.Secure.getInt(
                    getApplicationContext().getContentResolver(),
                    DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        } else {
            return false;
        }
    }

    private boolean isDevSettingsEnabledOrDebug() {
        UserManager um = (UserManager) getSystemService(Context.USER_SERVICE);
        // The default is 1 only on "eng" builds, where the setting may be missing. The result is
        // true only when that value is nonzero and the user has no DISALLOW_DEBUGGING_FEATURES
        // restriction.
        boolean ddm = Settings.Global.getInt(getContentResolver(),
                DEVELOPMENT_SETTINGS_ENABLED,
                Build.TYPE.equals("eng") ? 1 : 0) != 0;
        return !um.hasUserRestriction(DISALLOW_DEBUGGING_FEATURES) && ddm;
    }

    private boolean isDeveloperModeOn() {
        // The dialog is shown if either check is true, so both checks must be false for the chain
        // to move on.
        return isLegacyDevSettingsEnabled() || isDevSettingsEnabledOrDebug();
    }

    /**
     * The dialog cannot be cancelled or dismissed by touching outside it, so one of its two
     * buttons must be used. Off opens the developer settings; coming back runs the developer check
     * again, which continues the startup chain once developer options are off.
     */
    private void showDeveloperOptionsDialog() {
        final Dialog reqdDialogLogin = new Dialog(Splash.this);
        reqdDialogLogin.setContentView(R.layout.dialog_developer_option);
        reqdDialogLogin.setCancelable(false);
        reqdDialogLogin.setCanceledOnTouchOutside(false);

        // The transparent window background and full-width, wrap-height layout let the dialog
        // layout's own shape show, centred on screen.
        reqdDialogLogin.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        reqdDialogLogin.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window window = reqdDialogLogin.getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.CENTER;
        window.setAttributes(windowAttributes);

        RelativeLayout rlCancel = reqdDialogLogin.findViewById(R.id.rlCancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqdDialogLogin.dismiss();
                // finishAffinity closes this task's activities, and System.exit(1) then ends the
                // process.
                finishAffinity();
                System.exit(1);
            }
        });

        RelativeLayout rlOff = reqdDialogLogin.findViewById(R.id.rlOff);
        rlOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqdDialogLogin.dismiss();
                // Opens the developer settings; coming back re-runs checkDeveloperOptions.
                onBackFromSettings = Splash.this::checkDeveloperOptions;
                startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
            }
        });

        reqdDialogLogin.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored here.
        if (requestCode == REQUEST_CODE_UPDATE) {
            // RESULT_OK and RESULT_CANCELED both continue to fetchInstallReferrer. Any other
            // result code calls requestUpdateInfo again, which can start the flow a second time if
            // the update is still available.
            if (resultCode != RESULT_OK) {

                if (resultCode == RESULT_CANCELED) {
                    fetchInstallReferrer();
                    Toast.makeText(getApplicationContext(), "Update canceled by user!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Update failed!", Toast.LENGTH_LONG).show();
                    requestUpdateInfo();
                }
            } else {
                fetchInstallReferrer();
                Toast.makeText(getApplicationContext(), "Update success!", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * The flag is read from private preferences (mode 0). A false or missing value opens
     * PrivacyPolicyActivity, and true opens PermissionActivity. Both intents carry my_boolean_key
     * set to false, and finish removes the splash from the back stack.
     */
    public void openNextScreen() {
        Intent i = null;
        if (!getSharedPreferences("IS_EXTRA_SCREEN_VISITED", 0).getBoolean("is_extra_screen_visited", false)) {
            i = new Intent(Splash.this, PrivacyPolicyActivity.class);
        } else {
            i = new Intent(Splash.this, PermissionActivity.class);
        }
        i.putExtra("my_boolean_key", false);
        startActivity(i);
        finish();
    }

}
