/*
 * Fragment that shows a map PDF, either downloaded from pdfUrl into the app cache directory or,
 * when there is no URL, loaded from a bundled asset chosen by mapType. setupViews styles the
 * toolbar, fills the error text and picks the source. downloadPdf reuses downloadedFile when it is
 * already set; otherwise it starts a download whose callbacks hide the progress bar and then
 * either render the file or reveal the error text. The toolbar presenter is bound in onStart and
 * unbound in onStop, and the downloader is initialised in onCreate and shut down in onDestroy.
 */
package com.torvezo.airport.view.inairport.map;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.torvezo.airport.view.wifi.WifiFragment_;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import com.downloader.OnDownloadListener;

import timber.log.Timber;

public class PdfViewer extends BaseFragment {

    // 1 = north terminal, 2 = south terminal
    int mapType;

    /**
     * When null, setupViews loads a bundled asset instead of downloading.
     */
    String pdfUrl;

    PDFView pdfView;

    ProgressBar progressBar;

    ToolbarView toolbar;

    GATextView errorView;

    ToolbarPresenter toolbarPresenter;

    /**
     * Set when a download completes and restored from saved state by the subclass; while it is
     * non-null, downloadPdf renders it without downloading again.
     */
    File downloadedFile;

    @Override
    public void onStart() {
        super.onStart();
        // The owner is attached each time the view starts and detached in onStop, so the presenter
        // never holds a stale toolbar.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            // Reset and the close indicator both leave the screen in the same way.
            @Override
            public void resetState() {
                navigateBack();
            }

            // The close toolbar's icon.
            @Override
            public void clearIndicator() {
                navigateBack();
            }
        });
        updateToolbarTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised here and released in onDestroy; downloadPdf relies on it being set up before views
        // are created.
        com.downloader.PRDownloader.initialize(requireContext().getApplicationContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.downloader.PRDownloader.shutDown();
    }

    public void setupViews() {
        toolbar.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showCloseToolbar();
        toolbar.setTitleTextSize(2131099868);
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131034181));

        setTextViewHTML(errorView, getString(2131558698));

        // With a URL, mapType only picks the cache file name. Case 1 sets the north name and falls
        // through to case 2's break, so 1 gives the north name, 2 keeps the south default, and any
        // other value, such as an unset 0, gives map.pdf.
        if (pdfUrl != null) {
            String fileName = "south-terminal-up-to-date-maps.pdf";
            switch (mapType) {
                case 1:
                    fileName = "north-terminal-up-to-date-maps.pdf";
                case 2:
                    break;
                default:
                    fileName = "map.pdf";
            }
            downloadPdf(pdfUrl, requireContext().getCacheDir().getPath(), fileName);
        } else {
            // Without a URL only types 1 and 2 have bundled assets; any other value is logged and
            // nothing is loaded, so the PDF view stays empty.
            switch (mapType) {
                case 1:
                    loadAssetPdf("north-terminal-up-to-date-maps.pdf");
                    break;
                case 2:
                    loadAssetPdf("south-terminal-up-to-date-maps.pdf");
                    break;
                default:
                    Timber.d(new IllegalStateException("this map type is not supported: " + mapType));
                    break;
            }
        }
    }

    private void loadAssetPdf(String fileName) {
        // A page error shows a toast naming the failing page; the load itself is not retried.
        pdfView.fromAsset(fileName)
                .password(null).defaultPage(0)
                .onPageError(this::onLoadError)
                .load();
    }

    private void loadLocalPdf(File file) {
        pdfView.fromFile(file)
                .enableSwipe(true)
                .password(null).defaultPage(0)
                .onPageError(this::onRenderError)
                .load();
    }

    private void navigateBack() {
        getNavigationProvider().navigateBack();
    }

    private void updateToolbarTitle() {
        switch (mapType) {
            case 1:
                toolbar.setTitle(getString(2131558671));
                break;
            case 2:
                toolbar.setTitle(getString(2131558672));
                break;
            default:
                Timber.d(new IllegalStateException("this map type is not supported: " + mapType));
                break;
        }
    }

    private void onLoadError(int page, Throwable error) {
        Toast.makeText(requireContext(), "Error at page: " + page, Toast.LENGTH_LONG).show();
    }

    private void onRenderError(int page, Throwable error) {
        Toast.makeText(requireContext(), "Error at page: " + page, Toast.LENGTH_LONG).show();
    }

    /**
     * The ClickableSpan copies urlSpan's start, end and flags so it covers the same text, and
     * urlSpan is then removed so each link has a single handler. The URL "wifi" opens the Wi-Fi
     * fragment, and any other URL goes to openLinkUrl.
     */
    protected void makeSpanClickable(SpannableStringBuilder strBuilder, final URLSpan urlSpan) {
        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);
        strBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(final View view) {
                if (urlSpan.getURL().equals("wifi")) {
                    getNavigationProvider().showFragment(WifiFragment_.builder().build());
                } else {
                    openLinkUrl(urlSpan.getURL());
                }
            }
        }, start, end, flags);
        strBuilder.removeSpan(urlSpan);
    }

    protected void setTextViewHTML(TextView text, String html) {

        CharSequence sequence = Html.fromHtml(html);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

        // The spans are collected into an array first, so replacing them inside the loop does not
        // change what is iterated.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeSpanClickable(strBuilder, span);
        }

        text.setText(strBuilder);
        // Without LinkMovementMethod the TextView does not deliver taps to the clickable spans.
        text.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void downloadPdf(String url, String path, String name) {
        // A file already downloaded, or restored after recreation, is shown at once, with no
        // network request.
        if (downloadedFile != null) {
            progressBar.setVisibility(View.GONE);
            loadLocalPdf(downloadedFile);
        } else {
            // The start-or-resume listener hides the error text and shows the progress bar; the
            // file is written as name inside path.
            com.downloader.PRDownloader.download(url, path, name)
                    .build()
                    .setOnStartOrResumeListener(this::showLoading)
                    .start(new OnDownloadListener() {

                        @Override
                        public void onDownloadComplete() {
                            // Recorded even when the view is gone, so a recreated view or the
                            // saved state can reuse the file.
                            downloadedFile = new File(path, name);
                            // The view may have been destroyed while downloading; fields are
                            // nulled in onDestroyView, so views are touched only if still present.
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                                loadLocalPdf(downloadedFile);
                            }

                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // On failure the error text is shown in place of the progress bar, and
                            // no retry is attempted.
                            Timber.e(error.getConnectionException(), "Error on downloading pdf file" + error);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                                errorView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    private void showLoading() {
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

}
