/*
 * Maps the Boolean result of a group deletion to null. When the deletion reports false, it logs
 * event 1036 with the session's group name and state; a true result is not logged.
 */
package unnamed;

final class DeleteAccountCallback implements Function {
    private final FileGroupManager manager;
    private final DownloadSession session;

    public DeleteAccountCallback(FileGroupManager manager, DownloadSession session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public final Object apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = this.session;
        Boolean success = (Boolean) o;
        
        if (!success) {
            manager.eventLogger.logGroupEvent(1036, session.groupName, session.state);
        }
        
        return null;
    }
}
