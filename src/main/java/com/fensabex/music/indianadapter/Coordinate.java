/*
 * Holds a mutable pair of section and item index, with -1 marking either one as unknown. The
 * no-argument constructor and clear() both reset to that state.
 */
package com.fensabex.music.indianadapter;

class Coordinate {
    /**
     * Used as the sentinel for both fields. The setters store any value unchecked, so callers must
     * compare against this themselves.
     */
    public static final int UNKNOWN_POSITION = -1;

    private int mSection;
    private int mItemIndex;

    public Coordinate() {
        this(UNKNOWN_POSITION, UNKNOWN_POSITION);
    }

    public Coordinate(int section, int index) {
        mSection = section;
        mItemIndex = index;
    }

    public void clear() {
        setSection(UNKNOWN_POSITION);
        setItemIndex(UNKNOWN_POSITION);
    }

    public void setSection(int section) {
        mSection = section;
    }

    public void setItemIndex(int index) {
        mItemIndex = index;
    }

    public int getSection() {
        return mSection;
    }

    public int getItemIndex() {
        return mItemIndex;
    }
}
