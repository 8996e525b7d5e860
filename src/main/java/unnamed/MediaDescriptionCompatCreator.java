/*
 * Recreates a MediaDescriptionCompat from a parcel. It first reads a framework MediaDescription
 * and then copies that object's fields into a MediaDescriptionBuilder. A media URI carried inside
 * the extras under the MEDIA_URI key takes precedence over the framework's own media URI. A null
 * framework description yields null. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * {@link android.os.Parcelable.Creator} for {@link MediaDescriptionCompat}.
 */
public final class MediaDescriptionCompatCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        Object createFromParcel = null;
        final MediaDescription fwk = MediaDescription.CREATOR.createFromParcel(parcel);
        if (fwk != null) {
            Bundle extras = null;
            final MediaDescriptionBuilder builder = new MediaDescriptionBuilder();
            builder.mediaId = fwk.getMediaId();
            builder.title = fwk.getTitle();
            builder.subtitle = fwk.getSubtitle();
            builder.description = fwk.getDescription();
            builder.iconBitmap = fwk.getIconBitmap();
            builder.iconUri = fwk.getIconUri();
            Bundle unparcelBundle2 = fwk.getExtras();
            if (unparcelBundle2 != null) {
                // Extras go through CompatUtils2.unparcelBundle before any key is read; without
                // extras this step is skipped and no URI is found.
                unparcelBundle2 = CompatUtils2.unparcelBundle(unparcelBundle2);
            }
            Uri parcelable;
            if (unparcelBundle2 != null) {
                parcelable = (Uri)unparcelBundle2.getParcelable("android.support.v4.media.description.MEDIA_URI");
            }
            else {
                parcelable = null;
            }
            // The media URI travels inside the extras; the extras are dropped when they only held it.
            if (parcelable != null) {
                // When the bundle has exactly two keys and one is NULL_BUNDLE_FLAG, it held only
                // the URI and that flag, so extras stay null. Any other bundle, for example one
                // with three keys, loses both helper keys and keeps the rest.
                if (!unparcelBundle2.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || unparcelBundle2.size() != 2) {
                    unparcelBundle2.remove("android.support.v4.media.description.MEDIA_URI");
                    unparcelBundle2.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    extras = unparcelBundle2;
                }
            }
            else {
                extras = unparcelBundle2;
            }
            builder.extras = extras;
            if (parcelable != null) {
                builder.mediaUri = parcelable;
            }
            else {
                // With no URI in the extras, the framework description's own media URI is used.
                builder.mediaUri = fwk.getMediaUri();
            }
            final MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(builder.mediaId, builder.title, builder.subtitle, builder.description, builder.iconBitmap, builder.iconUri, builder.extras, builder.mediaUri);
            createFromParcel = mediaDescriptionCompat;
            mediaDescriptionCompat.a = fwk;
        }
        return createFromParcel;
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new MediaDescriptionCompat[n];
    }
}
