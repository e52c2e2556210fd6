package com.evroria.videodownloader_storysaver.DpCreater;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class DpCreaterModel {

    public ArrayList<DpCreaterModel.Data1> data;
    public boolean status;

    public ArrayList<Data1> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Inner, non-static class: each Data1 holds a reference to an enclosing DpCreaterModel.
     */
    @Keep
    public class Data1 {

        public String cat_name;
        public int id;


        public ArrayList<Image> image;

        public String getCat_name() {
            return cat_name;
        }

        public int getId() {
            return id;
        }

        public ArrayList<Image> getImage() {
            return image;
        }

    }
}
