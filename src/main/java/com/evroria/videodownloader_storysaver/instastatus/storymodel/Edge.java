/*
 * Wraps the node of one element of the edges array.
 */
package com.evroria.videodownloader_storysaver.instastatus.storymodel;

/** One sidecar child. */
public class Edge {
    private Node node;

    public Node getNode() {
        return node;
    }
}
