/* Stand-in for the data-binding adapters (com.android.databinding:adapters), which no registry serves. */
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
