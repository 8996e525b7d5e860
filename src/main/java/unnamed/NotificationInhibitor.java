/*
 * Stateless inhibitor whose code is the fixed value 2. Callers share the single INSTANCE.
 */
package unnamed;

final class NotificationInhibitor implements Inhibitor {
    static final Inhibitor INSTANCE = new NotificationInhibitor();

    private NotificationInhibitor() {}

    @Override
    public final int getCode() {
        return 2;
    }
}
