/*
 * Turns one train-offer record from a ksoap2 SOAP response into plain Java fields, and describes
 * those fields back to ksoap2 when the object is serialized. The SoapObject constructor looks up
 * each property by its element name. Text values (SoapPrimitive) are parsed, boxed Java values are
 * unboxed, and child SoapObjects become PromotionDetail, TravelLeg, PlaceAvailability and
 * ComfortInfo instances. For output, getPropertyCount, getProperty and getPropertyInfo expose 48
 * numbered slots, and the same index must mean the same field and element name in both switches.
 * setProperty has an empty body, so fields are filled only by the SoapObject constructor or by
 * direct assignment.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Needed because the KvmSerializable signature of getPropertyInfo takes a raw Hashtable.
 */
@SuppressWarnings("rawtypes")
public class TrainOffer implements KvmSerializable
{
	
	/**
	 * Parsed from "CodeConfort" as an int; stays 0 when the property is absent or its value is
	 * null.
	 */
	public int codeConfort;
	
	/**
	 * Set only from the separate "CodeConfortSpecified" property. Nothing here derives it from
	 * whether CodeConfort was present, so it stays false unless the response sends it.
	 */
	public boolean codeConfortSpecified;
	
	public String dateArrivee;
	
	public boolean dateArriveeSpecified;
	
	public String dateDepart;
	
	public boolean dateDepartSpecified;
	
	public String dateReservation;
	
	public boolean dateReservationSpecified;
	
	/**
	 * Stays null when "DetailPromotion" is absent. Otherwise it is built from the child SoapObject
	 * and returned as slot 8.
	 */
	public PromotionDetail detailPromotion;
	
	public String gamme;
	
	public int heureArrivee;
	
	public boolean heureArriveeSpecified;
	
	public int heureDepart;
	
	public boolean heureDepartSpecified;
	
	public int idTrain;
	
	public boolean idTrainSpecified;
	
	/**
	 * Holds the value of "IsPromotion" itself. Its presence flag is the separate
	 * isPromotionSpecified.
	 */
	public boolean isPromotion;
	
	public boolean isPromotionSpecified;
	
	public boolean isPromotionBlanc;
	
	public boolean isPromotionBlancSpecified;
	
	/**
	 * Read from the capitalised element "Liaison" as a nested object. It is distinct from
	 * liaisonCode, which is read from the lower-case "liaison" as an int.
	 */
	public TravelLeg liaisonInfo;
	
	public String nomTrain;
	
	public PlaceAvailability places;
	
	/**
	 * Like the other double fields, this accepts decimal text or any boxed Number and stays 0.0
	 * when absent.
	 */
	public double prix;
	
	public boolean prixSpecified;
	
	public double prixAdultes;
	
	public boolean prixAdultesSpecified;
	
	public double prixEnfants;
	
	public boolean prixEnfantsSpecified;
	
	public double prixNormal;
	
	public boolean prixNormalSpecified;
	
	public double prixPromo;
	
	public boolean prixPromoSpecified;
	
	public int quota;
	
	public boolean quotaSpecified;
	
	public ComfortInfo reservation;
	
	public boolean reservationNecessaire;
	
	public boolean reservationNecessaireSpecified;
	
	/**
	 * Parsed as an int, unlike tauxCarte, which is parsed as a double. Text such as "12.5"
	 * therefore fails here with NumberFormatException but works for tauxCarte.
	 */
	public int taux;
	
	public boolean tauxSpecified;
	
	public double tauxCarte;
	
	public boolean tauxCarteSpecified;
	
	/**
	 * Filled from the lower-case element "date", separate from the capitalised DateArrivee,
	 * DateDepart and DateReservation elements.
	 */
	public String date;
	
	public boolean dateSpecified;
	
	/**
	 * Filled from the element "id"; its flag comes from "idSpecified".
	 */
	public int identifier;
	
	public boolean identifierSpecified;
	
	/**
	 * Filled from the lower-case element "liaison" and serialized under that name as slot 46.
	 */
	public int liaisonCode;
	
	public boolean liaisonCodeSpecified;
	
