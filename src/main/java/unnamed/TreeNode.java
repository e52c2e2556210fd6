/*
 * Holds one AnalyticsEvent entry, a separate snapshot of it, and a list of child events.
 * Construction and reset take the snapshot as a clone of the entry, while setSnapshot replaces it
 * by reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TreeNode {
    public AnalyticsEvent entry;
    public AnalyticsEvent snapshot;
    public final List<AnalyticsEvent> children;

    /**
     * A default node starts from two separate placeholder events built from the same arguments,
     * with no children.
     */
    public TreeNode() {
        this.entry = new AnalyticsEvent("", 0L, null);
        this.snapshot = new AnalyticsEvent("", 0L, null);
        this.children = new ArrayList<>();
    }

    public TreeNode(AnalyticsEvent entry) {
        this.entry = entry;
        this.snapshot = entry.clone();
        this.children = new ArrayList<>();
    }

    public final AnalyticsEvent getEntry() {
        return this.entry;
    }

    public final AnalyticsEvent getSnapshot() {
        return this.snapshot;
    }

    /**
     * Returns the live list, so callers' changes affect this node.
     */
    public final List<AnalyticsEvent> getChildren() {
        return this.children;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy clones the entry and every child, but its snapshot is taken from the cloned
        // entry, so a snapshot set through setSnapshot is not carried over.
        TreeNode treeNode = new TreeNode(this.entry.clone());
        for (AnalyticsEvent child : this.children) {
            treeNode.children.add(child.clone());
        }
        return treeNode;
    }

    public final void reset(AnalyticsEvent entry) {
        this.entry = entry;
        this.snapshot = entry.clone();
        // Old children are dropped along with the old entry.
        this.children.clear();
    }

    public final void addChild(String str, long j, Map map) {
        this.children.add(new AnalyticsEvent(str, j, map));
    }

    public final void setSnapshot(AnalyticsEvent snapshot) {
        this.snapshot = snapshot;
    }
}
