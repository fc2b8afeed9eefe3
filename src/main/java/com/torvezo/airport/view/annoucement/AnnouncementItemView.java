/*
 * Card view showing one announcement: bind fills the title, note, read-more link and severity, and
 * hides each one whose value is null or empty, so a reused card shows none of an earlier model's
 * text. The model is kept so that the read-more listener can hand the last bound announcement back
 * to the caller.
 */
package com.torvezo.airport.view.annoucement;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.model.announcement.AnnouncementModel;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.menu.views.MenuNoteCustomView;
import com.torvezo.airport.view.menu.views.MenuTitleCustomView;
import com.torvezo.airport.view.menu.views.MenuUrlCustomView;

class AnnouncementItemView extends CardView {

    int cornerRadius;

    MenuTitleCustomView titleView;
    MenuNoteCustomView noteView;
    MenuUrlCustomView urlView;
    GATextView severityView;
    /**
     * Last bound announcement; read-more clicks report this, so it is null until bind has run.
     */
    private AnnouncementModel model;

    public AnnouncementItemView(Context context) {
        super(context);
        setRadius(cornerRadius);
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorMenuBackground));
    }

    public void bind(AnnouncementModel bindable) {
        this.model = bindable;

        if (!TextUtils.isEmpty(bindable.getTitle())) {
            titleView.setVisibility(VISIBLE);
            titleView.setTitle(bindable.getTitle());
        } else {
            titleView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(bindable.getText())) {
            noteView.setNote(bindable.getText());
            noteView.setVisibility(VISIBLE);
        } else {
            noteView.setVisibility(GONE);
        }

        // The link label is always the read-more string, while the URL is passed separately to
        // urlView.
        if (!TextUtils.isEmpty(bindable.getLinkUrl())) {
            urlView.bindLink(getContext().getString(R.string.read_more_text), bindable.getLinkUrl());
            urlView.setVisibility(VISIBLE);
        } else {
            urlView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(bindable.getSeverity())) {
            // Severity is inserted into the announcements_severity string resource rather than
            // shown raw.
            severityView.setText(getContext().getString(R.string.announcements_severity, bindable.getSeverity()));
            severityView.setVisibility(VISIBLE);
        } else {
            severityView.setVisibility(GONE);
        }
    }

    public void setOnReadMoreClickListner(OnClickAnnouncmentReadMore listener) {
        // The lambda reads model at click time, not when it is set, so a listener set once follows
        // later bind calls.
        urlView.setOnClickListener(view -> notifyReadMore(listener, view));
    }

    private void notifyReadMore(OnClickAnnouncmentReadMore listener, View view) {
        // A null listener turns read-more clicks into no-ops.
        if (listener != null) {
            listener.onReadMore(model);
        }
    }

    interface OnClickAnnouncmentReadMore {
        void onReadMore(AnnouncementModel model);
    }
}
