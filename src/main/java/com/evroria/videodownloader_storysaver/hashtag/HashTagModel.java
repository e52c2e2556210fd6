/*
 * Wraps the hashtag API response: a status flag and the list of Data categories.
 * HashtagInstaActivity treats a null list as a failure.
 */
package com.evroria.videodownloader_storysaver.hashtag;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class HashTagModel implements Serializable {

    public boolean status;

    public ArrayList<Data> data;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<Data> getData() {
        return data;
    }
}
