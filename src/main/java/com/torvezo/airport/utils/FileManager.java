/*
 * Static file helpers that create and test paths, probe bundled assets and open app data.
 * getInputStream checks the files directory's assets_ext folder, then the files directory itself,
 * then the bundled assets, and returns null when none has the path. Asset and files-directory
 * access goes through the BaseApplication singleton, which must exist before these methods run.
 */
package com.torvezo.airport.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.torvezo.airport.view.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class FileManager {
    /**
     * mkdir creates only the last path component and returns false when it already exists or its
     * parent is missing.
     */
    public static boolean createDirectory(String filePath) {
        File mediaStorageDir = new File(filePath);
        return  mediaStorageDir.mkdir();
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        boolean exist = file.exists();
        if (exist) return true;
        return false;
    }

    /**
     * Probes by opening and immediately closing the asset; a missing asset is logged and any other
     * IOException printed, both giving false.
     */
    public static boolean existsInAssets(String pathToAsset) {
        AssetManager mAssetManager;
        mAssetManager = BaseApplication.getInstance().getApplicationContext().getAssets();
        try {
            mAssetManager.open(pathToAsset).close();
            return true;
        } catch (FileNotFoundException e) {
            Timber.e("java.io.FileNotFoundException: %s", pathToAsset);
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * One leading separator is stripped, so "/data/list.json" becomes "data/list.json" before it
     * is joined to the files directory or used as an asset name. The caller owns and must close
     * the returned stream.
     */
    public static InputStream getInputStream(String path) throws IOException {
        if (path.indexOf(File.separator) == 0) {
            path = path.substring(1);
        }

        Context context = BaseApplication.getInstance();
        try {
            File assets = new File(context.getFilesDir() + File.separator + path);
            File assets_ext = new File(context.getFilesDir() + File.separator + "assets_ext/" + path);

            // Extracted files take precedence over the bundled assets
            if (assets_ext.exists()) {
                return new FileInputStream(assets_ext);
            } else if (assets.exists()) {
                return new FileInputStream(assets);
            } else if (existsInAssets(path)) {
                return context.getApplicationContext().getAssets().open(path);
            }
        } catch (FileNotFoundException e) {
            Timber.e(e, "getInputStream FileNotFoundException: %s", path);
        }

        return null;
    }

    /**
     * With isEncrypted the file is read only from assets_ext, with no fallbacks; a null stream, a
     * missing file or another IOException each give false.
     */
    public static boolean isReadable(String file, boolean isEncrypted) {
        boolean canRead = true;
        try {
            InputStream is;
            if (isEncrypted) {
                is = new FileInputStream(BaseApplication.getInstance().getFilesDir() + File.separator + "assets_ext/" + file);
            } else {
                is = FileManager.getInputStream(file);
            }

            if (is == null) return false;
            is.close();
        } catch (FileNotFoundException e) {
            canRead = false;
        } catch (IOException e) {
            canRead = false;
            e.printStackTrace();
        }
        return canRead;
    }

    /**
     * Returns the Torvezo folder on external storage, trying to create it when missing; the path
     * is returned even if creation failed, which is only logged.
     */
    private static String getMainDirPath() {
        final String path = Environment.getExternalStorageDirectory().toString() + File.separator + "Torvezo";

        if (!FileManager.fileExists(path)) {
            if (FileManager.createDirectory(path)) {
                Timber.i("getMainDirPath: main dir created");
            } else {
                Timber.e("getMainDirPath: main dir created error");
            }
        }

        return path;
    }

}
