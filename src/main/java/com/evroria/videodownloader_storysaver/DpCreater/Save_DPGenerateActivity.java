/*
 * Composes a picture from a frame image and a photo the user picks, then saves the result as a
 * PNG. A starting image from the "prev" extra is shown in the ring view. Tapping an image in the
 * lower strip loads it into the frame image view, and the category strip decides which images that
 * strip lists, reading them from DpGenerateActivity.categories. The picked photo goes into the
 * user image view, which the user can rotate and scale. Saving first passes through
 * PermissionHelper.proceed, then snapshots the frame container and hands the bitmap to saveBitmap.
 */
package com.evroria.videodownloader_storysaver.DpCreater;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import download.wapp.status.saver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ActivitySaveDpgenerateBinding;
import unnamed.CategoryAdapter;
import unnamed.ImageAdapter;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.RotateScaleTouchListener;

public class Save_DPGenerateActivity extends AppCompatActivity implements CategoryAdapter.OnCategoryClickListener, ImageAdapter.OnImageClickListener {

    public ActivitySaveDpgenerateBinding binding;
    public ImageView backButton,ringImageView;
    public RecyclerView categoryRecycler,imageRecycler;
    public Bitmap currentBitmap;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(Save_DPGenerateActivity.this, R.layout.activity_save_dpgenerate);
        backButton = findViewById(R.id.ic_back);
        categoryRecycler = findViewById(R.id.cat_nm_rv);
        imageRecycler = findViewById(R.id.ring_image_rv);

        ringImageView = findViewById(R.id.ring_img);
        String prev = getIntent().getStringExtra("prev");

        // The progress view is hidden only once Picasso reports the "prev" image as loaded; the
        // error callback leaves it as it is.
        Picasso.get().load(prev).into(ringImageView, new Callback() {
            @Override
            public void onSuccess() {
                binding.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.pickImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 200 is what onActivityResult checks to know that a result belongs
                // to this picker.
                startActivityForResult(Intent.createChooser(i, "Select Picture"), 200);
            }
        });

        // Rotation and scaling apply to the user image view only; the frame and ring views are not
        // touched.
        binding.userImage.setOnTouchListener(new RotateScaleTouchListener());
        CategoryAdapter categoryAdapter = new CategoryAdapter(this,this);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        categoryRecycler.setAdapter(categoryAdapter);
        categoryRecycler.setLayoutManager(llm);

        // The image strip starts on category 0, so categories must hold at least one entry or
        // get(0) throws.
        ImageAdapter imgAdp = new ImageAdapter(this, DpGenerateActivity.categories.get(0).getImage(),this);
        LinearLayoutManager imgLLm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecycler.setAdapter(imgAdp);
        imageRecycler.setLayoutManager(imgLLm);

        binding.saveButton.setOnClickListener(view -> PermissionHelper.proceed(Save_DPGenerateActivity.this, new PermissionCallback() {
            @Override
            public void onComplete() {

                MyUtilsFile.viewProgress(Save_DPGenerateActivity.this);

                // Capture the composed picture from the container view
                binding.frameContainer.setDrawingCacheEnabled(true);
                binding.frameContainer.buildDrawingCache();
                Bitmap bitmap = binding.frameContainer.getDrawingCache();
                // The name is the current time as year, month and day, then hours, minutes and
                // seconds joined by underscores. Two saves within the same second therefore get
                // the same name, and the later write replaces the earlier file.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                Date now = new Date();
                String fileName = sdf.format(now);

                // saveBitmap reports its failures as IOException. Catching it here hides the
                // progress shown above, including when opening the file fails before saveBitmap's
                // own try is reached.
                try {
                    saveBitmap(fileName, bitmap);
                } catch (IOException e) {
                    MyUtilsFile.progressHide(Save_DPGenerateActivity.this);
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Writes the bitmap as name plus ".png" into the app folder under the public Pictures
     * directory, creating the folders if needed. It then asks the media scanner to index the file
     * so media apps can list it.
     */
    public void saveBitmap(String name, Bitmap bitmap) throws IOException {
        File levelRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + getResources().getString(R.string.app_folder));
        File directory = levelRoot;
        // The result of mkdirs is not checked. If the folder is missing, the FileOutputStream
        // below throws FileNotFoundException, which leaves this method before its try and reaches
        // the caller's catch.
        directory.mkdirs();

        String fileName = name + ".png";
        File file = new File(directory, fileName);
        FileOutputStream outputStream = new FileOutputStream(file);

        try {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            outputStream.flush();
            outputStream.close();

            // The scan callback is empty; the scan only registers the new file with the media
            // store.
            MediaScannerConnection.scanFile(this,
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

            Toast.makeText(this, "Image saved successfully.", Toast.LENGTH_SHORT).show();
            MyUtilsFile.progressHide(Save_DPGenerateActivity.this);
        } catch (Exception e) {

            // Progress is hidden and the file closed before rethrowing, so the spinner does not
            // stay up after a failed save.
            MyUtilsFile.progressHide(Save_DPGenerateActivity.this);
            outputStream.close();
            // The original exception is not attached, so the caller sees a bare IOException.
            throw new IOException();
        }
    }

    @Override
    public void onCategoryClick(int position) {
        // Each category tap builds a new adapter and layout manager for the tapped position's
        // images, replacing what the strip shows; position indexes DpGenerateActivity.categories
        // directly.
        ImageAdapter imgAdp = new ImageAdapter(Save_DPGenerateActivity.this, DpGenerateActivity.categories.get(position).getImage(),Save_DPGenerateActivity.this);
        LinearLayoutManager imgLLm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecycler.setAdapter(imgAdp);
        imageRecycler.setLayoutManager(imgLLm);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the request-200 picker with non-null data updates the user
        // image; a cancelled pick leaves it unchanged.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                if (data != null) {


                    Uri uri = data.getData();
                    Bitmap currentBitmap = null;
                    try {
                        // If decoding throws, the user image is kept and a toast says so.
                        currentBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    binding.userImage.setImageBitmap(currentBitmap);
                }
            }
        }
    }

    @Override
    public void onImageClick(String path) {
        // Loads the tapped path asynchronously into the frame image view; the picked photo and its
        // rotation are left as they were.
        Picasso.get().load(path).into(binding.frameImage);
    }
}
