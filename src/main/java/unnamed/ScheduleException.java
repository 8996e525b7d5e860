/*
 * A SchedulingException subtype that DownloadJobScheduler throws when JobScheduler.schedule does
 * not return success.
 */
package unnamed;

public final class ScheduleException extends SchedulingException {
}
