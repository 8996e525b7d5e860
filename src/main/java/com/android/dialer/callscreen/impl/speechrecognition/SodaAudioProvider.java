/*
 * Exposes an existing raw file descriptor to other processes through a content uri whose numeric
 * id is the descriptor number. Only openFile does work: it rejects any mode but "r", parses the
 * id, and wraps the descriptor in a ParcelFileDescriptor. It first duplicates the descriptor with
 * fromFd and, if that throws, takes ownership of the same number with adoptFd. getType reports
 * "audio", and every query, insert, delete or update throws UnsupportedOperationException.
 */
package com.android.dialer.callscreen.impl.speechrecognition;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.LogBuilder;
import unnamed.Logger5;

/** ContentProvider that opens, for reading only, the file descriptor given as the uri's id. */
public final class SodaAudioProvider extends ContentProvider {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/callscreen/impl/speechrecognition/SodaAudioProvider");

  @Override
  public boolean onCreate() {
    // No setup is needed because nothing is stored; returning true tells the platform the provider
    // loaded.
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    LogBuilder openLog = (LogBuilder) logger.atInfo();
    openLog.withLogSite(
        "com/android/dialer/callscreen/impl/speechrecognition/SodaAudioProvider",
        "openFile",
        34,
        "SodaAudioProvider.java");
    openLog.log("openFile(%s, %s)", uri.toString(), mode);
    // Mode must equal "r" exactly, so "rw" or "w" fail with FileNotFoundException, the only
    // checked exception openFile may throw.
    if (!mode.equals("r")) {
      throw new FileNotFoundException("Only read mode is supported.");
    }
    // The uri's id is the raw file descriptor number.
    final int fd = (int) ContentUris.parseId(uri);
    LogBuilder adoptLog = (LogBuilder) logger.atInfo();
    adoptLog.withLogSite(
        "com/android/dialer/callscreen/impl/speechrecognition/SodaAudioProvider",
        "openFile",
        40,
        "SodaAudioProvider.java");
    adoptLog.log("Adopting %d file descriptor", fd);
    try {
      // fromFd returns a duplicate, leaving the original descriptor open and owned by whoever
      // created it.
      return ParcelFileDescriptor.fromFd(fd);
    } catch (IOException e) {
      LogBuilder fallbackLog = (LogBuilder) logger.atWarning();
      fallbackLog.withCause(e);
      fallbackLog.withLogSite(
          "com/android/dialer/callscreen/impl/speechrecognition/SodaAudioProvider",
          "openFile",
          46,
          "SodaAudioProvider.java");
      fallbackLog.log("falling back to adoptFd");
      // adoptFd wraps the number itself, so closing the returned object closes the original
      // descriptor.
      return ParcelFileDescriptor.adoptFd(fd);
    }
  }

  @Override
  public String getType(Uri uri) {
    return "audio";
  }

  @Override
  public Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String s, String[] strings) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String s, String[] strings) {
    throw new UnsupportedOperationException();
  }
}
