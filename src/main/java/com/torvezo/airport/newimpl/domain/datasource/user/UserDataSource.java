/*
 * Declares the user operations the app relies on, each returning an RxJava Single, Observable or
 * Completable. They cover reading, observing, saving and clearing the stored Access, and logging
 * in or registering to obtain an Access. They also cover reading or updating a user and resetting
 * a password, each for a user named by a token.
 */
package com.torvezo.airport.newimpl.domain.datasource.user;

import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserDataSource {
    Observable<Access> observeAccess2();

    Single<Access> getAccess();

    Single<Access> register2(String firstNameLower, String firstNameUpper, String lastNameLower, String lastNameUpper, String phoneCode, String phoneNumber, User user);

    Completable logOut();

    Completable saveAccess(Access access);

    Completable updateUser2(String token, User user, String mCPN);

    Single<Access> logIn2(
            String fNameLower,
            String fNameUpper,
            String lNameLower,
            String lNameUpper,
            String phoneCode,
            String phoneNumber,
            String ddi,
            String password,
            String companyCode
    );

    Single<User> getUserData(String token);

    Completable resetPassword(String cN, String phoneCode, String phone, String login, String token, String newPassword);
}
