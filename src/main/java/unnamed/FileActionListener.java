package unnamed;

import java.io.File;

/**
 * Told when a file in a downloads list is tapped.
 */
public interface FileActionListener {
    void onItemClick(int position, File file);
}
