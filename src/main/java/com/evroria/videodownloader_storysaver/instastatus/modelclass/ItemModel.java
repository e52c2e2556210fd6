/*
 * Gson-mapped story item holding its id, media type, image candidates and video versions. Because
 * the nested types are also Serializable, a whole item can be put in an Intent or Bundle.
 */
package com.evroria.videodownloader_storysaver.instastatus.modelclass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One story or reel item. media_type 2 is a video (video_versions); any other type is a photo
 * (image_versions2.candidates). The first entry of each list is the largest.
 */
public class ItemModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("media_type")
    private int media_type;

    @SerializedName("image_versions2")
    private ImageVersions image_versions2;

    /**
     * Stays null when the parsed JSON has no video_versions key.
     */
    @SerializedName("video_versions")
    private ArrayList<Version> video_versions;

    public String getId() {
        return id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public ImageVersions getImage_versions2() {
        return image_versions2;
    }

    public ArrayList<Version> getVideo_versions() {
        return video_versions;
    }

    /**
     * Wrapper for the image_versions2 object, which exists only to hold the candidates list.
     */
    public static class ImageVersions implements Serializable {
        @SerializedName("candidates")
        private ArrayList<Version> candidates;

        public ArrayList<Version> getCandidates() {
            return candidates;
        }
    }

    /**
     * One rendition with its width, height and URL. The same type serves both the image candidates
     * and the video_versions entries.
     */
    public static class Version implements Serializable {
        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

        @SerializedName("url")
        private String url;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
