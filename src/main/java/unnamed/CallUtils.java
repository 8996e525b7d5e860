/*
 * Static helpers with no shared state. They name call-screen states, copy a CallerIdResponse into
 * a PhoneLookupRecord builder, classify numbers, decide whether a caller name is shown, forward
 * nested-scroll events to a ViewParent, read the number and emergency status of a Telecom Call,
 * look up entry-point components and map ints to stroke caps. The nested-scroll helpers use the
 * NestedScrollingParentCompat interface when the parent has it and otherwise call the platform
 * ViewParent methods, and shouldShowCallerName hands its last check to isVerifiedCall.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.telecom.Call;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.Objects;

public class CallUtils {
	

	/**
	 * Any value outside 1 to 6 returns the text "null", not a null reference.
	 */
	public static String describeState(int callScreenState) {
		switch (callScreenState) {
			case 1:
				return "NONE";
			case 2:
				return "CALL_SCREEN";
			case 3:
				return "REVELIO_HEADLESS";
			case 4:
				return "REVELIO_TRANSCRIPT";
			case 5:
				return "REVELIO";
			case 6:
				return "REVELIO_DISCONNECTING";
			default:
				return "null";
		}
	}
	
    /**
     * Wraps the response and callee id in a CallSnapshot, then writes each getter's value with its
     * presence bit, in order, into a new PhoneLookupRecord builder that is returned without being
     * built. A null display name, lookup key, photo URI, contactUri, label or formattedText throws
     * NullPointerException, and the fields written before it stay set.
     */
    public static MessageBuilder buildCallerInfo(CallerIdResponse response, CalleeIdMessage calleeId) {
        CallSnapshot helper = new CallSnapshot(response, calleeId);
        MessageBuilder details = PhoneLookupRecord.DEFAULT_INSTANCE.newBuilder();
        String displayName = helper.getDisplayName();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details1 = (PhoneLookupRecord) details.message;
        Objects.requireNonNull(displayName);
        details1.presence |= 1;
        details1.displayName = displayName;
        String lookupKey = helper.getLookupKey();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details2 = (PhoneLookupRecord) details.message;
        Objects.requireNonNull(lookupKey);
        details2.presence |= 2;
        details2.lookupKey = lookupKey;
        String photoUri;
        // An empty or null primary photo URI falls back to getFallbackPhotoUri; when the primary
        // one is used, getPhotoUri is called twice.
        if (!TextUtils.isEmpty(helper.getPhotoUri())) {
            photoUri =  helper.getPhotoUri();
        } else {
        	photoUri = helper.getFallbackPhotoUri();
        }
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details3 = (PhoneLookupRecord) details.message;
        Objects.requireNonNull(photoUri);
        details3.presence |= 4;
        details3.photoUri = photoUri;
        long lastUpdated = helper.getLastUpdated();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details4 = (PhoneLookupRecord) details.message;
        details4.presence |= 8;
        details4.lastUpdated = lastUpdated;
        String contactUri = helper.getContactUri();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details5 = (PhoneLookupRecord) details.message;
        Objects.requireNonNull(contactUri);
        details5.presence |= 16;
        details5.contactUri = contactUri;
        String label = helper.getLabel();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details6 = (PhoneLookupRecord) details.message;
        Objects.requireNonNull(label);
        details6.presence |= 32;
        details6.label = label;
        boolean isSpam = helper.isSpam();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details7 = (PhoneLookupRecord) details.message;
        details7.presence |= 64;
        details7.isSpam = isSpam;
        boolean isVoicemail = helper.isVoicemail();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details8 = (PhoneLookupRecord) details.message;
        details8.presence |= 128;
        details8.isVoicemail = isVoicemail;
        // isFavorite is true only for label type 3, and labelType is then stored one lower, so 3
        // becomes 2 and 0 becomes -1.
        boolean isFavorite = helper.getLabelType() == 3;
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details9 = (PhoneLookupRecord) details.message;
        details9.presence |= 256;
        details9.isFavorite = isFavorite;
        int labelType = helper.getLabelType();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details10 = (PhoneLookupRecord) details.message;
        labelType--;
        details10.labelType = labelType;
        details10.presence |= 512;
        SourceType sourceType = helper.getSourceType();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details11 = (PhoneLookupRecord) details.message;
        // labelId holds the enum's number, the same value that shouldShowCallerName and
        // CallEventReporter pass to SourceType.forNumber.
        details11.labelId = sourceType.number;
        details11.presence |= 1024;
        NameSourceType nameSourceType = NameSourceType.NONE;
        boolean isBlocked;
        // Only ordinal 1 reads nameSourceDetails, which is first passed to
        // Preconditions.checkNotNull. Ordinals 0 and 2 to 7 give false, and any other ordinal
        // throws UnsupportedOperationException, so a new enum constant needs a case in this switch
        // and in the photoId switch.
        switch (helper.nameSourceType.ordinal()) {
            case 0: case 2: case 3: case 4: case 5: case 6: case 7:
                isBlocked = false; break;
            case 1:
                NameSourceDetails nameDetails = helper.nameSourceDetails;
                Preconditions.checkNotNull(nameDetails);
                isBlocked = nameDetails.isIncoming; break;
            default:
                throw new UnsupportedOperationException(String.format("Unsupported name source: %s", helper.nameSourceType));
        }
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details12 = (PhoneLookupRecord) details.message;
        details12.presence |= 2048;
        details12.isBlocked = isBlocked;
        String formattedText = helper.getFormattedText();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details13 = (PhoneLookupRecord) details.message;
        Objects.requireNonNull(formattedText);
        details13.presence |= 4096;
        details13.formattedText = formattedText;
        boolean isPhoto = helper.isPhoto();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details14 = (PhoneLookupRecord) details.message;
        details14.presence |= 8192;
        details14.isPhoto = isPhoto;
        boolean isPrimary = helper.isPrimary();
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details15 = (PhoneLookupRecord) details.message;
        details15.presence |= 16384;
        details15.isPrimary = isPrimary;
        long photoId;
        // The ordinal rule matches the one for isBlocked: photoId is the details' dateMillis for
        // ordinal 1 and 0 for the other listed ordinals.
        switch (helper.nameSourceType.ordinal()) {
            case 0: case 2: case 3: case 4: case 5: case 6: case 7:
                photoId = 0L; break;
            case 1:
                NameSourceDetails nameDetails = helper.nameSourceDetails;
                Preconditions.checkNotNull(nameDetails);
                photoId = nameDetails.dateMillis; break;
            default:
                throw new UnsupportedOperationException(String.format("Unsupported name source: %s", helper.nameSourceType));
        }
        if (details.built) {
        	details.copyOnWrite();
        	details.built = false;
        }
        PhoneLookupRecord details16 = (PhoneLookupRecord) details.message;
        details16.presence |= 32768;
        details16.photoId = photoId;
        return details;
    }

	/**
	 * The checks run in order. An empty or null number gives 0 even when hasEcid is true, hasEcid
	 * gives 2 even for a video number, numberType bit 0 gives 1, and anything else gives 3; for
	 * example, ("123", 1, false) returns 1.
	 */
	public static int classifyNumber(String normalizedNumber, int numberType, boolean hasEcid) {
		if (TextUtils.isEmpty(normalizedNumber)) {
			return 0;
		}
		if (hasEcid) {
			return 2;
		}
		if ((numberType & 1) == 1) {
			return 1;
		}
		return 3;
	}

	/**
	 * Returns false for durationSecs 2 or when labelId maps to SOURCE_TYPE_DIRECTORY. A null
	 * lookup uses the default record, and a labelId with no type counts as UNKNOWN_SOURCE_TYPE; in
	 * all remaining cases isVerifiedCall decides.
	 */
	public static boolean shouldShowCallerName(RealtimeRow call) {
		if (call.durationSecs != 2) {
			PhoneLookupRecord call1 = call.lookupRecord;
			SourceType sourceType = SourceType.forNumber((call1 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : call1).labelId);
			if ((sourceType == null ? SourceType.UNKNOWN_SOURCE_TYPE : sourceType) == SourceType.SOURCE_TYPE_DIRECTORY) {
				return false;
			}
			return isVerifiedCall(call);
		}
		return false;
	}

	/**
	 * Category 3 returns true and category 2 returns false. Any other category, including 0,
	 * returns true for favorites and otherwise returns whether the extra info has a label or a
	 * number ({@link FormatUtils#hasDisplayName}).
	 */
	public static boolean isVerifiedCall(RealtimeRow call) {
		int category1;
		PhoneLookupRecord records = call.lookupRecord;
		int category = NumberCategory.getCategory((records == null ? PhoneLookupRecord.DEFAULT_INSTANCE : records).labelType);
		if (category == 0 || category != 3) {
			PhoneLookupRecord records1 = call.lookupRecord;
			category1 = NumberCategory.getCategory((records1 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : records1).labelType);
			if (category1 == 0 || category1 != 2) {
				PhoneLookupRecord records2 = call.lookupRecord;
				if (!(records2 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : records2).isFavorite) {
					ContactInfo info = call.info;
					return FormatUtils.hasDisplayName(call);
				}
				return true;
			}
			return false;
		}
		return true;
	}

    /**
     * PathInterpolator uses the control points (x1, y1) and (x2, y2) to define a cubic Bézier
     * curve from (0, 0) to (1, 1).
     */
    public static Interpolator createPathInterpolator(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    /**
     * Compat parents receive every type. A plain ViewParent is asked only when type is 0, and one
     * that lacks onStartNestedScroll (AbstractMethodError) is logged and counts as refusing; other
     * types return false.
     */
    public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
        if (parent instanceof NestedScrollingParentCompat) {
            return ((NestedScrollingParentCompat) parent).startNestedScroll(child, target, axes, type);
        } else if (type == 0) {
            try {
                return parent.onStartNestedScroll(child, target, axes);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onStartNestedScroll", e);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the same dispatch rule as startNestedScroll; nothing is returned, so a missing method
     * is only logged.
     */
    public static void acceptNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
        if (parent instanceof NestedScrollingParentCompat) {
            ((NestedScrollingParentCompat) parent).acceptNestedScroll(child, target, axes, type);
        } else if (type == 0) {
            try {
                parent.onNestedScrollAccepted(child, target, axes);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScrollAccepted", e);
            }
        }
    }

    /**
     * Same rule: a plain ViewParent is told only for type 0.
     */
    public static void stopNestedScroll(ViewParent parent, View target, int type) {
        if (parent instanceof NestedScrollingParentCompat) {
            ((NestedScrollingParentCompat) parent).stopNestedScroll(target, type);
        } else if (type == 0) {
            try {
                parent.onStopNestedScroll(target);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onStopNestedScroll", e);
            }
        }
    }

    /**
     * A BoundsListener parent receives the consumed array directly. Any other parent first has the
     * unconsumed distances added to consumed, so consumed {0, 0} with dxUnconsumed 5 and
     * dyUnconsumed -3 becomes {5, -3}; consumed needs at least two elements.
     */
    public static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (parent instanceof BoundsListener) {
            ((BoundsListener) parent).onBoundsChanged(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        } else {
            consumed[0] += dxUnconsumed;
            consumed[1] += dyUnconsumed;
            if (parent instanceof NestedScrollingParentCompat) {
                ((NestedScrollingParentCompat) parent).dispatchNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            } else if (type == 0) {
                try {
                    parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScroll", e);
                }
            }
        }
    }

    /**
     * Compat parents receive the type, while a plain ViewParent sees only type 0 and fills
     * consumed through onNestedPreScroll.
     */
    public static void dispatchNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
        if (parent instanceof NestedScrollingParentCompat) {
            ((NestedScrollingParentCompat) parent).dispatchNestedPreScroll(target, dx, dy, consumed, type);
        } else if (type == 0) {
            try {
                parent.onNestedPreScroll(target, dx, dy, consumed);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedPreScroll", e);
            }
        }
    }

    /**
     * Unlike the scroll helpers, this has no compat or type check: the platform method is always
     * called, and a missing one yields false.
     */
    public static boolean dispatchNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        try {
            return parent.onNestedFling(target, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedFling", e);
            return false;
        }
    }

    /**
     * Works like dispatchNestedFling, for the pre-fling step.
     */
    public static boolean dispatchNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        try {
            return parent.onNestedPreFling(target, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedPreFling", e);
            return false;
        }
    }

    /**
     * Zero is accepted; any negative value throws IllegalArgumentException with no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

	/**
	 * Throwing a null reference raises NullPointerException, so a null obj ends here with that
	 * exception.
	 */
	public static void requireNonNull(Object obj) {
		if (obj == null) {
			throw null;
		}
	}

    /**
     * The result of ComponentLocator.get is cast, so a component of another type throws
     * ClassCastException.
     */
    public static DialerThemeEntryPoint getDialerThemeEntryPoint(Context context) {
        return (DialerThemeEntryPoint) ComponentLocator.get(context,
                DialerThemeEntryPoint.class);
    }

    /**
     * A call with no handle is checked with the empty string; otherwise the handle's
     * scheme-specific part, such as the digits of a tel: URI, is checked. context and call must
     * both be non-null.
     */
    public static boolean isCarrierSupported(Context context, Call call) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(call);
        Uri handle = call.getDetails().getHandle();
        String uri = handle == null ? "" : handle.getSchemeSpecificPart();
        return CarrierConfigLoader.isSupportedNumber(context, uri);
    }
    
    /**
     * Whether the call is an emergency call: the network marked it as one, or its number is an
     * emergency number. The context may be null.
     */
    public static boolean isEmergencyCall(Context context, Call call) {
        if (call.getDetails().hasProperty(Call.Details.PROPERTY_NETWORK_IDENTIFIED_EMERGENCY_CALL)) {
            return true;
        }
        // getNumber prefers the gateway's original address, so a call routed through a gateway is
        // tested against its original number.
        String number = getNumber(call);
        return number != null && PhoneNumberUtils.isEmergencyNumber(number);
    }

    public static String getNumber(Call call) {
        if (call == null) {
            return null;
        }
        return getNumber(call.getDetails());
    }
    
    /**
     * With gateway info, returns the scheme-specific part of the original address; without it,
     * returns the handle's, or null when there is no handle. For example, a handle tel:123 gives
     * 123.
     */
    public static String getNumber(Call.Details details) {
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
        // Below API 25 the capabilities are not read and the result is false.
        if (Build.VERSION.SDK_INT < 25) {
            return false;
        }
        // Checks the capability bit 0x800000 of the call
        return (call.getDetails().getCallCapabilities() & 0x800000) == 8388608;
    }
    
    public static ContactsEntryPoint getContactsEntryPoint(Context context) {
        return (ContactsEntryPoint) ComponentLocator.get(context, ContactsEntryPoint.class);
    }
    
    public static CloudMessageComponent getComponent(Context context) {
        return (CloudMessageComponent) ComponentLocator.get(context, CloudMessageComponent.class);
    }
    
    public static SpamPromoEntryPoint getEntryPoint(Context context) {
        return (SpamPromoEntryPoint) ComponentLocator.get(context, SpamPromoEntryPoint.class);
    }

    /**
     * A new array is created on each call, so a caller can change it without affecting other
     * callers.
     */
    public static int[] getDefaultValues() {
    	return new int[]{1, 2, 3};
    }

    /**
     * Input 1 gives BUTT, 2 gives ROUND, and every other value, including 0 and 3, gives SQUARE;
     * for example, 2 makes i2 equal 1, which selects ROUND.
     */
    public static Paint.Cap toStrokeCap(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            return i2 != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND;
        }
        return Paint.Cap.BUTT;
    }
}
