/*
 * Plain mutable holder for a ticket's id, value and used flag, with only getters and setters.
 */
package com.talmerel.happybook.event;

public class TicketRefreshEvent {

    /**
     * Package-private, so classes in this package can read or set it directly without the
     * accessors.
     */
    boolean isUse;

    String ticketValue;

    String ticketID;

    public String getTicketID() {
        return ticketID;
    }

    public String getTicketValue() {
        return ticketValue;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    public void setTicketValue(String ticketValue) {
        this.ticketValue = ticketValue;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
