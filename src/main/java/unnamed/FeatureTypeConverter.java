/*
 * Converts a stored Integer to a Feature, mapping unknown numbers to UNKNOWN_FEATURE so the result
 * is never null; a non-Integer input throws ClassCastException.
 */
package unnamed;

final class FeatureTypeConverter implements ObjectConverter {
    @Override
    public final Object convert(Object obj) {
        Feature fromNumber = Feature.fromNumber(((Integer) obj).intValue());
        return fromNumber == null ? Feature.UNKNOWN_FEATURE : fromNumber;
    }
}
