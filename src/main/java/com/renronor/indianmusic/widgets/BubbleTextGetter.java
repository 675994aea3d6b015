package com.renronor.indianmusic.widgets;

/**
 * Supplies the text to show in the bubble for a given position.
 */
public interface BubbleTextGetter {
    /**
     * The interface puts no range on pos. Implementations decide what it indexes.
     */
    String getTextToShowInBubble(int pos);
}
