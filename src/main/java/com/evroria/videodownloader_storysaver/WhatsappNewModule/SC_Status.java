/*
 * Holds one status file with its title and path, all fixed at construction; callers read only the
 * title, through getTitle.
 */
package com.evroria.videodownloader_storysaver.WhatsappNewModule;

import java.io.File;

/**
 * A saved status file.
 */
public class SC_Status {
    private final File file;
    private final String title;
    private final String path;

    public SC_Status(File file, String title, String path) {
        this.file = file;
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }
}
