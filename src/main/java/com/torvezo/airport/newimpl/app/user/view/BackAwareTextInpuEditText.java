/*
 * Material text field that gives up its focus when the back key is released, checked before the
 * input method handles the key.
 */
package com.torvezo.airport.newimpl.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class BackAwareTextInpuEditText extends TextInputEditText {
    public BackAwareTextInpuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP of back clears focus, so one press and release triggers it once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            clearFocus();
        }
        return super.dispatchKeyEvent(event);
    }
}
