/*
 * Holds the selector's options in static fields, which keep their values between screens until
 * changed. By default the selection is 1 to 9 images, and a result callback is attached.
 */
package selector;

import java.util.ArrayList;

/**
 * Settings of the image selector screen, set by its caller before it starts the screen.
 */
public class ImageSelector {
    public static boolean singleMode;
    public static int maxCount = 9;
    public static int minCount = 1;
    public static Callback callback;

    public interface Callback {
        void onResult(ArrayList<ImageIn> images);
    }
}
