package unnamed;

/**
 * Implemented by settings screens that can reload their displayed state.
 */
public interface SettingsRefresher {
    void refresh();
}
