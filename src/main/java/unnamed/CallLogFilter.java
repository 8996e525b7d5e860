package unnamed;

/**
 * Chooses which calls the call screen's call log shows. The component only hands it on, so it
 * declares no members.
 */
public interface CallLogFilter {
}
