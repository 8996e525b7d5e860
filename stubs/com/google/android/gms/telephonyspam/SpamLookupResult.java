/*
 * Holds four status codes for one number, set once and read through getters.
 */
package com.google.android.gms.telephonyspam;

/**
 * Stand-in for Play services' telephony spam lookup result: the status codes of one number.
 */
public class SpamLookupResult {
  private final int spamStatus;
  private final int spoofStatus;
  private final int stirShakenStatus;
  private final int patronusStatus;

  public SpamLookupResult(int spamStatus, int spoofStatus, int stirShakenStatus, int patronusStatus) {
    this.spamStatus = spamStatus;
    this.spoofStatus = spoofStatus;
    this.stirShakenStatus = stirShakenStatus;
    this.patronusStatus = patronusStatus;
  }

  public int getSpamStatus() {
    return spamStatus;
  }

  public int getSpoofStatus() {
    return spoofStatus;
  }

  public int getStirShakenStatus() {
    return stirShakenStatus;
  }

  public int getPatronusStatus() {
    return patronusStatus;
  }
}
