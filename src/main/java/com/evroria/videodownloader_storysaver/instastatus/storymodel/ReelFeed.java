/*
 * Wraps the items list of one user's reel, with each entry parsed into an ItemModel.
 */
package com.evroria.videodownloader_storysaver.instastatus.storymodel;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.ItemModel;

import java.util.List;

/** The "reel_feed" object of FullDetailpojo. */
public class ReelFeed {
    private List<ItemModel> items;

    public List<ItemModel> getItems() {
        return items;
    }
}
