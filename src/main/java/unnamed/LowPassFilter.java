/*
 * Holds the running value of an exponential smoother, starting at zero. The constructor only
 * checks that its fixed factor of 0.2 lies within 0 to 1.
 */
package unnamed;

public final class LowPassFilter {
    public float smoothedValue;

    public LowPassFilter() {
        boolean inRange = true;
        Float factor = Float.valueOf(0.2f);
        if (0.0f > factor.floatValue() || factor.floatValue() > 1.0f) {
            inRange = false;
        }
        Preconditions3.checkArgument(inRange, "input is not between 0 and 1: %s", factor);
        this.smoothedValue = 0.0f;
    }
}
