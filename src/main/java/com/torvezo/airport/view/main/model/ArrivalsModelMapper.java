/*
 * Builds the ArrivalsModel for an arriving flight in three steps. getDefault fills a fresh model
 * with localized labels, fixed tile lists and link lists taken from the latest info pages.
 * applyFlight then overwrites the flight-specific parts from a MyFlightModel: terminal, origin,
 * times, status, destinations and the passport queue. applyOffers adds the offer carousel.
 * applyFlight replaces entry 1 of atTheAirportList, so it expects a model built by getDefault, and
 * most fields the mapper formats fall back to "-" when their data is missing.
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
import com.torvezo.airport.model.myflight.Airport;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.utils.ISO8601;
import com.torvezo.airport.view.main.flight_page.destination.Destination;
import com.torvezo.airport.view.main.flight_page.queue.MyQueueTimes;
import com.torvezo.airport.view.main.flight_page.tips.FlightTipsModel;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferEmptyModel;
import com.torvezo.airport.view.offers.model.OfferParentModel;
import com.torvezo.airport.view.offers.model.OfferParentMoreModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ArrivalsModelMapper {

    /**
     * These collaborators are package-private and are not set in this class; ArrivalsModelMapper_
     * assigns them in its constructor before any mapping method can run.
     */
    FlightStatusParser flightStatusParser;
    InfoPagesManager infoPagesManager;
    Context context;
    /**
     * Set to false by getDefault and to true by applyFlight, so isFlightUpdated tells which of the
     * two ran last on this instance.
     */
    private boolean flightUpdated;

    /**
     * Parses the ISO 8601 scheduled time with ISO8601.parse2 and reformats it with
     * DateManager.dateTimeFormat. It returns "-" for a null model, a null time, or a
     * ParseException, after printing the stack trace.
     */
    private String formatScheduledDateTime(MyFlightModel myflightModel) {
        if (myflightModel != null && myflightModel.getFlightScheduledDateTime() != null) {
            try {
                Calendar calndr = ISO8601.parse2(myflightModel.getFlightScheduledDateTime());
                return DateManager.dateTimeFormat.format(calndr.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return "-";
    }

    /**
     * Returns the belt text unchanged, or "-" when the model is null or the belt is null or empty.
     */
    private String formatBaggageBelt(MyFlightModel myflightModel) {
        if (myflightModel != null && !TextUtils.isEmpty(myflightModel.getBaggageBelt()))
            return myflightModel.getBaggageBelt();

        return "-";
    }

    /**
     * Always returns three items in a fixed order: baby change, charging points and special
     * assistance. A URL is null when any level of its link chain is missing, and the item is still
     * added. ip itself is dereferenced, so it must be non-null.
     */
    private List<GetMeToIconTextModel> buildGetMeToItems(InfoPages ip) {
        List<GetMeToIconTextModel> items = new ArrayList<>();
        InfoPagesItem inTheAirport = ip.getInTheAirport();
        InfoPagesItem dashboard = ip.getDashboard();

        String babyUrl = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getBabyChange() != null ? inTheAirport.getLinks().getBabyChange().getUrl() : null;
        items.add(new GetMeToIconTextModel(R.drawable.baby_icon, context.getString(R.string.get_me_to_text_baby), babyUrl));
        String chargeUrl = dashboard != null && dashboard.getLinks() != null && dashboard.getLinks().getChargingPoints() != null ? dashboard.getLinks().getChargingPoints().getUrl() : null;
        items.add(new GetMeToIconTextModel(R.drawable.charge_icon, context.getString(R.string.get_me_to_text_charge), chargeUrl));
        String specialAssistanceUrl = dashboard != null && dashboard.getLinks() != null && dashboard.getLinks().getSpecialAssistance() != null ? dashboard.getLinks().getSpecialAssistance().getUrl() : null;
        items.add(new GetMeToIconTextModel(R.drawable.special_needs_text, context.getString(R.string.get_me_to_text_special), specialAssistanceUrl));

        return items;
    }

    /**
     * Returns the carrier's logo string, or "-" when the model, its carrier or the logo is missing
     * or empty.
     */
    private String formatCarrierLogo(MyFlightModel myflightModel) {
        if (myflightModel != null && myflightModel.getCarrier() != null && !TextUtils.isEmpty(myflightModel.getCarrier().getLogo()))
            return myflightModel.getCarrier().getLogo();

        return "-";
    }

    /**
     * Returns two entries: an arrivals heading carrying the logo, and a baggage entry. The heading
     * text is the terminal, a space, then the arrivals string, e.g. "North <arrivals text>". The
     * baggage label is the belt label joined directly to the belt, so a missing belt shows the
     * label followed by "-".
     */
    private List<Destination> buildArrivalsDestinations(String terminal, String baggageBelt, String logo) {
        List<Destination> list = new ArrayList<>();
        list.add(new Destination(
                String.format("%s %s", terminal, context.getString(R.string.arrivals_text)),
                null,
                null,
                null,
                null,
                2,
                false,
                logo));

        list.add(new Destination(
                context.getString(R.string.baggage_text),
                null,
                null,
                context.getString(R.string.baggage_text_belt) + baggageBelt,
                baggageBelt,
                3,
                false));

        return list;
    }

    /**
     * Returns plain "Due" when there is no status time, otherwise "Due " plus the day name that
     * TorvezoDateUtils derives from the status time.
     */
    private String formatDueStatus(MyFlightModel model) {
        if (model.getStatusTime() == null) {
            return "Due";
        } else {
            String day = TorvezoDateUtils.getDayName(model.getStatusTime());
            return "Due " + day;
        }
    }

    /**
     * Always returns five items in order: food and drink, shopping, lounges, hotels and
     * facilities. Lounges and hotels read their URLs from bookAndOrders, and the others read from
     * inTheAirport. A URL is null when its link chain is incomplete.
     */
    private List<EatShopRelaxTextModel> buildEatShopRelaxItems(InfoPages ip) {
        List<EatShopRelaxTextModel> items = new ArrayList<>();
        InfoPagesItem inTheAirport = ip.getInTheAirport();
        InfoPagesItem bookAndOrders = ip.getBookAndOrders();

        String foodAndDrinkUrl = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getFoodAndDrink() != null ? inTheAirport.getLinks().getFoodAndDrink().getUrl() : null;
        items.add(new EatShopRelaxTextModel(R.drawable.food_and_drink_text, context.getString(R.string.eat_shop_relax_text_food_drink), foodAndDrinkUrl));
        String shop = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getShopping() != null ? inTheAirport.getLinks().getShopping().getUrl() : null;
        items.add(new EatShopRelaxTextModel(R.drawable.shop_relax_text_shop, context.getString(R.string.eat_shop_relax_text_shop), shop));
        String bookLounges = bookAndOrders != null && bookAndOrders.getLinks() != null && bookAndOrders.getLinks().getBookLounges() != null ? bookAndOrders.getLinks().getBookLounges().getUrl() : null;
        items.add(new EatShopRelaxTextModel(R.drawable.lounge_text, context.getString(R.string.eat_shop_relax_text_lounges), bookLounges));
        String bookHotels = bookAndOrders != null && bookAndOrders.getLinks() != null && bookAndOrders.getLinks().getBookHotels() != null ? bookAndOrders.getLinks().getBookHotels().getUrl() : null;
        items.add(new EatShopRelaxTextModel(R.drawable.hotels_text, context.getString(R.string.eat_shop_relax_text_hotels), bookHotels));
        String seeFacilities = inTheAirport != null && inTheAirport.getLinks() != null && inTheAirport.getLinks().getFacilities() != null ? inTheAirport.getLinks().getFacilities().getUrl() : null;
        items.add(new EatShopRelaxTextModel(R.drawable.facilities_text, context.getString(R.string.eat_shop_relax_text_facilities), seeFacilities));
        return items;
    }

    /**
     * The third argument is atAirPortIconType, so list order (1, 3, 2) differs from type order.
     * Index 1 is the terminal tile that applyFlight swaps for the north or south version.
     */
    private List<BaseIconTextModel> getAtTheAirportList() {
        List<BaseIconTextModel> list = new ArrayList<>();
        list.add(new BaseIconTextModel(R.drawable.baggage_text, context.getString(R.string.at_the_airport_text_baggage), 1));
        list.add(new BaseIconTextModel(R.drawable.terminal_text, context.getString(R.string.at_the_airport_text_north_terminal), 3));
        list.add(new BaseIconTextModel(R.drawable.parking_text, context.getString(R.string.at_the_airport_text_parking), 2));

        return list;
    }

    private String getMinTimeLabel() {
        return context.getString(R.string.default_min_time_text);
    }

    /**
     * Two subsection titles keyed 0 and 1, for the arrivals view and the picking-up view.
     */
    private List<SubsectionModel> getSubsectionModels() {
        List<SubsectionModel> list = new ArrayList<>();
        list.add(new SubsectionModel(0, context.getString(R.string.arrivals_subsection_text)));
        list.add(new SubsectionModel(1, context.getString(R.string.picking_up_text)));
        return list;
    }

    private List<FlightTipsModel> getTipsList() {
        List<FlightTipsModel> list = new ArrayList<>();
        list.add(new FlightTipsModel(context.getString(R.string.flights_tips_item1), 1));
        list.add(new FlightTipsModel(context.getString(R.string.flights_tips_item2), 2));
        return list;
    }

    /**
     * The queue type comes from resolveQueueType. For example, length "50" arrives here as
     * lengthInt 45, giving type 1, while a null length gives type -1 whatever lengthInt is.
     */
    private MyQueueTimes buildMyQueueTimes(String length, int color, int lengthInt) {
        return new MyQueueTimes(lengthInt, color, resolveQueueType(length, lengthInt), length, context.getString(R.string.passport_control_info_text), getMinTimeLabel(), true);
    }

    /**
     * Holds only the arrivals heading, built the same way as the first entry of
     * buildArrivalsDestinations.
     */
    private List<Destination> buildPickingUpDestinations(String terminal, String logo) {
        List<Destination> list = new ArrayList<>();
        list.add(new Destination(
                String.format("%s %s", terminal, context.getString(R.string.arrivals_text)),
                null,
                null,
                null,
                null,
                2,
                false,
                logo));

        return list;
    }

    /**
     * Green is the default, 0 maps to me_plus, and anything above 29 maps to orange. For example,
     * 29 stays green and 30 turns orange. The Integer is unboxed for both comparisons.
     */
    private int getPassportControlColor(Integer integer) {
        int color = R.color.greenLine;
        if (integer == 0)
            color = R.color.me_plus;

        if (integer > 29)
            color = R.color.orangeLine;
        return color;
    }

    /**
     * Caps the value at 45 with no lower bound: 60 becomes 45, 45 stays 45, and negatives pass
     * through unchanged.
     */
    private int clampPassportLength(int lengthInt) {
        if (lengthInt >= 45) {
            lengthInt = 45;
        }
        return lengthInt;
    }

    /**
     * True only when the parser treats the status as an expected arrival and TorvezoDateUtils
     * reports the status time as tomorrow; this selects the "Due <day>" wording.
     */
    private boolean isDueWithStatusTime(MyFlightModel myflightModel) {
        return flightStatusParser.isExpectedArrival(myflightModel.getStatus()) && TorvezoDateUtils.isTomorrowDate(myflightModel.getStatusTime());
    }

    /**
     * Decides whether the status line carries a time. It is true when flightStatusParser matches
     * the status against "arrival".
     */
    private boolean isStatusTimeShown(MyFlightModel myflightModel) {
        return flightStatusParser.matchesStatus("arrival", myflightModel.getStatus());
    }

    /**
     * Returns the terminal text, or "-" when the model is null or the terminal is empty.
     */
    private String formatTerminal(MyFlightModel myflightModel) {
        if (myflightModel != null && !TextUtils.isEmpty(myflightModel.getTerminal()))
            return myflightModel.getTerminal();

        return "-";
    }

    /**
     * True for a null model or an empty length string. In that case applyFlight keeps its defaults
     * of a null length, 0 and the availablePlus colour.
     */
    private boolean isPassportControlLengthMissing(MyFlightModel myflightModel) {
        return myflightModel == null || TextUtils.isEmpty(myflightModel.getPassportControlLength());
    }

    /**
     * Expects a non-null model and treats a null or empty status as missing.
     */
    private boolean isStatusMissing(MyFlightModel myflightModel) {
        return TextUtils.isEmpty(myflightModel.getStatus());
    }

    /**
     * Keeps, in their original order, the first three offers whose area equals "before", ignoring
     * case. If the list is non-null but none match, an OfferEmptyModel is added. A more entry is
     * always appended last. For example, areas before, after, before, before, before yield offers
     * 1, 3 and 4 plus the more entry. A null list yields only the more entry.
     */
    private List<OfferBaseParentModel> buildOfferList(List<OfferParentModel> list) {
        List<OfferBaseParentModel> preBoardList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (OfferParentModel o : list) {
                if (o.getArea().equalsIgnoreCase("before")) {
                    preBoardList.add(o);
                    if (preBoardList.size() >= 3)
                        break;
                }
            }
        }

        if (list != null && preBoardList.size() == 0) {
            preBoardList.add(new OfferEmptyModel(Collections.EMPTY_LIST));
        }

        preBoardList.add(new OfferParentMoreModel(Collections.EMPTY_LIST));

        if (preBoardList.size() > 0) {
            return preBoardList;
        }

        return Collections.EMPTY_LIST;
    }

    /**
     * Copies the fixed label strings from resources into the model. applyFlight later replaces
     * updatedTitleText with a label that includes the last-updated time.
     */
    private void setupLabels(ArrivalsModel model) {
        model.setFromText(context.getString(R.string.from_text));
        model.setMinTimeLabel(getMinTimeLabel());
        model.setUpdatedTitleText(context.getString(R.string.updated_time_text));
        model.setPassportControlInfoButtonText(context.getString(R.string.passport_control_info_text_arrivals));
        model.setMyQueueTimesTitleText(context.getString(R.string.my_queue_time_text));
        model.setQueueTimesTitleText(context.getString(R.string.queue_times_text_title));
        model.setBookPremiumPassportControlButtonText(context.getString(R.string.book_premium_passport_control_text_button_arrivals));
        model.setAtTheAirportTitleText(context.getString(R.string.at_the_airport_text_title));
        model.setWhereToParkButtonText(context.getString(R.string.where_to_park_text));
        model.setEatShopRelaxTitleText(context.getString(R.string.eat_shop_relax_text_title));
        model.setGetMeToTitleText(context.getString(R.string.get_me_to_title_text));
        model.setOffersTextTitle(context.getString(R.string.offers_text));
        model.setMoreLabel(context.getString(R.string.more_text));
        model.setTipsTextTitle(context.getString(R.string.tips));
        model.setSpecialAssistanceTitleText(context.getString(R.string.special_assistance_text));
        model.setContactAirportTitleText(context.getString(R.string.contact_airport_text));
    }

    /**
     * blockingFirst blocks the calling thread until the info pages observable emits its first
     * value. The result has empty destination lists, today's date as the flight date, and the
     * fixed tile, tip and link lists that applyFlight later edits.
     */
    public ArrivalsModel getDefault() {
        this.flightUpdated = false;
        InfoPages ip = infoPagesManager.getLastInfoPages().blockingFirst();
        ArrivalsModel model = new ArrivalsModel();
        setupLabels(model);
        model.setArrivalsDestinationToList(new ArrayList<Destination>());
        model.setPickingUpDestinationToList(new ArrayList<Destination>());
        model.setFlightDate(DateManager.formatDateUpper(new Date(System.currentTimeMillis())));
        model.setSubsectionTitleList(getSubsectionModels());
        model.setAtTheAirportList(getAtTheAirportList());
        model.setEatShopRelaxList(buildEatShopRelaxItems(ip));
        model.setGetMeToList(buildGetMeToItems(ip));
        model.setTipsList(getTipsList());
        return model;
    }

    public boolean isFlightUpdated() {
        return flightUpdated;
    }

    /**
     * The string is checked first, so a null length gives -1 even when the int is non-zero. A
     * numeric 0 gives 0, and anything else gives 1.
     */
    public int resolveQueueType(String passportLenght, int passportLenghtInt) {
        if (passportLenght == null)
            return -1;

        if (passportLenghtInt == 0)
            return 0;

        return 1;
    }

    /**
     * Mutates and returns the model passed in. myflightModel must be non-null because getOrigin is
     * called on it directly, although the format helpers tolerate null.
     */
    public ArrivalsModel applyFlight(ArrivalsModel model, MyFlightModel myflightModel) {
        this.flightUpdated = true;

        String terminal = formatTerminal(myflightModel);
        String baggageBelt = formatBaggageBelt(myflightModel);
        String logo = formatCarrierLogo(myflightModel);

        // The terminal stored on the model is the helper's parsed form of the formatted terminal
        // text, which may be "-".
        model.setTerminal(TerminalHelper.parseTerminal(terminal));
        // The second at-the-airport entry shows the flight's terminal
        if (model.getTerminal() == "south") {
            model.atTheAirportList.set(1, new BaseIconTextModel(R.drawable.south_terminal_text, context.getString(R.string.at_the_airport_text_terminal_south), 3));
        } else {
            model.atTheAirportList.set(1, new BaseIconTextModel(R.drawable.north_terminal_text, context.getString(R.string.at_the_airport_text_terminal_north), 3));
        }
        // The origin city is shown as the flight destination. It falls back to "-" when the origin
        // airport is null or its city is empty.
        Airport airport = myflightModel.getOrigin();

        String origin = null;
        if (airport != null) {
            origin = myflightModel.getOrigin().getCity();
        }

        String flightNo = !TextUtils.isEmpty(myflightModel.getFlightNumber()) ? myflightModel.getFlightNumber() : "-";
        model.setFlightNo(flightNo);
        String destination = TextUtils.isEmpty(origin) ? "-" : origin;
        model.setFlightDestination(destination);

        String updateTitle;
        // The title is the default updated label plus the last-updated time formatted with
        // DateManager.timeFormat, or the label followed by " -" when that field is empty.
        if (!TextUtils.isEmpty(myflightModel.getLastUpdated())) {
            String lastUpdatedTime = DateManager.formatTimestamp(myflightModel.getLastUpdated(), DateManager.timeFormat);
            updateTitle = context.getString(R.string.default_updated_time_text) + " " + lastUpdatedTime;
        } else {
            updateTitle = context.getString(R.string.default_updated_time_text) + " -";
        }
        model.setUpdatedTitleText(updateTitle);

        if (!TextUtils.isEmpty(myflightModel.getFlightScheduledDateTime())) {
            model.setFlightDate(DateManager.formatTimestamp(myflightModel.getFlightScheduledDateTime(), DateManager.dateTimeFormat));
            model.setFlightScheduledDateTime(myflightModel.getFlightScheduledDateTime());
        } else {
            model.setFlightDate("-");
        }

        // These defaults apply when no passport control length is given; they lead to queue type
        // -1 and the availablePlus colour.
        String passportLength = null;
        int passportLengthInt = 0;
        int lengthColor = R.color.availablePlus;
        if (!isPassportControlLengthMissing(myflightModel)) {
            // The number is clamped before the colour is chosen, while the raw string is kept for
            // display. For example, "50" gives 45 and orange, but the length shown stays "50".
            passportLengthInt = clampPassportLength(Integer.valueOf(myflightModel.getPassportControlLength()));
            passportLength = myflightModel.getPassportControlLength();
            lengthColor = getPassportControlColor(passportLengthInt);
        }

        model.setFlightDate(formatScheduledDateTime(myflightModel));
        model.setFlightScheduledDateTime(myflightModel.getFlightScheduledDateTime());
        // Both destination lists are rebuilt from the formatted terminal, belt and logo, replacing
        // the empty lists from getDefault.
        model.setPickingUpDestinationToList(buildPickingUpDestinations(terminal, logo));
        model.setArrivalsDestinationToList(buildArrivalsDestinations(terminal, baggageBelt, logo));

        if (!isStatusMissing(myflightModel)) {
            String updatedAtTime;
            // The status time label is the updated text plus the formatted time, or just "-" when
            // the status time is null.
            if (myflightModel.getStatusTime() == null) {
                updatedAtTime = "-";
            } else {
                updatedAtTime = String.format("%s %s", context.getString(R.string.updated_time_text), DateManager.formatTimestamp(myflightModel.getStatusTime(), DateManager.timeFormat));
            }
            model.setStatusTime(updatedAtTime);
            model.setShouldShowStatusTime(isStatusTimeShown(myflightModel));
            String statusText;
            // For arrival statuses, the text is the status (or "Due <day>" for an expected arrival
            // tomorrow) followed by the time, or by "--:--" when the status time is null, e.g.
            // "<status> --:--". Other statuses use the raw status text.
            if (isStatusTimeShown(myflightModel)) {
                String status;
                if (isDueWithStatusTime(myflightModel)) {
                    status = formatDueStatus(myflightModel);
                } else {
                    status = myflightModel.getStatusText();
                }

                if (myflightModel.getStatusTime() == null) {
                    statusText = String.format("%s %s", status, "--:--");
                } else {
                    statusText = String.format("%s %s", status, DateManager.formatTimestamp(myflightModel.getStatusTime(), DateManager.timeFormat));
                }
            } else {
                statusText = myflightModel.getStatusText();
            }

            model.setStatusText(statusText);
        } else {
            // With no status at all, both fields become "-" and the time is hidden.
            model.setStatusTime("-");
            model.setStatusText("-");
            model.setShouldShowStatusTime(false);
        }
        // The queue model is built last, from the passport values worked out above.
        MyQueueTimes mt = buildMyQueueTimes(passportLength, lengthColor, passportLengthInt);
        model.setMyQueueTimeModel(mt);
        return model;
    }

    /**
     * buildOfferList does not return null, so the offer list is always replaced. Null offers leave
     * just the more entry.
     */
    public ArrivalsModel applyOffers(ArrivalsModel model, List<OfferParentModel> offers) {
        List<OfferBaseParentModel> pre = buildOfferList(offers);
        if (pre != null) {
            model.setSingleOfferList(pre);
        }
        return model;
    }

}
