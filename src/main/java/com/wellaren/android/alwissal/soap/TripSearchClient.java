/*
 * Sends a one-way trip search to a SOAP service and turns the reply into a TripSearchResult. Each
 * call builds a fresh SOAP 1.1 envelope with .NET-style settings and a date marshaller, adds the
 * station, class, date, fare and passenger-count parameters in order, and posts it to url through
 * HttpTransportSE with the configured timeout. A SOAP fault or any exception is passed to
 * errorListener when one is set, and the method then returns null, as it also does when the
 * response body has no children.
 */
package com.wellaren.android.alwissal.soap;

import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalDate;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class TripSearchClient {
    public String namespace = "http://tempuri.org/";
    /**
     * Taken from the alwissal.url system property when it is set and otherwise from the built-in
     * address; it is read once, when the client is constructed, and can be reassigned before each
     * call.
     */
    public String url = System.getProperty("alwissal.url", "http://203.0.113.10/Service.svc/basic");
    /**
     * Passed to HttpTransportSE as its timeout in milliseconds, so 200000 allows 200 seconds per
     * request.
     */
    public int timeout = 200000;
    /**
     * Optional; when it is null, faults are dropped and exceptions are only printed, and in both
     * cases the caller sees only a null result.
     */
    public ErrorListener errorListener;

    /**
     * Same search without extra HTTP headers; passing null selects the transport call that takes
     * no header list.
     */
    public TripSearchResult getTripsForSingleRide(String codeReseauDepart, String codeGareDepart,
                                                  String codeReseauArrivee, String codeGareArrivee,
                                                  int idClass, boolean idClassSpecified, Date dateVoyageAller,
                                                  boolean dateVoyageAllerSpecified, int fareID, boolean fareIDSpecified,
                                                  int voyageursAdultes, boolean voyageursAdultesSpecified,
                                                  int voyageursEnfants, boolean voyageursEnfantsSpecified) {
        return getTripsForSingleRide(codeReseauDepart, codeGareDepart, codeReseauArrivee, codeGareArrivee, idClass, idClassSpecified, dateVoyageAller, dateVoyageAllerSpecified, fareID, fareIDSpecified, voyageursAdultes, voyageursAdultesSpecified, voyageursEnfants, voyageursEnfantsSpecified, null);
    }

    public TripSearchResult getTripsForSingleRide(String codeReseauDepart, String codeGareDepart,
                                                  String codeReseauArrivee, String codeGareArrivee,
                                                  int idClass, boolean idClassSpecified, Date dateVoyageAller,
                                                  boolean dateVoyageAllerSpecified, int fareID, boolean fareIDSpecified,
                                                  int voyageursAdultes, boolean voyageursAdultesSpecified,
                                                  int voyageursEnfants, boolean voyageursEnfantsSpecified,
                                                  List<HeaderProperty> headers) {
        // implicitTypes leaves xsi:type attributes off the parameters and dotNet applies the
        // namespace style that .NET services expect; both settings apply to this request only
        // because each call makes a new envelope.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // Registering MarshalDate on this envelope is what lets the Date parameter below be
        // written as an XML date rather than failing to serialize.
        MarshalDate md = new MarshalDate();
        md.register(envelope);
        // The order of addProperty calls sets the order of the child elements in the request.
        SoapObject request = new SoapObject("http://tempuri.org/", "getTripsForSingleRide");
        request.addProperty("codeReseauDepart", codeReseauDepart);
        request.addProperty("codeGareDepart", codeGareDepart);
        request.addProperty("codeReseauArrivee", codeReseauArrivee);
        request.addProperty("codeGareArrivee", codeGareArrivee);
        request.addProperty("idClass", idClass);
        request.addProperty("idClassSpecified", idClassSpecified);
        // The date goes in through an explicit PropertyInfo with type Date.class so the serializer
        // routes it to the registered date marshaller; a plain addProperty would carry no declared
        // type.
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("dateVoyageAller");
        propertyInfo.setType(Date.class);
        propertyInfo.setValue(dateVoyageAller);
        request.addProperty(propertyInfo);
        request.addProperty("dateVoyageAllerSpecified", dateVoyageAllerSpecified);
        request.addProperty("fareID", fareID);
        request.addProperty("fareIDSpecified", fareIDSpecified);
        request.addProperty("voyageursAdultes", voyageursAdultes);
        request.addProperty("voyageursAdultesSpecified", voyageursAdultesSpecified);
        request.addProperty("voyageursEnfants", voyageursEnfants);
        request.addProperty("voyageursEnfantsSpecified", voyageursEnfantsSpecified);
        envelope.setOutputSoapObject(request);
        // A new transport is created per call with the current url and timeout, so changes to
        // those fields affect the next request.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeout);
        try {
            if(headers == null) {
                androidHttpTransport.call("http://tempuri.org/IReferentiel/getTripsForSingleRide", envelope);
            } else {
                androidHttpTransport.call("http://tempuri.org/IReferentiel/getTripsForSingleRide", envelope, headers);
            }
            Object obj = envelope.bodyIn;
            // A fault reply is reported as an Exception carrying the fault string, and the method
            // then falls through to return null.
            if (obj instanceof SoapFault) {
                SoapFault fault = (SoapFault) obj;
                Exception ex = new Exception(fault.faultstring);
                if (errorListener != null) {
                    errorListener.onError(ex);
                }
            } else {
                // Any other body is expected to be a SoapObject whose first child holds the
                // result; if the cast fails, the ClassCastException is handled by the catch below.
                SoapObject j = (SoapObject) obj;
                // A body with no children skips the return and yields null.
                if (j.getPropertyCount() > 0) {
                    j = (SoapObject) j.getProperty(0);
                    return new TripSearchResult(j);
                }
            }
        } catch (Exception e) {
            // Network, parsing and cast failures all end here; the listener is told first and the
            // stack trace is printed whether or not a listener is set.
            if (errorListener != null) {
                errorListener.onError(e);
            }
            e.printStackTrace();
        }
        // Null is the single result for a fault, an exception or an empty body, so callers cannot
        // tell these cases apart from the return value alone.
        return null;
    }

}
