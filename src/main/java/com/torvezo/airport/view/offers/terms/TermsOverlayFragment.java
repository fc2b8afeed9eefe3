/*
 * Shows terms text, passed in as an HTML string through fragment arguments, in an overlay with a
 * toolbar. Its fields are filled by the subclass before the views exist. In onStart the fragment
 * binds itself to the terms presenter, which calls back showTerms. It also binds the toolbar
 * presenter through an owner whose state reset closes the overlay. onStop unbinds both, so each
 * onStart/onStop pair binds and releases them once.
 */
package com.torvezo.airport.view.offers.terms;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.base.OverlayFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class TermsOverlayFragment extends OverlayFragment implements TermsViewInterface {
    ToolbarPresenter toolbarPresenter;
    TermsPresenter termsPresenter;

    String termsText;

    ToolbarView toolbarView;
    GATextView termsTextView;

    private void dismissOverlay() {
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void showTerms() {
        // Null when the arguments held no "terms" entry; the text view then keeps whatever the
        // layout gave it.
        if ( termsText != null ) {
            // Without the link movement method, links in the HTML spans would show but not react
            // to taps.
            termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            termsTextView.setText(ViewUtils.fromHtml(termsText), TextView.BufferType.SPANNABLE);
        }
    }

    // Called by the generated subclass once the views are bound.
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu_terms");
    }

    //LifeCycle //////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onStart() {
        super.onStart();
        termsPresenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                dismissOverlay();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        termsPresenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
