/*
 * Supplies the announcement future that CallAnnouncer reads as an Optional of Announcement.
 */
package unnamed;

public interface AnnouncementSource {
    ListenableFuture getAnnouncement();
}
