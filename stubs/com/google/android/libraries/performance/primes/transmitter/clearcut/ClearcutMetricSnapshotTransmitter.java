package com.google.android.libraries.performance.primes.transmitter.clearcut;

/**
 * Stand-in for the transmitter that sends performance metric snapshots to the Clearcut logging
 * server. The server is not rebuilt: the transmitter only keeps the logger it was given.
 */
public class ClearcutMetricSnapshotTransmitter {
  public final Object logger;

  public ClearcutMetricSnapshotTransmitter(Object logger) {
    this.logger = logger;
  }
}
