/*
 * Dial-pad key filter that normalizes input before filtering: Unicode digits become ASCII digits
 * and keypad letters become digits. DialerKeyListener then decides which characters to keep.
 * INSTANCE is a shared instance with no state of its own.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;
import android.text.Spanned;
import android.text.method.DialerKeyListener;

public final class PhoneNumberKeyListener
        extends DialerKeyListener {
    public static final PhoneNumberKeyListener INSTANCE = new PhoneNumberKeyListener();

    public final CharSequence filter(CharSequence paramCharSequence, int paramInt1, int paramInt2, Spanned paramSpanned, int paramInt3, int paramInt4) {
        String str = PhoneNumberUtils.convertKeypadLettersToDigits(PhoneNumberUtils.replaceUnicodeDigits(paramCharSequence.toString()));
        CharSequence localCharSequence = super.filter(str, paramInt1, paramInt2, paramSpanned, paramInt3, paramInt4);
        // Null from super means the converted text is accepted. If conversion changed nothing,
        // null keeps the source as typed. Otherwise, for example "A" becoming "2", the converted
        // slice is returned in place of the source.
        if (localCharSequence == null) {
            if (paramCharSequence.toString().equals(str)) {
                localCharSequence = null;
            } else {
                localCharSequence = str.subSequence(paramInt1, paramInt2);
            }
        }
        return localCharSequence;
    }
}
