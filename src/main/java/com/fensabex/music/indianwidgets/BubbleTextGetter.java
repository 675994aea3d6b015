/*
 * Declares one method that maps an int position to the String shown in a bubble.
 */
package com.fensabex.music.indianwidgets;

public interface BubbleTextGetter {
    String getTextToShowInBubble(final int pos);
}
