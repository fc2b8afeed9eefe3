/*
 * Keeps the car-park record in a JSON file named carpark and turns its contents into calls on the
 * bound view. Both onFirstBind and onBind read the file through loadStorage. That shows the photo,
 * the car-park details and the map when present, or writes a fresh empty record when none can be
 * parsed. Each change to the record is written back at once through the carpark file. View updates
 * go through runWhenBound with the Action adapter, while file writes happen at call time whether
 * or not a view is bound.
 */
package com.torvezo.airport.view.car;

import android.text.TextUtils;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.jsons.CarParkStorage;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.base.presenter.Viewing;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;

public class WheresMyCarPresenter extends BasePresenter<WheresMyCarView>
{

    protected StorageManager storageManager;
    protected Gson jsonParser;
    protected CarParkStorage carParkStorage;
    /**
     * Set by setFile or by loadPhotoFile. savePhoto needs it non-null, while deletePhoto accepts
     * null.
     */
    protected File photoFile;
    AnalyticsManager analyticsManager;

    public void refreshDetails()
    {
        refreshView();
    }

    public void refreshNoteView()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.refreshCarView();
            }
        });
    }

    public void removePhoto()
    {
        deletePhoto();
        refreshView();
    }

    public void savePhoto()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                showPhotoThumb(view);
            }
        });
        // Needs photoFile set. The absolute path is stored and written even if the thumbnail
        // action is still waiting for a view.
        carParkStorage.setPhotoFile(photoFile.getAbsolutePath());
        saveStorage();
    }

    public void showPhotoPreviewAction()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                showPhotoPreview(view);
            }
        });
    }

    @Override
    protected void onFirstBind()
    {
        // jsonParser is created only here, and loadStorage and saveStorage both use it, so
        // onFirstBind must run before any other path reaches them.
        jsonParser = new Gson();

        loadStorage();

        analyticsManager.sendScreenViewEvent("WhereIsMyCar");
    }

    @Override
    protected void onBind()
    {
        loadStorage();

        analyticsManager.sendScreenViewEvent("WhereIsMyCar");
    }

    private void loadStorage()
    {
        // Reads the whole carpark file as one string for Gson to parse.
        String storage = storageManager.readFile("carpark");

        try
        {
            // Gson returns null for a null input string, and a malformed document throws
            // JsonParseException; both cases end in the fresh-record branch below.
            carParkStorage = jsonParser.fromJson(storage, CarParkStorage.class);
        }
        catch(JsonParseException e)
        {
            carParkStorage = null;
        }

        if(carParkStorage != null)
        {
            loadPhotoFile(carParkStorage.getPhotoFile());
            // Car-park details are shown only when a note exists, and the map only when a map URL
            // is stored; the photo is loaded in either case.
            if(!carParkStorage.isNoteEmpty())
            {
                showCarParkInfo();
            }

            if(!TextUtils.isEmpty(carParkStorage.getMapUrl()))
            {
                showMap(carParkStorage.getMapUrl());
            }
        }
        else
        {
            // A missing or unreadable record is replaced by an empty one and written out at once,
            // so the next load finds a record to parse.
            carParkStorage = new CarParkStorage();
            saveStorage();
        }
    }

    private void clearNoteAndSave()
    {
        // Writes the same carpark file as saveStorage, just after clearing the note.
        carParkStorage.clearNote();
        storageManager.writeFile("carpark", jsonParser.toJson(carParkStorage));
    }

    private void saveStorage()
    {
        storageManager.writeFile("carpark", jsonParser.toJson(carParkStorage));
    }

    private void showCarParkInfo()
    {
        // All values are read now into final locals, so the queued action shows the record as it
        // was at this call, even if the record changes before a view binds.
        final int resIcon = CarParkIconProvider.getIconResource(carParkStorage.getCategory());
        final String title = carParkStorage.getCarParkTitle();
        final String notes = carParkStorage.getNotes();
        final String info = getCarParkInfoForType();

        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                showCarParkDetails(resIcon, title, info, notes, view);
            }
        });
    }

    private void showMap(final String mapUrl)
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                showMapOn(mapUrl, view);
            }
        });
    }

    private void refreshView()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.hideProgress();
            }
        });
    }

    private String getCarParkInfoForType()
    {
        // Picks the detail line by car-park type; any type other than the two known ones gives an
        // empty string.
        switch(carParkStorage.getCarParkType())
        {
        case "multi_level":
        {
            String carparkNumber = carParkStorage.getCarParkNumber();
            String level = carParkStorage.getLevel();
            // Missing parts print as a dash: car park number 3 with no level gives "Car Park 3
            // Level -".
            return String.format("Car Park %s Level %s", carparkNumber != null ? carparkNumber : '-', level != null ? level : '-');
        }
        case "ground":
        {
            String zone = carParkStorage.getZone();
            String row = carParkStorage.getRow();
            String number = carParkStorage.getBusStopNumber();
            // Zone B, row 4 and no bus stop number give "Zone B Row 4", a newline, then "Bus stop
            // number -".
            return String.format("Zone %s Row %s\nBus stop number %s",
                zone != null ? zone : '-',
                row != null ? row : '-',
                number != null ? number : '-');
        }
        default:
            return "";
        }
    }

    private void loadPhotoFile(String path)
    {
        // An empty or null path leaves photoFile unchanged. A path whose file no longer exists is
        // still kept in photoFile but not shown.
        if(!TextUtils.isEmpty(path))
        {
            photoFile = new File(path);

            if(photoFile.exists())
            {
                view.showImageFile(photoFile);
            }
        }
    }

    private void deletePhoto()
    {

        // The file is deleted only if one is known; the stored path is cleared and saved either
        // way.
        if(photoFile != null)
        {
            photoFile.delete();
        }

        carParkStorage.clearPhoto();
        saveStorage();
    }

    private static void showMapOn(String mapUrl, WheresMyCarView view)
    {
        view.showTitle(mapUrl);
    }

    private static void showCarParkDetails(int resIcon, String title, String info, String notes, WheresMyCarView view)
    {
        view.showMessageDialog(resIcon, title, info, notes);
        view.clearPhotos();
    }

    private void showPhotoPreview(WheresMyCarView view)
    {
        view.showPhotoScreen(photoFile);
    }

    private void showPhotoThumb(WheresMyCarView view)
    {
        view.showImageFile(photoFile);
    }

    public void showMapScreen()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showMapScreen();
            }
        });
    }

    public void clearMap()
    {
        // The record is updated and saved before the view action is queued, so storage changes
        // even when no view is bound.
        carParkStorage.clearMap();
        saveStorage();
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showError();
            }
        });
    }

    public void refreshInfo()
    {
        refreshView();
    }

    public void editMapPosition()
    {
        showMapScreen();
    }

    public void clearAll()
    {
        // Note, map and photo path are all cleared in memory, then written in a single save.
        carParkStorage.clearNote();
        carParkStorage.clearMap();
        carParkStorage.clearPhoto();
        saveStorage();

        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showPermissionRationale();
            }
        });
    }

    public void showEmptyState()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showCarParkList();
            }
        });
    }

    /**
     * Only replaces the reference; nothing is saved until savePhoto writes its absolute path.
     */
    public void setFile(File file)
    {
        photoFile = file;
    }

    public void showError()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showMap();
            }
        });
    }

    public void showSaved()
    {
        // Writes the in-memory record unchanged, then queues the view update.
        saveStorage();
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showProgress();
            }
        });
    }

    public void clearNote()
    {
        clearNoteAndSave();
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showLocationPermission();
            }
        });
    }

    public void resetPhoto()
    {
        // Deletes the photo and clears its stored path before the view action is queued.
        deletePhoto();
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.hideKeyboard();
            }
        });
    }

    public void showFailure()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showMap();
            }
        });
    }

    public void openCamera()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.showRetry();
            }
        });
    }

    public void openMap()
    {
        runWhenBound(new Action()
        {
            @Override
            public void run(WheresMyCarView view)
            {
                view.hideMap();
            }
        });
    }

    /** A view update queued until a view is bound. */
    private interface Action extends Viewing<WheresMyCarView> {
        /**
         * Anonymous actions implement only run, and the default onViewAvailable below forwards the
         * Viewing callback to it.
         */
        void run(WheresMyCarView view);

        @Override
        default void onViewAvailable(WheresMyCarView view) {
            run(view);
        }
    }
}
