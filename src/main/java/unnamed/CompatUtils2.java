/*
 * Static helpers with no shared state: making temp files and copying streams into them for font
 * data, mapping a content Uri read-only into memory, checking that a bundle can be unparceled,
 * splitting path data (letter commands followed by numbers) into segments, finding parent
 * activities from the manifest, and choosing a fragment's enter or exit animation.
 * copyResourceToFile feeds copyStreamToFile, and both close streams with closeQuietly.
 * parsePathData builds its segments through copyOfFloats and addPathSegment. Both parent-intent
 * methods build on getParentActivityNameFromMeta, and no method depends on another being called
 * first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class CompatUtils2 {
  
  /**
   * Does nothing for null and discards any IOException from close, so it can sit in a finally
   * block without hiding an earlier error or a return value.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignore) {
      }
    }
  }

  /**
   * Returns a new empty file in the app cache directory, or null when there is no cache directory.
   * Names join the process id, the thread id and a counter, so pid 1234 and tid 56 give
   * .font1234-56-0, then .font1234-56-1 and so on.
   */
  public static File createTempFontFile(Context context) {
    File cacheFile = context.getCacheDir();
    if (cacheFile == null) {
      return null;
    }
    String prefix =
        ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
    // createNewFile returns false when the name already exists, so the loop tries the next
    // counter; after 100 names that are taken or throw IOException the method returns null.
    for (int i = 0; i < 100; i++) {
      File file = new File(cacheFile, prefix + i);
      try {
        if (file.createNewFile()) {
          return file;
        }
      } catch (IOException e) {
        // ignore
      }
    }
    return null;
  }

  /**
   * Writes the whole stream into file in 1 KB chunks until read returns -1, replacing any earlier
   * content because append is false. Returns true on success and false after logging an
   * IOException. The output stream is always closed, but the input stream is left open for the
   * caller.
   */
  public static boolean copyStreamToFile(File file, InputStream inputStream) {
    // Disk writes are allowed on this thread only for the copy; the outer finally puts the earlier
    // policy back even when the copy fails.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
    try {
      FileOutputStream os = null;
      try {
        os = new FileOutputStream(file, false);
        byte[] buffer = new byte[1024];
        int readLen;
        while ((readLen = inputStream.read(buffer)) != -1) {
          os.write(buffer, 0, readLen);
        }
        return true;
      } catch (IOException e) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
            + e.getMessage());
        return false;
      } finally {
        closeQuietly(os);
      }
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  /**
   * Streams a raw resource into file through copyStreamToFile and closes the resource stream
   * itself, since copyStreamToFile leaves its input open. An unknown id throws from
   * openRawResource rather than returning false.
   */
  public static boolean copyResourceToFile(File file, Resources resources, int id) {
    InputStream is = null;
    try {
      is = resources.openRawResource(id);
      return copyStreamToFile(file, is);
    } finally {
      closeQuietly(is);
    }
  }

  /**
   * Maps everything behind uri into a read-only buffer. Returns null when the resolver gives no
   * descriptor or an IOException occurs. A Java mapping does not depend on its channel, so the
   * buffer stays usable after the try-with-resources blocks close the stream and the descriptor.
   */
  public static ByteBuffer mapUriToBuffer(Context context, Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "r", null)) {
      if (parcelFileDescriptor == null) {
        return null;
      }
      try (FileInputStream fis = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
        FileChannel channel = fis.getChannel();
        long size = channel.size();
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
      }
    } catch (IOException e) {
      return null;
    }
  }

  public static Bundle unparcelBundle(Bundle bundle) {
    // The class loader is set first so the bundle's contents can be read back; isEmpty then forces
    // the bundle to unparcel now, so a BadParcelableException surfaces here and becomes null
    // instead of appearing later. A null bundle throws.
    bundle.setClassLoader(CompatUtils2.class.getClassLoader());
    try {
      bundle.isEmpty();
    } catch (BadParcelableException e) {
      Log.e("MediaSessionCompat", "Could not unparcel the data.");
      return null;
    }
    return bundle;
  }

  public static DensityBitmapDrawable createBitmapDrawable(Resources resources, Bitmap bitmap) {
    return new PlatformBitmapDrawable(resources, bitmap);
  }

  /**
   * Splits path data into segments, each a command letter with its float arguments. A new segment
   * starts at every ASCII letter except e and E, so 'M10,20L30 40Z' yields M [10, 20], L [30, 40]
   * and Z [].
   */
  public static PathDataSegment[] parsePathData(final String pathData) {
    int start = 0;
    int end = 1;

    ArrayList<PathDataSegment> list = new ArrayList<PathDataSegment>();
    for (; end < pathData.length(); end++) {
      // Note that 'e' or 'E' are not valid path commands, but could be
      // used for floating point numbers' scientific notation.
      // Therefore, when searching for next command, we should ignore 'e'
      // and 'E'.
      for (; end < pathData.length(); end++) {
        char c = pathData.charAt(end);
        // Each product is zero or negative only when c lies between its two bounds inclusive, so
        // this is an A-Z or a-z test.
        if ((((c - 'A') * (c - 'Z') <= 0) || ((c - 'a') * (c - 'z') <= 0))
            && c != 'e' && c != 'E') {
          break;
        }
      }
      // trim drops spaces that come before the next command letter, and a piece that is empty
      // after trimming is skipped.
      String s = pathData.substring(start, end).trim();
      if (s.length() > 0) {
        float[] val;
        if (s.charAt(0) != 'z' && s.charAt(0) != 'Z') {
          try {
            // A number takes at least one character, so s.length() slots always suffice;
            // copyOfFloats later cuts the array to count.
            float[] results = new float[s.length()];
            int count = 0;
            // Index 0 holds the command letter, so number scanning starts at 1.
            int startPosition = 1;

            PathNumberScanResult result = new PathNumberScanResult();
            int totalLength = s.length();

            // The startPosition should always be the first character of the
            // current number, and the end position is the character after the
            // current number.
            while (startPosition < totalLength) {
              result.a = false;
              int currentIndex = startPosition;
              boolean seenDot = false;
              boolean isExponential = false;
              boolean foundSeparator = false;
              for (; currentIndex < s.length(); currentIndex++) {
                char currentChar = s.charAt(currentIndex);
                // Space and comma end the current number and are consumed, because the next start
                // is set one past them.
                if (currentChar == ' ') {
                  isExponential = false;
                  foundSeparator = true;
                } else if (currentChar == 'E' || currentChar == 'e') {
                  isExponential = true;
                } else {
                  switch (currentChar) {
                    case ',':
                      isExponential = false;
                      foundSeparator = true;
                      break;
                    case '-':
                      // A '-' right after an exponent belongs to the same number.
                      if (currentIndex != startPosition && !isExponential) {
                        // For '10-5' the scan stops at the '-', giving 10 and then -5; in '1e-3'
                        // the '-' follows e and stays in the same number.
                        result.a = true;
                        foundSeparator = true;
                      }
                      isExponential = false;
                      break;
                    case '.':
                      // A second '.' starts the next number.
                      if (seenDot) {
                        // So '0.5.5' reads as 0.5 and then .5.
                        result.a = true;
                        foundSeparator = true;
                      }
                      seenDot = true;
                      isExponential = false;
                      break;
                    default:
                      isExponential = false;
                      break;
                  }
                }
                if (foundSeparator) {
                  break;
                }
              }

              // Skips empty pieces, such as the space after a comma in ', ', where the scan stops
              // at once.
              if (startPosition < currentIndex) {
                results[count++] = Float.parseFloat(
                    s.substring(startPosition, currentIndex));
              }

              if (result.a) {
                // Keep the '-' or '.' sign with next number.
                startPosition = currentIndex;
              } else {
                startPosition = currentIndex + 1;
              }
            }
            val = copyOfFloats(results, count);
          } catch (NumberFormatException e) {
            // A NumberFormatException is rethrown unchecked with the whole segment in the message.
            throw new RuntimeException("error in parsing \"" + s + "\"", e);
          }
        } else {
          // z and Z segments get an empty argument array; any text after the letter in that
          // segment is ignored.
          val = new float[0];
        }
        addPathSegment(list, s.charAt(0), val);
      }
      // The letter at end begins the next segment; the outer loop's end++ then moves the search
      // past that letter.
      start = end;
    }
    // Adds a lone command letter left at the very end, such as the Z of 'M1 2Z' or a one-character
    // input, which the loop never turns into a segment. An empty input returns an empty array.
    if ((end - start) == 1 && start < pathData.length()) {
      addPathSegment(list, pathData.charAt(start), new float[0]);
    }
    return list.toArray(new PathDataSegment[list.size()]);
  }

  private static void addPathSegment(ArrayList<PathDataSegment> list, char cmd, float[] val) {
    list.add(new PathDataSegment(cmd, val));
  }

  /**
   * Copies the first newLength values into a new array and pads with zeros when newLength is
   * larger, so [1, 2] with length 3 gives [1, 2, 0]. A negative length throws
   * IllegalArgumentException.
   */
  public static float[] copyOfFloats(float[] original, int newLength) {
    if (newLength < 0) {
      throw new IllegalArgumentException();
    }
    final int copyLength = Math.min(newLength, original.length);
    final float[] result = new float[newLength];
    System.arraycopy(original, 0, result, 0, copyLength);
    return result;
  }
  
  /**
   * Each element of the returned array is a new PathDataSegment made by the copy constructor, so
   * the two arrays share no segment objects. Null gives null.
   */
  public static PathDataSegment[] copyPathData(PathDataSegment[] source) {
    if (source == null) {
        return null;
    }
    PathDataSegment[] copy = new PathDataSegment[source.length];
    for (int i = 0; i < source.length; i++) {
        copy[i] = new PathDataSegment(source[i]);
    }
    return copy;
  }

  /**
   * Uses the platform's own parent intent first and falls back to the manifest lookup only when
   * that is null. Returns null when no parent is declared, and also, after logging, when the
   * declared parent cannot be found.
   */
  public static Intent getParentActivityIntent(Activity sourceActivity) {
    Intent parentIntent = sourceActivity.getParentActivityIntent();
    if (parentIntent == null) {
      // Throws IllegalArgumentException if this activity itself is unknown to the package manager,
      // unlike the parent lookup below, which returns null.
      String parentName = getParentActivityName(sourceActivity);
      if (parentName == null) {
        return null;
      } else {
        // If the parent itself has no parent, generate a main activity intent.
        final ComponentName target = new ComponentName(sourceActivity, parentName);
        try {
          final String grandparent = getParentActivityNameFromMeta(sourceActivity, target);
          // makeMainActivity adds the MAIN action and LAUNCHER category; a parent that has its own
          // parent gets an intent that only names the component.
          if (grandparent == null) {
            parentIntent = Intent.makeMainActivity(target);
          } else {
            parentIntent = new Intent().setComponent(target);
          }
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("NavUtils",
                  "getParentActivityIntent: bad parentActivityName '" + parentName +
                          "' in manifest");
          return null;
        }
      }
    }
    return parentIntent;
  }

  /**
   * Same parent and grandparent logic as getParentActivityIntent, but for any component instead of
   * a running activity. The parent is resolved in componentName's package, and a component that
   * cannot be found throws NameNotFoundException rather than returning null.
   */
  public static Intent getParentActivityIntentFor(Context context, ComponentName componentName)
          throws PackageManager.NameNotFoundException {
    final String parentName = getParentActivityNameFromMeta(context, componentName);
    if (parentName == null) {
      return null;
    } else {
      // If the parent itself has no parent, generate a main activity intent.
      final ComponentName target = new ComponentName(componentName.getPackageName(), parentName);
      final String grandparent = getParentActivityNameFromMeta(context, target);
      if (grandparent == null) {
        return Intent.makeMainActivity(target);
      } else {
        return new Intent().setComponent(target);
      }
    }
  }

  public static String getParentActivityName(Activity activity) {
    try {
      return getParentActivityNameFromMeta(activity, activity.getComponentName());
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * The platform parentActivityName field wins over the android.support.PARENT_ACTIVITY meta-data
   * value. A value that starts with '.' is prefixed with the caller's package name, so '.Main' in
   * package com.example.app becomes com.example.app.Main. Returns null when neither is set.
   */
  public static String getParentActivityNameFromMeta(Context context, ComponentName componentName)
          throws PackageManager.NameNotFoundException {
    PackageManager pm = context.getPackageManager();
    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? 269222528 : 787072;
    ActivityInfo info = pm.getActivityInfo(componentName, flags);
    if (info.parentActivityName != null) {
      return info.parentActivityName;
    }
    if (info.metaData == null) {
      return null;
    }
    String parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY");
    if (parentActivity == null) {
      return null;
    }
    if (parentActivity.charAt(0) == '.') {
      parentActivity = context.getPackageName() + parentActivity;
    }
    return parentActivity;
  }
  
  /**
   * Tries sources in this order: no animation when the container has a layout transition, then a
   * non-null result of fragment.aP(nextAnim), then the nextAnim resource as an Animation or
   * Animator, and last a built-in resource chosen by the transition code. Returns null when none
   * applies.
   */
  public static FragmentAnimation createFragmentAnimation(
          Context context, Fragment2 fragment, boolean navigatingBack) {
    final int transition =
            fragment.P == null ? 0 : fragment.P.d;
    int nextAnim = fragment.ay();
    fragment.az(0);

    if (fragment.container != null
            && fragment.container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
      fragment.container.setTag(R.id.visible_removing_fragment_view_tag, null);
    }

    // No animation when the container runs its own layout transition.
    if (fragment.container != null
            && fragment.container.getLayoutTransition() != null) {
      return null;
    }

    Animation animation = fragment.aP(nextAnim);
    if (animation != null) {
      return new FragmentAnimation(animation);
    }

    if (nextAnim != 0) {
      // Only resources of type anim are tried as a view Animation first; other types go straight
      // to AnimatorInflater.
      boolean isRes = "anim"
              .equals(context.getResources().getResourceTypeName(nextAnim));
      boolean tryAnimator = true;
      if (isRes) {
        // Resources.NotFoundException is a RuntimeException, so its catch must come first: a
        // missing resource then propagates, while other load errors fall through to the Animator
        // attempt.
        try {
          Animation animation2 = AnimationUtils.loadAnimation(context, nextAnim);
          if (animation2 != null) {
            return new FragmentAnimation(animation2);
          }
          // An anim resource that loads as null skips the Animator attempt and falls through to
          // the transition code.
          tryAnimator = false;
        } catch (Resources.NotFoundException e) {
          // Throw if this is a resource exception, otherwise ignore it and
          // continue with other transitions
          throw e;
        } catch (RuntimeException e) {
          // Ignore, we'll see if there's an animator below
        }
      }

      if (tryAnimator) {
        try {
          Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
          if (animator != null) {
            return new FragmentAnimation(animator);
          }
        } catch (RuntimeException e) {
          if (isRes) {
            // Rethrow this exception because we found a resource but couldn't process it
            throw e;
          }
          // Just try to load an animation instead
          Animation animation2 = AnimationUtils.loadAnimation(context, nextAnim);
          if (animation2 != null) {
            return new FragmentAnimation(animation2);
          }
        }
      }
    }

    if (transition != 0) {
      int animResource;
      // Three transition codes each pick a pair of built-in resources, taking the enter one when
      // navigatingBack is true and the exit one otherwise; any other code gives -1 and so null.
      switch (transition) {
        case 4097:
          animResource = navigatingBack ? R.anim.fragment_open_enter : R.anim.fragment_open_exit;
          break;
        case 4099:
          animResource = navigatingBack ? R.anim.fragment_fade_enter : R.anim.fragment_fade_exit;
          break;
        case 8194:
          animResource = navigatingBack ? R.anim.fragment_close_enter : R.anim.fragment_close_exit;
          break;
        default:
          animResource = -1;
          break;
      }
      if (animResource < 0) {
        return null;
      }
      animation = AnimationUtils.loadAnimation(context, animResource);
      return new FragmentAnimation(animation);
    }

    return null;
  }
}
