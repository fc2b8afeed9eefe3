/*
 * Reads a named JSON resource into a String. loadFile trims a leading slash, can prefix the stored
 * language folder, and asks openStream for a stream; openStream tries assets_ext under the files
 * dir, then the files dir, then the bundled assets. If that finds nothing, the same name is tried
 * again under the default folder, and readStream drains whatever opened. Callers get null when no
 * source exists or reading fails.
 */
package com.torvezo.airport.data;

import android.content.Context;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.utils.FileManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class JsonLoader {

  /**
   * Set by JsonLoader_.initialize together with appSettings; loadFile needs both.
   */
  Context context;

  AppSettings_ appSettings;


  // Looks in the external assets folder first, then the files dir, then the bundled assets
  private InputStream openStream(String location) {
    InputStream inputStream;
    try {
      String dir = context.getFilesDir().toString();

      File f = new File(dir + "/" + location);

      // When FileManager.isReadable accepts the name, the assets_ext copy is opened even if f also
      // exists.
      if (FileManager.isReadable(location, true)) {
        File myFile = new File(dir + File.separator + "assets_ext/" + location);
        inputStream = new FileInputStream(myFile);
      } else {
        if (f.exists()) {
          inputStream = new FileInputStream(f);
        } else if (FileManager.existsInAssets(location)) {
          inputStream = context.getAssets().open(location);
        } else {
          return null;
        }
      }
    } catch (IOException e) {
      Timber.e(e, "getInputStream exception:");
      return null;
    }
    return inputStream;
  }

  private static String readStream(InputStream is) throws IOException {
    BufferedInputStream bis = new BufferedInputStream(is);
    ByteArrayOutputStream bytes;
    BufferedOutputStream buf = null;
    try {
      // available() only sizes the first buffer; the output array grows as more bytes arrive.
      bytes = new ByteArrayOutputStream(bis.available());
      buf = new BufferedOutputStream(bytes);

      byte[] buffer = new byte[8 * 1024];
      int count;

      do {
        count = bis.read(buffer);
        if (count > 0) {
          buf.write(buffer, 0, count);
        }
      } while (count > 0);

      buf.flush();
      buf.close();

      byte[] bb = bytes.toByteArray();
      // The bytes are decoded with the platform default charset.
      return new String(bb);
    } finally {
      bis.close();
      buf.close();
    }
  }

  public String load(String location) {
    return loadFile(location, false);
  }

  public String loadLocalized(String location) {
    return loadFile(location, true);
  }

  public String loadFile(String location, boolean localized) {
    // An empty location makes substring throw here.
    if ("/".equals(location.substring(0, 1))) {
      location = location.substring(1, location.length());
    }
    Timber.i("languageDIR : %s location: %s", appSettings.getLanguageDir().get(), location);
    // The language folder is prepended as is, with no separator, so it must end with its own
    // slash. Loads that are not localized use an empty prefix.
    String locale = localized ? appSettings.getLanguageDir().getOr(context.getString(R.string.folder_json)) : "";
    InputStream inputStream = openStream(locale + location);
    if (inputStream == null) {
      // Second attempt: the same name under the default folder, used when the localized or bare
      // path found nothing.
      inputStream = openStream(context.getString(R.string.folder_default) + location);
    }
    if (inputStream != null) {
      try {
        return readStream(inputStream);
      } catch (IOException e) {
        Timber.e(e, "Error reading json file: %s", location);
      }
    }
    return null;
  }
}
