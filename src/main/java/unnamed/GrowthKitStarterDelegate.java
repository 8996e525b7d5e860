package unnamed;

/** What GrowthKitStarter starts the growth kit with: the growth kit's state. */
public interface GrowthKitStarterDelegate {}
