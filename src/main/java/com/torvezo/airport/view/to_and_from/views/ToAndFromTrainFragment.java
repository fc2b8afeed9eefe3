/*
 * Fragment for travel by train to and from the airport, driven by a presenter through
 * ToAndFromTrainInterface. onStart binds the presenter and the toolbar presenter, and onStop
 * unbinds them, so presenter calls reach the fragment only while it is started. showModel fills
 * the "get me" text and two route options that open maps through the presenter. It also fills an
 * HTML note whose links are rewritten into clickable spans that call openLinkUrl. The views and
 * dependencies are assigned by the subclass ToAndFromTrainFragment_, and that must happen before
 * setupToolbar or showModel run.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;
import com.torvezo.airport.view.to_and_from.model.TrainMethodContentModel;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromTrainInterface;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromTrainPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class ToAndFromTrainFragment extends BaseFragment implements ToAndFromTrainInterface {

    private ToAndFromModel travelModel;

    ThirdPartApplicationOpener appOpener;

    ToAndFromTrainPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    ToolbarView toolbarView;

    GATextView getMeText;

    GATextView trainNoteText;

    TrainGetMeToView getMeToView;

    GATextView trainTimesLabel;

    @Override
    public void launchIntent(Intent intent) {

        // Delegates to the opener with the current activity, which is null if the fragment is
        // detached.
        appOpener.launchIntent(intent, getActivity());
    }

    public ToAndFromTrainPresenter getPresenter() {
        return presenter;
    }

    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        // Also gives the note text link handling, so that taps on spans reach the ClickableSpans.
        toolbarPresenter.setToolbarTypeWithLabel("to_from_airport", "TRAIN");
        trainNoteText.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Parses html into styled text and swaps each URLSpan for a ClickableSpan, so that taps go to
     * openLinkUrl instead of the default link handling. LinkMovementMethod is then set so the
     * spans receive touch events.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected into an array first, so replacing them inside the loop does not
        // disturb the iteration.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            replaceUrlSpan(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setTrainTimesLabel(String label) {
        trainTimesLabel.setText(label);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // The anonymous owner also navigates back inside resetState, so a toolbar reset leaves
        // this screen.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                ToAndFromTrainFragment.this.getNavigationProvider().navigateBack();
            }
        });
    }

    // Swaps a URL span for a clickable span that opens the link through the fragment
    protected void replaceUrlSpan(SpannableStringBuilder strBuilder, final URLSpan span) {
        // The new span reuses the original start, end and flags, so it covers exactly the same
        // characters.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openLinkUrl(span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the old span after the new one is set leaves one span per link.
        strBuilder.removeSpan(span);
    }

    @Override
    public void onStop() {
        // Unbinds before super.onStop, mirroring onStart, which binds after super.onStart.
        presenter.unbindView();
        toolbarPresenter.unbindView();
        super.onStop();
    }

    public void onHelpClick() {
        presenter.openNationalRailLink();
    }

    @Override
    public void showModel(ToAndFromModel model) {
        this.travelModel = model;
        // Both the model and its content model are dereferenced without checks, so neither may be
        // null.
        TrainMethodContentModel contentModel = model.getTravelMethodesModel().getTrainMethodContentModel();
        getMeText.setText(contentModel.getGetMe());
        // The first option is the to-airport text and opens the map route to the airport. The
        // second is the from-airport text and opens the route from it.
        getMeToView.setOptions(contentModel.getToAirportByTrain(), contentModel.getFromAirportByTrain(), new TrainGetMeToView.GetMeByTrainClickListener() {
            @Override
            public void onSecondOptionClick() {
                presenter.openGoogleMapFromAirport();
            }

            @Override
            public void onFirstOptionClick() {
                presenter.openGoogleMapToAirport();
            }
        });
        setTextViewHTML(trainNoteText, contentModel.getTrainNote());
    }
}
