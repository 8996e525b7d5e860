package com.android.voicemail.impl;

import unnamed.Logger5;

/** The visual voicemail (OMTP) module's service; its log is shared by the module's helpers. */
public final class OmtpService {
  public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/OmtpService");

  private OmtpService() {}
}
