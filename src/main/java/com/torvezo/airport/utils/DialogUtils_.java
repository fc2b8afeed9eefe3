/*
 * Final subclass of DialogUtils built only through the static create factory, which records a
 * context and a target object; initialization does nothing further and no behaviour is overridden.
 */
package com.torvezo.airport.utils;

import android.content.Context;

public final class DialogUtils_
    extends DialogUtils
{

    private Context context;
    private Object target;

    private DialogUtils_(Context context, Object target) {
        this.context = context;
        this.target = target;
        initialize();
    }

    public static DialogUtils_ create(Context context, Object target) {
        return new DialogUtils_(context, target);
    }

    private void initialize() {
    }

}
