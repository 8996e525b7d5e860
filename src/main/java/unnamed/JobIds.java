package unnamed;

/**
 * Encodes a download job's constraints and kind in its JobScheduler id, so the id alone tells
 * them apart: bit 0 is charging, bit 1 an unmetered network, bits 2 and 3 the kind (0 now,
 * 1 delayed, 2 periodic), all above a fixed base.
 */
public final class JobIds {
  private static final int BASE = 0x5d000000;

  private JobIds() {}

  public static int flagsFromOptions(JobConstraints constraints, int type) {
    int flags = (constraints.requiresCharging() ? 1 : 0) | (constraints.requiresUnmeteredNetwork() ? 2 : 0);
    return BASE | (type << 2) | flags;
  }

  /** Whether the id is one of these jobs' ids of the immediate kind. */
  public static boolean hasNoFlags(int jobId) {
    return (jobId & ~0xf) == BASE && ((jobId >> 2) & 3) == 0;
  }

  public static JobConstraints optionsFromFlags(int jobId) {
    JobConstraintsBuilder builder = JobConstraints.builder();
    builder.setRequiresCharging((jobId & 1) != 0);
    builder.setRequiresUnmeteredNetwork((jobId & 2) != 0);
    return builder.build();
  }
}
