/*
 * Holds seat-availability data for a train as seven fields that ksoap2 can read from a reply and
 * list back through the KvmSerializable contract. The SoapObject constructor fills the fields by
 * element name, while getProperty, getPropertyInfo and getPropertyCount expose the same fields by
 * a fixed index from 0 to 6. Those three methods must stay in step: the index getProperty returns
 * for a field has to be the one getPropertyInfo names and types, and the count must equal the
 * highest index plus one.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Renseigne sur le nombre de place disponible (disponible pour le kvmSerialization)
 */
public class PlacesInfo implements KvmSerializable {

	/**
	 * Information supplémentaire sur le remplissage du train
	 */
	public String info;
	/**
	 * Nombre de places disponibles
	 */
	public int nombrePlaces;
	/**
	 * Each *Specified flag is filled from its own element and is never derived from whether the
	 * paired value was present, so a reply carrying NombrePlaces without NombrePlacesSpecified
	 * leaves the flag false.
	 */
	public boolean nombrePlacesSpecified;
	public int taux;
	public boolean tauxSpecified;
	public boolean validite;
	public boolean validiteSpecified;
	
	/**
	 * Leaves every field at its Java default (null, 0, false), the same state the SoapObject form
	 * yields for absent elements.
	 */
	public PlacesInfo() {
		
	}
	/**
	 * A null argument or a missing element leaves the field at its default, since each element is
	 * checked with hasProperty before getProperty. A SoapPrimitive is recognised by exact class
	 * and its text is parsed: "12" gives nombrePlaces 12, non-numeric text throws
	 * NumberFormatException out of the constructor, and any boolean text other than "true" in any
	 * letter case gives false.
	 */
	public PlacesInfo(SoapObject soapObject) {
        super();

		if(soapObject != null) {
			if(soapObject.hasProperty("Info")) {
				Object result = soapObject.getProperty("Info");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.info = ((SoapPrimitive)result).toString();
				} else if (result != null && result instanceof String){
					this.info = (String)result;		
				}
			}
			if(soapObject.hasProperty("NombrePlaces")) {
				Object result = soapObject.getProperty("NombrePlaces");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.nombrePlaces = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.nombrePlaces = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("NombrePlacesSpecified")) {
				Object result = soapObject.getProperty("NombrePlacesSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.nombrePlacesSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.nombrePlacesSpecified = ((Boolean)result).booleanValue();		
				}
			}
			if(soapObject.hasProperty("Taux")) {
				Object result = soapObject.getProperty("Taux");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.taux = Integer.parseInt(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Number){
					this.taux = ((Integer)result).intValue();		
				}
			}
			if(soapObject.hasProperty("TauxSpecified")) {
				Object result = soapObject.getProperty("TauxSpecified");
				if(result != null && result.getClass().equals(SoapPrimitive.class)) {
					this.tauxSpecified = Boolean.parseBoolean(((SoapPrimitive)result).toString());
				} else if (result != null && result instanceof Boolean){
					this.tauxSpecified = ((Boolean)result).booleanValue();		
				}
			}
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
	 * Index order here is the element order: 0 is Info through 6 ValiditeSpecified; ints and
	 * booleans are autoboxed, and any other index returns null.
	 */
	@Override
	public Object getProperty(int arg0) {
		Object result = null;
		switch(arg0) {
		case 0:
			result = this.info;
			break;
		case 1:
			result = this.nombrePlaces;
			break;
		case 2:
			result = this.nombrePlacesSpecified;
			break;
		case 3:
			result = this.taux;
			break;
		case 4:
			result = this.tauxSpecified;
			break;
		case 5:
			result = this.validite;
			break;
		case 6:
			result = this.validiteSpecified;
			break;
			
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Sets only type and name on the supplied PropertyInfo, using the same names the constructor
	 * reads; an index outside 0..6 leaves it untouched.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Info";
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NombrePlaces";
			break;
		case 2:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NombrePlacesSpecified";
			break;
		case 3:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Taux";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TauxSpecified";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Validite";
			break;
		case 6:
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
