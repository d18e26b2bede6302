/*
 * Builds a list of SeatReservation entries from a SOAP response and exposes it to ksoap2 as a
 * KvmSerializable. Only children that are exactly SoapObject become entries. Nulls and primitive
 * values are dropped, so a response with no nested objects leaves the list empty.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PlaceAvailability extends Vector<SeatReservation> implements KvmSerializable {
			
			public PlaceAvailability()	{ }
			
			public PlaceAvailability(SoapObject so)	{

				if (so == null)
					return;
				if (so != null)	{

					int propCount = so.getPropertyCount();

					for (int i = 0; i < propCount; i++){
						Object obj = so.getProperty(i);
						// Because children are filtered, the list indexes can be lower than the
						// property indexes they came from.
						if (obj!=null && obj.getClass().equals(SoapObject.class))
						{
							SoapObject j =(SoapObject) so.getProperty(i);
							SeatReservation r = new SeatReservation(j);
							this.add(r);
						}

					}
				}
			}

			public Object getProperty(int index) {

				// An index outside the list throws ArrayIndexOutOfBoundsException from Vector.get.
				return get(index);
			}

			public int getPropertyCount() {
				
				return this.size();
			}

			public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
 
					// The index is ignored, so every element is described as place of type
					// SeatReservation.
					info.name = "place";
					info.type = SeatReservation.class;

				
			}

			public void setProperty(int index, Object value) {

			 
				
			}
		}
