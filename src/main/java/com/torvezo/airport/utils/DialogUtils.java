/*
 * Builds and shows custom-layout AlertDialogs that report the user's choice through small listener
 * interfaces. Each show method inflates its layout, fills the text views, wires each clickable
 * view to call one listener method and then cancel the dialog, and shows it. The three
 * welcome-style methods store their dialog in the shared dialog field, which their click handlers
 * read at click time. The two double-choice methods keep the dialog in a local variable, return
 * early for a finishing activity, and differ in whether the cancel button is shown and wired.
 */
package com.torvezo.airport.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvezo.airport.R;

public class DialogUtils {
    /**
     * Holds the dialog last built by a welcome-style method; each such call overwrites it, and
     * their click handlers cancel whatever this field holds at the moment of the click.
     */
    private AlertDialog dialog;

    /**
     * Single-button dialog: positive_choice calls onCheckIn and then closes it, while the link
     * text is only displayed and gets no click handler here.
     */
    public void showSkipCheckInDialog(Activity activity, String title, String description, String link, String positiveChoice, DialogInterfaceWelcomeSkipCheckIn listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_welcome_skip_check_in, null);
        builder.setView(dialogView);
        dialog = builder.create();
        // A tap outside the dialog does not close it, so it is not dismissed that way without a
        // listener call.
        dialog.setCanceledOnTouchOutside(false);

        TextView titleTextView = (TextView) dialogView.findViewById(R.id.title);
        // A null title hides the title view instead of showing empty text; description and link
        // are set as given.
        if (title != null) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        TextView descriptionTextView = (TextView) dialogView.findViewById(R.id.description);
        descriptionTextView.setText(description);

        TextView linkTextView = (TextView) dialogView.findViewById(R.id.link);
        linkTextView.setText(link);

