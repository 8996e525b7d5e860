/*
 * Holds three required providers. The constructor checks each in argument order and throws
 * NullPointerException naming the 1-based index; for example, a null secondary gives a message
 * ending "Argument index: 2", and if several are null the lowest index is reported.
 */
package unnamed;

public final class RecordingDependencies {
    public final BindingProvider primary;
    public final BindingProvider secondary;
    public final BindingProvider tertiary;

    public RecordingDependencies(BindingProvider primary, BindingProvider secondary, BindingProvider tertiary) {
        checkNotNull(primary, 1);
        this.primary = primary;
        checkNotNull(secondary, 2);
        this.secondary = secondary;
        checkNotNull(tertiary, 3);
        this.tertiary = tertiary;
    }

    public static void checkNotNull(Object obj, int index) {
        if (obj == null) {
            // 93 is only the builder's starting capacity; it grows if the message is longer.
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
    }
}
