package unnamed;

import basic.simple.code.model.MainResModel;

import com.evroria.videodownloader_storysaver.DpCreater.DpCreaterModel;
import com.evroria.videodownloader_storysaver.hashtag.HashTagModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's backend: the main answer for this install (sent its Base64 install referrer), the
 * hashtag categories and the DP frame categories.
 */
public interface ApiService {

    @GET("main")
    Call<MainResModel> getMainRes(@Query("referrer") String referrer);

    @GET
    Call<HashTagModel> getHashtags(@Url String path, @Query("key") String key);

    @GET
    Call<DpCreaterModel> getCategories(@Url String path, @Query("key") String key);
}
