package basic.simple.code.model;

import androidx.annotation.Keep;

import unnamed.pz8;
import unnamed.rz8;

@Keep
public class Data {

    @pz8
    @rz8("extra_fields")
    private ExtraFields extraFields;


    public ExtraFields getExtraFields() {
        return extraFields;
    }

    public void setExtraFields(ExtraFields extraFields) {
        this.extraFields = extraFields;
    }
}
