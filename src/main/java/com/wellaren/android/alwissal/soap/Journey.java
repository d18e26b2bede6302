/*
 * Turns a SOAP response into a list of TrainOffer2 entries and reports that list back to ksoap2
 * through the KvmSerializable calls. The SoapObject constructor builds one TrainOffer2 for each
 * nested SoapObject child. It skips null and primitive children, so list indexes need not match
 * the source property indexes.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class Journey extends Vector<TrainOffer2> implements KvmSerializable {
		
		public Journey()	{ }
		
		public Journey(SoapObject so)	{
	
			if (so == null)
				return;
			if (so != null)	{
	
				int propCount = so.getPropertyCount();
	
				for (int i = 0; i < propCount; i++){
					Object obj = so.getProperty(i);
					// The exact class comparison also skips any subclass of SoapObject.
					if (obj!=null && obj.getClass().equals(SoapObject.class))
					{
						SoapObject j =(SoapObject) so.getProperty(i);
						TrainOffer2 r = new TrainOffer2(j);
						this.add(r);
					}
	
				}
			}
		}
	
		public Object getProperty(int index) {
	
			return get(index);
		}
	
		public int getPropertyCount() {
	
			return this.size();
			
		}
	
		public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
			
				// Every index gets the same name and type, so each element is serialized under the
				// tag trajet.
				info.name = "trajet";
				info.type = TrainOffer2.class;
			
		}
	
		public void setProperty(int index, Object value) {
	
		 
			
		}
	}
