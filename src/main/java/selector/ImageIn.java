package selector;

import android.net.Uri;

/**
 * One device image; the empty one stands for the camera cell.
 */
public class ImageIn {
    public String name;
    public long size;
    public String path;
    public Uri uri;

    public ImageIn() {
    }

    public ImageIn(String name, long size, String path, Uri uri) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.uri = uri;
    }
}
