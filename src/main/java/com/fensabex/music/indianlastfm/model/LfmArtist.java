package com.fensabex.music.indianlastfm.model;

import com.google.gson.annotations.SerializedName;

/**
 * An artist as Last.fm's artist.getinfo describes it. Similar artists are LfmArtists too, with
 * only a name and images.
 */
public class LfmArtist {

    @SerializedName("name")
    private String mName;

    @SerializedName("image")
    private Image[] mImages;

    @SerializedName("bio")
    private Bio mBio;

    @SerializedName("tags")
    private Tags mTags;

    @SerializedName("similar")
    private SimilarArtists mSimilarArtists;

    private LfmArtist() {

    }

    public String getName() {
        return mName;
    }

    /**
     * @param size One of Last.fm's image sizes: "small", "medium", "large", "extralarge", "mega"
     * @return The URL of the image of that size, or null when there is none
     */
    public String getImageUrl(String size) {
        if (mImages != null) {
            for (Image image : mImages) {
                if (size.equals(image.mSize) && image.mUrl != null && !image.mUrl.isEmpty()) {
                    return image.mUrl;
                }
            }
        }
        return null;
    }

    /**
     * @return The short biography, or null when the reply has none
     */
    public String getBioSummary() {
        return mBio == null ? null : mBio.mSummary;
    }

    public Tags getTags() {
        return mTags;
    }

    public SimilarArtists getSimilarArtists() {
        return mSimilarArtists;
    }

    private static class Image {

        @SerializedName("#text")
        private String mUrl;

        @SerializedName("size")
        private String mSize;
    }

    private static class Bio {

        @SerializedName("summary")
        private String mSummary;
    }
}
