/*
 * Describes a station by code, city and name, with an optional label and primary flag. The name is
 * what gets stored in the database and what toString returns as display text.
 */
package com.wellaren.android.alwissal.model;

public class Station {

    /**
     * Only label has an initializer, so code and city start null while label starts empty. The
     * constructors without a label argument keep it empty.
     */
    private String code,city,label = "";
    private String name;
    /**
     * Stays false unless the constructor with the boolean argument sets it.
     */
    private boolean primary;

    public Station() {
        super();
    }

    public Station(String code, String city, String name) {
        super();
        this.code = code;
        this.city = city;
        this.name = name;
    }

    public Station(String code, String city, String name, String label) {
        this.code = code;
        this.city = city;
        this.name = name;
        this.label = label;
    }

    public Station(String code, String city, String name, boolean primary) {
        this.code = code;
        this.city = city;
        this.name = name;
        this.primary = primary;
    }

    public String getCode() {
        return code;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // String conversion shows the name, and gives null for a station built with the
        // no-argument constructor.
        return getName();
    }
}
