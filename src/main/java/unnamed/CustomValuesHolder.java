package unnamed;

/**
 * Mutable and unvalidated, fields start null; CustomValues carries the same fields with equality
 * and hashing.
 */
final class CustomValuesHolder {
    public String downloadPackingScheme;
    public scb downloadUrls;

    public CustomValuesHolder() {
    }
}
