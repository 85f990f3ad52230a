/*
 * Shows the device's images in a three-column grid, newest modified first, behind a camera cell,
 * and returns the chosen images through ImageSelector.callback. The MediaStore query runs off the
 * main thread and fills the adapter. Tapping the camera cell launches a capture contract that
 * pre-inserts a MediaStore row and, on success, triggers a full reload. ImageSelector's static
 * singleMode, minCount, maxCount and callback steer the flow. Single mode returns the tapped image
 * at once and hides the done item. Multi mode keeps an ordered selectedImages list whose positions
 * become the badge numbers and which the done item hands back.
 */
package com.draromex.imageselectorlib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.imageselectorlib.databinding.ImageSelectActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selector.ImageIn;
import selector.ImageSelector;

public class ImageSelectActivity extends BaseActivity {

    private ImageSelectActivityBinding binding;
    private LAdapter adapter;
    private List<ImageIn> selectedImages;

    /**
     * Registered in the constructor, since activity result launchers must be registered before the
     * activity reaches the started state.
     */
    private final ActivityResultLauncher<Void> pickerLauncher;

    public ImageSelectActivity() {
        pickerLauncher = registerForActivityResult(new ActivityResultContract<Void, Uri>() {

            // Holds the row inserted by createIntent until parseResult reads it, so the contract
            // instance carries this state across the camera round trip.
            private Uri capturedUri;

            @Override
            public Intent createIntent(Context context, Void input) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues values = new ContentValues();
                // The file name is the current time in milliseconds plus .jpg, which keeps
                // captures made in different milliseconds apart.
                String name = System.currentTimeMillis() + ".jpg";
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"));
                // Before Android 10 the file path is supplied through the DATA column, so the
                // public Pictures directory is created if needed and used; from Android 10 on,
                // MediaStore chooses the location itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    if (!directory.isDirectory()) {
                        // noinspection ResultOfMethodCallIgnored
                        directory.mkdirs();
                    }
                    values.put(MediaStore.MediaColumns.DATA, new File(directory, name).getAbsolutePath());
                }
                // The row is inserted before the camera opens, and the camera writes into this
                // URI. parseResult hands the URI back only on RESULT_OK. Otherwise it deletes the
                // empty row and returns null.
                capturedUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedUri);
                return intent;
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                if (resultCode == Activity.RESULT_OK) {
                    return capturedUri;
                }
                if (capturedUri != null) {
                    getContentResolver().delete(capturedUri, null, null);
                }
                return null;
            }
        }, this::onImageCaptured);
    }

    /**
     * Returns every image row in the shared external collection as an ImageIn, ordered by last
     * modification with the newest first. A null cursor yields an empty list.
     */
    private List<ImageIn> queryImages(Integer page) {
        List<ImageIn> images = new ArrayList<>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
        Cursor cursor = getContentResolver().query(imageUri, null, null, null, sortOrder);
        if (cursor != null) {
            int nameId = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int sizeId = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int pathId = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int id = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameId);
                long size = cursor.getInt(sizeId);
                String path = cursor.getString(pathId);
                // The content URI is built from the row ID, so ID 42 becomes the collection URI
                // with /42 appended; this is what Glide loads and what marks a cell as a real
                // image.
                Uri uri = ContentUris.withAppendedId(imageUri, cursor.getLong(id));
                ImageIn image = new ImageIn(name, size, path, uri);
                images.add(image);
            }
            cursor.close();
        }
        return images;
    }

    private void loadImages() {
        // The query runs on the io scheduler and the results arrive on the main thread. The
        // subscription is added to disposables.
        Observable.just(1).map(page -> queryImages(page))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ImageIn>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                // The loading indicator shows on subscription and is hidden on either the result
                // or an error.
                showLoading();
            }

            public void onLoaded(List<ImageIn> list) {
                hideLoading();
                // the first cell is an empty item, the camera cell
                list.add(0, new ImageIn());
                // Because of that cell, adapter position 0 is the camera and the query's image n
                // sits at position n + 1.
                adapter.setList(list);
            }

            @Override
            public void onNext(List<ImageIn> images) {
                onLoaded(images);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                toast("读取图片失败！");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A null URI means the capture was cancelled or failed and its row was already deleted, so
     * nothing reloads; otherwise the full query reruns so the new picture is picked up.
     */
    private void onImageCaptured(Uri uri) {
        if (uri != null) {
            loadImages();
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onItemClick(LAdapter adapter, View view, int position) {
        ImageIn data = (ImageIn) this.adapter.getItem(position);
        // The empty first cell is the camera cell.
        if (data.uri == null) {
            pickerLauncher.launch(null);
            return;
        }
        // Single mode hands the tapped image over as done does.
        if (ImageSelector.singleMode) {
            // finish runs before the callback, and the callback receives a fresh one-element
            // ArrayList.
            finish();
            ImageSelector.callback.onResult(new ArrayList<>(Collections.singletonList(data)));
            return;
        }
        // Tapping a selected image deselects it. The maxCount check applies only to additions:
        // with a limit of 9 and 9 chosen, a tenth tap shows a toast and changes nothing, while
        // deselection always works.
        if (selectedImages.contains(data)) {
            selectedImages.remove(data);
        } else {
            if (selectedImages.size() >= ImageSelector.maxCount) {
                toast("最多选择" + ImageSelector.maxCount + "张图片！");
                return;
            }
            selectedImages.add(data);
        }
        // The whole grid redraws because removing one image shifts the badge numbers of those
        // after it: with A, B, C chosen as 1, 2, 3, removing A makes B 1 and C 2.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Ordered by tap sequence; each entry's index plus one is its badge number.
        selectedImages = new ArrayList<>();

        // The same 10dp value serves as the thumbnails' corner radius and as the vertical gap
        // between rows.
        int spacing = AppUtils.dp2px(this, 10);
        RequestOptions options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(spacing)));

        // Cell height is a third of the screen width after 40dp is taken off; a 1080 px screen on
        // which 40dp is 120 px gives 320 px cells.
        int size = (AppUtils.getScreenWidth(this) - AppUtils.dp2px(this, 40)) / 3;
        (adapter = new LAdapter(R.layout.image_select_item) {
            @Override
            public void convert(View view, Object data, int p) {
                bindItem(view, (ImageIn) data, p);
            }

            public void bindItem(View view, ImageIn data, int position) {
                ConstraintLayout layoutItem = view.findViewById(R.id.layout_item);
                AppCompatImageView iv = view.findViewById(R.id.iv_image);
                MaterialTextView tvSelected = view.findViewById(R.id.tv_selected);

                // The height is set on every bind because recycled item views are reused across
                // positions.
                layoutItem.getLayoutParams().height = size;
                layoutItem.requestLayout();
                Glide.with(ImageSelectActivity.this)
                        .load(data.uri)
                        .apply(options)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(iv);
                iv.setVisibility(View.VISIBLE);
                // Single mode hides the badge; in multi mode only selected images show it,
                // numbered from 1 in selection order.
                if (ImageSelector.singleMode) {
                    tvSelected.setVisibility(View.GONE);
                } else {
                    if (selectedImages.contains(data)) {
                        tvSelected.setText(String.valueOf(selectedImages.indexOf(data) + 1));
                        tvSelected.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#88000000")));
                        tvSelected.setVisibility(View.VISIBLE);
                    } else {
                        tvSelected.setVisibility(View.GONE);
                    }
                }
            }
        }).setOnLItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first three positions make up the top row and get spacing above and below.
                // Later cells get it only below, so each gap between rows is one spacing.
                if (parent.getChildAdapterPosition(view) < 3) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });

        loadImages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false in single mode leaves the toolbar without the done item, since a single
        // tap already finishes the selection.
        if (ImageSelector.singleMode) {
            return false;
        }
        getMenuInflater().inflate(R.menu.image_select, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ImageSelector.singleMode) {
            return false;
        }
        if (item.getItemId() == R.id.done) {
            // Below minCount only a toast is shown and the screen stays open.
            if (selectedImages.size() < ImageSelector.minCount) {
                toast("至少选择" + ImageSelector.minCount + "张图片！");
            } else {
                // The list is copied before finish so the callback gets its own ArrayList rather
                // than the activity's field.
                ArrayList<ImageIn> selectedImages = new ArrayList<>(this.selectedImages);
                finish();
                ImageSelector.callback.onResult(selectedImages);
            }
        }
        return true;
    }

}
