/*
 * Contract the terminal list presenter uses to switch between progress and list, supply terminals
 * and open a terminal's details.
 */
package com.torvezo.airport.view.whichterminal;

import com.torvezo.airport.model.WhichTerminal;

import java.util.List;

public interface WhichTerminalView {
    void showProgress();

    void showList();

    void setupTerminals(List<WhichTerminal> terminals);

    void openTerminalDetails(WhichTerminal terminal);
}
