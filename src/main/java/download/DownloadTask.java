/*
 * Downloads one URL on its own thread with OkHttp. run loops over tries of fetch, which streams
 * the body into a part file and renames that file to the save path at the end. fetch appends only
 * when the server honours a Range request for the part already there. Every listener callback goes
 * through post to the main looper. Downloader.cancelAll calls cancel, which sets a volatile flag
 * and cancels the current call that the download thread shares. Set the save path and listener
 * before start.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One download into a file. It runs on its own thread, writes into "<save path>.part" and renames
 * that to the save path when done; a part left by a former try is resumed with a Range request.
 * A failed try is retried up to {@link #MAX_RETRIES} times.
 */
public class DownloadTask {
    /**
     * Counts retries after the first try: with 2, a download gets three tries, and onRetry fires
     * twice before onFailed.
     */
    static final int MAX_RETRIES = 2;
    private final Downloader downloader;
    private final OkHttpClient client;
    private final String url;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String savePath;
    private DownloadListener listener;
    /**
     * cancel writes these on another thread while the download thread reads them, hence volatile.
     */
    private volatile boolean cancelled;
    private volatile Call call;

    DownloadTask(Downloader downloader, OkHttpClient client, String url) {
        this.downloader = downloader;
        this.client = client;
        this.url = url;
    }

    public DownloadTask setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadTask start() {
        new Thread(this::run, "download").start();
        return this;
    }

    void cancel() {
        cancelled = true;
        // Reads the field once, so the null check and the cancel see the same call.
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private void run() {
        // Tries 0 to MAX_RETRIES. An IOException after a cancel ends the loop with no callback, a
        // failure on the last try reports onFailed, and an earlier one reports onRetry and loops.
        for (int attempt = 0; ; attempt++) {
            try {
                fetch();
                post(() -> listener.onCompleted(this));
                break;
            } catch (IOException e) {
                if (cancelled) {
                    break;
                }
                if (attempt == MAX_RETRIES) {
                    post(() -> listener.onFailed(this, e));
                    break;
                }
                post(() -> listener.onRetry(this));
            }
        }
        // Runs on every exit path, so the downloader drops this task from its list.
        downloader.finished(this);
    }

    private void fetch() throws IOException {
        File part = new File(savePath + ".part");
        // A missing part file has length 0, so a fresh download sends no Range header. A 1000-byte
        // leftover sends Range bytes=1000-.
        long done = part.length();
        Request.Builder request = new Request.Builder().url(url);
        if (done > 0) {
            request.header("Range", "bytes=" + done + "-");
        }
        call = client.newCall(request.build());
        // Covers a cancel that came before call was assigned: the new call is cancelled, so
        // execute fails at once.
        if (cancelled) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // Only 206 means the range was honoured. A 200 carries the whole file, so the count
            // restarts at 0 and the part file is overwritten instead of appended to.
            boolean resumed = response.code() == 206;
            if (!resumed) {
                done = 0;
            }
            long length = response.body().contentLength();
            // Adds the bytes already kept to the body's length, or gives -1 when that length is
            // unknown. For example, 1000 kept plus 4000 sent gives 5000.
            int total = length < 0 ? -1 : (int) (done + length);
            int start = (int) done;
            if (resumed) {
                post(() -> listener.onResumed(this, total, start));
            } else {
                post(() -> listener.onStarted(this, total, start));
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(part, resumed)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int now = (int) done;
                    post(() -> listener.onProgress(this, now, total));
                }
            }
        }
        File file = new File(savePath);
        // Deletes an existing target first, then renames. If either step fails it throws, which
        // run counts as a failed try.
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("cannot write " + savePath);
        }
    }

    private void post(Runnable callback) {
        handler.post(() -> {
            // Checked when the callback runs on the main thread, so callbacks queued before a
            // cancel are dropped as well.
            if (!cancelled && listener != null) {
                callback.run();
            }
        });
    }
}
