/*
 * Carries request parameters to and from a SOAP service through ksoap2: date, time, comfort code,
 * leg number, title number, reduction, passenger counts and trip type. The SoapObject constructor
 * reads each element by name. getPropertyCount, getPropertyInfo and getProperty list the same 16
 * values by index for the serializer, so their orders must match. Each value except the title
 * number and time has a paired ...Specified flag, which is sent as its own element.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The public fields can be set directly. Any int or boolean field never assigned goes out through
 * getProperty as 0 or false.
 */
public class TripRequest implements KvmSerializable {
	/**
	 * codeConfort and numeroLiaison are integer codes, and the class does not check them against
	 * any list.
	 */
	public int codeConfort;
	public boolean codeConfortSpecified;
	public String dateVoyage;
	public boolean dateVoyageSpecified;
	public String heureVoyage;
	public int numeroLiaison;
	public boolean numeroLiaisonSpecified;
	/**
	 * numeroTitre is text, declared STRING_CLASS at index 7, so a value with leading zeros keeps
	 * them.
	 */
	public String numeroTitre;
	/**
	 * reduction is an int parsed like the other integers, and its flag reductionSpecified is read
	 * separately.
	 */
	public int reduction;
	public boolean reductionSpecified;
	public TripType typeTrajet;
	public boolean typeTrajetSpecified;
	public int voyageursAdultes;
	public boolean voyageursAdultesSpecified;
	public int voyageursEnfants;
	public boolean voyageursEnfantsSpecified;

	public TripRequest() {
		super();
	}

	/**
	 * Builds a request from a received element. Each block checks hasProperty first, so absent
	 * elements keep their defaults. A null element returns an object equal to one from the
	 * no-argument constructor.
	 */
	public TripRequest(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("CodeConfort")) {
			Object o = soapObject.getProperty("CodeConfort");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// Integer text such as "2" becomes 2. Non-integer text such as "2.5", or an empty
				// string, makes Integer.parseInt throw NumberFormatException out of the
				// constructor, leaving the later fields unread.
				codeConfort = Integer.parseInt(o.toString());
			} else if (o != null && o instanceof Number) {
				codeConfort = (Integer) o;
			}
		}
		if (soapObject.hasProperty("CodeConfortSpecified")) {
			Object o = soapObject.getProperty("CodeConfortSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// Boolean.parseBoolean gives true only for "true" ignoring case, so "1" is read as
				// false.
				codeConfortSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				codeConfortSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("DateVoyage")) {
			Object o = soapObject.getProperty("DateVoyage");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// Date and time are kept as the raw text of the element, with no parsing or format
				// check.
				dateVoyage = o.toString();
			} else if (o != null && o instanceof String) {
				dateVoyage = (String) o;
			}
		}
		if (soapObject.hasProperty("DateVoyageSpecified")) {
			Object o = soapObject.getProperty("DateVoyageSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				dateVoyageSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				dateVoyageSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("HeureVoyage")) {
			Object o = soapObject.getProperty("HeureVoyage");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				heureVoyage = o.toString();
			} else if (o != null && o instanceof String) {
				heureVoyage = (String) o;
			}
		}
		if (soapObject.hasProperty("NumeroLiaison")) {
			Object o = soapObject.getProperty("NumeroLiaison");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				numeroLiaison = Integer.parseInt(o.toString());
			} else if (o != null && o instanceof Number) {
				numeroLiaison = (Integer) o;
			}
		}
		if (soapObject.hasProperty("NumeroLiaisonSpecified")) {
			Object o = soapObject.getProperty("NumeroLiaisonSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				numeroLiaisonSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				numeroLiaisonSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("NumeroTitre")) {
			Object o = soapObject.getProperty("NumeroTitre");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				numeroTitre = o.toString();
			} else if (o != null && o instanceof String) {
				numeroTitre = (String) o;
			}
		}
		if (soapObject.hasProperty("Reduction")) {
			Object o = soapObject.getProperty("Reduction");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				reduction = Integer.parseInt(o.toString());
			} else if (o != null && o instanceof Number) {
				reduction = (Integer) o;
			}
		}
		if (soapObject.hasProperty("ReductionSpecified")) {
			Object o = soapObject.getProperty("ReductionSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				reductionSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				reductionSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("TypeTrajet")) {
			Object o = soapObject.getProperty("TypeTrajet");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// Only a SoapPrimitive is passed to TripType.fromValue, so a String or other
				// object leaves typeTrajet null.
				typeTrajet = TripType.fromValue(o.toString());
			}
		}
		if (soapObject.hasProperty("TypeTrajetSpecified")) {
			Object o = soapObject.getProperty("TypeTrajetSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// The flag is read apart from TypeTrajet, so it can be true while typeTrajet is
				// still null.
				typeTrajetSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				typeTrajetSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("VoyageursAdultes")) {
			Object o = soapObject.getProperty("VoyageursAdultes");
			// Passenger counts are taken as sent, with no range check, so a negative or zero count
			// is kept as it is.
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				voyageursAdultes = Integer.parseInt(o.toString());
			} else if (o != null && o instanceof Number) {
				voyageursAdultes = (Integer) o;
			}
		}
		if (soapObject.hasProperty("VoyageursAdultesSpecified")) {
			Object o = soapObject.getProperty("VoyageursAdultesSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				voyageursAdultesSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				voyageursAdultesSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("VoyageursEnfants")) {
			Object o = soapObject.getProperty("VoyageursEnfants");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				voyageursEnfants = Integer.parseInt(o.toString());
			} else if (o != null && o instanceof Number) {
				voyageursEnfants = (Integer) o;
			}
		}
		if (soapObject.hasProperty("VoyageursEnfantsSpecified")) {
			Object o = soapObject.getProperty("VoyageursEnfantsSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				voyageursEnfantsSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				voyageursEnfantsSpecified = (Boolean) o;
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		switch (propertyIndex) {
		case 0:
			return codeConfort;
		case 1:
			return codeConfortSpecified;
		case 2:
			return dateVoyage;
		case 3:
			return dateVoyageSpecified;
		case 4:
			return heureVoyage;
		case 5:
			return numeroLiaison;
		case 6:
			return numeroLiaisonSpecified;
		case 7:
			return numeroTitre;
		case 8:
			return reduction;
		case 9:
			return reductionSpecified;
		case 10:
			// The enum goes out as its toString text, matching the STRING_CLASS declared for
			// TypeTrajet at index 10.
			return typeTrajet == null ? null : typeTrajet.toString();
		case 11:
			return typeTrajetSpecified;
		case 12:
			return voyageursAdultes;
		case 13:
			return voyageursAdultesSpecified;
		case 14:
			return voyageursEnfants;
		case 15:
			return voyageursEnfantsSpecified;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Equals the 16 cases handled by getProperty and getPropertyInfo. A new field needs a case
		// in both and a higher count here.
		return 16;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
		switch (propertyIndex) {
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodeConfort";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodeConfortSpecified";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DateVoyage";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DateVoyageSpecified";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HeureVoyage";
			break;
		case 5:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumeroLiaison";
			break;
		case 6:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NumeroLiaisonSpecified";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NumeroTitre";
			break;
		case 8:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Reduction";
			break;
		case 9:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ReductionSpecified";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeTrajet";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeTrajetSpecified";
			break;
		case 12:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "VoyageursAdultes";
			break;
		case 13:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "VoyageursAdultesSpecified";
			break;
		case 14:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "VoyageursEnfants";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "VoyageursEnfantsSpecified";
			break;

		default:
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
