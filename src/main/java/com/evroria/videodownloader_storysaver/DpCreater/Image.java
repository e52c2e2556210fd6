/*
 * Parcelable image entry of a category: preview is loaded by Picasso and sent as the "prev" extra,
 * while id and cat_id are read through getters.
 */
package com.evroria.videodownloader_storysaver.DpCreater;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@SuppressLint("ParcelCreator")
@Keep
public class Image implements Parcelable {

    public String preview;
    public int id;
    public int cat_id;

    public String getPreview() {
        return preview;
    }

    public int getId() {
        return id;
    }

    public int getCat_id() {
        return cat_id;
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
