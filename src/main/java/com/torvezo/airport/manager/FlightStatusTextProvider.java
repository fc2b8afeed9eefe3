/*
 * Turns a status code and a flight type into display text. Only the types departure and arrival
 * are mapped; any other type, and any code not listed for the given type, yields a dash. Some
 * codes read differently by type: DX is Enquire airline for a departure but Cancelled for an
 * arrival.
 */
package com.torvezo.airport.manager;

public class FlightStatusTextProvider {

    /**
     * Both arguments must be non-null: equals is called on flightType, and a switch on a null
     * String throws NullPointerException. Matching is case-sensitive, so Departure yields a dash.
     */
    public String getStatusText(String flightStatus, String flightType) {

        String statusText = "-";

        // Example: status BST with type departure reaches the first case and returns Boarding.
        if (flightType.equals("departure")) {
            switch (flightStatus) {
                case "BST":
                    statusText = "Boarding";
                    break;

                case "DX":
                    statusText = "Enquire airline";
                    break;

                case "NEX":
                    statusText = "Next info";
                    break;
                case "BEN":
                    statusText = "Gate closes";
                    break;

                case "GCL":
                    statusText = "Gate closed";
                    break;

                case "OFB":
                    statusText = "Taxied";
                    break;

                case "REM":
                    statusText = "Cancelled";
                    break;

                case "TKO":
                    statusText = "Departed";
                    break;

                // EST and EX give the same departure text.
                case "EST":
                    statusText = "Gate info at";
                    break;

                case "EX":
                    statusText = "Gate info at";
                    break;

                case "SCT":
                    statusText = "Scheduled";
                    break;

                case "GOP":
                    statusText = "Go to gate";
                    break;

                default:
                    statusText = "-";
                    break;
            }

        } else if (flightType.equals("arrival")) {
            switch (flightStatus) {
                case "EST":
                    statusText = "Estimated";
                    break;

                case "SCT":
                    statusText = "Scheduled";
                    break;

                case "LAN":
                    statusText = "Landed";
                    break;

                case "FRB":
                    statusText = "Bags arriving";
                    break;

                case "ONB":
                    statusText = "Arrived";
                    break;

                case "LSB":
                    statusText = "Bags delivered";
                    break;

                case "DV":
                    statusText = "Diverted";
                    break;

                case "DX":
                    statusText = "Cancelled";
                    break;

                case "NEX":
                    statusText = "Delayed";
                    break;

                case "REM":
                    statusText = "Cancelled";
                    break;

                case "EX":
                    statusText = "Expected";
                    break;

                default:
                    statusText = "-";
                    break;
            }
        }

        return statusText;
    }
}
