package unnamed;

/**
 * The int enums of a download's notification settings (priority and visibility). A message stores
 * number n for the value n + 1; 0 stands for a number that has no value. The enums' values aren't
 * listed in these files, so every stored number from 0 up is kept.
 */
public final class NotificationEnumMapper {
  private NotificationEnumMapper() {}

  public static int toPriorityCode(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  public static int toVisibilityCode(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
