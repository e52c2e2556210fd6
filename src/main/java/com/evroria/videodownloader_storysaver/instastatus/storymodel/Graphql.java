package com.evroria.videodownloader_storysaver.instastatus.storymodel;

/** The "graphql" object of ResponseModel. */
public class Graphql {
    private ShortcodeMedia shortcode_media;

    public ShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }
}
