/*
 * A mutable record whose fields are package-private. Helpers in this package, such as
 * CachedMapHelper, read city and mapType directly, while other code sets the fields only through
 * the setters. completed stays false until set.
 */
package like.com.evos.google_map.offline.cache_download.model;

/** A city's offline map download, kept as Gson JSON under "last_downloaded_cities". Sizes in MB. */
public class CachedMapMetadata {
    String city;
    int mapType;
    String url;
    int totalSize;
    int downloadedSize;
    boolean completed;

    public void setCity(String city) {
        this.city = city;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setDownloadedSize(int downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
