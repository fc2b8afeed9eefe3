/*
 * Builds the departure screen model from localized strings, info page links, flight data and
 * offers. getDefault creates a model with text labels, at-the-airport tiles, link lists from the
 * latest info pages and placeholder destination rows. applyFlight then writes the flight number,
 * times, status, gate and queue times into that same model, and applyOffers splits offers into
 * before-security and after-security lists. The private builders return fresh lists and fall back
 * to null links or "-" where data is missing, and flightUpdated records whether applyFlight has
 * run since the last getDefault.
 */
package com.torvezo.airport.view.main.model;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.helpers.TerminalHelper;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.manager.parser.FlightStatusParser;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.view.main.flight_page.destination.Destination;
import com.torvezo.airport.view.main.flight_page.offers.OffersSubsectionModel;
import com.torvezo.airport.view.main.flight_page.queue.MyQueueTimes;
import com.torvezo.airport.view.main.flight_page.tips.FlightTipsModel;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferEmptyModel;
import com.torvezo.airport.view.offers.model.OfferParentModel;
import com.torvezo.airport.view.offers.model.OfferParentMoreModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DepartureModelMapper {

    FlightStatusParser flightStatusParser;

    InfoPagesManager infoPagesManager;

    Context context;

    /**
     * Each of the three entries is added even without a target: a URL is null when its info page
     * section, its links or the specific link is missing. infoPages itself must not be null.
     */
    private List<GetMeToIconTextModel> buildGetMeToList(InfoPages infoPages) {
        final List<GetMeToIconTextModel> list = new ArrayList<>();
        final InfoPagesItem inTheAirport = infoPages.getInTheAirport();
        final InfoPagesItem dashboard = infoPages.getDashboard();

        final String babyChangeUrl = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getBabyChange() != null ? inTheAirport.getLinks().getBabyChange().getUrl() : null;
        list.add(new GetMeToIconTextModel(R.drawable.ic_change, context.getString(R.string.baby_change), babyChangeUrl));

        final String chargingPointUrl = dashboard != null && dashboard.getLinks() != null && dashboard.getLinks().getChargingPoints() != null ? dashboard.getLinks().getChargingPoints().getUrl() : null;
        list.add(new GetMeToIconTextModel(R.drawable.ic_charging_point, context.getString(R.string.charging_point), chargingPointUrl));

        final String specialAssUrl = dashboard != null && dashboard.getLinks() != null && dashboard.getLinks().getSpecialAssistance() != null ? dashboard.getLinks().getSpecialAssistance().getUrl() : null;
        list.add(new GetMeToIconTextModel(R.drawable.ic_need_help, context.getString(R.string.string_get_me_to_special_assistance), specialAssUrl));

        return list;
    }

    /**
     * Falls back to "-" for a null flight, a null carrier, or a null or empty logo.
     */
    private String getCarrierLogo(MyFlightModel flightModel) {
        return flightModel != null && flightModel.getCarrier() != null && !TextUtils.isEmpty(flightModel.getCarrier().getLogo()) ? flightModel.getCarrier().getLogo() : "-";
    }

    /**
     * Returns an empty string rather than "-" when the check-in zone is missing, so a default
     * check-in row reads as the title followed by a space.
     */
    private String getCheckInZone(MyFlightModel flightModel) {
        return flightModel != null && !TextUtils.isEmpty(flightModel.getCheckInZone()) ? flightModel.getCheckInZone() : "";
    }

    /**
     * Builds three rows in order: terminal, check-in, gate. The terminal row label puts the
     * terminal before the airport title and carries the carrier logo; the other two put the title
     * first, so gate "B12" gives the gate title, a space and B12.
     */
    private List<Destination> buildDestinations(String terminal, String checkInZone, String gate, String carrier) {
        final List<Destination> list = new ArrayList<>();

        list.add(new Destination(String.format("%s %s", terminal, context.getString(R.string.airport_title)), (String) null, 5, false, carrier));
        list.add(new Destination(String.format("%s %s", context.getString(R.string.check_in_title), checkInZone), checkInZone, "", 4, false));
        list.add(new Destination(String.format("%s %s", context.getString(R.string.gate_title), gate), gate, "", 7, false));

        return list;
    }

    /**
     * Five entries in fixed order. Food, shopping and facilities take links from the
     * in-the-airport section, and lounges and hotels take them from the book-and-orders section;
     * any missing level leaves that entry's URL null.
     */
    private List<EatShopRelaxTextModel> buildEatShopRelaxList(InfoPages infoPages) {
        final List<EatShopRelaxTextModel> list = new ArrayList<>();
        final InfoPagesItem inTheAirport = infoPages.getInTheAirport();
        final InfoPagesItem bookAndOrders = infoPages.getBookAndOrders();

        final String foodAndBeveragesUrl = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getFoodAndDrink() != null ? inTheAirport.getLinks().getFoodAndDrink().getUrl() : null;
        list.add(new EatShopRelaxTextModel(R.drawable.ic_food_and_drink, context.getString(R.string.string_food_and_beverages), foodAndBeveragesUrl));

        final String shoppingUrl = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getShopping() != null ? inTheAirport.getLinks().getShopping().getUrl() : null;
        list.add(new EatShopRelaxTextModel(R.drawable.ic_shopping, context.getString(R.string.shopping_title), shoppingUrl));

        final String sleepInterGloutesUrl = bookAndOrders != null && bookAndOrders.getLinks() != null && bookAndOrders.getLinks().getBookLounges() != null ? bookAndOrders.getLinks().getBookLounges().getUrl() : null;
        list.add(new EatShopRelaxTextModel(R.drawable.ic_plane, context.getString(R.string.sleep_intergloutes_title), sleepInterGloutesUrl));

        final String bookAHotelUrl = bookAndOrders != null && bookAndOrders.getLinks() != null && bookAndOrders.getLinks().getBookHotels() != null ? bookAndOrders.getLinks().getBookHotels().getUrl() : null;
        list.add(new EatShopRelaxTextModel(R.drawable.ic_pillow, context.getString(R.string.string_book_a_hotel), bookAHotelUrl));

        final String facilitiesUrl = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getFacilities() != null ? inTheAirport.getLinks().getFacilities().getUrl() : null;
        list.add(new EatShopRelaxTextModel(R.drawable.ic_bath, context.getString(R.string.string_airport_facilities), facilitiesUrl));

        return list;
    }

    /**
     * Returns the gate only when visibleGate is true and the gate is known, and "-" otherwise, so
     * a hidden gate reads the same as a missing one.
     */
    private String getGate(MyFlightModel flightModel,
                           boolean visibleGate) {
        return flightModel != null && flightModel.getGate() != null && (visibleGate) ? flightModel.getGate() : "-";
    }

    /**
     * Check-in comes first, then security. Each entry gets the clamped minutes, the colour from
     * getLengthColorRes, a type from getQueueTimeType and the raw string, so an entry for "60"
     * keeps "60" while its number is 45.
     */
    private List<MyQueueTimes> buildMyQueueTimes(String securityLength,
                                                 String checkInZoneLength,
                                                 int checkInZoneLengthColor,
                                                 int securityLengthColor,
                                                 int checkInZoneLengthInt,
                                                 int securityLengthInt) {
        final List<MyQueueTimes> list = new ArrayList<>();

        list.add(new MyQueueTimes(checkInZoneLengthInt, checkInZoneLengthColor, getQueueTimeType(checkInZoneLength, checkInZoneLengthInt), checkInZoneLength, context.getString(R.string.check_in_queue_title), getMinTimeLabel(), true));
        list.add(new MyQueueTimes(securityLengthInt, securityLengthColor, getQueueTimeType(securityLength, securityLengthInt), securityLength, context.getString(R.string.security_title), getMinTimeLabel(), true));

        return list;
    }

    private String getMinTimeLabel() {
        return context.getString(R.string.min_label);
    }

    private List<OffersSubsectionModel> getOffersTitleList() {
        final List<OffersSubsectionModel> list = new ArrayList<>();

        list.add(new OffersSubsectionModel(0, context.getString(R.string.departures_before_security_title)));
        list.add(new OffersSubsectionModel(1, context.getString(R.string.departure_security_title)));

        return list;
    }

    private List<FlightTipsModel> getTipsList() {
        final List<FlightTipsModel> list = new ArrayList<>();

        list.add(new FlightTipsModel((String) context.getString(R.string.tip_flight_boarding_text_1), 1));
        list.add(new FlightTipsModel((String) context.getString(R.string.tip_flight_boarding_text_2), 2));

        return list;
    }

    /**
     * Zero minutes maps to blue, 30 or more to myTorvezo_blue_color, and 1 to 29 to
     * green_crossing_line; a negative value also lands on green. For example, a clamped 45 gives
     * myTorvezo_blue_color.
     */
    private int getLengthColorRes(Integer minutes) {
        int res = -1;

        if (minutes == 0) {
            res = R.color.blue;
        } else {
            if (minutes > 29) {
                res = R.color.myTorvezo_blue_color;
            } else {
                res = R.color.green_crossing_line;
            }
        }

        return res;
    }

    /**
     * Caps queue minutes at 45 with no lower bound, so 60 becomes 45 and -5 stays -5.
     */
    private int clampLength(int queueTimeLength) {
        if (queueTimeLength >= 45) {
            queueTimeLength = 45;
        }

        return queueTimeLength;
    }

    /**
     * Reads the status straight from flightModel, so the flight must be non-null here and in
     * shouldShowStatusTime and isStatusEmpty.
     */
    private boolean shouldShowGate(MyFlightModel flightModel) {
        return flightStatusParser.isDepartureStatus("departure", flightModel.getStatus());
    }

    private boolean shouldShowStatusTime(MyFlightModel flightModel) {
        return flightStatusParser.matchesStatus("departure", flightModel.getStatus());
    }

    private String getTerminal(MyFlightModel flightModel) {
        return flightModel == null || TextUtils.isEmpty(flightModel.getTerminal()) ? "-" : flightModel.getTerminal();
    }

    private boolean isCheckInZoneMissing(MyFlightModel flightModel) {
        return flightModel == null || TextUtils.isEmpty(flightModel.getCheckInZoneLength());
    }

    private boolean isSecurityLengthMissing(MyFlightModel flightModel) {
        return flightModel == null || TextUtils.isEmpty(flightModel.getSecurityLength());
    }

    private boolean isStatusEmpty(MyFlightModel flightModel) {
        return TextUtils.isEmpty(flightModel.getStatus());
    }

    /**
     * Walks the offers in order, keeping those whose area equals "after" ignoring case, and stops
     * once three are kept; the count is checked after every offer, whether it matched or not. For
     * areas after, before, after, after, after it keeps offers 1, 3 and 4, then appends the more
     * item, giving four entries. With no match, it adds the empty item before the more item. A
     * null or empty input returns an immutable empty list, and a null area throws
     * NullPointerException.
     */
    private List<OfferBaseParentModel> buildAfterSecurityOffers(List<OfferParentModel> departureOffers) {
        final List<OfferBaseParentModel> list = new ArrayList<>();

        if (departureOffers != null && departureOffers.size() > 0) {
            for (final OfferParentModel model : departureOffers) {
                if (model.getArea().equalsIgnoreCase("after")) {
                    list.add(model);
                }


                if (list.size() >= 3) {
                    break;
                }
            }
        }

        if (departureOffers != null && list.size() == 0) {
            list.add(new OfferEmptyModel(Collections.emptyList()));
        }


        if (departureOffers != null) {
            list.add(new OfferParentMoreModel(Collections.emptyList()));
        }

        if (departureOffers != null && departureOffers.size() > 0) {
            return list;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Same selection as buildAfterSecurityOffers, but for area "before": at most three matches, an
     * empty item when none match, a more item at the end, and an immutable empty list for null or
     * empty input.
     */
    private List<OfferBaseParentModel> buildBeforeSecurityOffers(List<OfferParentModel> departureOffers) {
        final List<OfferBaseParentModel> list = new ArrayList<>();

        if (departureOffers != null && departureOffers.size() > 0) {
            for (final OfferParentModel model : departureOffers) {
                if (model.getArea().equalsIgnoreCase("before")) {
                    list.add(model);
                }

                if (list.size() >= 3) {
                    break;
                }
            }
        }

        if (departureOffers != null && list.size() == 0) {
            list.add(new OfferEmptyModel(Collections.emptyList()));
        }

        if (departureOffers != null) {
            list.add(new OfferParentMoreModel(Collections.emptyList()));
        }

        if (departureOffers != null && departureOffers.size() > 0) {
            return list;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Set false by getDefault and true by applyFlight; the flag belongs to the mapper, not to a
     * model, so it reflects the most recent of these calls on this instance.
     */
    private boolean flightUpdated;

    public DeparturesModel getDefault() {
        flightUpdated = false;

        final DeparturesModel model = new DeparturesModel();
        // blockingFirst waits on the calling thread until the info pages stream emits its first
        // item, and it throws NoSuchElementException if the stream completes empty.
        final InfoPages infoPages = infoPagesManager.getLastInfoPages().blockingFirst();

        model.setToText(context.getString(R.string.string_to));
        model.setFlightDate(context.getString(R.string.departure_date_label));
        model.setMinTimeLabel(getMinTimeLabel());
        model.setUpdatedTitleText(context.getString(R.string.updated_title));
        model.setBaggageAndSecurityIntoButtonText(context.getString(R.string.after_text_baggage_and_security_title));
        model.setMyQueueTimesTitleText(context.getString(R.string.my_queue_time_title));
        model.setBookPremiumSecurityButtonText(context.getString(R.string.after_text_buy_title));
        model.setAtTheAirportTitleText(context.getString(R.string.at_the_airport_title));
        model.setEatShopRelaxTitleText(context.getString(R.string.eat_shop_relax));
        model.setGetMeToTitleText(context.getString(R.string.getmeto_title));
        model.setOffersTextTitle(context.getString(R.string.offers_title));
        model.setMoreLabel(context.getString(R.string.more_title));
        model.setTipsTextTitle(context.getString(R.string.tips_title));
        model.setSpecialAssistanceTitleText(context.getString(R.string.string_get_me_to_special_assistance));
        model.setContactAirportTitleText(context.getString(R.string.string_contact_airport));
        model.setStatusText("");
        model.setStatusTime("");
        // The at-the-airport tiles carry fixed ids 1, 3 and 2 for wifi, map and parking;
        // applyFlight later replaces the map tile but keeps id 3.
        model.setWifiAtTheAirport(new BaseIconTextModel(R.drawable.ic_wifi, context.getString(R.string.wifi_title), 1));
        model.setAirportMapAtTheAirport(new BaseIconTextModel(R.drawable.ic_choose_map, context.getString(R.string.airport_map_title), 3));
        model.setParkingAtTheAirport(new BaseIconTextModel(R.drawable.ic_parking, context.getString(R.string.parking_title), 2));
        model.setEatShopRelaxList(buildEatShopRelaxList(infoPages));
        model.setGetMeToList(buildGetMeToList(infoPages));
        model.setOffersTitleList(getOffersTitleList());
        model.setTipsList(getTipsList());

        // The default destination row uses "north", no carrier, and the check-in and gate of no
        // flight until a flight is applied.
        model.setDestinationToGateList(buildDestinations("north", getCheckInZone(null), getGate(null, false), null));

        return model;
    }

    public boolean isFlightUpdated() {
        return flightUpdated;
    }

    /**
     * Returns -1 when the queue value is missing, 0 when the clamped minutes are zero, and 1
     * otherwise; for example, ("12", 12) gives 1 and (null, 0) gives -1.
     */
    public int getQueueTimeType(final String value, final int clampedValue) {
        return value == null ? -1 : (clampedValue == 0 ? 0 : 1);
    }

    /**
     * Mutates and returns the given model. flightModel must be non-null: the helper getters accept
     * null, but the flight number, destination and status reads below do not.
     */
    public DeparturesModel applyFlight(final DeparturesModel model, MyFlightModel flightModel) {
        flightUpdated = true;

        final String terminal;
        final String checkInZone;
        final String gate;
        final String carrier;
        final String checkInZoneLength;
        final String securityLength;
        final int clampedCheckInLength;
        final int checkInLengthColorRes;
        final int clampSecLength;
        final int securityLengthColorRes;

        terminal = getTerminal(flightModel);
        checkInZone = getCheckInZone(flightModel);
        // Uses the same gate visibility that is stored on the model later in this method.
        gate = getGate(flightModel, !isStatusEmpty(flightModel) && shouldShowGate(flightModel));
        carrier = getCarrierLogo(flightModel);

        model.setTerminal(TerminalHelper.parseTerminal(terminal));
        // The map tile is chosen from the terminal that parseTerminal stored on the model, and it
        // replaces the generic tile set by getDefault.
        model.setAirportMapAtTheAirport(model.getTerminal() == "south" ? new BaseIconTextModel(R.drawable.ic_choose_map_north_aqua, context.getString(R.string.airport_map_title_aqua), 3) : new BaseIconTextModel(R.drawable.ic_choose_map_north_blue, context.getString(R.string.airport_map_title_blue), 3));
        model.setFlightNo(!TextUtils.isEmpty(flightModel.getFlightNumber()) ? flightModel.getFlightNumber() : "-");
        model.setFlightDestination(flightModel.getDestination() != null && !TextUtils.isEmpty(flightModel.getDestination().getCity()) ? flightModel.getDestination().getCity() : "-");

        String updatedStr;
        if (!TextUtils.isEmpty(flightModel.getLastUpdated())){
            updatedStr = DateManager.formatTimestamp(flightModel.getLastUpdated(), DateManager.timeFormat);
            updatedStr = context.getString(R.string.updated_title) + " " + updatedStr;
        } else {
            // Without a last-updated time, the label is the updated title followed by a space and
            // "-".
            updatedStr = context.getString(R.string.updated_title) + " " + "-";
        }

        model.setUpdatedTitleText(updatedStr);

        if (!TextUtils.isEmpty(flightModel.getFlightScheduledDateTime())){
            model.setFlightDate(DateManager.formatTimestamp(flightModel.getFlightScheduledDateTime(), DateManager.dateTimeFormat));
        } else {
            model.setFlightDate("-");
        }

        // A missing check-in queue keeps null text, zero minutes and blue_form_color, which
        // getQueueTimeType turns into type -1.
        if (isCheckInZoneMissing(flightModel)) {
            clampedCheckInLength = 0;
            checkInZoneLength = null;
            checkInLengthColorRes = R.color.blue_form_color;
        } else {
            // Integer.valueOf throws NumberFormatException for a non-numeric length; "60" is
            // clamped to 45, which picks myTorvezo_blue_color.
            clampedCheckInLength = clampLength(Integer.valueOf(flightModel.getCheckInZoneLength()));
            checkInZoneLength = flightModel.getCheckInZoneLength();
            checkInLengthColorRes = getLengthColorRes(clampedCheckInLength);
        }

        if (isSecurityLengthMissing(flightModel)) {
            clampSecLength = 0;
            securityLength = null;
            securityLengthColorRes = R.color.blue_form_color;
        } else {
            securityLength = flightModel.getSecurityLength();
            clampSecLength = clampLength(Integer.valueOf(flightModel.getSecurityLength()));
            securityLengthColorRes = getLengthColorRes(clampSecLength);
        }


        // A non-empty status fills the status fields. An empty one sets both texts to "-", hides
        // status time and gate, and leaves the model's gate and check-in as they were.
        if (!isStatusEmpty(flightModel)) {
            if (flightModel.getStatusTime() == null) {
                model.setStatusTime("-");
            } else {
                // statusTime holds only the time, prefixed with the time-at title, while
                // statusText appends the same time only when shouldShowStatusTime matches.
                model.setStatusTime(String.format("%s %s", context.getString(R.string.time_at_title), DateManager.formatTimestamp(flightModel.getStatusTime(), DateManager.timeFormat)));
            }

            if (shouldShowStatusTime(flightModel)) {
                if (flightModel.getStatusTime() == null) {
                    model.setStatusText(String.format("%s %s", flightModel.getStatusText(), "-"));
                } else {
                    model.setStatusText(String.format("%s %s", flightModel.getStatusText(), DateManager.formatTimestamp(flightModel.getStatusTime(), DateManager.timeFormat)));
                }
            } else {
                model.setStatusText(flightModel.getStatusText());
            }


            //Other fields
            model.setShouldShowStatusTime(shouldShowStatusTime(flightModel));
            model.setShouldShowGate(shouldShowGate(flightModel));
            // Unlike the destination row, which uses the gate filtered by visibility, this field
            // stores the flight's gate whenever it exists.
            model.setGate(flightModel.getGate() != null ? String.valueOf(flightModel.getGate()) : "-");
            model.setCheckIn(flightModel.getCheckInZone());
        } else {
            model.setStatusTime("-");
            model.setStatusText("-");
            model.setShouldShowStatusTime(false);
            model.setShouldShowGate(false);
        }

        // Rows are rebuilt from the values read at the top, so the terminal row uses the raw
        // terminal string, not the parsed one stored on the model.
        model.setDestinationToGateList(buildDestinations(terminal, checkInZone, gate, carrier));
        model.setMyQueueTimesList(buildMyQueueTimes(securityLength, checkInZoneLength, checkInLengthColorRes, securityLengthColorRes, clampedCheckInLength, clampSecLength));

        return model;
    }

    /**
     * Each side is filtered separately from the same input. A null or empty list gives both sides
     * an empty list, which replaces any offers set earlier.
     */
    public DeparturesModel applyOffers(final DeparturesModel model, List<OfferParentModel> list) {
        final List<OfferBaseParentModel> beforeSecurityOffers = buildBeforeSecurityOffers(list);
        final List<OfferBaseParentModel> afterSecurityOffers = buildAfterSecurityOffers(list);


        if (beforeSecurityOffers != null) {
            model.setBeforeSecurityOfferList(beforeSecurityOffers);
        }


        if (afterSecurityOffers != null) {
            model.setAfterSecurityOfferList(afterSecurityOffers);
        }


        return model;
    }
}
