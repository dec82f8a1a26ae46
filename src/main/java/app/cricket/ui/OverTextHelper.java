package app.cricket.ui;

import android.widget.TextView;

/**
 * Appends two strings to the builder and shows the result in the {@link TextView}.
 */
public final class OverTextHelper {

    /**
     * Appends after whatever sb already holds. For example, an empty builder plus "12.4" and "
     * Over" shows "12.4 Over".
     */
    public static void appendTwoAndSet(StringBuilder sb, String first, String second, TextView textView) {
        sb.append(first);
        sb.append(second);
        textView.setText(sb.toString());
    }
}
