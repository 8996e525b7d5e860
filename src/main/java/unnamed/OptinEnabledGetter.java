/*
 * Function that reads the enabled flag out of a PresenceOptinPrefs message and returns it boxed as
 * a Boolean.
 */
package unnamed;

public final class OptinEnabledGetter implements Function {
    public static final Function INSTANCE = new OptinEnabledGetter();

    private OptinEnabledGetter() {
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((PresenceOptinPrefs) obj).enabled);
    }
}
