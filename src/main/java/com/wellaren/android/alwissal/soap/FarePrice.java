/*
 * Carries the fare amounts decoded from a SOAP response: a general price, an adult price and a
 * child price, each paired with a boolean presence flag. The SoapObject constructor reads the six
 * values by property name, and any property that is missing leaves its field at 0.0 or false. The
 * indexed accessors expose the same six fields in the fixed order Prix, PrixSpecified,
 * PrixAdultes, PrixAdultesSpecified, PrixEnfants, PrixEnfantsSpecified, which is the order the
 * ksoap2 serializer walks when it writes the object back out.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FarePrice implements KvmSerializable {
    /**
     * The amounts are doubles, so a missing value and a real price of 0 both read as 0.0; only the
     * matching Specified flag tells the two apart.
     */
    public double prix, prixAdultes, prixEnfants;
    /**
     * Each flag defaults to false and is set only from the corresponding Specified property in the
     * source.
     */
    public boolean prixSpecified, prixAdultesSpecified, prixEnfantsSpecified;

    public FarePrice() {
    }

    /**
     * A null source leaves every field at its default; a price text that is not a number makes
     * Double.parseDouble throw NumberFormatException out of the constructor.
     */
    public FarePrice(SoapObject source) {
        if (source != null) {
            if (source.hasProperty("Prix")) {
                Object obj = source.getProperty("Prix");
                // A SoapPrimitive carries the XML text, so "12.500" parses to 12.5; the Number
                // branch converts any boxed numeric type through doubleValue.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    prix = Double.parseDouble(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    prix = ((Number) obj).doubleValue();
                }
            }
            if (source.hasProperty("PrixSpecified")) {
                Object obj = source.getProperty("PrixSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    // Boolean.parseBoolean yields true only for "true" in any letter case, so "1"
                    // or an empty element reads as false.
                    prixSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    prixSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("PrixAdultes")) {
                Object obj = source.getProperty("PrixAdultes");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    prixAdultes = Double.parseDouble(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    prixAdultes = ((Number) obj).doubleValue();
                }
            }
            if (source.hasProperty("PrixAdultesSpecified")) {
                Object obj = source.getProperty("PrixAdultesSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    prixAdultesSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    prixAdultesSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("PrixEnfants")) {
                Object obj = source.getProperty("PrixEnfants");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    prixEnfants = Double.parseDouble(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    prixEnfants = ((Number) obj).doubleValue();
                }
            }
            if (source.hasProperty("PrixEnfantsSpecified")) {
                Object obj = source.getProperty("PrixEnfantsSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    prixEnfantsSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    prixEnfantsSpecified = (Boolean) obj;
                }
            }
        }
    }

    /**
     * Indexes 0–5 alternate amount and flag in the same order getPropertyInfo reports; amounts
     * come back boxed as Double and flags as Boolean, and any other index returns null.
     */
    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return prix;
            case 1:
                return prixSpecified;
            case 2:
                return prixAdultes;
            case 3:
                return prixAdultesSpecified;
            case 4:
                return prixEnfants;
            case 5:
                return prixEnfantsSpecified;
        }
        return null;
    }

    /**
     * Must stay equal to the number of cases handled in getProperty and getPropertyInfo, since the
     * serializer loops from 0 to this count minus one.
     */
    @Override
    public int getPropertyCount() {
        return 6;
    }

    /**
     * Amounts are typed as Double.class and flags as the boolean class, so each element is written
     * with the matching primitive type; an index outside 0–5 leaves propertyInfo unchanged.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                propertyInfo.type = Double.class;
                propertyInfo.name = "Prix";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "PrixSpecified";
                break;
            case 2:
                propertyInfo.type = Double.class;
                propertyInfo.name = "PrixAdultes";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "PrixAdultesSpecified";
                break;
            case 4:
                propertyInfo.type = Double.class;
                propertyInfo.name = "PrixEnfants";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "PrixEnfantsSpecified";
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing, so values reach the fields only through the SoapObject constructor or direct
     * field assignment.
     */
    @Override
    public void setProperty(int i, Object o) {
    }
}
