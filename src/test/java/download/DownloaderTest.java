package download;

import static com.draromex.education.Robo.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.draromex.education.AppTest;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class DownloaderTest extends AppTest {
    private static final byte[] FILE = "0123456789abcdefghij".getBytes();
    private final List<String> events = new ArrayList<>();

    private File download() {
        File file = new File(app.getCacheDir(), "file.bin");
        Downloader.init(app);
        Downloader.getInstance().download(backend.server.url("/file.bin").toString()).setListener(new DownloadListener() {
            protected void onStarted(DownloadTask task, int total, int done) {
                events.add("started " + total + " " + done);
            }

            protected void onResumed(DownloadTask task, int total, int done) {
                events.add("resumed " + total + " " + done);
            }

            protected void onProgress(DownloadTask task, int done, int total) {
            }

            protected void onRetry(DownloadTask task) {
                events.add("retry");
            }

            protected void onCompleted(DownloadTask task) {
                events.add("completed");
            }

            protected void onFailed(DownloadTask task, Throwable e) {
                events.add("failed");
            }
        }).start();
        waitFor(() -> events.contains("completed") || events.contains("failed"));
        return file;
    }

    @Test
    public void partLeftByAFormerTryIsResumed() throws Exception {
        Files.write(new File(app.getCacheDir(), "file.bin.part").toPath(), Arrays.copyOf(FILE, 8));
        backend.answer("/file.bin", request -> "bytes=8-".equals(request.getHeader("Range"))
                ? new MockResponse().setResponseCode(206).setBody(new Buffer().write(FILE, 8, 12))
                : new MockResponse().setBody(new Buffer().write(FILE)));
        File file = download();
        assertEquals(Arrays.asList("resumed 20 8", "completed"), events);
        assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFailedTryIsRetried() throws Exception {
        int[] tries = new int[1];
        backend.answer("/file.bin", request -> ++tries[0] == 1
                ? new MockResponse().setResponseCode(503) : new MockResponse().setBody(new Buffer().write(FILE)));
        File file = download();
        assertEquals(Arrays.asList("retry", "started 20 0", "completed"), events);
        assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));
    }
}
