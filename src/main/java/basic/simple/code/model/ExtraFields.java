package basic.simple.code.model;

import androidx.annotation.Keep;

import unnamed.pz8;
import unnamed.rz8;

@Keep
public class ExtraFields {

    @pz8
    @rz8("ads")
    private String ads;

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }
}