	/**
	 * Leaves every field at its Java default (0, 0.0, false or null), the same state the other
	 * constructor produces for a null argument.
	 */
	public TrainOffer()
	{
	}
	
	/**
	 * A null argument or a missing property leaves the matching field at its default. Each
	 * property is handled independently, so their order in the response does not matter. The first
	 * value that fails to parse stops construction with an exception.
	 */
	public TrainOffer(SoapObject soapObject)
	{
		if (soapObject != null)
		{
			// Every scalar block below follows the same pattern. A SoapPrimitive is parsed from
			// its text, for example "7" gives 7. A boxed Java value of the expected kind is
			// unboxed. Any other value, including null, is skipped.
			if (soapObject.hasProperty("CodeConfort"))
			{
				Object obj = soapObject.getProperty("CodeConfort");
				// getClass().equals matches only the exact SoapPrimitive class, not subclasses.
				// Integer.parseInt throws NumberFormatException for empty or non-integer text.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					codeConfort = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					codeConfort = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("CodeConfortSpecified"))
			{
				Object obj = soapObject.getProperty("CodeConfortSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					// Boolean.parseBoolean yields true only for "true" in any letter case. "1",
					// "yes" or an empty string all give false.
					codeConfortSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					codeConfortSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("DateArrivee"))
			{
				Object obj = soapObject.getProperty("DateArrivee");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					// For string fields the SoapPrimitive's text is stored as-is, with no date
					// parsing or trimming. A date therefore stays in whatever text form the
					// service sent.
					dateArrivee = obj.toString();
				}
				else if (obj!= null && obj instanceof String){
					dateArrivee = (String) obj;
				}
			}
			if (soapObject.hasProperty("DateArriveeSpecified"))
			{
				Object obj = soapObject.getProperty("DateArriveeSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					dateArriveeSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					dateArriveeSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("DateDepart"))
			{
				Object obj = soapObject.getProperty("DateDepart");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					dateDepart = obj.toString();
				}
				else if (obj!= null && obj instanceof String){
					dateDepart = (String) obj;
				}
			}
			if (soapObject.hasProperty("DateDepartSpecified"))
			{
				Object obj = soapObject.getProperty("DateDepartSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					dateDepartSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					dateDepartSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("DateReservation"))
			{
				Object obj = soapObject.getProperty("DateReservation");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					dateReservation = obj.toString();
				}
				else if (obj!= null && obj instanceof String){
					dateReservation = (String) obj;
				}
			}
			if (soapObject.hasProperty("DateReservationSpecified"))
			{
				Object obj = soapObject.getProperty("DateReservationSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					dateReservationSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					dateReservationSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("DetailPromotion"))
			{
				// No type check comes before this cast, unlike the scalar blocks, so the property
				// must hold a SoapObject. The nested constructor does the rest of the parsing.
				SoapObject j = (SoapObject)soapObject.getProperty("DetailPromotion");
				detailPromotion = new PromotionDetail(j);
			}
			if (soapObject.hasProperty("Gamme"))
			{
				Object obj = soapObject.getProperty("Gamme");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					gamme = obj.toString();
				}
				else if (obj!= null && obj instanceof String){
					gamme = (String) obj;
				}
			}
			if (soapObject.hasProperty("HeureArrivee"))
			{
				Object obj = soapObject.getProperty("HeureArrivee");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					heureArrivee = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					heureArrivee = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("HeureArriveeSpecified"))
			{
				Object obj = soapObject.getProperty("HeureArriveeSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					heureArriveeSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					heureArriveeSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("HeureDepart"))
			{
				Object obj = soapObject.getProperty("HeureDepart");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					heureDepart = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					heureDepart = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("HeureDepartSpecified"))
			{
				Object obj = soapObject.getProperty("HeureDepartSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					heureDepartSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					heureDepartSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("IdTrain"))
			{
				Object obj = soapObject.getProperty("IdTrain");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					idTrain = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					idTrain = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("IdTrainSpecified"))
			{
				Object obj = soapObject.getProperty("IdTrainSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					idTrainSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					idTrainSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("IsPromotion"))
			{
				Object obj = soapObject.getProperty("IsPromotion");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					isPromotion = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					isPromotion = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("IsPromotionSpecified"))
			{
				Object obj = soapObject.getProperty("IsPromotionSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					isPromotionSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					isPromotionSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("IsPromotionBlanc"))
			{
				Object obj = soapObject.getProperty("IsPromotionBlanc");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					isPromotionBlanc = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					isPromotionBlanc = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("IsPromotionBlancSpecified"))
			{
				Object obj = soapObject.getProperty("IsPromotionBlancSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					isPromotionBlancSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					isPromotionBlancSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("Liaison"))
			{
				SoapObject j = (SoapObject)soapObject.getProperty("Liaison");
				// Reads from the capitalised "Liaison". The lower-case "liaison" further down
				// fills the unrelated int liaisonCode.
				liaisonInfo = new TravelLeg(j);
			}
			if (soapObject.hasProperty("NomTrain"))
			{
				Object obj = soapObject.getProperty("NomTrain");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					nomTrain = obj.toString();
				}
				else if (obj!= null && obj instanceof String){
					nomTrain = (String) obj;
				}
			}
			if (soapObject.hasProperty("Places"))
			{
				SoapObject j = (SoapObject)soapObject.getProperty("Places");
				// Same pattern as DetailPromotion: the child SoapObject is handed whole to the
				// nested type's constructor.
				places = new PlaceAvailability(j);
			}
			if (soapObject.hasProperty("Prix"))
			{
				Object obj = soapObject.getProperty("Prix");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					// Double.parseDouble accepts decimal and exponent forms, so "45.50" gives 45.5
					// and "4.5E1" gives 45.0.
					prix = Double.parseDouble(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					// doubleValue converts any numeric box, so an Integer 45 becomes 45.0. The int
					// fields instead cast the Number to Integer.
					prix = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("PrixSpecified"))
			{
				Object obj = soapObject.getProperty("PrixSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					prixSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("PrixAdultes"))
			{
				Object obj = soapObject.getProperty("PrixAdultes");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixAdultes = Double.parseDouble(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					prixAdultes = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("PrixAdultesSpecified"))
			{
				Object obj = soapObject.getProperty("PrixAdultesSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixAdultesSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					prixAdultesSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("PrixEnfants"))
			{
				Object obj = soapObject.getProperty("PrixEnfants");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixEnfants = Double.parseDouble(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					prixEnfants = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("PrixEnfantsSpecified"))
			{
				Object obj = soapObject.getProperty("PrixEnfantsSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixEnfantsSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					prixEnfantsSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("PrixNormal"))
			{
				Object obj = soapObject.getProperty("PrixNormal");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixNormal = Double.parseDouble(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					prixNormal = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("PrixNormalSpecified"))
			{
				Object obj = soapObject.getProperty("PrixNormalSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixNormalSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					prixNormalSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("PrixPromo"))
			{
				Object obj = soapObject.getProperty("PrixPromo");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixPromo = Double.parseDouble(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					prixPromo = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("PrixPromoSpecified"))
			{
				Object obj = soapObject.getProperty("PrixPromoSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					prixPromoSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					prixPromoSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("Quota"))
			{
				Object obj = soapObject.getProperty("Quota");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					quota = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					quota = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("QuotaSpecified"))
			{
				Object obj = soapObject.getProperty("QuotaSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					quotaSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					quotaSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("Reservation"))
			{
				SoapObject j = (SoapObject)soapObject.getProperty("Reservation");
				// The "Reservation" element becomes a ComfortInfo. The boolean
				// reservationNecessaire comes from its own element just below.
				reservation = new ComfortInfo(j);
			}
			if (soapObject.hasProperty("ReservationNecessaire"))
			{
				Object obj = soapObject.getProperty("ReservationNecessaire");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					reservationNecessaire = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					reservationNecessaire = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("ReservationNecessaireSpecified"))
			{
				Object obj = soapObject.getProperty("ReservationNecessaireSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					reservationNecessaireSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					reservationNecessaireSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("Taux"))
			{
				Object obj = soapObject.getProperty("Taux");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					taux = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					taux = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("TauxSpecified"))
			{
				Object obj = soapObject.getProperty("TauxSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					tauxSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					tauxSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("TauxCarte"))
			{
				Object obj = soapObject.getProperty("TauxCarte");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					tauxCarte = Double.parseDouble(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					tauxCarte = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("TauxCarteSpecified"))
			{
				Object obj = soapObject.getProperty("TauxCarteSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					tauxCarteSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					tauxCarteSpecified = (Boolean) obj;
				}
			}
			// From here on the element names start with lower case, and the lookups use those
			// exact spellings.
			if (soapObject.hasProperty("date"))
			{
				Object obj = soapObject.getProperty("date");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					date = obj.toString();
				}
				else if (obj!= null && obj instanceof String){
					date = (String) obj;
				}
			}
			if (soapObject.hasProperty("dateSpecified"))
			{
				Object obj = soapObject.getProperty("dateSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					dateSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					dateSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("id"))
			{
				Object obj = soapObject.getProperty("id");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					// The element is named "id" but is stored in identifier; getPropertyInfo
					// writes it back under the name "id".
					identifier = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					identifier = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("idSpecified"))
			{
				Object obj = soapObject.getProperty("idSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					identifierSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					identifierSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("liaison"))
			{
				Object obj = soapObject.getProperty("liaison");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					// Lower-case "liaison" is read as an integer code, so a nested object under
					// this exact name would not match the SoapPrimitive or Number branches and
					// would be skipped.
					liaisonCode = Integer.parseInt(obj.toString());
				}
				else if (obj!= null && obj instanceof Number){
					liaisonCode = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("liaisonSpecified"))
			{
				Object obj = soapObject.getProperty("liaisonSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					liaisonCodeSpecified = Boolean.parseBoolean(obj.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					liaisonCodeSpecified = (Boolean) obj;
				}
			}
		}
	}
	
	/**
	 * Returns the field for a slot, with primitives boxed (an int becomes an Integer, and so on).
	 * An index outside 0 to 47 falls through to null. The slot order here must match
	 * getPropertyInfo, or a value is sent under the wrong element name.
	 */
	@Override
	public Object getProperty(int index) {
		switch(index){ 
		// Slots 0 to 7 pair each value with its Specified flag: even indices hold the value and
		// odd ones the flag. The same pairing continues wherever a field has a flag.
		case 0:
			return codeConfort;
		case 1:
			return codeConfortSpecified;
		case 2:
			return dateArrivee;
		case 3:
			return dateArriveeSpecified;
		case 4:
			return dateDepart;
		case 5:
			return dateDepartSpecified;
		case 6:
			return dateReservation;
		case 7:
			return dateReservationSpecified;
		case 8:
			// Nested objects are returned as the objects themselves and are null when the response
			// lacked them.
			return detailPromotion;
		case 9:
			return gamme;
		case 10:
			return heureArrivee;
		case 11:
			return heureArriveeSpecified;
		case 12:
			return heureDepart;
		case 13:
			return heureDepartSpecified;
		case 14:
			return idTrain;
		case 15:
			return idTrainSpecified;
		case 16:
			return isPromotion;
		case 17:
			return isPromotionSpecified;
		case 18:
			return isPromotionBlanc;
		case 19:
			return isPromotionBlancSpecified;
		case 20:
			// Slots 20 to 22 hold two nested objects around the plain string nomTrain, so the
			// value/flag pairing pauses here.
			return liaisonInfo;
		case 21:
			return nomTrain;
		case 22:
			return places;
		case 23:
			return prix;
		case 24:
			return prixSpecified;
		case 25:
			return prixAdultes;
		case 26:
			return prixAdultesSpecified;
		case 27:
			return prixEnfants;
		case 28:
			return prixEnfantsSpecified;
		case 29:
			return prixNormal;
		case 30:
			return prixNormalSpecified;
		case 31:
			return prixPromo;
		case 32:
			return prixPromoSpecified;
		case 33:
			return quota;
		case 34:
			return quotaSpecified;
		case 35:
			return reservation;
		case 36:
			return reservationNecessaire;
		case 37:
			return reservationNecessaireSpecified;
		case 38:
			return taux;
		case 39:
			return tauxSpecified;
		case 40:
			return tauxCarte;
		case 41:
			return tauxCarteSpecified;
		case 42:
			return date;
		case 43:
			return dateSpecified;
		case 44:
			return identifier;
		case 45:
			return identifierSpecified;
		case 46:
			return liaisonCode;
		case 47:
			return liaisonCodeSpecified;
		}
		// Reached for any index outside 0 to 47.
		return null;
	}

	/**
	 * Must equal the number of cases in getProperty and getPropertyInfo. Indices 0 to 47 give 48,
	 * so adding a field means updating all three methods together.
	 */
	@Override
	public int getPropertyCount() { return 48;}

	/**
	 * Writes only type and name into the supplied PropertyInfo; the properties table is not read.
	 * An index outside the switch leaves info as the caller passed it. The names match the ones
	 * the constructor reads, so an object built from a response is written back under the same
	 * element names.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		switch(index){ 
		case 0:
			// Integer fields declare INTEGER_CLASS, booleans BOOLEAN_CLASS and strings
			// STRING_CLASS, matching the boxed values getProperty returns for the same index.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodeConfort";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodeConfortSpecified";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DateArrivee";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DateArriveeSpecified";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DateDepart";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DateDepartSpecified";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DateReservation";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DateReservationSpecified";
			break;
		case 8:
			// Nested objects are declared in two ways here. DetailPromotion and Places use
			// VECTOR_CLASS, while Liaison and Reservation use their own classes.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "DetailPromotion";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Gamme";
			break;
		case 10:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "HeureArrivee";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "HeureArriveeSpecified";
			break;
		case 12:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "HeureDepart";
			break;
		case 13:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "HeureDepartSpecified";
			break;
		case 14:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "IdTrain";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IdTrainSpecified";
			break;
		case 16:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotion";
			break;
		case 17:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotionSpecified";
			break;
		case 18:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotionBlanc";
			break;
		case 19:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotionBlancSpecified";
			break;
		case 20:
			// Uses the TravelLeg class as the declared type, so ksoap2 receives the concrete
			// nested type for slot 20.
			info.type = TravelLeg.class;
			info.name = "Liaison";
			break;
		case 21:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NomTrain";
			break;
		case 22:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Places";
			break;
		case 23:
			// Double fields declare Double.class directly, matching the boxed Double that
			// getProperty returns for these slots.
			info.type = Double.class;
			info.name = "Prix";
			break;
		case 24:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixSpecified";
			break;
		case 25:
			info.type = Double.class;
			info.name = "PrixAdultes";
			break;
		case 26:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixAdultesSpecified";
			break;
		case 27:
			info.type = Double.class;
			info.name = "PrixEnfants";
			break;
		case 28:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixEnfantsSpecified";
			break;
		case 29:
			info.type = Double.class;
			info.name = "PrixNormal";
			break;
		case 30:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixNormalSpecified";
			break;
		case 31:
			info.type = Double.class;
			info.name = "PrixPromo";
			break;
		case 32:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixPromoSpecified";
			break;
		case 33:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Quota";
			break;
		case 34:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "QuotaSpecified";
			break;
		case 35:
			info.type = ComfortInfo.class;
			info.name = "Reservation";
			break;
		case 36:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ReservationNecessaire";
			break;
		case 37:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ReservationNecessaireSpecified";
			break;
		case 38:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Taux";
			break;
		case 39:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TauxSpecified";
			break;
		case 40:
			info.type = Double.class;
			info.name = "TauxCarte";
			break;
		case 41:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TauxCarteSpecified";
			break;
		case 42:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "date";
			break;
		case 43:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "dateSpecified";
			break;
		case 44:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			break;
		case 45:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "idSpecified";
			break;
		case 46:
			info.type = PropertyInfo.INTEGER_CLASS;
			// Declares the lower-case "liaison" as an integer, consistent with liaisonCode in slot
			// 46, while slot 20 uses the capitalised "Liaison".
			info.name = "liaison";
			break;
		case 47:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "liaisonSpecified";
			break;
		}
	}

	/**
	 * The body is empty, so any value ksoap2 assigns by index is discarded and no field changes.
	 * Filling this object from a response works only through the SoapObject constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
		
	}

}
