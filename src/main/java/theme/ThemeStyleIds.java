/*
 * Holds a public constant array of two int values, published under the name ids.
 */
package theme;

public final class ThemeStyleIds {
    public static final int[] ids = new int[]{2130903043, 2130903044};
}
