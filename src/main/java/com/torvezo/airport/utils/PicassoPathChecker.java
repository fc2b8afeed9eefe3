package com.torvezo.airport.utils;

import android.text.TextUtils;

import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.model.api.TorvezoResponse;

/**
 * Picasso refuses an empty path, so an airline without a logo gets none (null) instead of "".
 */
public class PicassoPathChecker {

    public TorvezoResponse<WhichTerminal> sanitizeLogos(TorvezoResponse<WhichTerminal> response) {
        if (response != null && response.data != null) {
            for (WhichTerminal terminal : response.data) {
                if (TextUtils.isEmpty(terminal.getLogo() == null ? null : terminal.getLogo().trim())) {
                    terminal.setLogo(null);
                }
            }
        }
        return response;
    }
}
