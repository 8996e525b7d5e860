/*
 * Holds one static logger created from a fixed class-path string.
 */
package unnamed;

public final class WorkModuleKeys {
  public static final Logger5 WORK_MODULE =
      Logger5.forClassName("com/google/apps/tiktok/contrib/work/impl/WorkModule");
}
