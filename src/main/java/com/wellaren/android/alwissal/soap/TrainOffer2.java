/*
 * Holds an offer record made of times, prices, promotion flags, a leg and a train list, and
 * converts it to and from the ksoap2 SOAP form. The SoapObject constructor reads each element by
 * name. It takes text from a SoapPrimitive or a value the parser already typed, and builds
 * TravelLeg, FarePrice and TrainList objects from nested elements. getPropertyCount,
 * getPropertyInfo and getProperty describe the same 28 fields by index for the ksoap2 serializer.
 * The three must keep the same order, since index n in one names the value at index n in the
 * other.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The constructor fills the public fields and getProperty reads them back. Any element absent from
 * the response leaves its field at the Java default of null, 0, 0.0 or false.
 */
public class TrainOffer2 implements KvmSerializable {
	/**
	 * Times are kept as the raw element text, and no date or time parsing happens here.
	 */
	public String heureArrivee;
	public String heureDepart;
	public int idPromotion;
	/**
	 * Each ...Specified flag is parsed from its own element and is never set from its paired
	 * value. So idPromotion can be 0 with idPromotionSpecified either true or false, depending
	 * only on what the response carried.
	 */
	public boolean idPromotionSpecified;
	public boolean isPromotion;
	public boolean isPromotionSpecified;
	public boolean isPromotionBlanc;
	public boolean isPromotionBlancSpecified;
	/**
	 * Object-valued fields such as liaison, prixNormal and trains stay null unless the response
	 * contains the matching nested element.
	 */
	public TravelLeg liaison;
	public String message;
	public String observation;
	public String periode;
	public double prix;
	public boolean prixSpecified;
	public double prixAdultes;
	public boolean prixAdultesSpecified;
	public double prixEnfants;
	public boolean prixEnfantsSpecified;
	public FarePrice prixNormal;
	public FarePrice prixPromotion;
	public FarePrice prixTarif;
	public String promotionMessage;
	public boolean quotaCarte;
	public boolean quotaCarteSpecified;
	/**
	 * tauxReduction stays text, not a number, both when it is read and when it is serialized as
	 * STRING_CLASS at index 24.
	 */
	public String tauxReduction;
	public TrainList trains;
	/**
	 * Parsed from text with TripType.fromValue and sent out as the text of typeTrajet.toString().
	 */
	public TripType typeTrajet;
	public boolean typeTrajetSpecified;

	public TrainOffer2() {
		super();
	}

