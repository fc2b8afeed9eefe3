/*
 * Compound text field made of a TextInputLayout, an edit text, a password toggle, a clear icon and
 * an error row, which callers control through show and hide methods. The edit text's background is
 * one of three tinted copies: focused while it has focus, otherwise valid when the clear icon is
 * visible and plain when it is not. Focus changes and each show or hide call apply that rule
 * again. Keyboard done and next actions are relayed to registered listeners. CustomInput_ fills in
 * the child views before setUp runs, and child state is saved inside this view's own SavedState
 * instead of the shared container.
 */
package com.torvezo.airport.newimpl.app.user.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class CustomInput extends LinearLayout {
    /**
     * Methods here dereference these views, so they may be called only after CustomInput_ has
     * filled them in.
     */
    TextInputEditText editText;

    TextInputLayout inputLayout;

    TextView toggleView;

    TextView helperView;

    ImageView clearIcon;

    LinearLayout errorContainer;

    Drawable validBackground;
    Drawable plainBackground;
    Drawable focusedBackground;
    /**
     * False means the next togglePasswordVisibility call reveals the text.
     */
    boolean passwordVisible = false;

    /**
     * Listeners run in the order they were added. Duplicates are kept, so a listener added twice
     * runs twice.
     */
    List<OnKeyboardDoneActionListener> doneListeners = new ArrayList<>();
    List<OnKeyboardNextActionListener> nextListeners = new ArrayList<>();

    public CustomInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        // Focus takes precedence. Without focus, a visible clear icon selects the valid tint; for
        // example, an unfocused field with the icon GONE gets the plain one.
        if (hasFocus) {
            editText.setBackground(focusedBackground);
        } else if (clearIcon.getVisibility() == VISIBLE) {
            editText.setBackground(validBackground);
        } else {
            editText.setBackground(plainBackground);
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Focus is cleared before the done listeners run, so they see the field already
            // unfocused.
            clearFocus();
            for (OnKeyboardDoneActionListener listener : doneListeners) {
                listener.onDoneAction();
            }
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            for (OnKeyboardNextActionListener listener : nextListeners) {
                listener.onNextAction();
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // happens.
        return false;
    }

    private void bindFocusListener() {
        editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
    }

    private void bindEditorListener() {
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(textView, actionId, keyEvent));
    }

    private void initBackgrounds() {
        // getConstantState().newDrawable().mutate() yields an independent copy, so each tint below
        // affects only its own drawable. The copies are taken before any listener replaces the
        // background.
        validBackground = editText.getBackground().getConstantState().newDrawable().mutate();
        plainBackground = editText.getBackground().getConstantState().newDrawable().mutate();
        focusedBackground = editText.getBackground().getConstantState().newDrawable().mutate();
        DrawableCompat.setTint(validBackground, ContextCompat.getColor(getContext(), 2131034327));
        DrawableCompat.setTint(plainBackground, ContextCompat.getColor(getContext(), 2131034301));
        DrawableCompat.setTint(focusedBackground, ContextCompat.getColor(getContext(), 2131034209));
    }

    public void addDoneListener(OnKeyboardDoneActionListener listener){
        doneListeners.add(listener);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state goes into the shared container, and children are saved
        // through onSaveInstanceState instead. As a result, children with the same ids in two
        // CustomInputs do not overwrite each other.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public void hideIcon() {
        // Hiding the icon switches an unfocused field from the valid tint to plain; a focused
        // field keeps the focused tint.
        clearIcon.setVisibility(GONE);
        if (editText.hasFocus()) {
            editText.setBackground(focusedBackground);
        } else {
            editText.setBackground(plainBackground);
        }
    }

    public void hideError(){
        // Unlike hideIcon, this also hides the error row; the background follows the same focus
        // rule.
        errorContainer.setVisibility(GONE);
        clearIcon.setVisibility(GONE);
        if (editText.hasFocus()) {
            editText.setBackground(focusedBackground);
        } else {
            editText.setBackground(plainBackground);
        }
    }

    protected void setUp() {
        // Backgrounds are prepared first so the focus listener never installs a null drawable.
        initBackgrounds();
        bindFocusListener();
        bindEditorListener();
    }

    public void removeDoneListener(OnKeyboardDoneActionListener listener){
        // Removes only the first matching entry.
        doneListeners.remove(listener);
    }

    public void removeTextChangedListener(TextWatcher watcher){
        editText.removeTextChangedListener(watcher);
    }

    public void showError(String message){
        // Shows the message without touching the icon or the background; showErrorAndIcon updates
        // both.
        errorContainer.setVisibility(VISIBLE);
        helperView.setText(message);
    }

    @Override
    public void onRestoreInstanceState(Parcelable data) {
        // The cast assumes the state was produced by onSaveInstanceState below.
        SavedState savedState = (SavedState) data;

        super.onRestoreInstanceState(savedState.getSuperState());

        // Each child restores from the private array saved with this view, mirroring the save
        // loop.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(savedState.viewState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        // A fresh array for each save keeps the children's ids scoped to this instance.
        savedState.viewState = new SparseArray();

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(savedState.viewState);
        }

        return savedState;
    }

    public void showIcon() {
        // With the icon shown, an unfocused field takes the valid tint.
        clearIcon.setVisibility(VISIBLE);
        if (editText.hasFocus()) {
            editText.setBackground(focusedBackground);
        } else {
            editText.setBackground(validBackground);
        }
    }

    /**
     * Same effect as showError followed by showIcon, with the background chosen once at the end.
     */
    public void showErrorAndIcon(String message) {
        errorContainer.setVisibility(VISIBLE);
        clearIcon.setVisibility(VISIBLE);
        helperView.setText(message);
        if (editText.hasFocus()) {
            editText.setBackground(focusedBackground);
        } else {
            editText.setBackground(validBackground);
        }
    }

    /**
     * Source-only marker for the int argument of setInputType; it declares no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextInputType {
    }

    void togglePasswordVisibility() {
        // Flips the flag and the label together. Visible text becomes masked through
        // PasswordTransformationMethod, and masked text becomes plain by removing the
        // transformation.
        if (passwordVisible) {
            toggleView.setText(2131558732);
            passwordVisible = false;
            editText.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            toggleView.setText(2131558726);
            passwordVisible = true;
            editText.setTransformationMethod(null);
        }
    }

    public void setHint(String hint) {
        inputLayout.setHint(hint);
    }

    // Modes: 0 password (with visibility toggle), 1 e-mail, 2 text; other values are ignored.
    public void setInputType(@TextInputType int mode) {
        switch (mode) {
            // Password mode returns before the shared GONE below, so it is the only mode that
            // leaves the toggle visible. For example, setInputType(1) sets the e-mail type and
            // then hides the toggle.
            case 0:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                toggleView.setVisibility(VISIBLE);
                return;
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            default:
                return;
        }
        toggleView.setVisibility(GONE);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public interface OnKeyboardDoneActionListener{
        void onDoneAction();
    }

    public interface OnKeyboardNextActionListener{
        void onNextAction();
    }

    /**
     * Parcels the superclass state followed by the children's array; the parcel constructor reads
     * them back in the same order.
     */
    static class SavedState extends BaseSavedState {

        SparseArray viewState;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in, ClassLoader classLoader) {
            super(in);

            viewState = in.readSparseArray(classLoader);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeSparseArray(viewState);
        }

        /**
         * Implements ClassLoaderCreator so the loader given when unparcelling reaches
         * readSparseArray; the one-argument form delegates with a null loader.
         */
        public static final ClassLoaderCreator<SavedState> CREATOR =
                new ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return createFromParcel(in, null);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
