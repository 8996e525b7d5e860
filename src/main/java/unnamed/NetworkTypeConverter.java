/*
 * Maps a boxed Integer to NetworkType and substitutes UNKNOWN for unrecognized numbers, so 7
 * becomes UNKNOWN and the result is never null.
 */
package unnamed;

final class NetworkTypeConverter implements ObjectConverter {
    public NetworkTypeConverter() {
    }

    @Override
    public final Object convert(Object o) {
        NetworkType result = NetworkType.forNumber(((Integer) o).intValue());
        if (result == null) {
            result = NetworkType.UNKNOWN;
        }
        return result;
    }
}
