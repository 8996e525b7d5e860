package unnamed;

/** One number's reachability from the video calling app: the user and the capability codes. */
public final class ReachabilityEntryProto {
  public DuoUserRequest user;
  /** 1 video callable, 2 audio callable, 3 accepts upgrades. */
  public int[] capabilities = new int[0];
}
