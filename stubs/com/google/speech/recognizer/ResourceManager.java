package com.google.speech.recognizer;

/**
 * Stand-in for the speech library's native resource manager. The native engine is not present:
 * the handle a stays 0 and initialising reports failure.
 */
public abstract class ResourceManager {
  /** Native handle; 0 while there is no engine. */
  public long a;

  /** Initialises from a model; returns a status number, never success here. */
  public int nativeInitFromProto(long handle, byte[] model, String[] searchPaths) {
    return 0;
  }

  /** Releases the native resources. */
  public void a() {
    a = 0L;
  }
}
