/*
 * Checks two things. JobSchedulerImpl looks up a job spec by id in a map of spec providers and
 * hands it to the platform JobScheduler, with the spec's network type translated into a JobInfo
 * network requirement. A JobSpec2 written to a Parcel and read back through its CREATOR keeps its
 * URL and extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Parcel;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The growth jobs reach the system's job scheduler with the network their spec asks for. */
@RunWith(RobolectricTestRunner.class)
public class JobSchedulerImplTest {

  @Test
  public void secondNetworkTypeAsksForAnUnmeteredNetwork() {
    Context context = RuntimeEnvironment.getApplication();
    JobSpec spec =
        new JobSpec() {
          @Override public ListenableFuture getTask() { return Futures.immediateFuture(null); }
          @Override public int getJobId() { return 1573857705; }
          @Override public boolean isPeriodic() { return false; }
          @Override public long getPeriodMillis() { return 0L; }
          @Override public long getBackoffMillis() { return 30_000L; }
          @Override public boolean isAutoScheduled() { return true; }
          @Override public int getBackoffPolicy() { return 2; }
          // The assertion below expects this network type value 2 to reach the scheduler as
          // JobInfo.NETWORK_TYPE_UNMETERED.
          @Override public int getNetworkType() { return 2; }
        };
    BindingProvider specProvider = () -> spec;
    // The map is keyed by the same id that the spec returns from getJobId, so getPendingJob can
    // find the scheduled job under that id afterwards.
    new JobSchedulerImpl(context, () -> Collections.singletonMap(1573857705, specProvider))
        .scheduleNow();

    JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(1573857705);
    assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.getNetworkType());
  }

  @Test
  public void aPackJobSpecKeepsItsExtrasThroughAParcel() {
    JobSpecBuilder builder = JobSpec2.builder();
    builder.url = "https://example.com/pack";
    ExtrasBuilder extras = Extras.builder();
    extras.put("checksum", "5d41402abc4b2a76b9719d911017c592");
    builder.setExtras(extras.build());
    Parcel parcel = Parcel.obtain();
    builder.build().writeToParcel(parcel, 0);
    // The rewind is required because writeToParcel leaves the data position at the end of what it
    // wrote; reading from there would find nothing to unmarshal.
    parcel.setDataPosition(0);

    JobSpec2 read = (JobSpec2) JobSpec2.CREATOR.createFromParcel(parcel);
    assertEquals("https://example.com/pack", read.getUrl());
    assertEquals("5d41402abc4b2a76b9719d911017c592", read.getExtras().get("checksum"));
  }
}
