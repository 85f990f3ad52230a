package util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.RandomAccessFile;

public class AppUtilsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File file(File folder, String name, long size) throws Exception {
        File file = new File(folder, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    @Test
    public void folderSizeCountsNestedFilesInReadableUnits() throws Exception {
        File root = temp.newFolder("cache");
        assertEquals("0B", AppUtils.getFolderSize(root));
        file(root, "a", 512);
        assertEquals("512B", AppUtils.getFolderSize(root));
        File nested = new File(root, "nested");
        nested.mkdirs();
        file(nested, "b", 1024 * 1024 + 512 * 1024 - 512);
        assertEquals("1.5MB", AppUtils.getFolderSize(root));
    }
}
