/*
 * Adds dependency injection and view binding, tied to the fragment lifecycle, to ContactFragment.
 * onCreate creates the presenters and managers, and onCreateView inflates the contact layout and
 * clears viewDestroyed. onViewCreated triggers onViewChanged, which looks up every view, attaches
 * the three row click handlers, then calls onLoaded and setupToolbar. onDestroyView drops the view
 * references and sets viewDestroyed again, and the posted UI tasks and hideProgressDialog check
 * that flag before touching the screen. FragmentBuilder_ creates instances of this class with
 * arguments set.
 */
package com.torvezo.airport.view.menu.contact;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.ContactManager_;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.menu.contact.presenter.ContactPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ContactFragment_
        extends ContactFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Root of the inflated layout and the only source for internalFindViewById; null before
     * onCreateView and after onDestroyView.
     */
    private View rootView;

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    /**
     * True until onCreateView runs, so calls made before the view exists do nothing.
     */
    volatile boolean viewDestroyed = true;

    @Override
    public void onCreate(Bundle b) {
        // This binder is made current while dependencies are injected, and the previous one is
        // restored after super.onCreate.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectDependencies(b);
        super.onCreate(b);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins. The contact layout is inflated only when none is
        // returned, with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        rootView = super.onCreateView(inflator, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflator.inflate(R.layout.fragment_menu_contact, container, false);
        }
        // From here the queued UI tasks may act on the screen.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view fields keeps the old hierarchy from being held. viewDestroyed is set
        // last, so tasks posted earlier skip their work when they run.
        rootView = null;
        faqDescription = null;
        faqUrl = null;
        emailDescription = null;
        email = null;
        twitterDescription = null;
        twitterUrl = null;
        toolbarView = null;
        emailImage = null;
        faqImage = null;
        twitterImage = null;
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle b) {
        super.onViewCreated(view, b);
        // Binding waits for onViewCreated so that internalFindViewById can find the views.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null outside the created-view window, so lookups made then leave the fields
        // null.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    public static ContactFragment_.FragmentBuilder_ builder() {
        return new ContactFragment_.FragmentBuilder_();
    }

    /**
     * Created before super.onCreate so the managers and presenters exist for the later lifecycle calls.
     */
    private void injectDependencies(Bundle b) {
        // Registers with the notifier that onCreate made current, which is viewBinder, so its
        // notifyViewChanged in onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = ContactPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        contactManager = ContactManager_.create(getActivity(), this);
        deviceManager = DeviceManager_.getInstance(getActivity());
        thirdPartOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
    }

    @Override
    public void onViewChanged(HasViews sourceView) {
        faqImage = (ImageView) sourceView.internalFindViewById(R.id.faq_image);
        faqDescription = (GATextView) sourceView.internalFindViewById(R.id.faq_description);
        faqUrl = (GATextView) sourceView.internalFindViewById(R.id.faq_url);
        emailImage = (ImageView) sourceView.internalFindViewById(R.id.email_image);
        emailDescription = (GATextView) sourceView.internalFindViewById(R.id.email_description);
        email = (GATextView) sourceView.internalFindViewById(R.id.email_address);
        twitterImage = (ImageView) sourceView.internalFindViewById(R.id.twitter_image);
        twitterDescription = (GATextView) sourceView.internalFindViewById(R.id.twitter_description);
        twitterUrl = (GATextView) sourceView.internalFindViewById(R.id.twitter_url);
        toolbarView = (ToolbarView) sourceView.internalFindViewById(R.id.toolbar_view);
        View view_layout_faq = sourceView.internalFindViewById(R.id.layout_faq);
        View view_layout_email = sourceView.internalFindViewById(R.id.layout_email);
        View view_layout_twitter = sourceView.internalFindViewById(R.id.layout_twitter);
        // Each row listener is attached only if that row exists in the layout, so a missing row
        // leaves that click unhandled instead of throwing.
        if (view_layout_faq != null) {
            view_layout_faq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactFragment_.this.layoutFaq();
                }
            });
        }
        if (view_layout_email != null) {
            view_layout_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactFragment_.this.layoutEmail();
                }
            });
        }
        if (view_layout_twitter != null) {
            view_layout_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactFragment_.this.layoutTwitter();
                }
            });
        }
        // These run after all lookups because setupToolbar reads toolbarView.
        onLoaded();
        setupToolbar();
    }

    @Override
    public void hideProgressDialog() {
        // Off the main thread the call is posted to it
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            // The task is posted with an empty id and no delay. viewDestroyed is read again when
            // the task runs, since the view may be destroyed between posting and running.
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        ContactFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
            // Returning keeps an off-thread caller from also hiding the dialog directly.
            return;
        }
        if (!viewDestroyed) {
            super.hideProgressDialog();
        }
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, ContactFragment> {
        @Override
        public ContactFragment build() {
            // Building this subclass rather than ContactFragment keeps the injection and view
            // binding above. args holds whatever was set on the builder.
            ContactFragment_ fragment_ = new ContactFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
