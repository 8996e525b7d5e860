/*
 * Gives access to an event logger and a call-log data access object.
 */
package unnamed;

public interface CallLogComponent {
    ContactEventLogger getLogger();

    CallLogDao getCallLogDao();
}
