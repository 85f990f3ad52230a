package selector;

import android.net.Uri;

import java.io.Serializable;

/**
 * One device image; the empty one stands for the camera cell.
 */
public class ImageIn implements Serializable {
    public String name;
    public long size;
    public String path;
    public transient Uri uri;

    public ImageIn() {
    }

    public ImageIn(String name, long size, String path, Uri uri) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.uri = uri;
    }
}
