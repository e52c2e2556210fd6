package com.evroria.videodownloader_storysaver.instastatus.modelclass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The owner of a story tray entry, filled from the JSON keys named in each SerializedName.
 */
public class Userpojo implements Serializable {
    @SerializedName("pk")
    private long pk;

    @SerializedName("username")
    private String username;

    @SerializedName("profile_pic_url")
    private String profile_pic_url;

    public long getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }
}
