/*
 * Holds one trip search: departure and arrival stations, the date as both a Date and a display
 * string, travel class, adult and child counts, and the id of a linked return search. Besides
 * plain accessors, copy derives the search for the reverse direction from it.
 */
package com.wellaren.android.alwissal.model;

import java.util.Date;

public class SearchQuery {
    /**
     * id is the search-table row id set by saveSearch or CursorMapper. returnRequestId is the row
     * id of the linked return search and is 0 when none has been set.
     */
    private long id, returnRequestId;
    private Station departGare, arriveGare;
    private int classe;
    private Date departDate;
    private String departDateStr;
    /**
     * This field is not stored in the database, so a search loaded through CursorMapper has 0 here
     * until it is set.
     */
    private int totalPassengers;
    private int nbAdultes, nbEnfants;

    // builds the return trip: stations swapped, id taken from the return request
    public SearchQuery copy() {
        SearchQuery clone = new SearchQuery();

        clone.setNbAdultes(nbAdultes);
        clone.setNbEnfants(nbEnfants);
        // The Date object is shared rather than duplicated, so changing it through one search
        // changes the other.
        clone.setDepartDate(departDate);
        clone.setDepartDateStr(departDateStr);
        clone.setTotalPassengers(totalPassengers);
        clone.setClasse(classe);

        // Swapping the stations turns a search from A to B into one from B to A.
        clone.setDepartGare(arriveGare);
        clone.setArriveGare(departGare);

        // The copy's id is the return request's id and its own returnRequestId stays 0, so saving
        // the copy links it to no further return.
        clone.setId(returnRequestId);
        return clone;
    }

    public void setClasse(int classe) {
        this.classe = classe;
    }

    public void setReturnRequestId(long returnRequestId) {
        this.returnRequestId = returnRequestId;
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setDepartDate(Date departDate) {
        this.departDate = departDate;
    }

    public void setDepartDateStr(String departDateStr) {
        this.departDateStr = departDateStr;
    }

    public void setDepartGare(Station departGare) {
        this.departGare = departGare;
    }

    public long getReturnRequestId() {
        return returnRequestId;
    }

    public void setArriveGare(Station arriveGare) {
        this.arriveGare = arriveGare;
    }

    public void setTotalPassengers(int totalPassengers) {
        this.totalPassengers = totalPassengers;
    }

    public int getClasse() {
        return classe;
    }

    public void setNbAdultes(int nbAdultes) {
        this.nbAdultes = nbAdultes;
    }

    public Date getDepartDate() {
        return departDate;
    }

    public void setNbEnfants(int nbEnfants) {
        this.nbEnfants = nbEnfants;
    }

    public int getTotalPassengers() {
        return totalPassengers;
    }

    public int getNbAdultes() {
        return nbAdultes;
    }

    public int getNbEnfants() {
        return nbEnfants;
    }

    public Station getDepartGare() {
        return departGare;
    }

    public Station getArriveGare() {
        return arriveGare;
    }

    public String getDepartDateStr() {
        return departDateStr;
    }

    public long getId() {
        return id;
    }


}
