/*
 * Checks the tips content provider's "getArticleConfig" call, which answers with a Bundle that
 * holds two serialized configs: one saying whether the screening article is visible, and one
 * naming the setting state it reports. The test reads the answer once with the default flag, then
 * again after writing the "enable_revelio" flag into the phenotype_flags preferences, and expects
 * both configs to follow the flag. Each test ends the device process, so the next one starts
 * fresh.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ArticleContentConfig;
import unnamed.ArticleVisibilityConfig;
import unnamed.Codec;
import unnamed.DialerFlags;

/** Other apps' tips about call screening ask this app whether screening is there and on. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningTipsTest {
  private static final Uri TIPS = Uri.parse("content://com.android.dialer.revelio.impl.tips");

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Calls the provider directly through the application's resolver, with no argument or extras.
   * The answer differs before and after the flag write, so each call reads the flag state at that
   * moment.
   */
  private static Bundle articleConfig() {
    return RuntimeEnvironment.getApplication()
        .getContentResolver()
        .call(TIPS, "getArticleConfig", null, null);
  }

  @Test
  public void tipsShowScreeningOnlyWhileItIsOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Bundle off = articleConfig();
    assertFalse(
        Codec.parseFrom(
                ArticleVisibilityConfig.DEFAULT_INSTANCE,
                off.getByteArray("article_visibility_config"))
            .visible);
    assertEquals(
        "dialer.settingIsDisabled",
        Codec.parseFrom(
                ArticleContentConfig.DEFAULT_INSTANCE, off.getByteArray("article_content_config"))
            .setting);

    // commit() writes the flag synchronously, so the very next call already sees it. The key is
    // the flag's own name, taken from its declaration with a default of false.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .commit();
    Bundle on = articleConfig();
    assertTrue(
        Codec.parseFrom(
                ArticleVisibilityConfig.DEFAULT_INSTANCE,
                on.getByteArray("article_visibility_config"))
            .visible);
    assertEquals(
        "dialer.settingIsEnabled",
        Codec.parseFrom(
                ArticleContentConfig.DEFAULT_INSTANCE, on.getByteArray("article_content_config"))
            .setting);
    // A method name other than getArticleConfig gets an empty Bundle back instead of the configs.
    assertTrue(
        app.getContentResolver().call(TIPS, "anotherMethod", null, null).isEmpty());
  }
}
