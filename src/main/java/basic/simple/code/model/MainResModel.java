/*
 * Gson model of the main API answer, a success flag and its data payload; Keep stops shrinking
 * from removing or renaming it.
 */
package basic.simple.code.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MainResModel {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("data")
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
