package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.evroria.videodownloader_storysaver.AppController;

import download.wapp.status.saver.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's backend, at the base URL of the string resource api_base_url.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppController.getInstance().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers on the main thread, where Retrofit's Android platform delivers them.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