        Button buttonPositive = (Button) dialogView.findViewById(R.id.positive_choice);
        buttonPositive.setText(positiveChoice);

        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckIn();
                dialog.cancel();
            }
        });

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The positive button calls onSkip and the negative-choice text calls onConfirm; each then
     * cancels the dialog.
     */
    public void showWelcomeDialog(Activity activity, String title, String description, String positiveChoice, String negativeChoice, DialogInterfaceWelcome listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_welcome, null);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        TextView titleTextView = (TextView) dialogView.findViewById(R.id.title);
        if (title != null) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        TextView descriptionTextView = (TextView) dialogView.findViewById(R.id.description);
        descriptionTextView.setText(description);

        Button buttonPositive = (Button) dialogView.findViewById(R.id.welcome_positive_choice);
        buttonPositive.setText(positiveChoice);

        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSkip();
                dialog.cancel();
            }
        });

        TextView negativeChoiceTextView = (TextView) dialogView.findViewById(R.id.negative_choice);
        negativeChoiceTextView.setText(negativeChoice);
        negativeChoiceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.cancel();
            }
        });


        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Three actions: check_in_choice calls onCheckIn, skip_choice calls onSkip, and the
     * negative_choice text, filled with skipSubtitle, calls onContinue; each cancels the dialog
     * afterwards.
     */
    public void showCheckInDialog(Activity activity, String title, String description, String positiveChoice, String negativeChoice, String skipSubtitle, DialogInterfaceWelcomeCheckIn listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_welcome_check_in, null);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        TextView titleTextView = (TextView) dialogView.findViewById(R.id.title);
        if (title != null) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        TextView descriptionTextView = (TextView) dialogView.findViewById(R.id.description);
        descriptionTextView.setText(description);

        Button buttonPositive = (Button) dialogView.findViewById(R.id.check_in_choice);
        buttonPositive.setText(positiveChoice);
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckIn();
                dialog.cancel();
            }
        });

        Button buttonNegative = (Button) dialogView.findViewById(R.id.skip_choice);
        buttonNegative.setText(negativeChoice);
        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSkip();
                dialog.cancel();
            }
        });

        TextView negativeChoiceTextView = (TextView) dialogView.findViewById(R.id.negative_choice);
        negativeChoiceTextView.setText(skipSubtitle);
        negativeChoiceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContinue();
                dialog.cancel();
            }
        });

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing for a finishing activity; the dialog_check_in_info layout is used with its
     * cancel button hidden, so only the two choice rows call the listener.
     */
    public void showDoubleChoiceDialog(Activity activity, String title, String firstChoiceValue, String secondChoiceValue, DialogDoubleChoices listener) {
        if (activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_check_in_info, null);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        TextView firstChoice = (TextView) dialogView.findViewById(R.id.first_choice);
        TextView secondChoice = (TextView) dialogView.findViewById(R.id.second_choice);

        RelativeLayout firstChoiceLayout = (RelativeLayout) dialogView.findViewById(R.id.btn_first_choice);
        RelativeLayout secondChoiceLayout = (RelativeLayout) dialogView.findViewById(R.id.btn_second_choice);
        Button dialogCancel = (Button) dialogView.findViewById(R.id.dialog_cancel);
        dialogTitle.setText(title);
        firstChoice.setText(firstChoiceValue);
        secondChoice.setText(secondChoiceValue);
        dialogCancel.setVisibility(View.GONE);
        builder.setView(dialogView);
        // Kept local rather than in the dialog field, so it does not replace a welcome-style
        // dialog stored there.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The lambdas capture this local alertDialog, so each row cancels exactly the dialog it
        // belongs to.
        firstChoiceLayout.setOnClickListener(v -> onChoiceOne(listener, alertDialog, v));
        secondChoiceLayout.setOnClickListener(v -> onChoiceTwo(listener, alertDialog, v));

    }

    /**
     * Same layout and flow as showDoubleChoiceDialog, but the cancel button stays visible and
     * calls onCancel.
     */
    public void showDoubleChoiceCancelDialog(Activity activity, String title, String firstChoiceValue, String secondChoiceValue,DialogDoubleChoicesAndCancel listener) {
        if (activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_check_in_info, null);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        TextView firstChoice = (TextView) dialogView.findViewById(R.id.first_choice);
        TextView secondChoice = (TextView) dialogView.findViewById(R.id.second_choice);

        RelativeLayout firstChoiceLayout = (RelativeLayout) dialogView.findViewById(R.id.btn_first_choice);
        RelativeLayout secondChoiceLayout = (RelativeLayout) dialogView.findViewById(R.id.btn_second_choice);
        Button dialogCancel = (Button) dialogView.findViewById(R.id.dialog_cancel);
        dialogTitle.setText(title);
        firstChoice.setText(firstChoiceValue);
        secondChoice.setText(secondChoiceValue);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        firstChoiceLayout.setOnClickListener(v -> onCancelFirstChoice(listener, alertDialog, v));
        secondChoiceLayout.setOnClickListener(v -> onCancelSecondChoice(listener, alertDialog, v));
        dialogCancel.setOnClickListener(v -> onCancelThirdChoice(listener, alertDialog, v));

    }

    /**
     * Each of these handlers calls its listener method first and then cancels the dialog passed in
     * by its lambda.
     */
    private static void onChoiceOne(DialogDoubleChoices listener, final AlertDialog alertDialog, View v) {
        listener.onFirstChoice();
        alertDialog.cancel();
    }

    private static void onChoiceTwo(DialogDoubleChoices listener, final AlertDialog alertDialog, View v) {
        listener.onSecondChoice();
        alertDialog.cancel();
    }

    private static void onCancelFirstChoice(DialogDoubleChoicesAndCancel listener, final AlertDialog alertDialog, View v) {
        listener.onFirstChoice();
        alertDialog.cancel();
    }

    private static void onCancelSecondChoice(DialogDoubleChoicesAndCancel listener, final AlertDialog alertDialog, View v) {
        listener.onSecondChoice();
        alertDialog.cancel();
    }

    private static void onCancelThirdChoice(DialogDoubleChoicesAndCancel listener, final AlertDialog alertDialog, View v) {
        listener.onCancel();
        alertDialog.cancel();
    }

    /**
     * Listener of showWelcomeDialog.
     */
    public interface DialogInterfaceWelcome {
        void onConfirm();

        void onSkip();
    }

    /**
     * Listener of showCheckInDialog, one method per clickable view.
     */
    public interface DialogInterfaceWelcomeCheckIn {
        void onContinue();

        void onSkip();

        void onCheckIn();
    }

    /**
     * Listener of showSkipCheckInDialog, whose only button calls onCheckIn.
     */
    public interface DialogInterfaceWelcomeSkipCheckIn {
        void onCheckIn();
    }

    /**
     * Listener of showDoubleChoiceDialog.
     */
    public interface DialogDoubleChoices {
        void onFirstChoice();
        void onSecondChoice();
    }

    /**
     * Listener of showDoubleChoiceCancelDialog; onCancel comes from the visible cancel button.
     */
    public interface DialogDoubleChoicesAndCancel {
        void onFirstChoice();
        void onSecondChoice();
        void onCancel();
    }


}
