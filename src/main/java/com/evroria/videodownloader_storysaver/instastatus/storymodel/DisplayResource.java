package com.evroria.videodownloader_storysaver.instastatus.storymodel;

/** One size of a photo; display_resources lists them from smallest to largest. */
public class DisplayResource {
    private String src;

    public String getSrc() {
        return src;
    }
}
