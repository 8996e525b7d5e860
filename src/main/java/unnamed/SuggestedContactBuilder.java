/*
 * Boxed holders for SuggestedContact values, where null means not yet set; SuggestContactsTask
 * fills them from a cursor row and checks them before unboxing.
 */
package unnamed;

public final class SuggestedContactBuilder {
    public Long dataId;
    public Integer contactType;
    public String label;
    public String suggestionReason;
    public String number;
    public String displayName;
    public String displayNameAlternative;
    public Long photoId;
    public String photoUri;
    public String thumbnailPhotoUri;
    public String lookupKey;
    public Integer carrierPresence;
    public Long contactId;
}
