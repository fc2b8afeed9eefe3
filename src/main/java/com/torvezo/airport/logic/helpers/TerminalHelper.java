/*
 * Normalizes a terminal name case-insensitively: "NORTH" gives "north", "South" gives "south", and
 * null or anything else, such as " north", gives null.
 */
package com.torvezo.airport.logic.helpers;

public class TerminalHelper
{
    public static String parseTerminal(String terminalRes)
    {
        if (terminalRes == null)
            return null;

        if (terminalRes.equalsIgnoreCase("north"))
            return "north";
        else if (terminalRes.equalsIgnoreCase("south"))
            return "south";
        else
            return null;
    }

}
