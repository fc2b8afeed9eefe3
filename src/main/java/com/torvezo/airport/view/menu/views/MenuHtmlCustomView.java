/*
 * Shows an HTML fragment in a text view and sends link taps to BaseFragment.openLinkInBrowser
 * instead of the default link handling. setHtml ignores null or zero-length input. Otherwise
 * setTextViewHTML parses the markup, swaps each URLSpan for a ClickableSpan over the same range,
 * and installs LinkMovementMethod so taps reach those spans. htmlTextView must be assigned before
 * setHtml is called with content.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvezo.airport.utils.StringUtils;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;

public class MenuHtmlCustomView extends FrameLayout {

    GATextView htmlTextView;

    public MenuHtmlCustomView(Context context) {
        super(context);
    }

    public void setHtml(String html)
    {
        // TextUtils.isEmpty is true for null and for zero-length text, so in either case the
        // previously shown text stays in place.
        if(!TextUtils.isEmpty(html))
        {
            setTextViewHTML(htmlTextView, html);
        }
    }

    // Replaces the URL span with one that opens the link through BaseFragment
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        // The start, end and flags are read before the span is removed, because a removed span no
        // longer has a position in the builder.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The lambda captures span, so each link opens the URL of the exact span it
                // replaced.
                BaseFragment.openLinkInBrowser(getContext(),span.getURL());
            }

        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the URLSpan keeps it from also handling the same tap alongside the new
        // ClickableSpan.
        strBuilder.removeSpan(span);
    }

    protected void setTextViewHTML(TextView text, String html)
    {
        // The cast assumes ViewUtils.fromHtml returns a Spannable; any other CharSequence throws
        // ClassCastException here.
        CharSequence sequence = StringUtils.normalizeSpannable((Spannable)ViewUtils.fromHtml(html));
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // getSpans returns a separate array, so adding and removing spans inside the loop does not
        // disturb the iteration.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        // Without LinkMovementMethod, touches on the text never reach ClickableSpan.onClick, and
        // the links would not respond.
        text.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
