/*
 * Feeds hand-built TrainOffer2 entries to Results.toResultList and checks how times, durations,
 * prices and connection notes become Itinerary rows, including trips that run past midnight.
 */
package com.wellaren.android.alwissal.ui.fragment;

import static org.junit.Assert.assertEquals;

import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.soap.Journey;
import com.wellaren.android.alwissal.soap.TrainOffer2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    private static TrainOffer2 offer(String departure, String arrival, double price, String observation) {
        TrainOffer2 offer = new TrainOffer2();
        offer.heureDepart = departure;
        offer.heureArrivee = arrival;
        offer.prix = price;
        offer.observation = observation;
        return offer;
    }

    @Test
    public void toResultListFormatsTimesDurationPriceAndConnections() {
        Journey journey = new Journey();
        // 0806 to 0920: the times gain a colon, the duration is 01:14, 35.2 is cut to 35, and a
        // null observation becomes an empty string.
        journey.add(offer("0806", "0920", 35.2, null));
        // The arrival 3030 is expected as 06:30, 30 hours wrapped to the next day, and 21:15 to
        // 30:30 gives 09:15; the "Correspondance a" and "Correspondance A" prefixes are removed,
        // and the station names stay joined by " + ".
        journey.add(offer("2115", "3030", 384.9, "Correspondance a RABAT AGDAL + Correspondance A KENITRA"));
        // 2330 to 0115 crosses midnight and gives 01:45; an observation without the prefix is kept
        // as it is.
        journey.add(offer("2330", "0115", 10, "FES"));

        List<Itinerary> rows = new Results().toResultList(journey);

        assertEquals("08:06", rows.get(0).getDepartTime());
        assertEquals("01:14", rows.get(0).getDuration());
        assertEquals(35, rows.get(0).getPrice());
        assertEquals("", rows.get(0).getCorrespondance());
        assertEquals("21:15", rows.get(1).getDepartTime());
        assertEquals("06:30", rows.get(1).getArriveTime());
        assertEquals("09:15", rows.get(1).getDuration());
        assertEquals(384, rows.get(1).getPrice());
        assertEquals("RABAT AGDAL + KENITRA", rows.get(1).getCorrespondance());
        assertEquals("01:15", rows.get(2).getArriveTime());
        assertEquals("01:45", rows.get(2).getDuration());
        assertEquals("FES", rows.get(2).getCorrespondance());
    }
}
