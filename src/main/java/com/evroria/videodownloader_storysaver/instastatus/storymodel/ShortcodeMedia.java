/*
 * Has the same media fields as Node, plus the sidecar children. A single post carries its own
 * is_video, video_url and display_resources, while a multi-child post lists each child under
 * edge_sidecar_to_children.edges.
 */
package com.evroria.videodownloader_storysaver.instastatus.storymodel;

import java.util.List;

/** The post itself; edge_sidecar_to_children is null unless the post has several children. */
public class ShortcodeMedia {
    private boolean is_video;
    private String video_url;
    private List<DisplayResource> display_resources;
    private EdgeSidecarToChildren edge_sidecar_to_children;

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<DisplayResource> getDisplay_resources() {
        return display_resources;
    }

    public EdgeSidecarToChildren getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
