/*
 * Runs the register and login use cases against a fresh ApiServer per test, and checks the access
 * token and the typed errors the server's refusals become. The helper drives the main looper while
 * waiting, since the use cases deliver their results there.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.torvezo.airport.newimpl.domain.entity.error.EmailAlreadyUsedException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidLoginOrPasswordException;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import apiserver.ApiServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class AccountUseCaseTest {

    private ApiServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Registered in each test, and the same email is used on purpose for the duplicate check.
     */
    private final User user = new User("Ann", "Smith", "ann@example.com", false, "secret1", true);

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        server.start(new URL(System.getProperty("api.url")).getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the use case's Single, which delivers on the main looper, to its end. */
    private static <T> TestObserver<T> await(Single<T> single) {
        TestObserver<T> observer = single.test();
        // Up to 500 rounds of 10 ms looper time plus 10 ms real sleep. That gives about ten
        // seconds at most, and it stops as soon as a value or an error arrives.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            // The real sleep gives the network threads time to answer, which idling the looper
            // alone does not.
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        // Returned even if nothing arrived, so the caller's assertions report the timeout.
        return observer;
    }

    @Test
    public void registeredUserLogsInWithItsPasswordOnly() {
        await(RegisterUserUseCase_.newInstance(context, null).register(user)).assertNoErrors();

        TestObserver<Access> loggedIn = await(LogInUserUseCase_.newInstance(context, null).logIn("ann@example.com", "secret1"));
        // Same email, wrong password, which must be refused as wrong credentials.
        TestObserver<Access> refused = await(LogInUserUseCase_.newInstance(context, null).logIn("ann@example.com", "wrong"));

        assertNotNull(loggedIn.values().get(0).getAccessToken());
        refused.assertError(InvalidLoginOrPasswordException.class);
    }

    @Test
    public void registeringAnEmailTwiceIsRefused() {
        await(RegisterUserUseCase_.newInstance(context, null).register(user)).assertNoErrors();

        // The second registration with the same email must fail with EmailAlreadyUsedException.
        await(RegisterUserUseCase_.newInstance(context, null).register(user)).assertError(EmailAlreadyUsedException.class);
    }
}
