/*
 * Scheduling operations on jobs by ID; JobSchedulerImpl implements them on Android's JobScheduler.
 */
package unnamed;

public interface JobSchedulerControl {
    void cancel(int i);

    void autoScheduleAll();

    void scheduleNow();
}
