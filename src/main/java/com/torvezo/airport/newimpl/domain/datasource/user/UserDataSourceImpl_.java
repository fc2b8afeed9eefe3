/*
 * Supplies UserDataSourceImpl with its collaborators: a private constructor records the context
 * and owner, then fills every inherited field from the matching provider. getInstance builds a new
 * object on each call. The constructor must store context and owner before injecting, because the
 * providers are given them.
 */
package com.torvezo.airport.newimpl.domain.datasource.user;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.newimpl.data.sharedpreferences.SharedPrefsImpl_;
import com.torvezo.airport.newimpl.domain.mapper.AccessMapper_;
import com.torvezo.airport.newimpl.domain.mapper.ChangePasswordMapper_;
import com.torvezo.airport.newimpl.domain.mapper.HttpErrorMapper_;
import com.torvezo.airport.newimpl.domain.mapper.RegisterMapper_;
import com.torvezo.airport.newimpl.domain.mapper.UserMapper_;

public final class UserDataSourceImpl_ extends UserDataSourceImpl {
   private Object owner;
   private Context context;
   private UserDataSourceImpl_(Context context, Object owner) {
      this.context = context;
      this.owner = owner;
      injectDependencies();
   }
   public static UserDataSourceImpl_ getInstance(Context context, Object owner) {
      return new UserDataSourceImpl_(context, owner);
   }
   /**
    * The API manager and shared preferences come from the context alone, while each mapper also
    * receives the owner.
    */
   private void injectDependencies() {
      apiManager = ApiManager_.getInstance(context);
      sharedPrefs = SharedPrefsImpl_.getInstance(context);
      accessMapper = AccessMapper_.getInstance(context, owner);
      userMapper = UserMapper_.getInstance(context, owner);
      registerMapper = RegisterMapper_.getInstance(context, owner);
      changePasswordMapper = ChangePasswordMapper_.getInstance(context, owner);
      httpErrorMapper = HttpErrorMapper_.getInstance(context, owner);
   }
}
