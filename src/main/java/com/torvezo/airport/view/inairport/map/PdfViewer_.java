package com.torvezo.airport.view.inairport.map;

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

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that wires views, arguments and saved state into PdfViewer and guards UI calls after
 * view destruction.
 */
public final class PdfViewer_
        extends PdfViewer
        implements a_2, b_2 {

    private final c_2 viewLifecycleHelper = new c_2();

    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    private View rootView;

    /**
     * Starts true and is true whenever no view exists; volatile because callbacks posted from
     * other threads read it.
     */
    volatile boolean isViewDestroyed = true;

    @Override
    public void W4(Bundle savedInstanceState) {
        // Swaps in this fragment's helper while state is set up, then restores the previous one.
        c_2 previousContext = c_2.c(viewLifecycleHelper);
        initState(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousContext);
    }

    @Override
    public View a5(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ((rootView = super.a5(inflater, container, savedInstanceState)) == null) {
            rootView = inflater.inflate(2131427430, container, false);
        }
        // Marked live only after a root view exists, so posted UI work runs only between a5 and
        // d5.
        isViewDestroyed = false;
        return rootView;
    }

    @Override
    public void v5(View view, Bundle savedInstanceState) {
        super.v5(view, savedInstanceState);
        viewLifecycleHelper.a(this);
    }

    @Override
    public void d5() {
        super.d5();
        // View references are dropped here, which is why async callbacks in PdfViewer check
        // progressBar for null.
        rootView = null;
        pdfView = null;
        progressBar = null;
        toolbar = null;
        errorView = null;
        isViewDestroyed = true;
    }

    private void initState(Bundle savedInstanceState) {
        c_2.b(this);
        readArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        restoreDownloadedFile(savedInstanceState);
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call runs at once; otherwise it is posted with no delay and
        // rechecks the view on arrival.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!isViewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            bd.b_2.e("", new Runnable() {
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
        // Missing keys leave defaults: mapType 0, which no switch supports, and pdfUrl null, which
        // selects the asset path.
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
        if (savedInstanceState == null)
            return;
        // File is Serializable, so the downloaded path can survive process recreation; null when
        // nothing was downloaded.
        downloadedFile = (File) savedInstanceState.getSerializable("downloadedFile");
    }

    @Override
    public void s5(Bundle outState) {
        super.s5(outState);
        // Stored even when null, so a restore always finds the key.
        outState.putSerializable("downloadedFile", downloadedFile);
    }

    @Override
    public <T extends View> T T1(int id) {
        // Returns null before the view is created or after it is destroyed.
        return (rootView == null ? null : (T) rootView.findViewById(id));
    }

    @Override
    public void Y1(a_2 finder) {
        pdfView = finder.T1(R.id.pdfView);
        progressBar = finder.T1(R.id.progressBar);
        toolbar = finder.T1(R.id.toolbar);
        errorView = finder.T1(R.id.text_view_error_message);
        // Views must be bound before setupViews, which uses every one of them.
        onLoaded();
        setupViews();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends cd.c_2<FragmentBuilder_, PdfViewer> {

        @Override
        public PdfViewer d() {
            PdfViewer_ fragment_ = new PdfViewer_();
            // Arguments collected by withMapType and withPdfUrl become the fragment's arguments,
            // read back in readArguments.
            fragment_.setArguments(a);
            return fragment_;
        }

        public FragmentBuilder_ withMapType(int mapType) {
            a.putInt("mapType", mapType);
            return this;
        }

        public FragmentBuilder_ withPdfUrl(String pdfUrl) {
            a.putString("pdfUrl", pdfUrl);
            return this;
        }

    }

}
