package unnamed;

import android.content.Context;

import com.evroria.videodownloader_storysaver.instastatus.storymodel.FullDetailpojo;
import com.evroria.videodownloader_storysaver.instastatus.storymodel.Storypojo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import download.wapp.status.saver.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Instagram client. Each request is a GET with the given cookie, run on an io thread, its JSON
 * answer delivered on the main thread. A post is fetched at the absolute URL given; the story tray
 * and a user's reel are fetched under the base URL of the setting insta_api_base_url.
 * The caller's observer gets the answer through a fresh subscription each time, so one observer
 * serves every request of a screen, and nothing is delivered once the caller has disposed it.
 */
public class InstaApiClient {
    private static InstaApiClient instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final String baseUrl;

    private InstaApiClient(Context context) {
        baseUrl = context.getString(R.string.insta_api_base_url);
    }

    public static InstaApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new InstaApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public void requestMedia(DisposableObserver<JsonObject> observer, String url, String cookie) {
        send(observer, url, cookie, JsonObject.class);
    }

    public void requestStoryTray(DisposableObserver<Storypojo> observer, String cookie) {
        send(observer, baseUrl + "api/v1/feed/reels_tray/", cookie, Storypojo.class);
    }

    public void requestUserReel(DisposableObserver<FullDetailpojo> observer, String userPk, String cookie) {
        send(observer, baseUrl + "api/v1/feed/user/" + userPk + "/reel_media/", cookie, FullDetailpojo.class);
    }

    private <T> void send(DisposableObserver<T> observer, String url, String cookie, Class<T> type) {
        Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).header("Cookie", cookie).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return gson.fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                if (!observer.isDisposed()) observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                if (!observer.isDisposed()) observer.onError(e);
            }

            @Override
            public void onComplete() {
                if (!observer.isDisposed()) observer.onComplete();
            }
        });
    }
}
