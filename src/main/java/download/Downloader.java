/*
 * Creates download tasks that share one OkHttp client and keeps the running ones in a list so
 * cancelAll can stop them. Each task removes itself through finished when its thread ends. init
 * stores the context that download needs for default save paths.
 */
package download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Downloads files over HTTP; {@link #cancelAll()} stops every running download.
 */
public class Downloader {
    private static Downloader instance;
    private final OkHttpClient client = new OkHttpClient();
    private final List<DownloadTask> tasks = new ArrayList<>();
    private Context context;

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton holds no
        // activity.
        getInstance().context = context.getApplicationContext();
    }

    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    /**
     * A task for the URL; without a save path it saves into the cache folder under the URL's name.
     */
    public DownloadTask download(String url) {
        DownloadTask task = new DownloadTask(this, client, url);
        if (context != null) {
            // Uses the text after the last slash, so .../a/b.mp3 saves to <cache dir>/b.mp3.
            // Before init, the task gets no save path here.
            task.setSavePath(context.getCacheDir() + "/" + url.substring(url.lastIndexOf('/') + 1));
        }
        synchronized (tasks) {
            tasks.add(task);
        }
        return task;
    }

    void finished(DownloadTask task) {
        synchronized (tasks) {
            tasks.remove(task);
        }
    }

    public void cancelAll() {
        synchronized (tasks) {
            for (DownloadTask task : tasks) {
                task.cancel();
            }
            // Cleared here, so later finished calls from the cancelled threads find nothing to
            // remove.
            tasks.clear();
        }
    }
}
