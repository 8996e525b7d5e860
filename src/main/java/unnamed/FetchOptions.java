/*
 * Mutable per-fetch settings: an attempt limit that defaults to 3, and a tag that defaults to
 * null.
 */
package unnamed;

public final class FetchOptions {
    public int maxAttempts = 3;
    public String tag;
}
