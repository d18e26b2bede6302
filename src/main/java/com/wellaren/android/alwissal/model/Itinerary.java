/*
 * Holds one itinerary result: departure and arrival times, duration and connection as text, an
 * integer price, a favourite flag and an optional link to the search that produced it. It has only
 * getters and setters, and SearchRepository and CursorMapper fill and persist it.
 */
package com.wellaren.android.alwissal.model;

public class Itinerary {

    /**
     * This is the row id in the result table. It stays 0 until insertResult or CursorMapper sets
     * it.
     */
    private long id;
    private String departTime;
    private String arriveTime;
    private String duration;
    private int price;
    private String correspondance;
    /**
     * Set by CursorMapper only when results are listed without a given search, as with favourites;
     * otherwise it stays null.
     */
    private SearchQuery search;
    /**
     * Persisted as an integer flag through updateFavori, not through insertResult.
     */
    private boolean favori;

    public String getDepartTime() {
        return departTime;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSearch(SearchQuery search) {
        this.search = search;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public void setFavori(boolean favori) {
        this.favori = favori;
    }

    public String getCorrespondance() {
        return correspondance;
    }

    public void setCorrespondance(String correspondance) {
        this.correspondance = correspondance;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getPrice() {
        return price;
    }

    public long getId() {
        return id;
    }

    public SearchQuery getSearch() {
        return search;
    }

    public boolean isFavori() {
        return favori;
    }
}
