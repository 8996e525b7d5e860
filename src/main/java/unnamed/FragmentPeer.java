/*
 * Turns call-list changes into refresh work. The PeerListener built here calls refresh, which,
 * only while the fragment is resumed, checks that it is on the main thread and queues a
 * RefreshTask on the scheduler's executor.
 */
package unnamed;

public final class FragmentPeer 
{
  public final CallListener listener;
  private final PeeredFragment fragment;
  private final SchedulerInterface executor;

  public FragmentPeer(PeeredFragment peeredFragment, Scheduler3 scheduler)
  {
    listener = new PeerListener(this);
    fragment = peeredFragment;
    executor = scheduler;
  }

  public final void refresh()
  {
    if (fragment.isResumed()) {
      SchedulerInterface executor = this.executor;
      EntryPoints.checkMainThread();
      // The cast succeeds because the constructor only accepts a Scheduler3.
      Scheduler3 scheduler = (Scheduler3)executor;
      scheduler.executor.execute(new RefreshTask(scheduler));
    }
  }
}
