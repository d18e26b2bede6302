/*
 * Pairs the criteria of a trip search with its resulting journeys, building both from a reply's
 * nested Criteres and Trajets objects and exposing them to ksoap2 at indexes 0 and 1.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Le résultat complet d'une recherche de voyage.
 * Les criteres de la recherches, les détails des résultats (les voyages)
 */
public class TripSearchResult implements KvmSerializable {
	/**
	 * Le critère de la recherche
	 */
	public TripRequest criteres;
	/**
	 * La liste des voyages
	 */
	public Journey trajets;
	
	public TripSearchResult() {
		
	}
	
	/**
	 * Each element is cast to SoapObject before being passed on, so a reply where Criteres or
	 * Trajets arrives as a primitive value throws ClassCastException; an absent element leaves its
	 * field null.
	 */
	public TripSearchResult(SoapObject soapObject) {
		super();
		if(soapObject != null) {
			if(soapObject.hasProperty("Criteres")) {
				SoapObject criteresObject = (SoapObject)soapObject.getProperty("Criteres");
				this.criteres = new TripRequest(criteresObject);
			}
			if(soapObject.hasProperty("Trajets")) {
				SoapObject j = (SoapObject)soapObject.getProperty("Trajets");
				trajets = new Journey(j);
				
			}
		}
		
	}

	/**
	 * Index 0 is criteres and index 1 trajets; any other index returns null.
	 */
	@Override
	public Object getProperty(int arg0) {
		Object result = null;
		switch(arg0) {
		case 0:
			result = this.criteres;
			break;
		case 1:
			result = this.trajets;
			break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		switch(arg0) {
		case 0:
			info.type = TripRequest.class;
			info.name = "Criteres";
			break;
		case 1:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Trajets";
			break;
		}

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		return;
	}

}
