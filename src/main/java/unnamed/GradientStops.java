/*
 * Holds gradient colors and their stop positions as two parallel arrays of equal length, with
 * evenly spaced stops for the two-color and three-color forms.
 */
package unnamed;

import java.util.List;

final class GradientStops {
    final int[] colors;
    final float[] positions;

    public GradientStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.positions = new float[]{0.0f, 1.0f};
    }

    public GradientStops(int startColor, int midColor, int endColor) {
        this.colors = new int[]{startColor, midColor, endColor};
        this.positions = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The color list sets the length. positionList needs at least that many entries, any extra
     * positions are ignored, and null elements fail on unboxing.
     */
    public GradientStops(List<Integer> colorList, List<Float> positionList) {
        int n = colorList.size();
        this.colors = new int[n];
        this.positions = new float[n];
        for (int i = 0; i < n; i++) {
            this.colors[i] = colorList.get(i).intValue();
            this.positions[i] = positionList.get(i).floatValue();
        }
    }
}
