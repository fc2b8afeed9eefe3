/*
 * Concrete PdfViewer that wires arguments, views and lifecycle around the base fragment. onCreate
 * reads the arguments, gets the toolbar presenter and restores downloadedFile before the base
 * onCreate runs. onCreateView supplies the layout, and onViewCreated triggers onViewChanged, which
 * looks up the four views and then calls onLoaded and setupViews. onDestroyView nulls those views
 * and raises isViewDestroyed; the base download callbacks and the deferred UI tasks check these
 * before touching the UI. The nested builder stores the arguments under the same keys that
 * readArguments reads.
 */
package com.torvezo.airport.view.inairport.map;

import com.torvezo.airport.R;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;
import com.github.barteksc.pdfviewer.PDFView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class PdfViewer_
        extends PdfViewer
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewLifecycleHelper = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    private View rootView;

    /**
     * Starts true and is true again after onDestroyView, so deferred UI work is skipped whenever
     * no view exists. It is volatile because it is also read from tasks posted from other threads.
     */
    volatile boolean isViewDestroyed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registerOnViewChangedListener call inside initState register with
        // this fragment's own notifier; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(viewLifecycleHelper);
        // Runs before super.onCreate, so mapType, pdfUrl, the presenter and downloadedFile are all
        // set before the base class continues.
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ((rootView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            // The layout is inflated only when the base class returned no view; attachToRoot is
            // false because the fragment's container adds the view itself.
            rootView = inflater.inflate(R.layout.layout_pdf_viewer, container, false);
        }
        // Marked live only after a root view exists, so posted UI work runs only between onCreateView and
        // onDestroyView.
        isViewDestroyed = false;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This calls onViewChanged on this fragment, which binds the views and runs setupViews.
        viewLifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views lets the download callbacks in PdfViewer detect a destroyed view
        // through progressBar being null.
        rootView = null;
        pdfView = null;
        progressBar = null;
        toolbar = null;
        errorView = null;
        isViewDestroyed = true;
    }

    private void initState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        restoreDownloadedFile(savedInstanceState);
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call is made directly. From other threads it is posted to the UI
        // thread, and the flag is checked again when it runs, because the view may be destroyed in
        // between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!isViewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!isViewDestroyed) {
                        PdfViewer_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        // Missing arguments leave the defaults: mapType 0, which setupViews treats as unsupported,
        // and a null pdfUrl, which selects the bundled asset.
        if (args_ != null) {
            if (args_.containsKey("mapType")) {
                mapType = args_.getInt("mapType");
            }
            if (args_.containsKey("pdfUrl")) {
                pdfUrl = args_.getString("pdfUrl");
            }
        }
    }

    private void restoreDownloadedFile(Bundle savedInstanceState) {
        // A first creation has no saved state, so downloadedFile stays null and a download will
        // start.
        if (savedInstanceState == null)
            return;
        downloadedFile = (File) savedInstanceState.getSerializable("downloadedFile");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null file is saved as well; it restores as null, and the PDF is then downloaded again.
        outState.putSerializable("downloadedFile", downloadedFile);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when there is no root view.
        return (rootView == null ? null : (T) rootView.findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        pdfView = finder.internalFindViewById(R.id.pdfView);
        progressBar = finder.internalFindViewById(R.id.progressBar);
        toolbar = finder.internalFindViewById(R.id.toolbar);
        errorView = finder.internalFindViewById(R.id.text_view_error_message);
        // The views are assigned before onLoaded and setupViews because setupViews uses all four
        // of them.
        onLoaded();
        setupViews();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, PdfViewer> {

        @Override
        public PdfViewer build() {
            // The builder returns this subclass so that the argument reading and view binding
            // above take effect.
            PdfViewer_ fragment_ = new PdfViewer_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * The keys used here must match the ones readArguments looks up.
         */
        public FragmentBuilder_ withMapType(int mapType) {
            args.putInt("mapType", mapType);
            return this;
        }

        public FragmentBuilder_ withPdfUrl(String pdfUrl) {
            args.putString("pdfUrl", pdfUrl);
            return this;
        }

    }

}
