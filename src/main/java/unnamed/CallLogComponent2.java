/*
 * Exposes the call log's services from the dependency graph: an event logger, a background
 * executor, and binders, formatters and builders for rows.
 */
package unnamed;

public interface CallLogComponent2 {
    ContactEventLogger getEventLogger();

    ContactsRepository getLocalizer();

    CallDetailsActionBinder getRowActions();

    ListeningExecutorService getBackgroundExecutor();

    ContactPhotoBinder getCallLogRecorder();

    CallLabelFormatter getRowsAdapter();

    CallEventReporter getRowDecorator();

    CallDetailsProtoBuilder getSectionHeaders();
}
