/*
 * Bare mutable holder for a packing scheme and a download URL list.
 */
package unnamed;

final class CustomValuesHolder {
    public String downloadPackingScheme;
    public ImmutableList downloadUrls;

    public CustomValuesHolder() {
    }
}
