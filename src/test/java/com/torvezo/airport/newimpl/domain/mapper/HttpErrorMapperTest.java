/*
 * Checks that HttpErrorMapper turns HTTP errors with a JSON code into typed TorvezoException
 * subclasses, which keep both the HTTP status and the API error. Anything it cannot read is handed
 * on as the very same Throwable.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvezo.airport.newimpl.domain.entity.error.EmailAlreadyUsedException;
import com.torvezo.airport.newimpl.domain.entity.error.TokenExpiredException;
import com.torvezo.airport.newimpl.domain.entity.error.TorvezoException;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class HttpErrorMapperTest {

    private final HttpErrorMapper mapper = new HttpErrorMapper();

    /**
     * Builds the HttpException Retrofit raises for a non-2xx reply, with the given status and a
     * JSON-typed body.
     */
    private static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    private Throwable mapped(Throwable error) {
        // The mapped Single is expected to fail synchronously, so its first recorded error is the
        // mapped one.
        return mapper.toSingle(error).test().errors().get(0);
    }

    @Test
    public void apiCodesBecomeTypedErrors() {
        // Status 401 with code 2001 must become TokenExpiredException, and the assertions below
        // check both numbers are kept.
        Throwable expired = mapped(httpError(401, "{\"code\": 2001, \"message\": \"token expired\"}"));
        assertTrue(expired instanceof TokenExpiredException);
        assertEquals(401, ((TorvezoException) expired).getHttpCode());
        assertEquals(2001, ((TorvezoException) expired).getError().getCode());
        // Several codes share one type.
        assertTrue(mapped(httpError(409, "{\"code\": 3104}")) instanceof EmailAlreadyUsedException);
    }

    @Test
    public void anythingElsePassesThrough() {
        HttpException notJson = httpError(500, "<html>oops</html>");
        // A body that is not JSON gives no code, so the original exception comes back unchanged;
        // assertSame checks identity, not equality.
        assertSame(notJson, mapped(notJson));
        IllegalStateException offline = new IllegalStateException("offline");
        // Errors that are not HTTP errors pass through unchanged as well.
        assertSame(offline, mapped(offline));
    }
}
