package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TreeNode {
    public tg7 entry;
    public tg7 snapshot;
    public final List<tg7> children;

    public TreeNode() {
        this.entry = new tg7("", 0L, null);
        this.snapshot = new tg7("", 0L, null);
        this.children = new ArrayList<>();
    }

    public TreeNode(tg7 entry) {
        this.entry = entry;
        this.snapshot = entry.clone();
        this.children = new ArrayList<>();
    }

    public final tg7 getEntry() {
        return this.entry;
    }

    public final tg7 getSnapshot() {
        return this.snapshot;
    }

    public final List<tg7> getChildren() {
        return this.children;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        TreeNode treeNode = new TreeNode(this.entry.clone());
        for (tg7 child : this.children) {
            treeNode.children.add(child.clone());
        }
        return treeNode;
    }

    public final void reset(tg7 entry) {
        this.entry = entry;
        this.snapshot = entry.clone();
        this.children.clear();
    }

    public final void addChild(String str, long j, Map map) {
        this.children.add(new tg7(str, j, map));
    }

    public final void setSnapshot(tg7 snapshot) {
        this.snapshot = snapshot;
    }
}
