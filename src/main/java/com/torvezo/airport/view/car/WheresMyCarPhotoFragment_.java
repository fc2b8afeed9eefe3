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

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of WheresMyCarPhotoFragment that injects the presenters, reads the file path argument
 * and binds the preview screen's views.
 */
public final class WheresMyCarPhotoFragment_
    extends WheresMyCarPhotoFragment
    implements a_2, b_2
{

    private View rootView;
    private final c_2 injectionHelper = new c_2();
    private final Map<Class<?> ,Object> componentMap = new HashMap<>();
    /**
     * Starts true and is false only between onCreateView and d5; every deferred UI call checks it
     * so nothing touches a view that has been torn down.
     */
    volatile boolean viewDestroyed = true;
    private static final String ARG_FILEPATH = "filePath";

    public static WheresMyCarPhotoFragment_ .FragmentBuilder_ builder() {
        return new WheresMyCarPhotoFragment_ .FragmentBuilder_();
    }

    private  void injectDependencies(Bundle savedInstanceState) {
        // Arguments are read before the presenters are created, so filePath is already set when
        // displayPhoto runs.
        c_2.b(this);
        readArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        photoPresenter = WheresMyCarPhotoPresenter_.create(getActivity(), this);
    }

    private void readArguments() {
        // With no arguments, or no filePath key, filePath keeps its previous value, which is null
        // on a new fragment.
        Bundle args = getArguments();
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
    public <T extends View> T T1(int id) {
        return (T)((rootView == null)?null:(T) rootView.findViewById(id));
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        // Makes this fragment's helper current while dependencies are injected and restores the
        // previous one afterwards.
        c_2 previous = c_2.c(injectionHelper);
        injectDependencies(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previous);
    }

    @Override
    public void Y1(a_2 finder) {
        photoView = ((ImageView) finder.T1(R.id.photoView));
        toolbarView = ((ToolbarView) finder.T1(R.id.toolbarView));
        // The use button calls onGalleryClicked, which saves through the photo presenter.
        View useButton = finder.T1(R.id.photoUseLayout);
        View cameraButton = finder.T1(R.id.photoCameraLayout);
        View backButton = finder.T1(R.id.photoBackLayout);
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
        // Runs after all views are bound; displayPhoto needs toolbarView to be set.
        onLoaded();
        displayPhoto();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflates fragment_take_picture_retake only when the superclass returns no view.
            rootView = inflater.inflate(R.layout.fragment_take_picture_retake, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void d5() {
        // Clears the view fields and marks the view destroyed so that later deferred work is
        // skipped.
        super.d5();
        rootView = null;
        photoView = null;
        toolbarView = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            bd.b_2.e("", new Runnable() {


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
            // Runs the bound-view step only once the root view exists.
            injectionHelper.a(this);
    }

    /**
     * The Builder class to create WheresMyCarPhotoFragment_ injected fragment
     */
    public static class FragmentBuilder_
        extends cd.c_2<WheresMyCarPhotoFragment_ .FragmentBuilder_ , WheresMyCarPhotoFragment >
    {


        @Override
        public WheresMyCarPhotoFragment d() {
            WheresMyCarPhotoFragment_  fragment_ = new WheresMyCarPhotoFragment_ ();
            fragment_.setArguments(a);
            return fragment_;
        }

        /**
         * Sets the path of the photo file to show.
         */
        public WheresMyCarPhotoFragment_ .FragmentBuilder_ filePath(String filePath) {
            // Stored under the same key that readArguments looks for.
            a.putString(ARG_FILEPATH, filePath);
            return this;
        }

    }

}
