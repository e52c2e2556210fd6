package com.evroria.videodownloader_storysaver.WhatsappNewModule;

import java.io.File;
import java.io.Serializable;

/**
 * One status: its file (or the file named by its document), title, path (a file path or a content
 * URI string), whether it is a video, and whether it is already saved.
 */
public class Status implements Serializable {
    private final File file;
    private final String title;
    private final String path;
    private final boolean isvideo;
    private boolean downloaded;

    public Status(File file, String title, String path, boolean isvideo, boolean downloaded) {
        this.file = file;
        this.title = title;
        this.path = path;
        this.isvideo = isvideo;
        this.downloaded = downloaded;
    }

    public File getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public boolean getIsvideo() {
        return isvideo;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
