/*
 * Maps an Integer to its Weekday, falling back to DAY_OF_WEEK_UNSPECIFIED when Weekday.forNumber
 * finds none.
 */
package unnamed;

final class DayOfWeekResolver
implements ObjectConverter {
    public DayOfWeekResolver() {
    }

    @Override
    public final Object convert(Object object) {
        if ((object = Weekday.forNumber((Integer)object)) != null) return object;
        return Weekday.DAY_OF_WEEK_UNSPECIFIED;
    }
}
