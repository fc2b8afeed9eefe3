/*
 * Subclass of ContactsMapper built through getInstance, which keeps the given context and root
 * object and runs an empty init, so the mapping stays exactly as inherited.
 */
package com.torvezo.airport.logic.usecase.contact;

import android.content.Context;

public final class ContactsMapper_ extends ContactsMapper {
  private Context context;

  private Object rootFragment;

  private ContactsMapper_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static ContactsMapper_ getInstance(Context context, Object rootFragment) {
    return new ContactsMapper_(context, rootFragment);
  }

  private void init() {
  }
}
