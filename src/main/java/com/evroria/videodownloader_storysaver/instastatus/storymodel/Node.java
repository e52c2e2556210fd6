/*
 * Fields mirror a child node's JSON keys: is_video, video_url and display_resources. The last
 * display resource is the largest one.
 */
package com.evroria.videodownloader_storysaver.instastatus.storymodel;

import java.util.List;

/** The media of one sidecar child. */
public class Node {
    private boolean is_video;
    private String video_url;
    private List<DisplayResource> display_resources;

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<DisplayResource> getDisplay_resources() {
        return display_resources;
    }
}
