/*
 * Mutable holder for one URL and its packing scheme string.
 */
package unnamed;

final class UrlAndScheme {
    public String url;
    public String packingScheme;

    public UrlAndScheme() {
    }
}
