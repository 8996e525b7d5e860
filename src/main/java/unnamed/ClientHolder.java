/*
 * Wraps one ScreenshotUtils in a final field set once by the constructor.
 */
package unnamed;

public final class ClientHolder {
    public final ScreenshotUtils provider;

    public ClientHolder(ScreenshotUtils screenshotUtils) {
        this.provider = screenshotUtils;
    }
}
