/*
 * Gson model of one tag with its name and url; the private constructor means other classes cannot
 * build one directly.
 */
package com.fensabex.music.indianlastfm.model;

import com.google.gson.annotations.SerializedName;

public class Tag {

    @SerializedName("name")
    private String mName;

    @SerializedName("url")
    private String mUrl;

    private Tag() {

    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }
}
