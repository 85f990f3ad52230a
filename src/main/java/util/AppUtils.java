/*
 * Groups static helpers for network state, dp to pixel conversion, screen width, reading assets as
 * text, and recursively sizing or deleting files and folders.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class AppUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The text of an asset, read as UTF-8.
     */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked error that names the asset.
            throw new IllegalStateException("asset " + name, e);
        }
    }

    /**
     * The size of a file or of everything in a folder, readable: "512B", "1.2KB", "3.4MB", "1.0GB".
     */
    public static String getFolderSize(File file) {
        double size = sizeOf(file);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below it, stopping at GB. So 1536 bytes give 1.5KB,
        // 512 bytes stay 512B, and 2048 GB shows as 2048.0GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or a missing path, so a file counts its own
        // length and a missing path counts 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            // Deletes children first, so each folder is empty by the time it is deleted.
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
