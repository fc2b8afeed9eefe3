/*
 * Wires the car-location screen to its views and helpers. onCreate installs a private notifier,
 * injects the presenter, mock manager, toolbar presenter and dialog helper, then restores the
 * previous notifier. onCreateView inflates fragment_take_picture unless the base class supplies a
 * view. onViewCreated then fires the notifier, which calls onViewChanged to bind view fields,
 * attach click listeners and run onLoaded and setupToolbar. onDestroyView clears every bound field
 * and sets viewDestroyed, which hideProgressDialog and the Runnable helper classes check before
 * touching the UI.
 */
package com.torvezo.airport.view.car;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.torvezo.airport.R;
import com.torvezo.airport.mock.MockManager_;
import com.torvezo.airport.utils.DialogUtils_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WheresMyCarFragment_
    extends WheresMyCarFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root returned by onCreateView. internalFindViewById searches only inside it, so lookups give
     * null before onCreateView and after onDestroyView.
     */
    private View rootView;
    /**
     * Notifier owned by this instance. onCreate makes it current during injection, and
     * onViewCreated later fires it to run onViewChanged.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?> ,Object> componentMap = new HashMap<>();
    /**
     * Starts true and is false only between onCreateView and onDestroyView; every deferred UI call checks it
     * so nothing touches a view that has been torn down.
     */
    volatile boolean viewDestroyed = true;

    public static WheresMyCarFragment_ .FragmentBuilder_ builder() {
        return new WheresMyCarFragment_ .FragmentBuilder_();
    }

    /**
     * Fills the presenter, mock manager, toolbar presenter and dialog helper from the host
     * activity; it must run before super.onCreate so the base class finds them set.
     */
    private  void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
            presenter = WheresMyCarPresenter_.create(getActivity(), this);
        mockManager = MockManager_.getInstance(getActivity());
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        dialogUtils = DialogUtils_.create(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2001 is forwarded to onDialogResult, and only the result code is
        // passed on; the Intent data is not.
        if (requestCode == 2001) {
            onDialogResult(resultCode);
        }
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null rather than throwing when the root view is absent, so a lookup outside the
        // view's lifetime simply yields null.
        return (T)((rootView == null)?null:(T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes injectionHelper current and keeps the old notifier, so the registration inside
        // injectDependencies targets this instance's helper. Restoring the old one afterwards
        // stops later registrations by other objects from landing on this helper.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each lookup casts to the field's type and yields null when the layout has no such id. A
        // cast fails at run time if an id names a different widget type.
        takePictureView = ((TakePictureView) finder.internalFindViewById(R.id.takePictureView));
        headerView = finder.internalFindViewById(R.id.headerLayout);
        titleText = ((GATextView) finder.internalFindViewById(R.id.headerTitleText));
        subtitleText = ((GATextView) finder.internalFindViewById(R.id.headerSubtitleText));
        detailText = ((GATextView) finder.internalFindViewById(R.id.headerDetailText));
        emptyView = ((GATextView) finder.internalFindViewById(R.id.emptyLayoutText));
        addNoteText = ((GATextView) finder.internalFindViewById(R.id.takePictureTakeNoteText));
        iconImage = ((ImageView) finder.internalFindViewById(R.id.takePictureCarParkIconImage));
        toolbarView = ((ToolbarView) finder.internalFindViewById(R.id.toolbarView));
        photoImage = ((ImageView) finder.internalFindViewById(R.id.takePicturePhotoImage));
        contentLayout = ((FrameLayout) finder.internalFindViewById(R.id.takePictureContentLayout));
        photoCard = ((CardView) finder.internalFindViewById(R.id.card_view));
        // These five views are kept only as locals, since they are needed just to attach click
        // listeners.
        View retakeLayout = finder.internalFindViewById(R.id.takePictureRetakeLayout);
        View deleteLayout = finder.internalFindViewById(R.id.takePictureDeleteLayout);
        View editLayout = finder.internalFindViewById(R.id.takePictureEditLayout);
        View saveLayout = finder.internalFindViewById(R.id.takePictureSaveLayout);
        View photoLayout = finder.internalFindViewById(R.id.takePictureAddPhotoLayout);
        // Each listener is attached only if its view was found, so a layout lacking one of these
        // ids leaves that action unwired instead of crashing.
        if (addNoteText!= null) {
            addNoteText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarFragment_ .this.onCancelClick();
                }

            }
            );
        }
        if (emptyView!= null) {
            emptyView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarFragment_ .this.onEditClick();
                }

            }
            );
        }
        if (retakeLayout!= null) {
            retakeLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarFragment_ .this.onRetakeClick();
                }

            }
            );
        }
        if (deleteLayout!= null) {
            deleteLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarFragment_ .this.onDeleteClick();
                }

            }
            );
        }
        if (editLayout!= null) {
            editLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarFragment_ .this.onNoteClick();
                }

            }
            );
        }
        if (saveLayout!= null) {
            saveLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarFragment_ .this.onSaveClick();
                }

            }
            );
        }
        if (photoLayout!= null) {
            photoLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WheresMyCarFragment_ .this.hideProgress();
                }

            }
            );
        }
        // These run only once every field and listener is in place, so onLoaded and setupToolbar
        // see the bound views.
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence, and the layout is inflated only when it
        // returns null. attachToRoot is false because the fragment framework adds the returned
        // view to the container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_take_picture, container, false);
        }
        // Cleared only once a root exists, which opens the window in which deferred UI calls may
        // act.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first, while the fields still point at the old views. They are then
        // nulled so the fragment keeps no reference to the destroyed hierarchy.
        super.onDestroyView();
        rootView = null;
        takePictureView = null;
        headerView = null;
        titleText = null;
        subtitleText = null;
        detailText = null;
        emptyView = null;
        addNoteText = null;
        iconImage = null;
        toolbarView = null;
        photoImage = null;
        contentLayout = null;
        photoCard = null;
        // Set last, so a deferred call that checks the flag after this returns without touching
        // the cleared fields.
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once. From any other thread the same work is
        // queued to the main thread with no delay and an empty task id. The flag is checked again
        // when it runs, because the view may be destroyed in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed) {
                        WheresMyCarFragment_ .super.hideProgressDialog();
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // Runs the bound-view step through the helper only once the view exists, so internalFindViewById lookups
            // have a root to search.
            injectionHelper.notifyViewChanged(this);
    }

    /**
     * The Builder class to create WheresMyCarFragment_ injected fragment
     */
    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<WheresMyCarFragment_ .FragmentBuilder_ , WheresMyCarFragment >
    {


        @Override
        public WheresMyCarFragment build() {
            // Creates the concrete subclass so injection and view binding apply, then hands it the
            // bundle built up in the builder. The declared return type is the base class.
            WheresMyCarFragment_  fragment_ = new WheresMyCarFragment_ ();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
