/*
 * Gson-mapped model for one tray entry: an id, its item list, a media count and a user. Each
 * SerializedName key names the JSON field read into the field below it, and Serializable lets
 * instances travel in Intents or Bundles.
 */
package com.evroria.videodownloader_storysaver.instastatus.modelclass;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Traypojo implements Serializable {
    @SerializedName("id")
    private String id;

    public ArrayList<ItemModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemModel> items) {
        this.items = items;
    }

    @SerializedName("items")
    private ArrayList<ItemModel> items;

    /**
     * Stays 0 when the JSON lacks media_count; the object fields stay null in the same case.
     */
    @SerializedName("media_count")
    private int media_count;


    @SerializedName("user")
    private Userpojo user;

    public Userpojo getUser() {
        return user;
    }

    public String getId() {
        return id;
    }

    public int getMedia_count() {
        return media_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public void setUser(Userpojo user) {
        this.user = user;
    }
}
