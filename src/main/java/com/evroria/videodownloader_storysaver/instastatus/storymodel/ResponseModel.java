package com.evroria.videodownloader_storysaver.instastatus.storymodel;

/** A post in its graphql form: {"graphql": {"shortcode_media": {...}}}. */
public class ResponseModel {
    private Graphql graphql;

    public Graphql getGraphql() {
        return graphql;
    }
}
