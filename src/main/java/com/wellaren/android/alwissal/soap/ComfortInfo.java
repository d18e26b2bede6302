/*
 * Holds one comfort-class entry decoded from a SOAP response: an integer code with its presence
 * flag, a nested places object and a type string. The SoapObject constructor fills the fields by
 * looking up each property by name, and any property that is absent keeps its default (0, false or
 * null). The getProperty, getPropertyCount and getPropertyInfo methods describe the same four
 * fields by index 0–3, so the ksoap2 serializer can write the object back out in a fixed order.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ComfortInfo implements KvmSerializable {
    public int codeConfort;
    public boolean codeConfortSpecified;
    public PlaceAvailability places;
    public String type;

    public ComfortInfo() {
    }

    /**
     * A null source yields an all-default object; a CodeConfort text that is not a valid int makes
     * Integer.parseInt throw NumberFormatException out of this constructor.
     */
    public ComfortInfo(SoapObject source) {
        if (source != null) {
            if (source.hasProperty("CodeConfort")) {
                Object obj = source.getProperty("CodeConfort");
                // ksoap2 usually delivers leaf values as SoapPrimitive, whose toString gives the
                // raw XML text, so "3" parses to 3; the second branch covers a value that is
                // already boxed.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    codeConfort = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    codeConfort = (Integer) obj;
                }
            }
            if (source.hasProperty("CodeConfortSpecified")) {
                Object obj = source.getProperty("CodeConfortSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    codeConfortSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    codeConfortSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("Places")) {
                Object obj = source.getProperty("Places");
                // Places is built only when it arrives as a nested SoapObject; any other shape,
                // including null, leaves places null.
                if (obj instanceof SoapObject)
                    places = new PlaceAvailability((SoapObject) obj);

            }
            if (source.hasProperty("Type")) {
                Object obj = source.getProperty("Type");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    type = obj.toString();
                } else if (obj != null && obj instanceof String) {
                    type = (String) obj;
                }
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        // The index order here must match getPropertyInfo below and the count of 4, because the
        // serializer pairs the value at index i with the name and type reported for the same i.
        switch (index) {
            case 0:
                return codeConfort;
            case 1:
                return codeConfortSpecified;
            case 2:
                return places;
            case 3:
                return type;
        }
        // An index outside 0–3 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    /**
     * Fills the caller's PropertyInfo with the XML element name and type for index i; unknown
     * indexes leave it untouched.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CodeConfort";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CodeConfortSpecified";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                propertyInfo.name = "Places";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Type";
                break;
            default:
                break;
        }
    }

    /**
     * Ignores its arguments; fields get their values only from the SoapObject constructor or by
     * direct assignment to the public fields.
     */
    @Override
    public void setProperty(int i, Object o) {
    }
}
