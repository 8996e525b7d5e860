/*
 * Holds how text is painted: a shader, or a color that may follow a ColorStateList. When there is
 * no shader and the list is stateful, updateStateColor picks the color for the given view states
 * and reports whether it changed, so callers can redraw only when needed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Shader;

public final class TextColorState {
    public final Shader shader;
    private final ColorStateList colorStateList;
    public int color;

    public TextColorState(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    static TextColorState ofColor(int color) {
        return new TextColorState(null, null, color);
    }

    public final boolean hasShader() {
        return this.shader != null;
    }

    /**
     * A shader takes precedence, so a state list is ignored whenever a shader is present.
     */
    public final boolean isStatefulColor() {
        if (this.shader == null) {
            ColorStateList colorStateList = this.colorStateList;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    public final boolean updateStateColor(int[] states) {
        if (isStatefulColor()) {
            ColorStateList colorStateList = this.colorStateList;
            // States the list does not match get its default color. Example: if color is
            // 0xFF000000 and the pressed state maps to 0xFFFF0000, color is replaced and true is
            // returned, while a second call with the same states returns false.
            int colorForState = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
            if (colorForState != this.color) {
                this.color = colorForState;
                return true;
            }
        }
        return false;
    }

    public final boolean hasShaderOrColor() {
        // A color of 0 with no shader counts as nothing to paint.
        return hasShader() || this.color != 0;
    }
}
