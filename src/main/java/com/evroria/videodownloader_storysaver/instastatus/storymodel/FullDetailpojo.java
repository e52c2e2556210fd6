package com.evroria.videodownloader_storysaver.instastatus.storymodel;

/** One user's reel answer: {"reel_feed": {"items": [...]}}. */
public class FullDetailpojo {
    private ReelFeed reel_feed;

    public ReelFeed getReel_feed() {
        return reel_feed;
    }
}
