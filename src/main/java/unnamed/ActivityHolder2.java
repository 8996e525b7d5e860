/*
 * Immutable holder that keeps one Fragment2 reference in a public final field.
 */
package unnamed;

public final class ActivityHolder2 {
    public final Fragment2 activity;

    public ActivityHolder2(Fragment2 activity) {
        this.activity = activity;
    }
}
