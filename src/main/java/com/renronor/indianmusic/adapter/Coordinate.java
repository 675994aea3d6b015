/*
 * Holds a mutable pair of section and item index. UNKNOWN_POSITION marks either part as not set,
 * and clear resets both parts to it.
 */
package com.renronor.indianmusic.adapter;

class Coordinate {
	/**
	 * Both the no-argument constructor and clear put this value in both fields.
	 */
	public static final int UNKNOWN_POSITION = -1;

    private int mSection;
    private int mItemIndex;

    public Coordinate() {
        this(UNKNOWN_POSITION, UNKNOWN_POSITION);
    }

    public Coordinate(int section, int itemIndex) {
        mSection = section;
        mItemIndex = itemIndex;
    }

    public void clear() {
        setSection(UNKNOWN_POSITION);
        setItemIndex(UNKNOWN_POSITION);
    }

    public void setSection(int section) {
        mSection = section;
    }

    public void setItemIndex(int itemIndex) {
        mItemIndex = itemIndex;
    }

    public int getSection() {
        return mSection;
    }

    public int getItemIndex() {
        return mItemIndex;
    }
}
