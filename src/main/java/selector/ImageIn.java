/*
 * Describes one image by name, size, path and content URI. Equality and hashing use the URI alone,
 * so entries for the same URI match in sets and lists, and entries with no URI all equal each
 * other.
 */
package selector;

import android.net.Uri;

import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageIn && Objects.equals(uri, ((ImageIn) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
