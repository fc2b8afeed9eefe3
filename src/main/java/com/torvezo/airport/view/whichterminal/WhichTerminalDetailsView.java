/*
 * View contract the details presenter drives. Text setters fill the fields, hidePhone and
 * hideWebsite stand in for empty values, startActivityFromIntent launches the dial intent, and
 * showErrorMessage reports a failed info pages load. openLinkUrl and openPdf come from
 * BaseWebLinkOpenerInterface.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.Intent;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

public interface WhichTerminalDetailsView extends BaseWebLinkOpenerInterface {
    void setTerminalName(String name);

    void setTerminalCode(String code);

    void setTerminal(String terminal);

    void setPhone(String phone);

    void setWebsite(String website);

    void startActivityFromIntent(Intent intent);

    void hidePhone();

    void hideWebsite();

    void showErrorMessage(String error);
}
