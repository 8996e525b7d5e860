/*
 * Value type pairing an announcement id with the text to be spoken. BeginAnnouncementFunction
 * speaks the text and passes the id as the utterance id.
 */
package unnamed;

public final class Announcement {
    public String announcementId;
    public String announcementText;

    public Announcement() {
    }

    public Announcement(String announcementId, String announcementText) {
        this.announcementId = announcementId;
        this.announcementText = announcementText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Announcement) {
            Announcement announcement = (Announcement) obj;
            // Both fields are dereferenced here, so an instance made with the no-argument
            // constructor, whose fields are still null, throws NullPointerException. A null
            // argument fails the instanceof test and returns false.
            if (this.announcementId.equals(announcement.announcementId) && this.announcementText.equals(announcement.announcementText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.announcementId.hashCode() ^ 1000003) * 1000003) ^ this.announcementText.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.announcementId;
        String str2 = this.announcementText;
        // 24 counts the fixed characters (16 + 7 + 1). String.valueOf makes a null field count as
        // four characters.
        StringBuilder stringBuilder = new StringBuilder((24 + String.valueOf(str).length()) + String.valueOf(str2).length());
        stringBuilder.append("Announcement{id=");
        stringBuilder.append(str);
        stringBuilder.append(", text=");
        stringBuilder.append(str2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
