package unnamed;

/**
 * The prewarmer that the call announcer refreshes before it announces a caller: a sync controller.
 */
public interface CallerIdFeedbackHelper extends SyncController {
}
