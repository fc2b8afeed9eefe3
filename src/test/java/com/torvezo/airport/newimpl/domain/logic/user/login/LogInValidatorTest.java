/*
 * Checks that the login validator emits one output per problem found, or a single THIS_IS_FINE
 * when there is none. Collecting the stream with toList and blockingGet gives the full ordered
 * list.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogInValidatorTest {

    /**
     * Created with null context and root arguments, so validation cannot rely on either.
     */
    private final LogInValidator validator = LogInValidator_.getInstance_(null, null);

    @Test
    public void validCredentialsPass() {
        assertEquals(Arrays.asList(LoginValidatorOutput.THIS_IS_FINE),
                validator.validate("ann@example.com", "secret").toList().blockingGet());
    }

    @Test
    public void everyFaultIsReportedTogether() {
        // "ann@" fails as an invalid address and "" as an empty password. Both appear in one list,
        // email first, so one fault does not hide the other.
        assertEquals(Arrays.asList(LoginValidatorOutput.INVALID_EMAIL, LoginValidatorOutput.EMPTY_PASSWORD),
                validator.validate("ann@", "").toList().blockingGet());
        // An empty email gives EMPTY_EMAIL rather than INVALID_EMAIL, and a present password adds
        // nothing.
        assertEquals(Arrays.asList(LoginValidatorOutput.EMPTY_EMAIL),
                validator.validate("", "secret").toList().blockingGet());
    }
}
