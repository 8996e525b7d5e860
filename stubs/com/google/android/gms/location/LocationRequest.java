package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest: the settings of a request for location updates.
 * Fields keep the callers' short names: a priority (100 = high accuracy), b interval millis,
 * c fastest interval millis, d whether the fastest interval was set explicitly, i whether to wait
 * for an accurate location.
 */
public class LocationRequest {
  public int a = 102;
  public long b = 3600000L;
  public long c = 600000L;
  public boolean d;
  public boolean i;
}
