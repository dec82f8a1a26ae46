package q3;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the native template style (not rebuilt), under the name the code calls: a is the
 * background.
 */
public class a_2 {
    public ColorDrawable a;
}
