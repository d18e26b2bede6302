/*
 * Collects the nested SoapObject children of a SOAP response as PlacesInfo entries and presents
 * them to ksoap2 as a KvmSerializable list. The constructor that takes no arguments, and the one
 * given null, both leave the list empty.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PromotionDetail extends Vector<PlacesInfo> implements KvmSerializable {
		
		public PromotionDetail()	{ }
		
		public PromotionDetail(SoapObject so)	{

			if (so == null)
				return;
			if (so != null)	{

				int propCount = so.getPropertyCount();

				for (int i = 0; i < propCount; i++){
					Object obj = so.getProperty(i);
					// Null and primitive children are skipped, and so are SoapObject subclasses,
					// because the class must match exactly.
					if (obj!=null && obj.getClass().equals(SoapObject.class))
					{
						SoapObject j =(SoapObject) so.getProperty(i);
						PlacesInfo r = new PlacesInfo(j);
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

			// The same name and type apply to all indexes, so every element is labelled
			// detailpromotion.
			info.name = "detailpromotion";
			info.type = PlacesInfo.class;

		}

		public void setProperty(int index, Object value) {

		 
			
		}
	}
