package unnamed;

/**
 * Times a screened call for the call screening driver. The driver only receives it, so it
 * declares no members.
 */
public interface CallTimer {
}
