/*
 * Holds two constant arrays of attribute resource IDs; the first begins with android
 * layout_gravity.
 */
package support.tabs;

public final class StyleableAttrs {
    public static final int[] ATTRS_EXTENDED = {android.R.attr.layout_gravity, 2130903547, 2130903548, 2130903549, 2130903598, 2130903611, 2130903612};
    public static final int[] ATTRS_PRIMARY = {2130903537, 2130903924};
}
