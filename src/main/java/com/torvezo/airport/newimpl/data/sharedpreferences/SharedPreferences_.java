/*
 * Wraps the private Android preferences file named "SharedPreferences" in typed string accessors,
 * one per stored key. Reads go through StringPrefField objects returned by the getters, each
 * defaulting to the empty string when the key is absent. Writes for the six access keys are
 * batched through the nested editor from edit(), whose setters return field editors that chain
 * back to the editor until apply is called. Reader and editor address the same file by the same
 * key strings, so a key renamed on one side and not the other would read back as empty.
 */
package com.torvezo.airport.newimpl.data.sharedpreferences;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class SharedPreferences_
        extends SharedPreferencesHelper {

    public SharedPreferences_(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        super(context.getSharedPreferences("SharedPreferences", 0));
    }

    public SharedPreferences_.SharedPreferencesEditor_ edit() {
        // Each call makes a fresh editor over the same underlying preferences.
        return new SharedPreferences_.SharedPreferencesEditor_(getSharedPreferences());
    }

    public StringPrefField getAccessToken() {
        return stringField("accessToken", "");
    }

    public StringPrefField getExpiresIn() {
        return stringField("expiresIn", "");
    }

    public StringPrefField getTokenType() {
        return stringField("tokenType", "");
    }

    public StringPrefField getScope() {
        return stringField("scope", "");
    }

    public StringPrefField getRefreshToken() {
        return stringField("refreshToken", "");
    }

    public StringPrefField getAnonymous() {
        return stringField("anonymous", "");
    }

    /**
     * filedRequests has a reader but no editor setter, so callers write it through this field's
     * own put.
     */
    public StringPrefField getFiledRequests() {
        return stringField("filedRequests", "");
    }

    public final static class SharedPreferencesEditor_
            extends EditorHelper<SharedPreferences_.SharedPreferencesEditor_> {

        SharedPreferencesEditor_(android.content.SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<SharedPreferences_.SharedPreferencesEditor_> setAccessToken() {
            return stringField("accessToken");
        }

        public StringPrefEditorField<SharedPreferences_.SharedPreferencesEditor_> setExpiresIn() {
            return stringField("expiresIn");
        }

        public StringPrefEditorField<SharedPreferences_.SharedPreferencesEditor_> setTokenType() {
            return stringField("tokenType");
        }

        public StringPrefEditorField<SharedPreferences_.SharedPreferencesEditor_> setScope() {
            return stringField("scope");
        }

        public StringPrefEditorField<SharedPreferences_.SharedPreferencesEditor_> setRefreshToken() {
            return stringField("refreshToken");
        }

        public StringPrefEditorField<SharedPreferences_.SharedPreferencesEditor_> setAnonymous() {
            return stringField("anonymous");
        }

    }

}
