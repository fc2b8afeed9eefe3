package com.torvezo.airport.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torvezo.airport.view.base.NavigationProvider;

import java.io.File;

/** Photos of the parked car: taking one with the camera app, and showing one scaled to its view. */
public final class PhotoUtils {

    public static final int REQUEST_CAPTURE = 2001;

    private PhotoUtils() {
    }

    /** Shows the photo at the size of the view (which must be laid out). */
    public static void setPic(ImageView imageView, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = Math.max(1, imageView.getWidth());
        int height = Math.max(1, imageView.getHeight());
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        imageView.setImageBitmap(bitmap);
    }

    /** Asks the camera app for a photo (or a video) into a new file, which is returned. */
    public static File startImageCapture(Activity activity, Fragment fragment, boolean video, NavigationProvider navigationProvider) {
        File directory = activity.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        File file = new File(directory, "car_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAPTURE);
        return file;
    }
}
