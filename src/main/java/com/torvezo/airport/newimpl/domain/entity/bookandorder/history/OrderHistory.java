/*
 * Holds one order history entry: a title, type, date, phone and order id, with accessors and a
 * toString that lists all five. The fields are package-private so OrderHistory$$Parcelable in the
 * same package can read and assign them directly. Renaming a field or adding one needs the same
 * change in that class's read and write.
 */
package com.torvezo.airport.newimpl.domain.entity.bookandorder.history;

import java.util.Date;

public class OrderHistory {
    String title;

    String type;

    Date date;

    String phone;

    String grabOrderID;

    /**
     * Needed by OrderHistory$$Parcelable.read, which creates an empty instance and fills its
     * fields afterwards.
     */
    public OrderHistory() {
    }

    public OrderHistory(String title, String type, Date date, String phone, String grabOrderID) {
        this.title = title;
        this.type = type;
        this.date = date;
        this.phone = phone;
        this.grabOrderID = grabOrderID;
    }

    public Date getDate() {
        return date;
    }

    public String getGrabOrderID() {
        return grabOrderID;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setGrabOrderID(String grabOrderID) {
        this.grabOrderID = grabOrderID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "OrderHistory(title=" + this.getTitle() + ", type=" + this.getType() + ", date=" + this.getDate() + ", phone=" + this.getPhone() + ", grabOrderID=" + this.getGrabOrderID() + ")";
    }
}
