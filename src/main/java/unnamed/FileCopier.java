package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a file into a folder under its own name.
 */
public final class FileCopier {
    public static void copyFileToDirectory(File source, File directory) throws IOException {
        directory.mkdirs();
        Files.copy(source.toPath(), new File(directory, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
