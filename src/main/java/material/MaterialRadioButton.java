package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.s_2;

import color.ColorTools;

import com.karumi.dexter.R;

import resources.ResourceColors;

import theming.StyledAttributes;

public class MaterialRadioButton extends s_2 {
    public static final int[][] CHECKED_STATES = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(overlay.ThemeOverlayWrapper.wrap(context, attrs, R.attr.radioButtonStyle, com.zenrifen.proappthree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
        Context contextCopy = getContext();
        // Reads from getContext(), which returns the overlay-wrapped context passed to super, so
        // the overlay theme applies.
        TypedArray a = StyledAttributes.obtain(contextCopy, attrs, styles.StyleableArrays.RADIO_BUTTON, R.attr.radioButtonStyle, com.zenrifen.proappthree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Index 0 is optional. When it is absent, the tint stays unset and onAttachedToWindow may
        // apply theme colors.
        if (a.hasValue(0)) {
            setButtonTintList(ResourceColors.getColorStateList(contextCopy, a, 0));
        }

        this.useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    /**
     * Built once and cached. Theme changes after the first call do not rebuild it.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int colorControlActivated = ColorTools.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ColorTools.resolveColor(this, com.zenrifen.proappthree.R.attr.colorOnSurface);
            int colorSurface = ColorTools.resolveColor(this, com.zenrifen.proappthree.R.attr.colorSurface);
            int[][] states = CHECKED_STATES;

            // Each color pairs by index with the CHECKED_STATES row of the same position. The
            // first matching row wins, so rows and colors must be reordered together.
            int[] colors = new int[states.length];
            colors[0] = ColorTools.blend(colorSurface, colorControlActivated, 1.0f);
            colors[1] = ColorTools.blend(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ColorTools.blend(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ColorTools.blend(colorSurface, colorOnSurface, 0.38f);

            this.themeTintList = new ColorStateList(states, colors);
        }

        return this.themeTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Theme colors replace only a missing tint list. A tint taken from index 0 takes
        // precedence.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useThemeColors) {
        this.useMaterialThemeColors = useThemeColors;

        if (useThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Clears any tint, including one set from attributes.
            setButtonTintList(null);
        }
    }
}
