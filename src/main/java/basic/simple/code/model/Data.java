/*
 * Gson model for a JSON object whose "extra_fields" key is read into ExtraFields; @Keep keeps code
 * shrinking from removing or renaming it.
 */
package basic.simple.code.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Data {

    @Expose
    @SerializedName("extra_fields")
    private ExtraFields extraFields;


    public ExtraFields getExtraFields() {
        return extraFields;
    }

    public void setExtraFields(ExtraFields extraFields) {
        this.extraFields = extraFields;
    }
}
