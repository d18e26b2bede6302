/*
 * Builds ksoap2 SoapObject trees by hand and checks that TripSearchResult and TrainOffer2 read
 * criteria, offers, links, trains and reservations from them, turning text into numbers, doubles
 * and TripType values. object() lets each test write a nested answer as name and value pairs.
 */
package com.wellaren.android.alwissal.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripSearchResultTest {
    private static final String NS = "http://tempuri.org/";

    /**
     * Arguments must come in name and value pairs; string values are wrapped as a SoapPrimitive
     * named like their key, and any other value, such as a nested SoapObject, is added as it is.
     */
    private static SoapObject object(String name, Object... properties) {
        SoapObject object = new SoapObject(NS, name);
        for (int i = 0; i < properties.length; i += 2) {
            Object value = properties[i + 1];
            object.addProperty((String) properties[i],
                    value instanceof String ? new SoapPrimitive(NS, (String) properties[i], (String) value) : value);
        }
        return object;
    }

    @Test
    public void readsCriteriaAndOffersFromTheAnswer() {
        // Train times are given as text, and "1005" is later read back as the number 1005.
        SoapObject train = object("TrainOffer", "NomTrain", "GL 0545", "HeureDepart", "0830", "HeureArrivee", "1005");
        SoapObject offer = object("TrainOffer2", "HeureArrivee", "1101", "HeureDepart", "0830",
                "Observation", "Correspondance a KENITRA", "Prix", "68.50", "PrixSpecified", "true",
                "Liaison", object("Liaison", "CodeGareDepart", "00200", "DistanceReelle", "212", "GareDepart", "CASA VOYAGEURS"),
                "Trains", object("Trains", "TrainOffer", train),
                "TypeTrajet", "Retour");
        // The criteria say Aller while the offer says Retour, and the assertions check that each
        // is read from its own TypeTrajet.
        SoapObject result = object("getTripsForSingleRideResult",
                "Criteres", object("Criteres", "CodeConfort", "2", "VoyageursAdultes", "2", "TypeTrajet", "Aller"),
                "Trajets", object("Trajets", "TrainOffer2", offer, "Note", "not an offer"));

        TripSearchResult read = new TripSearchResult(result);

        assertEquals(2, read.criteres.codeConfort);
        assertEquals(2, read.criteres.voyageursAdultes);
        assertEquals(TripType.Aller, read.criteres.typeTrajet);
        assertEquals(1, read.trajets.size());
        TrainOffer2 trip = read.trajets.get(0);
        assertEquals("0830", trip.heureDepart);
        // The price arrives as the text "68.50" and is compared as a double within 0.001.
        assertEquals(68.5, trip.prix, 0.001);
        assertEquals("Correspondance a KENITRA", trip.observation);
        assertEquals(212, trip.liaison.distanceReelle);
        assertEquals("CASA VOYAGEURS", trip.liaison.gareDepart);
        assertEquals("GL 0545", trip.trains.get(0).nomTrain);
        assertEquals(1005, trip.trains.get(0).heureArrivee);
        assertEquals(TripType.Retour, trip.typeTrajet);
        // No message property was given, so message is left null.
        assertNull(trip.message);
    }

    @Test
    public void anEmptyPlacesElementLeavesTheTrainWithoutSeats() {
        // An empty Places element: the reservation keeps its type string "2" and leaves places
        // null rather than empty.
        SoapObject train = object("TrainOffer", "NomTrain", "GL 0545",
                "Reservation", object("Reservation", "Type", "2", "Places", ""));
        SoapObject offer = object("TrainOffer2", "HeureDepart", "0830", "Trains", object("Trains", "TrainOffer", train));

        TrainOffer2 trip = new TrainOffer2(offer);

        assertEquals("2", trip.trains.get(0).reservation.type);
        assertNull(trip.trains.get(0).reservation.places);
    }
}