	/**
	 * Reads each known element by name and ignores any element it does not know. Each block first
	 * checks hasProperty, so a missing element is skipped and its field keeps its default.
	 */
	public TrainOffer2(SoapObject soapObject) {
		// A null element yields an object with every field at its default, the same as the
		// no-argument constructor.
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("HeureArrivee")) {
			Object o = soapObject.getProperty("HeureArrivee");
			// The check compares the exact class, so a subclass of SoapPrimitive falls to the
			// String branch and, not being a String, leaves the field unset. The String branch
			// covers values the parser already turned into Java strings.
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				heureArrivee = o.toString();
			} else if (o != null && o instanceof String) {
				heureArrivee = (String) o;
			}
		}
		if (soapObject.hasProperty("HeureDepart")) {
			Object o = soapObject.getProperty("HeureDepart");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				heureDepart = o.toString();
			} else if (o != null && o instanceof String) {
				heureDepart = (String) o;
			}
		}
		if (soapObject.hasProperty("IdPromotion")) {
			Object o = soapObject.getProperty("IdPromotion");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// Text such as "12" becomes 12. Text like "12.0", or an empty value, makes
				// Integer.parseInt throw NumberFormatException, which escapes the constructor with
				// only the earlier fields set.
				idPromotion = Integer.parseInt(o.toString());
			} else if (o != null && o instanceof Number) {
				idPromotion = (Integer) o;
			}
		}
		if (soapObject.hasProperty("IdPromotionSpecified")) {
			Object o = soapObject.getProperty("IdPromotionSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE"
				// gives true while "1" or "yes" gives false.
				idPromotionSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				idPromotionSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("IsPromotion")) {
			Object o = soapObject.getProperty("IsPromotion");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				isPromotion = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				isPromotion = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("IsPromotionSpecified")) {
			Object o = soapObject.getProperty("IsPromotionSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				isPromotionSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				isPromotionSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("IsPromotionBlanc")) {
			Object o = soapObject.getProperty("IsPromotionBlanc");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				isPromotionBlanc = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				isPromotionBlanc = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("IsPromotionBlancSpecified")) {
			Object o = soapObject.getProperty("IsPromotionBlancSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				isPromotionBlancSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				isPromotionBlancSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("Liaison")) {
			// The nested value is cast to SoapObject and handed to the TravelLeg constructor.
			SoapObject nested = (SoapObject) soapObject.getProperty("Liaison");
			liaison = new TravelLeg(nested);
		}
		if (soapObject.hasProperty("Message")) {
			Object o = soapObject.getProperty("Message");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				message = o.toString();
			} else if (o != null && o instanceof String) {
				message = (String) o;
			}
		}
		if (soapObject.hasProperty("Observation")) {
			Object o = soapObject.getProperty("Observation");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				observation = o.toString();
			} else if (o != null && o instanceof String) {
				observation = (String) o;
			}
		}
		if (soapObject.hasProperty("Periode")) {
			Object o = soapObject.getProperty("Periode");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				periode = o.toString();
			} else if (o != null && o instanceof String) {
				periode = (String) o;
			}
		}
		if (soapObject.hasProperty("Prix")) {
			Object o = soapObject.getProperty("Prix");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// For the text "45.5", prix becomes 45.5. The Number branch widens any numeric
				// type, so an Integer 45 becomes 45.0.
				prix = Double.parseDouble(o.toString());
			} else if (o != null && o instanceof Number) {
				prix = ((Number) o).doubleValue();
			}
		}
		if (soapObject.hasProperty("PrixSpecified")) {
			Object o = soapObject.getProperty("PrixSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				prixSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				prixSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("PrixAdultes")) {
			Object o = soapObject.getProperty("PrixAdultes");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				prixAdultes = Double.parseDouble(o.toString());
			} else if (o != null && o instanceof Number) {
				prixAdultes = ((Number) o).doubleValue();
			}
		}
		if (soapObject.hasProperty("PrixAdultesSpecified")) {
			Object o = soapObject.getProperty("PrixAdultesSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				prixAdultesSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				prixAdultesSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("PrixEnfants")) {
			Object o = soapObject.getProperty("PrixEnfants");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				prixEnfants = Double.parseDouble(o.toString());
			} else if (o != null && o instanceof Number) {
				prixEnfants = ((Number) o).doubleValue();
			}
		}
		if (soapObject.hasProperty("PrixEnfantsSpecified")) {
			Object o = soapObject.getProperty("PrixEnfantsSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				prixEnfantsSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				prixEnfantsSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("PrixNormal")) {
			// The three FarePrice fields are built the same way from their own nested elements,
			// and each is left null when its element is absent.
			SoapObject nested = (SoapObject) soapObject.getProperty("PrixNormal");
			prixNormal = new FarePrice(nested);
		}
		if (soapObject.hasProperty("PrixPromotion")) {
			SoapObject nested = (SoapObject) soapObject.getProperty("PrixPromotion");
			prixPromotion = new FarePrice(nested);
		}
		if (soapObject.hasProperty("PrixTarif")) {
			SoapObject nested = (SoapObject) soapObject.getProperty("PrixTarif");
			prixTarif = new FarePrice(nested);
		}
		if (soapObject.hasProperty("PromotionMessage")) {
			Object o = soapObject.getProperty("PromotionMessage");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				promotionMessage = o.toString();
			} else if (o != null && o instanceof String) {
				promotionMessage = (String) o;
			}
		}
		if (soapObject.hasProperty("QuotaCarte")) {
			Object o = soapObject.getProperty("QuotaCarte");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				quotaCarte = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				quotaCarte = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("QuotaCarteSpecified")) {
			Object o = soapObject.getProperty("QuotaCarteSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				quotaCarteSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				quotaCarteSpecified = (Boolean) o;
			}
		}
		if (soapObject.hasProperty("TauxReduction")) {
			Object o = soapObject.getProperty("TauxReduction");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				tauxReduction = o.toString();
			} else if (o != null && o instanceof String) {
				tauxReduction = (String) o;
			}
		}
		if (soapObject.hasProperty("Trains")) {
			SoapObject nested = (SoapObject) soapObject.getProperty("Trains");
			// Trains is read as a nested SoapObject and wrapped in a TrainList.
			trains = new TrainList(nested);
		}
		if (soapObject.hasProperty("TypeTrajet")) {
			Object o = soapObject.getProperty("TypeTrajet");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				// Only a SoapPrimitive is converted here, so a plain String or any other value
				// leaves typeTrajet null, unlike the string fields above.
				typeTrajet = TripType.fromValue(o.toString());
			}
		}
		// Read apart from TypeTrajet, so this flag can be true while typeTrajet is null.
		if (soapObject.hasProperty("TypeTrajetSpecified")) {
			Object o = soapObject.getProperty("TypeTrajetSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				typeTrajetSpecified = Boolean.parseBoolean(o.toString());
			} else if (o != null && o instanceof Boolean) {
				typeTrajetSpecified = (Boolean) o;
			}
		}
	}
	
	@Override
	public Object getProperty(int propertyIndex) {
		switch(propertyIndex){
			case 0:
				return heureArrivee;
			case 1:
				return heureDepart;
			case 2:
				return idPromotion;
			case 3:
				return idPromotionSpecified;
			case 4:
				return isPromotion;
			case 5:
				return isPromotionSpecified;
			case 6:
				return isPromotionBlanc;
			case 7:
				return isPromotionBlancSpecified;
			case 8:
				return liaison;
			case 9:
				return message;
			case 10:
				return observation;
			case 11:
				return periode;
			case 12:
				return prix;
			case 13:
				return prixSpecified;
			case 14:
				return prixAdultes;
			case 15:
				return prixAdultesSpecified;
			case 16:
				return prixEnfants;
			case 17:
				return prixEnfantsSpecified;
			case 18:
				return prixNormal;
			case 19:
				return prixPromotion;
			case 20:
				return prixTarif;
			case 21:
				return promotionMessage;
			case 22:
				return quotaCarte;
			case 23:
				return quotaCarteSpecified;
			case 24:
				return tauxReduction;
			case 25:
				return trains;
			case 26:
				// The enum is handed out as text, matching the STRING_CLASS type declared for
				// index 26, and stays null when no type was read.
				return typeTrajet == null ? null : typeTrajet.toString();
			case 27:
				return typeTrajetSpecified;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, 0 to 27. Adding a
		// field means updating all three together.
		return 28;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
		switch(propertyIndex){
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "HeureArrivee";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "HeureDepart";
				break;
			case 2:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "IdPromotion";
				break;
			case 3:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IdPromotionSpecified";
				break;
			case 4:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotion";
				break;
			case 5:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotionSpecified";
				break;
			case 6:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotionBlanc";
				break;
			case 7:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotionBlancSpecified";
				break;
			case 8:
				info.type = TravelLeg.class;
				info.name = "Liaison";
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Message";
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Observation";
				break;
			case 11:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Periode";
				break;
			case 12:
				// Prices are declared as Double.class rather than a PropertyInfo constant,
				// matching the boxed Double that getProperty returns for indexes 12, 14 and 16.
				info.type = Double.class;
				info.name = "Prix";
				break;
			case 13:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixSpecified";
				break;
			case 14:
				info.type = Double.class;
				info.name = "PrixAdultes";
				break;
			case 15:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixAdultesSpecified";
				break;
			case 16:
				info.type = Double.class;
				info.name = "PrixEnfants";
				break;
			case 17:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixEnfantsSpecified";
				break;
			case 18:
				info.type = FarePrice.class;
				info.name = "PrixNormal";
				break;
			case 19:
				info.type = FarePrice.class;
				info.name = "PrixPromotion";
				break;
			case 20:
				info.type = FarePrice.class;
				info.name = "PrixTarif";
				break;
			case 21:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PromotionMessage";
				break;
			case 22:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "QuotaCarte";
				break;
			case 23:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "QuotaCarteSpecified";
				break;
			case 24:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TauxReduction";
				break;
			case 25:
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "Trains";
				break;
			case 26:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TypeTrajet";
				break;
			case 27:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "TypeTrajetSpecified";
				break;
			default:
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
