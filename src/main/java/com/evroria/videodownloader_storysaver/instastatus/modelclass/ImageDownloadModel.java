package com.evroria.videodownloader_storysaver.instastatus.modelclass;

/**
 * One quality candidate of a post: its size, its media URL and whether it is the selected one.
 */
public class ImageDownloadModel {
    private int width;
    private int hight;
    private String url;
    private boolean flag;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHight() {
        return hight;
    }

    public void setHight(int hight) {
        this.hight = hight;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
