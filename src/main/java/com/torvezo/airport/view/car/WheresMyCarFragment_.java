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

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of WheresMyCarFragment that injects presenters and helpers, binds views by id and wires
 * click listeners onto the layout's views.
 */
public final class WheresMyCarFragment_
    extends WheresMyCarFragment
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

    public static WheresMyCarFragment_ .FragmentBuilder_ builder() {
        return new WheresMyCarFragment_ .FragmentBuilder_();
    }

    /**
     * Fills the presenter, mock manager, toolbar presenter and dialog helper from the host
     * activity; it must run before super.W4 so the base class finds them set.
     */
    private  void injectDependencies(Bundle savedInstanceState) {
        c_2.b(this);
            presenter = WheresMyCarPresenter_.create(getActivity(), this);
        mockManager = MockManager_.getInstance(getActivity());
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        dialogUtils = DialogUtils_.create(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            onDialogResult(resultCode);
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
        // previous one afterwards, so nested injections do not keep the wrong helper.
        c_2 previous = c_2.c(injectionHelper);
        injectDependencies(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previous);
    }

    @Override
    public void Y1(a_2 finder) {
        takePictureView = ((TakePictureView) finder.T1(R.id.takePictureView));
        headerView = finder.T1(R.id.headerLayout);
        titleText = ((GATextView) finder.T1(R.id.headerTitleText));
        subtitleText = ((GATextView) finder.T1(R.id.headerSubtitleText));
        detailText = ((GATextView) finder.T1(R.id.headerDetailText));
        emptyView = ((GATextView) finder.T1(R.id.emptyLayoutText));
        addNoteText = ((GATextView) finder.T1(R.id.takePictureTakeNoteText));
        iconImage = ((ImageView) finder.T1(R.id.takePictureCarParkIconImage));
        toolbarView = ((ToolbarView) finder.T1(R.id.toolbarView));
        photoImage = ((ImageView) finder.T1(R.id.takePicturePhotoImage));
        contentLayout = ((FrameLayout) finder.T1(R.id.takePictureContentLayout));
        photoCard = ((CardView) finder.T1(R.id.card_view));
        // These layouts are only needed to take click listeners, so they are kept as locals and
        // not as fields.
        View retakeLayout = finder.T1(R.id.takePictureRetakeLayout);
        View deleteLayout = finder.T1(R.id.takePictureDeleteLayout);
        View editLayout = finder.T1(R.id.takePictureEditLayout);
        View saveLayout = finder.T1(R.id.takePictureSaveLayout);
        View photoLayout = finder.T1(R.id.takePictureAddPhotoLayout);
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
                    WheresMyCarFragment_ .this.onAddPhotoClick();
                }

            }
            );
        }
        // Runs after all views are bound, so onLoaded and setupToolbar can rely on the fields set
        // above.
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the superclass if it returns one, and inflates fragment_take_picture
        // only when it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_take_picture, container, false);
        }
        // From here on, deferred UI work is allowed to run.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void d5() {
        super.d5();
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
            // Runs the bound-view step through the helper only once the view exists, so T1 lookups
            // have a root to search.
            injectionHelper.a(this);
    }

    /**
     * The Builder class to create WheresMyCarFragment_ injected fragment
     */
    public static class FragmentBuilder_
        extends cd.c_2<WheresMyCarFragment_ .FragmentBuilder_ , WheresMyCarFragment >
    {


        @Override
        public WheresMyCarFragment d() {
            WheresMyCarFragment_  fragment_ = new WheresMyCarFragment_ ();
            fragment_.setArguments(a);
            return fragment_;
        }

    }

}
