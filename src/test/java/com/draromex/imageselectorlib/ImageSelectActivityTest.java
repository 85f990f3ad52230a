/*
 * Runs ImageSelectActivity against an in-memory media provider registered under MediaStore's
 * authority, so the grid loads four fixed rows instead of device images. setUp resets the
 * ImageSelector statics before each test: multi-select, one to two images, and a callback that
 * appends each handed-over list to results. Grid position 0 is a camera cell with no uri, and the
 * images follow it. The helpers read cells, badges and adapter items only after idling the main
 * looper.
 */
package com.draromex.imageselectorlib;

import static com.draromex.education.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import selector.ImageIn;
import selector.ImageSelector;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    /** The device's images: a media provider over a SQLite table. */
    public static class MediaProvider extends ContentProvider {
        /**
         * In-memory database created in onCreate; every query and insert goes to its single images
         * table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                    + " _size INTEGER, _data TEXT, mime_type TEXT, date_modified INTEGER)");
            // Modified dates are out of insertion order, so newest first gives img1 (400), img3
            // (300), img2 (200), img0 (100).
            long[] modified = {100, 400, 200, 300};
            for (int i = 0; i < modified.length; i++) {
                ContentValues values = new ContentValues();
                values.put("_display_name", "img" + i + ".jpg");
                // Sizes run from 1000 to 1003 by index, so img1 has size 1001.
                values.put("_size", 1000 + i);
                values.put("date_modified", modified[i]);
                db.insert("images", null, values);
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Passes the caller's projection, selection and sort order straight to SQLite, so the
            // activity's own ordering applies; the uri is ignored.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // An inserted row gets date_modified of 1000 plus the current row count, 1004 after
            // the four seeds, which is newer than every seeded image.
            row.put("date_modified", 1000 + DatabaseUtils.queryNumEntries(db, "images"));
            // Returns the request uri with the new row id appended.
            return ContentUris.withAppendedId(uri, db.insert("images", null, row));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Each callback run appends one list, so the size of results counts how many times a selection
     * was handed over.
     */
    private final List<ArrayList<ImageIn>> results = new ArrayList<>();
    private ImageSelectActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() {
        // Registered before each test so that the activity's media queries reach MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // These settings are static and outlive a test, so each one is reset here before a test
        // changes it.
        ImageSelector.singleMode = false;
        ImageSelector.maxCount = 2;
        ImageSelector.minCount = 1;
        ImageSelector.callback = results::add;
    }

    private void open() {
        activity = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        grid = activity.findViewById(R.id.recycler_view);
        // Five items: the camera cell plus the four images.
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
    }

    private View cell(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private String badge(int position) {
        TextView badge = cell(position).findViewById(R.id.tv_selected);
        // Returns the badge text only while it is visible; null means the image is not selected.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    private ImageIn image(int position) {
        return (ImageIn) ((com.draromex.utillib.adapter.LAdapter) grid.getAdapter()).getItem(position);
    }

    @Test
    public void gridListsNewestFirstAfterTheCameraCell() {
        open();
        // Position 0 is the camera cell, which carries no uri.
        assertNull(image(0).uri);
        String[] names = {"img1.jpg", "img3.jpg", "img2.jpg", "img0.jpg"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], image(i + 1).name);
        }
        assertEquals(1001, image(1).size);
    }

    @Test
    public void tapsSelectInOrderUpToMaxCountAndDoneHandsThemOver() {
        open();
        cell(1).performClick();
        cell(2).performClick();
        assertEquals("1", badge(1));
        assertEquals("2", badge(2));
        // A third pick beyond maxCount 2 is refused with a toast and gets no badge.
        cell(3).performClick();
        assertEquals("最多选择2张图片！", ShadowToast.getTextOfLatestToast());
        assertNull(badge(3));

        // Deselecting the first pick renumbers the remaining one to 1, so the next pick becomes 2;
        // numbers follow selection order, not grid order.
        cell(1).performClick();
        assertNull(badge(1));
        assertEquals("1", badge(2));
        cell(3).performClick();
        assertEquals("2", badge(3));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        assertTrue(activity.isFinishing());
        assertEquals(1, results.size());
        // The handed-over list follows selection order: position 2, then position 3.
        assertEquals(image(2), results.get(0).get(0));
        assertEquals(image(3), results.get(0).get(1));
    }

    @Test
    public void doneUnderMinCountIsRefused() {
        // Raised before open, so a single pick falls short when done is pressed.
        ImageSelector.minCount = 2;
        open();
        cell(1).performClick();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        assertEquals("至少选择2张图片！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void singleModeHandsOverTheTappedImage() {
        // In single mode a tap finishes at once with a one-element list.
        ImageSelector.singleMode = true;
        open();
        cell(2).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, results.get(0).size());
        assertEquals(image(2), results.get(0).get(0));
    }

    @Test
    public void cameraCellCapturesAndOnlyASuccessfulCaptureReloadsKeepingThePick() {
        open();
        cell(1).performClick();
        Uri picked = image(1).uri;
        // Cell 0 starts a capture for a result, with an output uri set on the intent.
        cell(0).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertNotNull(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A cancelled capture must leave the grid at its five items.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, grid.getAdapter().getItemCount());

        cell(0).performClick();
        capture = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A successful capture reloads the grid, which is awaited at 7 items. The captured uri
        // then sits first at position 1, and the earlier pick, moved to position 3, keeps badge 1.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> grid.getAdapter().getItemCount() == 7);
        assertEquals(output, image(1).uri);
        assertEquals(picked, image(3).uri);
        assertEquals("1", badge(3));
    }
}
