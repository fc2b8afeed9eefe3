/*
 * Implements the user operations by combining local storage with a network service. Stored Access
 * values pass through accessMapper between their storage form and the domain form. Each network
 * call first routes its failure through httpErrorMapper and then maps the response to a domain
 * object. Calls that need authorization prepend a bearer prefix to the raw token. All fields must
 * be assigned before any method runs; UserDataSourceImpl_ does that in its constructor.
 */
package com.torvezo.airport.newimpl.domain.datasource.user;

import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.newimpl.data.entity.ResponseDTO;
import com.torvezo.airport.newimpl.data.entity.user.RegisterDTO;
import com.torvezo.airport.newimpl.data.sharedpreferences.SharedPrefs;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.mapper.AccessMapper;
import com.torvezo.airport.newimpl.domain.mapper.ChangePasswordMapper;
import com.torvezo.airport.newimpl.domain.mapper.HttpErrorMapper;
import com.torvezo.airport.newimpl.domain.mapper.RegisterMapper;
import com.torvezo.airport.newimpl.domain.mapper.UserMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class UserDataSourceImpl implements UserDataSource {
    /**
     * Joined directly to each token, so a null token is sent as the text "Bearer null".
     */
    private static String bearerPrefix = "Bearer ";

    SharedPrefs sharedPrefs;
    ApiManager apiManager;

    AccessMapper accessMapper;

    UserMapper userMapper;

    RegisterMapper registerMapper;

    ChangePasswordMapper changePasswordMapper;

    HttpErrorMapper httpErrorMapper;



    @Override
    public Observable<Access> observeAccess2() {
        return sharedPrefs.observeAccess()
                .map(accessMapper::fromDto);
    }

    @Override
    public Single<Access> getAccess() {
        return sharedPrefs.fetchAccess()
                .map(accessMapper::fromDto);
    }

    /**
     * Zips the four name strings with a RegisterDTO that registerMapper builds from phone code,
     * number and user, passes them to callRegister, and unwraps the nested Single with flatMap.
     * The error handler comes after both steps, so a failure building the DTO or in the request
     * goes to httpErrorMapper. A failure in mapAccess afterwards does not.
     */
    @Override
    public Single<Access> register2(String firstNameLower, String firstNameUpper, String lastNameLower, String lastNameUpper, String phoneCode, String phoneNumber, User user) {
        // The registration body is built from the phone data and user before the API call
        return Single.zip(
                Single.just(firstNameLower),
                Single.just(firstNameUpper),
                Single.just(lastNameLower),
                Single.just(lastNameUpper),
                Single.zip(Single.just(phoneCode), Single.just(phoneNumber), Single.just(user), registerMapper::toDto),
                this::callRegister
        )
                .flatMap(UserDataSourceImpl::toSource)
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, SingleSource>) this::handleHttpError)
                .map(this::mapAccess);
    }

    @Override
    public Completable logOut() {
        return sharedPrefs.clearAccess();
    }

    @Override
    public Completable saveAccess(Access access) {
        return Single.just(access)
                .map(accessMapper::toDto)
                .flatMapCompletable(sharedPrefs::saveAccess);
    }

    /**
     * The DTO is built while this method runs, not on subscription, so an exception from
     * userMapper.toDto is thrown to the caller instead of reaching the Completable.
     */
    @Override
    public Completable updateUser2(String token, User user, String mCPN) {
        return apiManager
                .getNetworkService()
                .updateUser(bearerPrefix + token, userMapper.toDto(user, mCPN))
                .onErrorResumeNext(httpErrorMapper::toCompletable);
    }

    /**
     * Passes the nine arguments to the network login in the same order; a failed request is
     * translated by httpErrorMapper before any response is mapped to an Access.
     */
    @Override
    public Single<Access> logIn2(
            String fNameLower,
            String fNameUpper,
            String lNameLower,
            String lNameUpper,
            String phoneCode,
            String phoneNumber,
            String ddi,
            String password,
            String companyCode
    ) {
        return apiManager.getNetworkService()
                .logIn(
                        fNameLower,
                        fNameUpper,
                        lNameLower,
                        lNameUpper,
                        phoneCode,
                        phoneNumber,
                        ddi,
                        password,
                        companyCode
                )
                .onErrorResumeNext(httpErrorMapper::toSingle)
                .map(accessMapper::fromResponse);
    }

    @Override
    public Single<User> getUserData(String token) {
        return apiManager
                .getNetworkService()
                .getUserData(bearerPrefix + token)
                .onErrorResumeNext(httpErrorMapper::toSingle)
                .map(userMapper::fromDto);
    }

    @Override
    public Completable resetPassword(String cN, String phoneCode, String phone, String login, String token, String newPassword) {
        return apiManager.getNetworkService().resetPassword(cN, phoneCode, phone, login, bearerPrefix + token, newPassword)
                .onErrorResumeNext(httpErrorMapper::toCompletable);
    }


    //region HELPER METHOD
    private static SingleSource toSource(Single single) throws Exception {
        // Lets flatMap subscribe to the inner request Single, which zip hands on as its output
        // value.
        return single;
    }

    private SingleSource handleHttpError(Throwable e) throws Exception {
        return httpErrorMapper.toSingle(e);
    }

    /**
     * The register response arrives untyped, so it is cast to ResponseDTO; any other type fails
     * with ClassCastException.
     */
    private Access mapAccess(Object resp) throws Exception {
        return accessMapper.fromResponse((ResponseDTO) resp);
    }


    /**
     * Receives the zipped values in zip's source order: the four names, then the RegisterDTO.
     */
    private Single callRegister(String fNameLower, String fNameUpper, String lNameLower, String lNameUpper, RegisterDTO registerDTO) throws Exception {
        return apiManager.getNetworkService().register(fNameLower, fNameUpper, lNameLower, lNameUpper, registerDTO);
    }
//endregion
}
