package com.android.dialer.revelio.impl;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;

import java.util.Optional;
import java.util.concurrent.ExecutionException;

import unnamed.ArticleContentConfig;
import unnamed.ArticleVisibilityConfig;
import unnamed.CallerChecker;
import unnamed.ComponentLocator;
import unnamed.GatedFeature;
import unnamed.RevelioEnabledSetting;
import unnamed.BindingProvider;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.MessageBuilder;
import unnamed.RevelioTipsEntryPoint;

/** Content provider for sharing Revelio settings and tips to other packages. */
public class RevelioTipsContentProvider extends ContentProvider {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/revelio/impl/RevelioTipsContentProvider");

  private BindingProvider<GatedFeature> settings;

  /**
   * Method used by allowed clients to read the Revelio article configuration.
   *
   * @param method String that represents a method to be called.
   * @param arg The callee-specific argument of the client.
   * @param extras Additional arguments of the client.
   * @return Bundle type of result.
   */
  @Override
  public final Bundle call(String method, String arg, Bundle extras) {
    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.withLogSite(
        "com/android/dialer/revelio/impl/RevelioTipsContentProvider",
        "call",
        74,
        "RevelioTipsContentProvider.java");
    logBuilder.log("RevelioTipsContentProvider called");
    int callerUid = Binder.getCallingUid();
    // Calls are served for this app's own uid or for uids that CallerChecker allows; all others
    // get a SecurityException.
    if (callerUid == android.os.Process.myUid()
        || CallerChecker.getInstance(getContext()).isAllowed(callerUid)) {
      Bundle result = new Bundle();
      // Any other method name returns an empty Bundle rather than failing.
      if ("getArticleConfig".equals(method)) {
        String setting = getArticleContentProto();
        MessageBuilder contentBuilder = ArticleContentConfig.DEFAULT_INSTANCE.newBuilder();
        // Copy the message before changing it if the builder was already built.
        if (contentBuilder.isBuilt) {
          contentBuilder.copyOnWrite();
          contentBuilder.isBuilt = false;
        }
        ArticleContentConfig content = (ArticleContentConfig) contentBuilder.instance;
        // Bit 0 of bitField0 is set along with the setting field, so both change together.
        content.bitField0 |= 1;
        content.setting = setting;
        result.putByteArray(
            "article_content_config",
            ((ArticleContentConfig) contentBuilder.build()).toByteArray());
        // This reads getIfEnabled() a second time, independently of the read made for the content
        // setting.
        ArticleVisibilityConfig visibility = getArticleVisibilityProto();
        result.putByteArray("article_visibility_config", visibility.toByteArray());
      }
      return result;
    } else {
      throw new SecurityException(
          "Access not allowed for package: ".concat(String.valueOf(getCallingPackage())));
    }
  }

  @Override
  public final Cursor query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder) {
    // Only call() serves data; every CRUD entry point throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public final String getType(Uri uri) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int update(
      Uri uri,
      ContentValues values,
      String selection,
      String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean onCreate() {
    // This runs before any call(), and call() depends on settings being set here.
    settings =
        ((RevelioTipsEntryPoint)
                ComponentLocator.get(getContext(), RevelioTipsEntryPoint.class))
            .gatedFeatureSourceProvider();
    return true;
  }

  /**
   * Returns the corresponding setting value in string format that would be used to determine the
   * final content displayed.
   *
   * @return Corresponding setting value in string format.
   */
  private String getArticleContentProto() {
    String setting;
    // An empty Optional, or a feature whose enabled value is false, yields the disabled setting.
    Optional<RevelioEnabledSetting> gatedFeature = settings.a().getIfEnabled();
    try {
      // get() blocks until the enabled value is ready and can throw either exception handled
      // below.
      if (gatedFeature.isPresent() && gatedFeature.get().getEnabled().get()) {
        setting = "dialer.settingIsEnabled";
      } else {
        setting = "dialer.settingIsDisabled";
      }
    } catch (InterruptedException e) {
      LogBuilder logBuilder = (LogBuilder) logger.atWarning();
      logBuilder.withLogSite(
          "com/android/dialer/revelio/impl/RevelioTipsContentProvider",
          "getArticleContentProto",
          98,
          "RevelioTipsContentProvider.java");
      logBuilder.log(
          "Interrupted while getting Revelio settings [%s]: %s", e.getClass(), e.getMessage());
      // Catching InterruptedException clears the thread's interrupt status, so it is set again
      // here for callers further up.
      Thread.currentThread().interrupt();
      // When a read fails, the result falls back to the disabled setting instead of failing the
      // call.
      setting = "dialer.settingIsDisabled";
    } catch (ExecutionException e) {
      LogBuilder logBuilder = (LogBuilder) logger.atWarning();
      logBuilder.withLogSite(
          "com/android/dialer/revelio/impl/RevelioTipsContentProvider",
          "getArticleContentProto",
          102,
          "RevelioTipsContentProvider.java");
      logBuilder.log("Failed getting Revelio settings [%s]: %s", e.getClass(), e.getMessage());
      setting = "dialer.settingIsDisabled";
    }
    return setting;
  }

  /**
   * Returns the visibility config of the Revelio content, which is visible when the feature is
   * available.
   *
   * @return Config that determines visibility of the Revelio content.
   */
  private ArticleVisibilityConfig getArticleVisibilityProto() {
    // Visibility depends only on whether a gated feature is present, not on its enabled value. For
    // example, a present but disabled feature gives visible = true with the
    // "dialer.settingIsDisabled" setting.
    Optional<RevelioEnabledSetting> gatedFeature = settings.a().getIfEnabled();
    MessageBuilder visibilityBuilder = ArticleVisibilityConfig.DEFAULT_INSTANCE.newBuilder();
    boolean present = gatedFeature.isPresent();
    // Copy the message before changing it if the builder was already built.
    if (visibilityBuilder.isBuilt) {
      visibilityBuilder.copyOnWrite();
      visibilityBuilder.isBuilt = false;
    }
    ArticleVisibilityConfig visibility = (ArticleVisibilityConfig) visibilityBuilder.instance;
    // Bit 0 of bitField0 is set along with visible, so both change together.
    visibility.bitField0 |= 1;
    visibility.visible = present;
    return (ArticleVisibilityConfig) visibilityBuilder.build();
  }
}
