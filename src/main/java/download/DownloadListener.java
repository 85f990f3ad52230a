/*
 * Declares the callbacks a download task posts to the main thread as a download starts or resumes,
 * makes progress, retries, completes or fails.
 */
package download;

/**
 * Callbacks of a {@link DownloadTask}, all on the main thread.
 */
public abstract class DownloadListener {
    /** A new download began: total bytes (-1 when unknown), bytes done. */
    protected abstract void onStarted(DownloadTask task, int total, int done);

    /** A download went on from the part a former try left: total bytes, bytes already there. */
    protected abstract void onResumed(DownloadTask task, int total, int done);

    /**
     * Gets the bytes written so far, any resumed part included, then the total, which is -1 when
     * the server sends no length. The order is done then total, the reverse of onStarted and
     * onResumed.
     */
    protected abstract void onProgress(DownloadTask task, int done, int total);

    /** A try failed and the download is tried again. */
    protected abstract void onRetry(DownloadTask task);

    protected abstract void onCompleted(DownloadTask task);

    protected abstract void onFailed(DownloadTask task, Throwable e);
}
