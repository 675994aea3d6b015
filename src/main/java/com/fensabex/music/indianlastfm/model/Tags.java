/*
 * Gson model holding the Tag array under "tag"; null when absent.
 */
package com.fensabex.music.indianlastfm.model;

import com.google.gson.annotations.SerializedName;

public class Tags {

    @SerializedName("tag")
    private Tag[] mTags;

    public Tag[] getTags() {
        return mTags;
    }
}
