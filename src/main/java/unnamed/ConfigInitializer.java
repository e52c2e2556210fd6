/*
 * Holds the save folder path under external storage. initialize recomputes the path and creates
 * the folder along with any missing parents.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The folder saved statuses go to.
 */
public final class ConfigInitializer {
    public static String saveDirectory = Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Whatsapp";

    public static void initialize() {
        saveDirectory = Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Whatsapp";
        new File(saveDirectory).mkdirs();
    }
}
