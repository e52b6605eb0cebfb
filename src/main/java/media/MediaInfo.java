/*
 * Mutable holder for one item to cast, with id, name, URI and an int type. It has plain getters
 * and setters and no checks, so fields stay null or zero until set.
 */
package media;

/**
 * The media to cast: id, name, URI and type (2 is video).
 */
public class MediaInfo {
    private String mediaId;
    private String mediaName;
    private String uri;
    private int mediaType;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
