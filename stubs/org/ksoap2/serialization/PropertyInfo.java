/*
 * Stand-in for ksoap2's PropertyInfo (ksoap2 is served by no registry here): name, type and value
 * of one property.
 */
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    public String name;
    public Object type;
    public Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
