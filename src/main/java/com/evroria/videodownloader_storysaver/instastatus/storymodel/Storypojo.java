/*
 * Wraps the tray list of the story tray answer, one Traypojo per tray entry.
 */
package com.evroria.videodownloader_storysaver.instastatus.storymodel;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.Traypojo;

import java.util.List;

/** The story tray answer: {"tray": [...]}. */
public class Storypojo {
    private List<Traypojo> tray;

    public List<Traypojo> getTray() {
        return tray;
    }
}
