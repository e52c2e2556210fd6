package com.evroria.videodownloader_storysaver.instastatus.storymodel;

import java.util.List;

/** The children of a sidecar post: {"edges": [{"node": {...}}]}. */
public class EdgeSidecarToChildren {
    private List<Edge> edges;

    public List<Edge> getEdges() {
        return edges;
    }
}
