package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.telecom.Call;

public class CallUtils {
    public static DialerThemeEntryPoint getDialerThemeEntryPoint(Context context) {
        return (DialerThemeEntryPoint) ComponentLocator.getEntryPoint(context,
                DialerThemeEntryPoint.class);
    }

    public static boolean isCarrierSupported(Context context, Call call) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(call);
        Uri handle = call.getDetails().getHandle();
        String uri = handle == null ? "" : handle.getSchemeSpecificPart();
        return CarrierConfigLoader.isSupportedNumber(context, uri);
    }
    
    public static String getCallAddress(Call call) {
        if (call == null) {
            return null;
        }
        return getAddressFromDetails(call.getDetails());
    }
    
    public static String getAddressFromDetails(Call.Details details) {
        if (details == null) {
            return null;
        }
        if (details.getGatewayInfo() == null) {
            Uri handle = details.getHandle();
            if (handle == null) {
                return null;
            }
            return handle.getSchemeSpecificPart();
        }
        return details.getGatewayInfo().getOriginalAddress().getSchemeSpecificPart();
    }
    
    public static boolean supportsCallCapability(Call call) {
        if (Build.VERSION.SDK_INT < 25) {
            return false;
        }
        // Checks the capability bit 0x800000 of the call
        return (call.getDetails().getCallCapabilities() & 0x800000) == 8388608;
    }
    
    public static ContactsEntryPoint getContactsEntryPoint(Context context) {
        return (ContactsEntryPoint) ComponentLocator.getEntryPoint(context, ContactsEntryPoint.class);
    }
    
    public static CloudMessageComponent getCloudMessageComponent(Context context) {
        return (CloudMessageComponent) ComponentLocator.getEntryPoint(context, CloudMessageComponent.class);
    }
    
    public static SpamPromoEntryPoint getSpamPromoEntryPoint(Context context) {
        return (SpamPromoEntryPoint) ComponentLocator.getEntryPoint(context, SpamPromoEntryPoint.class);
    }

    public static int[] getDefaultValues() {
    	return new int[]{1, 2, 3};
    }

    public static Paint.Cap toStrokeCap(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            return i2 != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND;
        }
        return Paint.Cap.BUTT;
    }
}
