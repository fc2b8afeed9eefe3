/*
 * Gives fragments shared navigation and UI helpers. Navigation goes through a NavigationProvider,
 * which is either set explicitly or found lazily by checking whether the hosting activity
 * implements it; the PDF viewer is opened through it. Links open in a Custom Tab with a white
 * toolbar, and the alert, progress and toast helpers wrap the platform dialogs. Only one progress
 * dialog is kept, in a public field, so hideProgressDialog acts on whichever dialog
 * showProgressDialog created last.
 */
package com.torvezo.airport.view.base;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvezo.airport.view.inairport.map.PdfViewer_;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import timber.log.Timber;

/**
 * Base fragment
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Cached after the first successful lookup; stays null while the fragment is detached or the
     * activity is not a NavigationProvider.
     */
    protected NavigationProvider navigationProvider;
    public ProgressDialog progressDialog;
    boolean shown = false;
    private ViewGroup mainFragmentContainer;

    /**
     * Builds a new intent on every call; when no app can handle the URL the failure is logged at
     * debug level and the call returns.
     */
    public static void openLinkInBrowser(final Context context, String url) {
        CustomTabsIntent intentBuilder = new CustomTabsIntent.Builder()
                .setShareState(1)
                .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(context, android.R.color.white)).build())
                .setShowTitle(true)
                .build();
        try {
            intentBuilder.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            Timber.d(e);
        }
    }

    /**
     * Passes image as the viewer's map type and title as its PDF URL, then asks the provider to
     * show the built fragment.
     */
    public static void openPdfViewer(NavigationProvider navigationProvider, int image, String title) {
        navigationProvider.showFragment(PdfViewer_.builder().
                withMapType(image)
                .withPdfUrl(title).build());
    }

    public void openPdf(int image, String title) {
        // Uses the lazily resolved provider, so the fragment must be attached to an activity that
        // implements NavigationProvider or have one set.
        openPdfViewer(getNavigationProvider(), image, title);
    }

    public void onCloseRequested() {
        // DO NOTHING
    }

    public ViewGroup getMainFragmentContainer() {
        return mainFragmentContainer;
    }

    public void setMainFragmentContainer(ViewGroup mainFragmentContainer) {
        this.mainFragmentContainer = mainFragmentContainer;
    }

    protected NavigationProvider getNavigationProvider() {
        // The lookup runs only while nothing is cached, so a provider given to
        // setNavigationProvider takes precedence over the activity.
        if (navigationProvider == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof NavigationProvider) {
                navigationProvider = (NavigationProvider) activity;
            }
        }
        return navigationProvider;
    }

    public void setNavigationProvider(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    public void showAlertDialog(String title, String text, String eventKey, String wrongKey,
                                DialogInterface.OnClickListener eventAction,
                                DialogInterface.OnClickListener wrongAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(title).setMessage(text);

        // A null label leaves that button out; with both labels null the dialog has no buttons.
        if (eventKey != null) {
            builder = builder.setPositiveButton(eventKey, eventAction);
        }
        if (wrongKey != null) {
            builder = builder.setNegativeButton(wrongKey, wrongAction);
        }
        AlertDialog alert = builder.create();
        alert.show();
    }

    public boolean isShown() {
        return shown;
    }

    public void openLinkUrl(String url) {
        openLinkInBrowser(requireContext(), url);
    }

    public boolean isDismissible() {
        return true;
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void onLoaded() {
    }

    public void showProgressDialog(String title, String text, String eventKey, String wrongKey,
                                   DialogInterface.OnClickListener eventClickListener,
                                   DialogInterface.OnClickListener wrongClickListener) {

        // Dismisses any previous dialog first, so the field never drops a dialog still on screen.
        hideProgressDialog();

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle(title);
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(true);
        // The back key cannot dismiss it; it closes only through its buttons or
        // hideProgressDialog.
        progressDialog.setCancelable(false);

        if (wrongKey != null) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, wrongKey, wrongClickListener);
        }
        if (eventKey != null) {
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, eventKey, eventClickListener);
        }

        progressDialog.show();
    }

    public void showToastFromResource(int resourceString) {
        // Needs an attached activity, because getActivity is dereferenced to resolve the string.
        Toast.makeText(getActivity(), getActivity().getString(resourceString), Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message){
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
