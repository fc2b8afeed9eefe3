/*
 * Wires the photo screen. onCreate installs a private notifier, reads the file path argument and
 * injects the toolbar and photo presenters, then restores the previous notifier. onCreateView
 * inflates fragment_take_picture_retake unless the base class supplies a view. onViewCreated fires
 * the notifier, so onViewChanged binds the image and toolbar views, attaches the three button
 * listeners and calls onLoaded and then displayPhoto. onDestroyView clears the bound views and
 * sets viewDestroyed, which hideProgressDialog and the Runnable helpers check before any UI call.
 */
package com.torvezo.airport.view.car;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.car.photo.WheresMyCarPhotoPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WheresMyCarPhotoFragment_
    extends WheresMyCarPhotoFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?> ,Object> componentMap = new HashMap<>();
    /**
     * Starts true and is false only between onCreateView and onDestroyView; every deferred UI call checks it
     * so nothing touches a view that has been torn down.
     */
    volatile boolean viewDestroyed = true;
    /**
     * Bundle key written by the builder's filePath and read back by readArguments; the two must
     * match or the path is lost.
     */
    private static final String ARG_FILEPATH = "filePath";

    public static WheresMyCarPhotoFragment_ .FragmentBuilder_ builder() {
        return new WheresMyCarPhotoFragment_ .FragmentBuilder_();
    }

    private  void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read in onCreate, so filePath is already set when displayPhoto uses it
        // after the view is created.
        readArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        photoPresenter = WheresMyCarPhotoPresenter_.create(getActivity(), this);
    }

    private void readArguments() {
        Bundle args = getArguments();
        // With no bundle or no key, filePath keeps its current value, which is null on a new
        // instance, and that null is what reaches the photo presenter.
        if (args!= null) {
            if (args.containsKey(ARG_FILEPATH)) {
                filePath = args.getString(ARG_FILEPATH);
            }
        }
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null when no root view exists, so lookups outside the view's lifetime give null instead
        // of throwing.
        return (T)((rootView == null)?null:(T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes injectionHelper current so the registration inside injectDependencies targets it,
        // and restores the previous notifier after the base onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        photoView = ((ImageView) finder.internalFindViewById(R.id.photoView));
        toolbarView = ((ToolbarView) finder.internalFindViewById(R.id.toolbarView));
        View useButton = finder.internalFindViewById(R.id.photoUseLayout);
        View cameraButton = finder.internalFindViewById(R.id.photoCameraLayout);
        View backButton = finder.internalFindViewById(R.id.photoBackLayout);
        // Listeners are attached only to buttons present in the layout. The use button calls
        // onGalleryClicked, which asks the photo presenter to save.
        if (useButton!= null) {
            useButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarPhotoFragment_ .this.onGalleryClicked();
                }

            }
            );
        }
        if (cameraButton!= null) {
            cameraButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarPhotoFragment_ .this.onCameraClicked();
                }

            }
            );
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarPhotoFragment_ .this.goBack();
                }

            }
            );
        }
        onLoaded();
        // Runs after the bindings because displayPhoto uses toolbarView and the filePath read in
        // onCreate.
        displayPhoto();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated with attachToRoot false because the fragment framework adds the returned
            // view to the container itself.
            rootView = inflater.inflate(R.layout.fragment_take_picture_retake, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Bound views are nulled after base teardown, and the flag is set last so later deferred
        // calls skip the UI.
        super.onDestroyView();
        rootView = null;
        photoView = null;
        toolbarView = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // Main-thread calls act at once. Other threads queue the work to the main thread with no
        // delay, and the flag is checked again when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed) {
                        WheresMyCarPhotoFragment_ .super.hideProgressDialog();
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            injectionHelper.notifyViewChanged(this);
    }

    /**
     * The Builder class to create WheresMyCarPhotoFragment_ injected fragment
     */
    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<WheresMyCarPhotoFragment_ .FragmentBuilder_ , WheresMyCarPhotoFragment >
    {


        @Override
        public WheresMyCarPhotoFragment build() {
            // Creates the concrete subclass and hands it the builder's bundle, including any path
            // set through filePath.
            WheresMyCarPhotoFragment_  fragment_ = new WheresMyCarPhotoFragment_ ();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Sets the path of the photo file to show.
         */
        public WheresMyCarPhotoFragment_ .FragmentBuilder_ filePath(String filePath) {
            // Stored under the same key that readArguments looks up in onCreate.
            args.putString(ARG_FILEPATH, filePath);
            return this;
        }

    }

}
