/*
 * Drives the login, registration and account screens end to end against the test server owned by
 * the AppRun rule. The helpers type into the app's input widgets, read their error text and wait
 * on use-case Singles while the main looper runs. Several tests build on
 * aNewUserRegistersAfterConfirmingTheirEmail and AppRun.logIn to reach a logged-in user on the
 * main screen, then open the account screen from the side menu. Server state is checked through
 * the use cases and the server object directly rather than only through views.
 */
package com.torvezo.airport.newimpl.app.user;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.dialogShowing;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.waitFor;
import static com.torvezo.airport.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.usecase.user.GetUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.LogInUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.RegisterUserUseCase_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public final AppRun app = new AppRun();

    /**
     * Each input is a compound view, so the EditText is looked up by its inner R.id.edit inside
     * the container found by the given id.
     */
    private static void type(Activity activity, int input, String text) {
        ((EditText) activity.findViewById(input).findViewById(R.id.edit)).setText(text);
    }

    /**
     * Reads the error label inside the same compound input. An empty string means no error is
     * shown.
     */
    private static String error(Activity activity, int input) {
        return ((TextView) activity.findViewById(input).findViewById(R.id.errorMessage)).getText().toString();
    }

    /** The answer, delivered on the main looper, which runs meanwhile. */
    private static <T> T await(Single<T> single) {
        // test() subscribes at once. Waiting for termination covers both success and error, but
        // the value read afterwards exists only if the Single succeeded.
        TestObserver<T> answer = single.test();
        waitFor(answer::isTerminated);
        return answer.values().get(0);
    }

    private static boolean loggedIn() {
        // Asks the use case, not the UI, so the result reflects the stored login state.
        return await(IsUserLoggedInUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).isLoggedIn());
    }

    /** A registered user on the main screen, logged in after the start (the splash logs out). */
    private MainActivity_ registeredAndLoggedIn() {
        aNewUserRegistersAfterConfirmingTheirEmail();
        MainActivity_ main = AppRun.start();
        AppRun.logIn("bob@example.com", "Secret#12");
        return main;
    }

    /** The account screen, from the menu, once it shows the user from the server. */
    private static View openAccount(MainActivity_ main) {
        // The toolbar's left image opens the side menu, and the one-second run lets it appear
        // before its item is tapped.
        click(main.findViewById(R.id.toolbar_left_image));
        runFor(Duration.ofSeconds(1));
        tap(main.findViewById(R.id.overlayContainer), "Your account");
        View account = main.findViewById(R.id.container);
        // The name label is filled only once the user has been fetched, so a non-empty name marks
        // the screen as ready.
        waitFor(() -> ((TextView) account.findViewById(R.id.nameText)).getText().length() > 0);
        return account;
    }

    @Test
    public void logInFlagsWrongCredentialsThenLogsInWithTheRightOnes() {
        // The user is registered directly through the use case, which keeps this test on the login
        // form only.
        await(RegisterUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null)
                .register(new User("Ann", "Smith", "ann@example.com", false, "secret1", true)));
        LoginRegisterActivity_ login = Robolectric.buildActivity(LoginRegisterActivity_.class).setup().get();
        // Lets the login activity finish its first layout before fields are filled.
        runFor(Duration.ofSeconds(1));

        type(login, R.id.emailInput, "ann@example.com");
        type(login, R.id.passwordInput, "wrong1");
        tap(login.getWindow().getDecorView(), "Log in");
        // The wrong password must produce an error on the password field while the activity stays
        // open.
        waitFor(() -> !error(login, R.id.passwordInput).isEmpty());
        assertFalse(error(login, R.id.passwordInput).isEmpty());
        assertFalse(login.isFinishing());

        type(login, R.id.passwordInput, "secret1");
        tap(login.getWindow().getDecorView(), "Log in");
        // Finishing the activity is how a successful login ends, so it is the condition waited on.
        waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(loggedIn());
    }

    @Test
    public void aNewUserRegistersAfterConfirmingTheirEmail() {
        LoginRegisterActivity_ login = Robolectric.buildActivity(LoginRegisterActivity_.class).setup().get();
        runFor(Duration.ofSeconds(1));
        // Switches the same activity to its registration form.
        tap(login.getWindow().getDecorView(), "New here? Register");
        type(login, R.id.register_first_name_input, "Bob");
        type(login, R.id.register_last_name_input, "Jones");
        type(login, R.id.register_email_input, "bob@example.com");
        type(login, R.id.register_password_input, "Secret#12");
        // The terms box is ticked by a click so that the form can be submitted.
        click(login.findViewById(R.id.register_terms_check_box));
        tap(login.getWindow().getDecorView(), "Register");

        // Registration asks for the email again in a dialog, and only a matching entry goes on to
        // finish the login activity.
        View confirm = dialogShowing("Confirm").getWindow().getDecorView();
        ((EditText) confirm.findViewById(R.id.emailField)).setText("bob@example.com");
        tap(confirm, "Confirm");
        waitFor(login::isFinishing);

        assertTrue(login.isFinishing());
        assertTrue(loggedIn());
    }

    @Test
    public void logOutFromTheMenuAsksFirstAndThenLogsOut() {
        MainActivity_ main = registeredAndLoggedIn();
        click(main.findViewById(R.id.toolbar_left_image));
        runFor(Duration.ofSeconds(1));
        View menu = main.findViewById(R.id.overlayContainer);
        // Confirms the precondition, so that the later assertFalse shows a change.
        assertTrue(loggedIn());

        tap(menu, "Log out");
        // The menu item only asks. The second "Log out" is the dialog's own confirm button.
        tap(dialogShowing("Log out").getWindow().getDecorView(), "Log out");

        // The menu rebuilds to offer login again, and waiting for that text marks the logout as
        // done.
        waitFor(() -> withText(menu, "Log in or register") != null);
        assertFalse(loggedIn());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.menuItemView).getVisibility());
        assertTrue(AppRun.withText(menu, "Log in or register") != null);
    }

    @Test
    public void theAccountShowsTheUserAndChangingTheNameUpdatesIt() {
        MainActivity_ main = registeredAndLoggedIn();
        View account = openAccount(main);
        assertEquals("Bob Jones", ((TextView) account.findViewById(R.id.nameText)).getText().toString());
        assertEquals("bob@example.com", ((TextView) account.findViewById(R.id.emailText)).getText().toString());

        tap(account, "Change name");
        // Changing the name requires the current password as well.
        type(main, R.id.change_first_name, "Robert");
        type(main, R.id.change_password, "Secret#12");
        tap(main.findViewById(R.id.container), "Save");

        // The change is sent, then read back from the server.
        waitFor(() -> "Robert".equals(await(GetUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).getUser()).getFirstName()));
        User changed = await(GetUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).getUser());
        assertEquals("Robert", changed.getFirstName());
    }

    private static User serverUser() {
        // Reads the user as the server has it, by the same path the previous test polls.
        return await(GetUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).getUser());
    }

    /** Back to the dashboard and into the account again. */
    private static View reopenAccount(MainActivity_ main) {
        // Back returns to the dashboard, so openAccount can start again from the menu and fetch
        // fresh data.
        main.onBackPressed();
        runFor(Duration.ofSeconds(1));
        return openAccount(main);
    }

    @Test
    public void theNewsSwitchTurnedOffOrOnStaysSoAfterReopeningTheAccount() {
        MainActivity_ main = registeredAndLoggedIn();
        SwitchCompat news = openAccount(main).findViewById(R.id.newsSwitch);
        // Flips whatever state the switch has now, so the test works whichever way the account
        // starts.
        boolean wanted = !news.isChecked();

        click(news);
        // Waits until the server has the new value, so the reopen below reads settled data.
        waitFor(() -> serverUser().isNewsAndOffers() == wanted);

        // The screen is rebuilt on reopening, so the switch shows what was stored, not leftover
        // view state.
        assertEquals(wanted, ((SwitchCompat) reopenAccount(main).findViewById(R.id.newsSwitch)).isChecked());
    }

    @Test
    public void aChangedEmailShowsOnTheAccountAndLogsIn() {
        MainActivity_ main = registeredAndLoggedIn();
        tap(openAccount(main), "Change e-mail");
        type(main, R.id.change_email, "robert@example.com");
        type(main, R.id.change_password, "Secret#12");
        tap(main.findViewById(R.id.container), "Save");
        // Leaves the confirmation screen and returns to the account.
        tap(main.findViewById(R.id.container), "Back to your account");

        View account = main.findViewById(R.id.container);
        waitFor(() -> ((TextView) account.findViewById(R.id.emailText)).getText().toString().equals("robert@example.com"));
        assertEquals("robert@example.com", ((TextView) account.findViewById(R.id.emailText)).getText().toString());
        // A login with the new address must return a token, which shows the server, not just the
        // label, holds the change.
        assertTrue(await(LogInUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).logIn("robert@example.com", "Secret#12")).getAccessToken() != null);
    }

    @Test
    public void theVerifiedLabelFollowsTheServersState() {
        MainActivity_ main = registeredAndLoggedIn();
        assertEquals("Not verified", ((TextView) openAccount(main).findViewById(R.id.verifiedText)).getText().toString());

        // The user follows the link in the confirmation e-mail.
        app.server.verifyEmail("bob@example.com");

        // Reopening fetches the user again, so the label now follows the server.
        assertEquals("Verified", ((TextView) reopenAccount(main).findViewById(R.id.verifiedText)).getText().toString());
    }

    @Test
    public void aForgottenPasswordSendsTheResetEmail() {
        // Registers Bob first, so the reset is asked for a known address.
        aNewUserRegistersAfterConfirmingTheirEmail();
        LoginRegisterActivity_ login = Robolectric.buildActivity(LoginRegisterActivity_.class).setup().get();
        runFor(Duration.ofSeconds(1));
        tap(login.getWindow().getDecorView(), "Forgotten your password?");
        type(login, R.id.email_input, "bob@example.com");
        tap(login.getWindow().getDecorView(), "Reset password");

        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EmailSentFragment);
        // The shown fragment is the generated EmailSentFragment_ subclass, hence the trailing
        // underscore.
        assertEquals("EmailSentFragment_", login.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
    }

    @Test
    public void anExpiredTokenOpensTheTokenExpiredDialogAndLogsOut() {
        // With a zero lifetime the token issued at login is already expired, so the next
        // authorised call is refused.
        app.server.tokenLifetimeMillis = 0;
        MainActivity_ main = registeredAndLoggedIn();
        // Opens the change-name screen directly with a user whose password is null. The password
        // typed below is what the request sends.
        main.showFragment(ChangeNameFragment.newInstance(new User("Bob", "Jones", "bob@example.com", false, null, true)));
        runFor(Duration.ofSeconds(1));
        type(main, R.id.change_first_name, "Robert");
        type(main, R.id.change_password, "Secret#12");
        tap(main.findViewById(R.id.container), "Save");

        // The expired-token dialog's OK must end in a logout.
        tap(dialogShowing("OK").getWindow().getDecorView(), "OK");
        waitFor(() -> !loggedIn());
        assertFalse(loggedIn());
    }

    @Test
    public void changingThePasswordLetsTheUserLogInWithTheNewOne() {
        MainActivity_ main = registeredAndLoggedIn();
        tap(openAccount(main), "Change password");
        type(main, R.id.inputOldChangePassword, "Secret#12");
        type(main, R.id.inputNewChangePassword, "Better#345");
        tap(main.findViewById(R.id.container), "Save");

        // Polls until a login with the new password comes back, then repeats it to check the
        // token.
        waitFor(() -> await(LogInUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).logIn("bob@example.com", "Better#345")) != null);
        assertTrue(await(LogInUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).logIn("bob@example.com", "Better#345")).getAccessToken() != null);
    }
}
