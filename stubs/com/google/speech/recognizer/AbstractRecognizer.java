package com.google.speech.recognizer;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Stand-in for the speech library's recognizer, a wrapper over a native engine. The native engine
 * is not present: the handle stays 0, initialising reports failure and a run returns no result.
 * Members keep the short names the callers use.
 */
public abstract class AbstractRecognizer {
  /** The library's logger. */
  public static final Logger a = Logger.getLogger("com.google.speech.recognizer.AbstractRecognizer");
  /** Native handle; 0 while there is no engine. */
  public long b;
  /** The audio source read by a run. */
  public Object c;
  /** Listeners told of results. */
  public final List<Object> d = new ArrayList<>();
  /** The resource manager the recognizer was initialised with. */
  public ResourceManager e;

  /** Checks that the native engine exists. */
  public void b() {
    if (b == 0L) {
      throw new IllegalStateException("recognizer is not initialized");
    }
  }

  /** Releases the native engine. */
  public void a() {
    b = 0L;
  }

  /** Initialises the engine from a model; returns a status number, never success here. */
  public int nativeInitFromProto(long handle, long resourceManager, byte[] model) {
    return 0;
  }

  /** Runs recognition; with no engine there is no result. */
  public byte[] nativeRun(long handle, byte[] params) {
    return new byte[0];
  }
}
