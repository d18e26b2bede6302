/*
 * Represents one seat booking decoded from a SOAP response, covering train and coach codes, the
 * reservation id, the seat name and position, and several compartment, coach and seat numbers,
 * almost all paired with a boolean presence flag. The SoapObject constructor fetches each property
 * by its exact element name and converts it to the field's type, and any property that is missing
 * keeps the Java default. getProperty, getPropertyCount and getPropertyInfo then expose the 24
 * values by index 0–23 in the same order the constructor reads them, and the ksoap2 serializer
 * relies on that order to write the object back out.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SeatReservation implements KvmSerializable {
    /**
     * Filled from CodeTrain; 0 both when the value is absent and when it is really zero, so
     * codeTrainSpecified is the way to tell them apart.
     */
    public int codeTrain;
    public boolean codeTrainSpecified;
    public int codeVoitureType;
    public boolean codeVoitureTypeSpecified;
    /**
     * The reservation id is a long so that ids past the int limit of 2147483647 still parse; for
     * example "3000000000" fits here but would make Integer.parseInt throw.
     */
    public long idReservation;
    public boolean idReservationSpecified;
    /**
     * Stays null when NomPlace is missing or arrives neither as a SoapPrimitive nor as a String.
     */
    public String nomPlace;
    /**
     * These fields are declared in a different order from their indexes; the index order in
     * getProperty, for example numeroPlace at 9 and numeroVoiture at 11, is what controls
     * serialization, not the order of declaration.
     */
    public int numeroCompartiment, typeParcours, compartiment, numero, typeVoiture, voiture, numeroVoiture, numeroPlace;
    /**
     * Each flag mirrors the *Specified element with the same base name and defaults to false when
     * that element is absent.
     */
    public boolean numeroCompartimentSpecified, typeParcoursSpecified, compartimentSpecified, numeroSpecified, typeVoitureSpecified,
            voitureSpecified, numeroVoitureSpecified, numeroPlaceSpecified;
    /**
     * Read from PositionPlace as raw text, with no check against any fixed set of values.
     */
    public String positionPlace;

    public SeatReservation() {
    }

    /**
     * Reads the 24 properties one after another; a malformed number in any of them throws
     * NumberFormatException and stops construction part way, and a null source yields an
     * all-default object.
     */
    public SeatReservation(SoapObject source) {
        if (source != null) {
            if (source.hasProperty("CodeTrain")) {
                Object obj = source.getProperty("CodeTrain");
                // SoapPrimitive.toString returns the element's text, so "12" becomes 12; text with
                // a decimal point or a value above the int range throws.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    codeTrain = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    // This branch handles a value already decoded to a number rather than left as
                    // text.
                    codeTrain = (Integer) obj;
                }
            }
            if (source.hasProperty("CodeTrainSpecified")) {
                Object obj = source.getProperty("CodeTrainSpecified");
                // Boolean.parseBoolean returns true only for "true" ignoring case; "1", "yes" or
                // an empty element all give false.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    codeTrainSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    codeTrainSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("CodeVoitureType")) {
                Object obj = source.getProperty("CodeVoitureType");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    codeVoitureType = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    codeVoitureType = (Integer) obj;
                }
            }
            if (source.hasProperty("CodeVoitureTypeSpecified")) {
                Object obj = source.getProperty("CodeVoitureTypeSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    codeVoitureTypeSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    codeVoitureTypeSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("IdReservation")) {
                Object obj = source.getProperty("IdReservation");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    // Long.parseLong accepts up to 9223372036854775807, and the Number branch
                    // below converts any boxed numeric type through longValue.
                    idReservation = Long.parseLong(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    idReservation = ((Number) obj).longValue();
                }
            }
            if (source.hasProperty("IdReservationSpecified")) {
                Object obj = source.getProperty("IdReservationSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    idReservationSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    idReservationSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("NomPlace")) {
                Object obj = source.getProperty("NomPlace");
                // Strings are copied as given, so an empty element produces "" rather than null.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    nomPlace = obj.toString();
                } else if (obj != null && obj instanceof String) {
                    nomPlace = (String) obj;
                }
            }
            // From here the reads run through the remaining numbered fields in index order 7–15,
            // matching getProperty and getPropertyInfo.
            if (source.hasProperty("NumeroCompartiment")) {
                Object obj = source.getProperty("NumeroCompartiment");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numeroCompartiment = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    numeroCompartiment = (Integer) obj;
                }
            }
            if (source.hasProperty("NumeroCompartimentSpecified")) {
                Object obj = source.getProperty("NumeroCompartimentSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numeroCompartimentSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    numeroCompartimentSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("NumeroPlace")) {
                Object obj = source.getProperty("NumeroPlace");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numeroPlace = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    numeroPlace = (Integer) obj;
                }
            }
            if (source.hasProperty("NumeroPlaceSpecified")) {
                Object obj = source.getProperty("NumeroPlaceSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numeroPlaceSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    numeroPlaceSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("NumeroVoiture")) {
                Object obj = source.getProperty("NumeroVoiture");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numeroVoiture = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    numeroVoiture = (Integer) obj;
                }
            }
            if (source.hasProperty("NumeroVoitureSpecified")) {
                Object obj = source.getProperty("NumeroVoitureSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numeroVoitureSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    numeroVoitureSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("PositionPlace")) {
                Object obj = source.getProperty("PositionPlace");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    positionPlace = obj.toString();
                } else if (obj != null && obj instanceof String) {
                    positionPlace = (String) obj;
                }
            }
            if (source.hasProperty("TypeParcours")) {
                Object obj = source.getProperty("TypeParcours");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    typeParcours = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    typeParcours = (Integer) obj;
                }
            }
            if (source.hasProperty("TypeParcoursSpecified")) {
                Object obj = source.getProperty("TypeParcoursSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    typeParcoursSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    typeParcoursSpecified = (Boolean) obj;
                }
            }
            // These last four groups use lowercase element names; lookups compare names exactly,
            // and getPropertyInfo writes the same lowercase spellings, so the reading and writing
            // names must be changed together.
            if (source.hasProperty("compartiment")) {
                Object obj = source.getProperty("compartiment");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    compartiment = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    compartiment = (Integer) obj;
                }
            }
            if (source.hasProperty("compartimentSpecified")) {
                Object obj = source.getProperty("compartimentSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    compartimentSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    compartimentSpecified = (Boolean) obj;
                }
            }
            // Filled from the lowercase element "numero", which is distinct from NumeroPlace,
            // NumeroVoiture and NumeroCompartiment.
            if (source.hasProperty("numero")) {
                Object obj = source.getProperty("numero");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numero = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    numero = (Integer) obj;
                }
            }
            if (source.hasProperty("numeroSpecified")) {
                Object obj = source.getProperty("numeroSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    numeroSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    numeroSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("typeVoiture")) {
                Object obj = source.getProperty("typeVoiture");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    typeVoiture = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    typeVoiture = (Integer) obj;
                }
            }
            if (source.hasProperty("typeVoitureSpecified")) {
                Object obj = source.getProperty("typeVoitureSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    typeVoitureSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    typeVoitureSpecified = (Boolean) obj;
                }
            }
            if (source.hasProperty("voiture")) {
                Object obj = source.getProperty("voiture");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    voiture = Integer.parseInt(obj.toString());
                } else if (obj != null && obj instanceof Number) {
                    voiture = (Integer) obj;
                }
            }
            if (source.hasProperty("voitureSpecified")) {
                Object obj = source.getProperty("voitureSpecified");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    voitureSpecified = Boolean.parseBoolean(obj.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    voitureSpecified = (Boolean) obj;
                }
            }
        }
    }

    /**
     * Index i returns the field whose name getPropertyInfo reports for the same i; ints, longs and
     * booleans come back boxed.
     */
    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return codeTrain;
            case 1:
                return codeTrainSpecified;
            case 2:
                return codeVoitureType;
            case 3:
                return codeVoitureTypeSpecified;
            case 4:
                // Index 4 is the only long value and comes back as a Long, matching the Long.class
                // type reported for it.
                return idReservation;
            case 5:
                return idReservationSpecified;
            case 6:
                return nomPlace;
            case 7:
                return numeroCompartiment;
            case 8:
                return numeroCompartimentSpecified;
            case 9:
                return numeroPlace;
            case 10:
                return numeroPlaceSpecified;
            case 11:
                return numeroVoiture;
            case 12:
                return numeroVoitureSpecified;
            case 13:
                // Index 13 is the second string field after nomPlace at index 6; both can be null.
                return positionPlace;
            case 14:
                return typeParcours;
            case 15:
                return typeParcoursSpecified;
            case 16:
                return compartiment;
            case 17:
                return compartimentSpecified;
            case 18:
                return numero;
            case 19:
                return numeroSpecified;
            case 20:
                return typeVoiture;
            case 21:
                return typeVoitureSpecified;
            case 22:
                return voiture;
            case 23:
                return voitureSpecified;
        }
        // Reached for any index outside 0–23.
        return null;
    }

    /**
     * Equals the number of cases in getProperty and getPropertyInfo; adding a field means
     * extending all three, or the serializer either skips the new value or asks for an index that
     * returns null.
     */
    @Override
    public int getPropertyCount() {
        return 24;
    }

    /**
     * Reports the element name and ksoap2 type for index i into the caller's PropertyInfo, using
     * the same names the constructor looks up.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CodeTrain";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CodeTrainSpecified";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CodeVoitureType";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CodeVoitureTypeSpecified";
                break;
            case 4:
                // The reservation id is declared as Long.class rather than the integer class, so
                // the serializer treats it as a 64-bit value.
                propertyInfo.type = Long.class;
                propertyInfo.name = "IdReservation";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "IdReservationSpecified";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "NomPlace";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "NumeroCompartiment";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "NumeroCompartimentSpecified";
                break;
            case 9:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "NumeroPlace";
                break;
            case 10:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "NumeroPlaceSpecified";
                break;
            case 11:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "NumeroVoiture";
                break;
            case 12:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "NumeroVoitureSpecified";
                break;
            case 13:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "PositionPlace";
                break;
            case 14:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "TypeParcours";
                break;
            case 15:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "TypeParcoursSpecified";
                break;
            // The names for indexes 16–23 start in lowercase, exactly as the constructor reads
            // them.
            case 16:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "compartiment";
                break;
            case 17:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "compartimentSpecified";
                break;
            case 18:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "numero";
                break;
            case 19:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "numeroSpecified";
                break;
            case 20:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "typeVoiture";
                break;
            case 21:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "typeVoitureSpecified";
                break;
            case 22:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "voiture";
                break;
            case 23:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "voitureSpecified";
                break;
            // Indexes outside 0–23 leave propertyInfo as it was passed in.
            default:
                break;
        }
    }

    /**
     * Ignores its arguments, so an instance gets its values only from the SoapObject constructor
     * or by assigning the public fields.
     */
    @Override
    public void setProperty(int i, Object o) {
    }
}
