/*
 * Gathers static helpers: converting CallSession and CallRecord into CallSessionProto and
 * CallRecordProto, a recursive fast Fourier transform over ComplexNumber lists, EditorInfo
 * surrounding-text extras, a surrogate check, wrapping a CompleterFunction in a future, and
 * component lookups. Each proto conversion writes into builder.b after the builder.c check and
 * sets the matching presence bit. The instance methods at the end throw, except end, which does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

public class InputUtils {

  /**
   * Copies all four fields unconditionally and sets presence bits 1, 2, 4 and 8, so a field left
   * unset in the source still comes out marked present with its default.
   */
  private static CallRecordProto buildRecordProto(CallRecord proto) {
    MessageBuilder builder = CallRecordProto.defaultInstance.n();
    String label = proto.label;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallRecordProto recordProto = (CallRecordProto) builder.b;
    // getClass() throws NullPointerException for a null label before anything is stored; value
    // below is checked the same way.
    label.getClass();
    recordProto.presenceBits |= 1;
    recordProto.label = label;
    String value = proto.value;
    value.getClass();
    recordProto.presenceBits |= 2;
    recordProto.value = value;
    double score = proto.score;
    recordProto.presenceBits |= 4;
    recordProto.score = score;
    long timestamp = proto.timestampMillis;
    recordProto.presenceBits |= 8;
    recordProto.timestampMillis = timestamp;
    return (CallRecordProto) builder.build();
  }

  /**
   * Turns the ids into decimal strings and the type codes into stored numbers through lookups,
   * then stamps config.value. Presence bits: 1 sourceId, 2 targetId, 4 sourceType, 8 extra, 16
   * configId, 32 targetType, 64 timestamp.
   */
  public static CallSessionProto buildSessionProto(CallSession call, ScreeningType config) {
    MessageBuilder builder = CallSessionProto.defaultInstance.n();
    String sourceId = String.valueOf(call.sourceId);
    // The same builder.c check comes before each group of writes into builder.b.
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallSessionProto sessionProto = (CallSessionProto) builder.b;
    sourceId.getClass();
    sessionProto.presenceBits |= 1;
    sessionProto.sourceId = sourceId;
    String targetId = String.valueOf(call.targetId);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallSessionProto sessionProto2 = (CallSessionProto) builder.b;
    targetId.getClass();
    sessionProto2.presenceBits |= 2;
    sessionProto2.targetId = targetId;
    int sourceTypeValue = SourceTypeValues.g(call.sourceType);
    // A zero lookup result becomes 1, and the stored value is the result minus one: 3 stores 2,
    // while 0 and 1 both store 0. targetType below follows the same rule.
    if (sourceTypeValue == 0) {
      sourceTypeValue = 1;
    }
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallSessionProto sessionProto3 = (CallSessionProto) builder.b;
    sessionProto3.sourceType = sourceTypeValue - 1;
    sessionProto3.presenceBits |= 4;
    int targetTypeValue = TargetTypes.fromNumber(call.targetType);
    if (targetTypeValue == 0) {
      targetTypeValue = 1;
    }
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallSessionProto sessionProto4 = (CallSessionProto) builder.b;
    sessionProto4.targetType = targetTypeValue - 1;
    sessionProto4.presenceBits |= 32;
    long timestamp = call.timestamp;
    sessionProto4.presenceBits |= 64;
    sessionProto4.timestamp = timestamp;
    sessionProto4.configId = config.value;
    sessionProto4.presenceBits |= 16;
    // extra is copied only when bit 16 of call.presenceBits is set; a set bit with a null field
    // falls back to CallRecord's default instance.
    if ((call.presenceBits & 16) != 0) {
      CallRecord extra = call.extra;
      if (extra == null) {
        extra = CallRecord.defaultInstance;
      }
      CallRecordProto extraProto = buildRecordProto(extra);
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      CallSessionProto sessionProto5 = (CallSessionProto) builder.b;
      extraProto.getClass();
      sessionProto5.extra = extraProto;
      sessionProto5.presenceBits |= 8;
    }
    for (int i = 0; i < call.entries.size(); i++) {
      CallRecord entry = (CallRecord) call.entries.get(i);
      CallRecordProto entryProto = buildRecordProto(entry);
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      CallSessionProto sessionProto6 = (CallSessionProto) builder.b;
      entryProto.getClass();
      if (!sessionProto6.entries.isModifiable()) {
        sessionProto6.entries = Codec.mutableCopy(sessionProto6.entries);
      }
      // Inserting at index i keeps the source order, provided the builder's list starts empty.
      sessionProto6.entries.add(i, entryProto);
    }
    return (CallSessionProto) builder.build();
  }

  private static List takeEveryOther(List list, int start) {
    int size = list.size();
    List nums = new ArrayList();
    for (int i = start; i < size; i += 2) {
      nums.add((ComplexNumber) list.get(i));
    }
    return nums;
  }

  /**
   * Radix-2 recursive FFT: transforms the even- and odd-indexed halves separately, then combines
   * them with twiddle factors e^(-2πik/n). The size must be a power of two, and an empty list
   * never reaches the base case. For [a, b] the result is [a + b, a - b].
   */
  public static List fourierTransform(List list) {
    int n = list.size();

    if (n == 1) {
      List result = new ArrayList();
      result.add((ComplexNumber) list.get(0));
      return result;
    }

    List left = fourierTransform(takeEveryOther(list, 0));
    List right = fourierTransform(takeEveryOther(list, 1));

    int halfN = n / 2;
    List result = new ArrayList();
    List conjugate = new ArrayList();

    double originReal, productReal, originImaginary, productImaginary;
    for (int i = 0; i < halfN; ++i) {
      // Twiddle for index i: for n = 4 and i = 1 it is cos(-π/2) + i·sin(-π/2) = (0, -1).
      ComplexNumber origin =
              new ComplexNumber(Math.cos(-2 * Math.PI * i / n), Math.sin(-2 * Math.PI * i / n));
      ComplexNumber product = (ComplexNumber) right.get(i);
      originReal = origin.real;
      productReal = product.real;
      originImaginary = origin.imaginary;
      productImaginary = product.imaginary;

      // Complex product of twiddle and odd-half value: (ac - bd) + (ad + bc)i.
      ComplexNumber resultPartial =
              new ComplexNumber(
                      ((originReal * productReal) - (originImaginary * productImaginary)),
                      (originReal * productImaginary) + (productReal * originImaginary));
      ComplexNumber sum = (ComplexNumber) left.get(i);
      result.add(
              new ComplexNumber(sum.real + resultPartial.real, sum.imaginary + resultPartial.imaginary));
      // Output k + n/2 is the even term minus the product, so this list holds the second half and
      // is appended after the first.
      conjugate.add(
              new ComplexNumber(sum.real - resultPartial.real, sum.imaginary - resultPartial.imaginary));
    }
    result.addAll(conjugate);
    return result;
  }

  /**
   * Stores a copy of text and the selection bounds in editorInfo.extras under the androidx
   * EditorInfoCompat keys, creating the Bundle when absent. Null text stores null.
   */
  public static void setSurroundingText(
          EditorInfo editorInfo, CharSequence text, int selectionStart, int selectionEnd) {
    if (editorInfo.extras == null) {
      editorInfo.extras = new Bundle();
    }
    SpannableStringBuilder spannableStringBuilder =
            text != null ? new SpannableStringBuilder(text) : null;
    editorInfo.extras.putCharSequence(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
            spannableStringBuilder);
    editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart);
    editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
  }

  /**
   * A non-zero third argument tests for a high surrogate and zero tests for a low one, both at
   * offset.
   */
  public static boolean isSurrogateAt(CharSequence text, int offset, int highSurrogate) {
    return highSurrogate != 0
            ? Character.isHighSurrogate(text.charAt(offset))
            : Character.isLowSurrogate(text.charAt(offset));
  }

  /**
   * Links a new Completer and its CompleterFuture to each other, stores the function's class in
   * previousCompleter.a, then runs the function with the completer. A non-null return replaces
   * that stored class. An exception goes to future.b instead of propagating.
   */
  public static ListenableFuture submitCallable(CompleterFunction completer) {
    Completer previousCompleter =
            new Completer();
    CompleterFuture future = new CompleterFuture(previousCompleter);
    previousCompleter.b = future;
    previousCompleter.a = completer.getClass();
    try {
      Object result = completer.apply(previousCompleter);
      if (result != null) {
        previousCompleter.a = result;
      }
    } catch (Exception e) {
      future.b(e);
    }
    return future;
  }

  public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence text) {
    editorInfo.setInitialSurroundingSubText(text, 0);
  }

  /**
   * Looks the component up by class through ComponentLocator and casts it; getFeatureComponent
   * below does the same.
   */
  public static EmergencyComponent getEmergencyComponent(Context context) {
    return (EmergencyComponent) ComponentLocator.get(context, EmergencyComponent.class);
  }

  public static ServiceProvider getFeatureComponent(Context context) {
    return (ServiceProvider) ComponentLocator.get(context, ServiceProvider.class);
  }

  public void begin() {
    // throw null raises NullPointerException; the range methods below do likewise.
    throw null;
  }

  public void onRangeChanged(int position, int count, Object payload) {
    throw null;
  }

  public void onRangeInserted(int position, int count) {
    throw null;
  }

  public void onRangeRemoved(int position, int count) {
    throw null;
  }

  public void end() {}

  public void onRangeMoved(int fromPosition, int toPosition) {
    throw null;
  }

}
