/*
 * Converts Retrofit HTTP failures into typed domain exceptions, chosen by the numeric code in the
 * JSON error body. parseError reads that body into a TorvezoError, and mapError picks the
 * exception class from its code. toCompletable and toSingle then hand the result on as a failed
 * Completable or Single. Throwables that are not HttpException come through unchanged, and so do
 * HttpExceptions whose body cannot be read or parsed.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;
import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.EmailAlreadyUsedException;
import com.torvezo.airport.newimpl.domain.entity.error.EmailNotFoundException;
import com.torvezo.airport.newimpl.domain.entity.error.EmailRequiredException;
import com.torvezo.airport.newimpl.domain.entity.error.EmptyLoginOrPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.FirstNameTooShortException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidEmaiException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidLoginOrPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidTokenException;
import com.torvezo.airport.newimpl.domain.entity.error.LastNameRequiredException;
import com.torvezo.airport.newimpl.domain.entity.error.LastNameTooShortException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.TokenExpiredException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.HttpException;

/**
 * Keeps no state, so one instance can serve any number of calls.
 */
public class HttpErrorMapper {


     // Turns the API error code of an HTTP error body into a typed exception; anything else passes through unchanged.
     private Throwable mapError(Throwable throwable){
         // Only HttpException carries an error body; every other throwable skips straight to the
         // final return.
         if (throwable instanceof HttpException) {
             HttpException httpException = (HttpException) throwable;
             try {
                 // Each typed exception keeps the parsed error plus the HTTP status code and
                 // message, so callers still see both layers.
                 TorvezoError parsedError = parseError(httpException);
                 // Several codes share one exception: for example, a body with code 3104 or 3111
                 // becomes EmailAlreadyUsedException, and one with 2001 or 3204 becomes
                 // TokenExpiredException.
                 switch (parsedError.getCode()) {
                     case 1000:
                         return new UnknownException(parsedError, httpException.code(), httpException.message());
                     case 2007:
                         return new InvalidLoginOrPasswordException(parsedError, httpException.code(), httpException.message());
                     case 2005:
                         return new EmptyLoginOrPasswordException(parsedError, httpException.code(), httpException.message());
                     case 3010:
                         return new AccessDeniedException(parsedError, httpException.code(), httpException.message());
                     case 3102:
                         return new InvalidClientIdException(parsedError, httpException.code(), httpException.message());
                     case 3103:
                         return new InvalidClientSecretException(parsedError, httpException.code(), httpException.message());
                     case 3101:
                         return new MissingHeadersException(parsedError, httpException.code(), httpException.message());
                     case 3105:
                         return new FirstNameTooShortException(parsedError, httpException.code(), httpException.message());
                     case 3106:
                         return new LastNameRequiredException(parsedError, httpException.code(), httpException.message());
                     case 3107:
                         return new LastNameTooShortException(parsedError, httpException.code(), httpException.message());
                     case 3108:
                         return new EmailRequiredException(parsedError, httpException.code(), httpException.message());
                     case 3109:
                         return new InvalidEmaiException(parsedError, httpException.code(), httpException.message());
                     case 3012:
                     case 3104:
                     case 3111:
                         return new EmailAlreadyUsedException(parsedError, httpException.code(), httpException.message());
                     case 3011:
                     case 3110:
                         return new InvalidPasswordException(parsedError, httpException.code(), httpException.message());
                     case 2001:
                     case 3204:
                         return new TokenExpiredException(parsedError, httpException.code(), httpException.message());
                     case 3201:
                         return new InvalidTokenException(parsedError, httpException.code(), httpException.message());
                     // Codes 1001 to 1004, 2003, 2004 and 2006 all map to UnAuthorizedException.
                     case 1001:
                     case 1002:
                     case 1003:
                     case 1004:
                     case 2003:
                     case 2004:
                     case 2006:
                         return new UnAuthorizedException(parsedError, httpException.code(), httpException.message());
                     case 3202:
                         return new EmailNotFoundException(parsedError, httpException.code(), httpException.message());
                     default:
                         // Codes not listed above yield a NotImplementedException whose message
                         // includes the parsed error, in place of the original HTTP exception.
                         return new NotImplementedException("This error code is not yet implemented " + parsedError);
                 }
             } catch (Exception exc) {
                 return throwable;
             }
         }
         return throwable;
    }

    /**
     * Reads the entire error body as text and decodes it with a new Gson instance; exceptions
     * propagate to the catch in mapError.
     */
    private TorvezoError parseError(HttpException httpException) throws Exception {
         String errorBody = httpException.response().errorBody().string();
         Gson gson = new Gson();
         return gson.fromJson(errorBody, TorvezoError.class);
    }

    /**
     * Wraps the mapped throwable in an already-failed Completable, so a stream error can be
     * replaced by its typed form.
     */
    public Completable toCompletable(Throwable exc) {
        return Completable.error(mapError(exc));
    }

    /**
     * Same as toCompletable but for Single; the type parameter lets the failed Single fit any
     * expected element type.
     */
    public <T>Single<T> toSingle(Throwable exc) {
        return Single.error(mapError(exc));
    }

}
