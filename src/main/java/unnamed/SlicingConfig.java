/*
 * Public mutable pairing of a JsonValueReader with a download URL list.
 */
package unnamed;

public final class SlicingConfig {
    public JsonValueReader strategy;
    public ImmutableList downloadUrls;
}
