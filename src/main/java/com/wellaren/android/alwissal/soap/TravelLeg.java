/*
 * Describes one leg of a trip between two stations as twenty-two fields, mapped between a ksoap2
 * reply and Java through KvmSerializable. The SoapObject constructor copies each named element
 * into its field, converting text to String, int or boolean, and the three index-based methods
 * present the same fields to ksoap2 in a fixed order from 0 to 21. Each int field and the validite
 * flag are followed by a matching *Specified boolean, which fixes the layout: value at an even
 * index and its flag at the next odd one, apart from the string fields at 0 to 3 and 12 to 13.
 * Adding a field means changing getProperty, getPropertyInfo and getPropertyCount together.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TravelLeg implements KvmSerializable {

	/**
	 * The four code fields and the two station names are the only String fields; they stay null
	 * when the reply omits them, whereas the int and boolean fields fall back to 0 and false.
	 */
	public String codeGareArrivee;
	public String codeGareDepart;
	public String codeReseauArrivee;
	public String codeReseauDepart;
	/**
	 * Sits at index 4 with its flag at 5; the flag is read from its own element only and is not
	 * set just because the value element appears.
	 */
	public int codeTypeZonePrep;
	public boolean codeTypeZonePrepSpecified;
	/**
	 * Each distance is parsed from element text with Integer.parseInt, so a reply value "42"
	 * becomes 42 while a decimal such as "42.5" throws NumberFormatException.
	 */
	public int distanceReelle;
	public boolean distanceReelleSpecified;
	public int distanceTaxable1;
	public boolean distanceTaxable1Specified;
	public int distanceTaxable2;
	public boolean distanceTaxable2Specified;
	public String gareArrivee;
	public String gareDepart;
	/**
	 * numeroLiaison, typeLiaison and typeTransport are copied as received; nothing in this class
	 * interprets their values.
	 */
	public int numeroLiaison;
	public boolean numeroLiaisonSpecified;
	public int typeLiaison;
	public boolean typeLiaisonSpecified;
	public int typeTransport;
	public boolean typeTransportSpecified;
	/**
	 * validite is the only boolean value with its own flag; the pair closes the index order at 20
	 * and 21.
	 */
	public boolean validite;
	public boolean validiteSpecified;

	
	/**
	 * Leaves all fields at Java defaults, which is also what the SoapObject form produces for a
	 * null argument.
	 */
	public TravelLeg() {
		super();
	}
	/**
	 * Every element is looked up by its exact capitalised name, so a name in other letter case
	 * leaves the field at its default without error. Elements are read independently in field
	 * order, and a failed conversion throws out of the constructor, so no object is returned for
	 * that reply.
	 */
	public TravelLeg(SoapObject soapObject) {
		
		super();
		
		if(soapObject != null) {
			// The SoapPrimitive branch is tested first, by exact class, and takes its text with
			// toString; the String branch covers a value already delivered as a Java String, and
			// any other type is ignored.
			if(soapObject.hasProperty("CodeGareArrivee")) {
				Object result = soapObject.getProperty("CodeGareArrivee");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.codeGareArrivee = ((SoapPrimitive)result).toString();
				} else if (result != null && result instanceof String){
					this.codeGareArrivee = (String)result;		
				}
			}
			if(soapObject.hasProperty("CodeGareDepart")) {
				Object result = soapObject.getProperty("CodeGareDepart");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.codeGareDepart = ((SoapPrimitive)result).toString();
				} else if (result != null && result instanceof String){
					this.codeGareDepart = (String)result;		
				}
			}
			if(soapObject.hasProperty("CodeReseauArrivee")) {
				Object result = soapObject.getProperty("CodeReseauArrivee");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.codeReseauArrivee = ((SoapPrimitive)result).toString();
				} else if (result != null && result instanceof String){
					this.codeReseauArrivee = (String)result;		
				}
			}
			if(soapObject.hasProperty("CodeReseauDepart")) {
				Object result = soapObject.getProperty("CodeReseauDepart");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.codeReseauDepart = ((SoapPrimitive)result).toString();
				} else if (result != null && result instanceof String){
					this.codeReseauDepart = (String)result;		
				}
			}
			// SoapPrimitive text goes through Integer.parseInt, so "3" gives 3 and empty or
			// non-numeric text throws NumberFormatException out of the constructor.
			if(soapObject.hasProperty("CodeTypeZonePrep")) {
				Object result = soapObject.getProperty("CodeTypeZonePrep");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.codeTypeZonePrep = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.codeTypeZonePrep = ((Integer)result).intValue();		
				}
			}
			// Boolean.parseBoolean returns true only for "true" in any letter case, so "True"
			// gives true while "1" or "yes" give false rather than an error.
			if(soapObject.hasProperty("CodeTypeZonePrepSpecified")) {
				Object result = soapObject.getProperty("CodeTypeZonePrepSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.codeTypeZonePrepSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.codeTypeZonePrepSpecified = ((Boolean)result).booleanValue();		
				}
			}
			if(soapObject.hasProperty("DistanceReelle")) {
				Object result = soapObject.getProperty("DistanceReelle");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.distanceReelle = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.distanceReelle = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("DistanceReelleSpecified")) {
				Object result = soapObject.getProperty("DistanceReelleSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.distanceReelleSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.distanceReelleSpecified = ((Boolean)result).booleanValue();		
				}
			}
			// DistanceTaxable1 and DistanceTaxable2 are separate elements with separate flags;
			// nothing here relates them to each other or to DistanceReelle.
			if(soapObject.hasProperty("DistanceTaxable1")) {
				Object result = soapObject.getProperty("DistanceTaxable1");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.distanceTaxable1 = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.distanceTaxable1 = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("DistanceTaxable1Specified")) {
				Object result = soapObject.getProperty("DistanceTaxable1Specified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.distanceTaxable1Specified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.distanceTaxable1Specified = ((Boolean)result).booleanValue();		
				}
			}
			if(soapObject.hasProperty("DistanceTaxable2")) {
				Object result = soapObject.getProperty("DistanceTaxable2");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.distanceTaxable2 = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.distanceTaxable2 = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("DistanceTaxable2Specified")) {
				Object result = soapObject.getProperty("DistanceTaxable2Specified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.distanceTaxable2Specified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.distanceTaxable2Specified = ((Boolean)result).booleanValue();		
				}
			}
			if(soapObject.hasProperty("GareArrivee")) {
				Object result = soapObject.getProperty("GareArrivee");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.gareArrivee = ((SoapPrimitive)result).toString();
				} else if (result != null && result instanceof String){
					this.gareArrivee = (String)result;		
				}
			}
			if(soapObject.hasProperty("GareDepart")) {
				Object result = soapObject.getProperty("GareDepart");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.gareDepart = ((SoapPrimitive)result).toString();
				} else if (result != null && result instanceof String){
					this.gareDepart = (String)result;		
				}
			}
			if(soapObject.hasProperty("NumeroLiaison")) {
				Object result = soapObject.getProperty("NumeroLiaison");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.numeroLiaison = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.numeroLiaison = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("NumeroLiaisonSpecified")) {
				Object result = soapObject.getProperty("NumeroLiaisonSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.numeroLiaisonSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.numeroLiaisonSpecified = ((Boolean)result).booleanValue();		
				}
			}
			if(soapObject.hasProperty("TypeLiaison")) {
				Object result = soapObject.getProperty("TypeLiaison");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.typeLiaison = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.typeLiaison = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("TypeLiaisonSpecified")) {
				Object result = soapObject.getProperty("TypeLiaisonSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.typeLiaisonSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.typeLiaisonSpecified = ((Boolean)result).booleanValue();		
				}
			}
			if(soapObject.hasProperty("TypeTransport")) {
				Object result = soapObject.getProperty("TypeTransport");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.typeTransport = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.typeTransport = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("TypeTransportSpecified")) {
				Object result = soapObject.getProperty("TypeTransportSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.typeTransportSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.typeTransportSpecified = ((Boolean)result).booleanValue();		
				}
			}
			// Uses the same element names as PlacesInfo, but each class reads only the SoapObject
			// handed to its own constructor.
			if(soapObject.hasProperty("Validite")) {
				Object result = soapObject.getProperty("Validite");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.validite = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.validite = ((Boolean)result).booleanValue();		
				}
			}
			if(soapObject.hasProperty("ValiditeSpecified")) {
				Object result = soapObject.getProperty("ValiditeSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.validiteSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.validiteSpecified = ((Boolean)result).booleanValue();		
				}
			}
		}
		
		return;
	}
	
	/**
	 * Returns the field at the given index, autoboxing ints and booleans; for example index 9
	 * gives distanceTaxable1Specified and index 12 gives gareArrivee, while an index outside 0..21
	 * yields null.
	 */
	@Override
	public Object getProperty(int arg0) {
		Object result = null;
		switch(arg0) {
		case 0:
			result = this.codeGareArrivee;
			break;
		case 1:
			result = this.codeGareDepart;
			break;
		case 2:
			result = this.codeReseauArrivee;
			break;
		case 3:
			result = this.codeReseauDepart;
			break;
		case 4:
			result = this.codeTypeZonePrep;
			break;
		case 5:
			result = this.codeTypeZonePrepSpecified;
			break;
		case 6:
			result = this.distanceReelle;
			break;
		case 7:
			result = this.distanceReelleSpecified;
			break;
		case 8:
			result = this.distanceTaxable1;
			break;
		case 9:
			result = this.distanceTaxable1Specified;
			break;
		case 10:
			result = this.distanceTaxable2;
			break;
		case 11:
			result = this.distanceTaxable2Specified;
			break;
		case 12:
			result = this.gareArrivee;
			break;
		case 13:
			result = this.gareDepart;
			break;
		case 14:
			result = this.numeroLiaison;
			break;
		case 15:
			result = this.numeroLiaisonSpecified;
			break;
		case 16:
			result = this.typeLiaison;
			break;
		case 17:
			result = this.typeLiaisonSpecified;
			break;
		case 18:
			result = this.typeTransport;
			break;
		case 19:
			result = this.typeTransportSpecified;
			break;
		case 20:
			result = this.validite;
			break;
		case 21:
			result = this.validiteSpecified;
			break;
			
		}
		return result;
	}

	/**
	 * Must equal the number of cases handled by getProperty and getPropertyInfo, so that indexes 0
	 * to 21 are all covered.
	 */
	@Override
	public int getPropertyCount() {
		return 22;
	}

	/**
	 * Gives the element name and type for each index, matching the names the constructor reads:
	 * strings use STRING_CLASS, ints INTEGER_CLASS and flags BOOLEAN_CLASS. An unknown index
	 * leaves info as it was.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeGareArrivee";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeGareDepart";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeReseauArrivee";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeReseauDepart";
			break;
		case 4:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodeTypeZonePrep";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodeTypeZonePrepSpecified";
			break;
		case 6:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DistanceReelle";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DistanceReelleSpecified";
			break;
		case 8:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DistanceTaxable1";
			break;
		case 9:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DistanceTaxable1Specified";
			break;
		case 10:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DistanceTaxable2";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DistanceTaxable2Specified";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GareArrivee";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GareDepart";
			break;
		case 14:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumeroLiaison";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NumeroLiaisonSpecified";
			break;
		case 16:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TypeLiaison";
			break;
		case 17:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeLiaisonSpecified";
			break;
		case 18:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TypeTransport";
			break;
		case 19:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeTransportSpecified";
			break;
		case 20:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Validite";
			break;
		case 21:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ValiditeSpecified";
			break;
			
		}

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		return;
	}
}
