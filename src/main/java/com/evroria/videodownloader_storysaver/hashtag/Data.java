/*
 * Holds one hashtag category as a serializable value: a name, an id and a list of HashTag entries,
 * each with a category and two tag texts. HashtagDetailActivity receives a list of these as an
 * Intent extra and reads one entry's name and tags.
 */
package com.evroria.videodownloader_storysaver.hashtag;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class Data implements Serializable {
    public String name;

    public int id;

    public ArrayList<HashTag> hashtag;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<HashTag> getHashtag() {
        return hashtag;
    }

    /**
     * HashTag is a non-static inner class, so each instance holds a reference to its enclosing
     * Data. Serializing a HashTag therefore writes that Data as well.
     */
    @Keep
    public class HashTag implements Serializable {
        public String category;

        public String tag_name;

        public String tag_name_detail;

        public String getCategory() {
            return category;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getTag_name_detail() {
            return tag_name_detail;
        }

    }
}
