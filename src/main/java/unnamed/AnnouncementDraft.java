/*
 * Mutable holder for an announcement id and text, with no behavior of its own.
 */
package unnamed;

final class AnnouncementDraft {
    public String announcementId;
    public String announcementText;

    public AnnouncementDraft() {
    }
}
