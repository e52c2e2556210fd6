/*
 * Response model for the category request: a status flag plus a list of Category, each with a
 * name, an id and the Image list that DpGenerateActivity turns into tabs and grids.
 */
package com.evroria.videodownloader_storysaver.DpCreater;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class DpCreaterModel {

    public ArrayList<DpCreaterModel.Category> data;
    public boolean status;

    public ArrayList<Category> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Inner, non-static class: each Category holds a reference to an enclosing DpCreaterModel.
     */
    @Keep
    public class Category {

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
