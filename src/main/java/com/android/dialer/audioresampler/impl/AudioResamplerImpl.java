/*
 * Declares a native method that resamples 16-bit audio samples between two sampling rates,
 * alongside a memoized supplier built from a library loader.
 */
package com.android.dialer.audioresampler.impl;

import unnamed.AudioResamplerLibraryLoader;
import unnamed.Lazy;
import unnamed.Suppliers;

public final class AudioResamplerImpl {
  public static native short[] resampleAudioNative(
      short origAudioResource[], int origSamplingRate, int newSamplingRate);

  public final Lazy resampler = Suppliers.memoize(AudioResamplerLibraryLoader.INSTANCE);
}
