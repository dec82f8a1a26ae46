package app.cricket.ui;

import android.widget.TextView;

/**
 * Appends a string to the builder and shows the result in the {@link TextView}.
 */
public final class TextAppendHelper {

    /**
     * Adds text after the builder's current content: "A - " plus "B" shows "A - B".
     */
    public static void appendAndSet(StringBuilder sb, String text, TextView textView) {
        sb.append(text);
        textView.setText(sb.toString());
    }
}
