/*
 * Gson model for the "extra_fields" object, holding its "ads" value as a string behind a plain
 * getter and setter.
 */
package basic.simple.code.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ExtraFields {

    @Expose
    @SerializedName("ads")
    private String ads;

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }
}
