package unnamed;

/** Entry point of the spam notifications into the application component; nothing is asked of it by this type. */
public interface SpamNotificationEntryPoint {}
