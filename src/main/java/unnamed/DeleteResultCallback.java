/*
 * Maps a Boolean deletion result to null, logging event 1036 without any group details when the
 * result is false.
 */
package unnamed;

final class DeleteResultCallback implements Function {
    private final FileGroupManager manager;

    public DeleteResultCallback(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object o) {
        FileGroupManager manager = this.manager;
        Boolean success = (Boolean) o;
        
        if (!success) {
            manager.eventLogger.logEvent(1036);
        }
        
        return null;
    }
}
