package unnamed;

public final class OptinEnabledGetter implements Function2 {
    public static final Function2 INSTANCE = new OptinEnabledGetter();

    private OptinEnabledGetter() {
    }

    @Override
    public final Object applyEnabled(Object obj) {
        return Boolean.valueOf(((PresenceOptinPrefs) obj).enabled);
    }
}
