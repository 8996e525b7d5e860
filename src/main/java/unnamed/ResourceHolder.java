package unnamed;

/** Holds a recognizer's use of the shared speech resources, taken at most once at a time. */
public final class ResourceHolder {
  private final ResourceProvider provider;
  private boolean held;

  private ResourceHolder(ResourceProvider provider) {
    this.provider = provider;
  }

  public static ResourceHolder of(ResourceProvider provider) {
    return new ResourceHolder(provider);
  }

  public synchronized void acquire() {
    if (!held) {
      provider.acquire();
      held = true;
    }
  }

  public synchronized void release() {
    if (held) {
      held = false;
      provider.release();
    }
  }
}
