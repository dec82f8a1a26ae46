/*
 * Radio button that can tint its button from Material theme colors. The constructor reads the
 * optional buttonTint and useMaterialThemeColors attributes. If the flag is set and no tint exists
 * at attach time, onAttachedToWindow applies a four-state color list built from the theme's
 * activated, on-surface and surface colors. That list is built once and cached in themeTintList,
 * and setUseMaterialThemeColors switches between it and no tint.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

import com.karumi.dexter.R;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;

public class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The state sets come in a fixed order that the colors array must follow: enabled and checked,
     * enabled and unchecked, disabled and checked, disabled and unchecked. A negative id means the
     * state is absent, and ColorStateList uses the first set that matches.
     */
    public static final int[][] CHECKED_STATES = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    /**
     * Null until getMaterialThemeColorsTintList first runs, then reused on later calls.
     */
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The context is wrapped with the theme overlay before super runs, so getContext below
        // returns the wrapped context and attributes resolve against it.
        super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, com.zenrifen.proappthree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
        Context contextCopy = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(contextCopy, attrs, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, com.zenrifen.proappthree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // buttonTint is optional. When it is absent, the tint stays unset and onAttachedToWindow may
        // apply theme colors. The indices come from R, as aapt orders the array by attribute id.
        if (a.hasValue(com.google.android.material.R.styleable.MaterialRadioButton_buttonTint)) {
            setButtonTintList(MaterialResources.getColorStateList(contextCopy, a, com.google.android.material.R.styleable.MaterialRadioButton_buttonTint));
        }

        this.useMaterialThemeColors = a.getBoolean(com.google.android.material.R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, com.zenrifen.proappthree.R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, com.zenrifen.proappthree.R.attr.colorSurface);
            int[][] states = CHECKED_STATES;

            int[] colors = new int[states.length];
            // Each color is its source layered over the surface color at the given alpha; for
            // example, an enabled unchecked button shows on-surface at 54 percent over surface,
            // and both disabled states use 38 percent.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

            this.themeTintList = new ColorStateList(states, colors);
        }

        return this.themeTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Theme colors apply only when no tint exists, so a buttonTint from XML, or one set in
        // code before attach, takes precedence.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useThemeColors) {
        this.useMaterialThemeColors = useThemeColors;

        if (useThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Clearing the flag removes any tint, including one that came from buttonTint.
            setButtonTintList(null);
        }
    }
}
