/*
 * Checks the nearby-stations panel. With a GPS fix and a shadow geocoder answering Rabat, it lists
 * that city's stations, and a tap fills the departure. Without a location it lists every station
 * and leaves the city empty.
 */
package com.wellaren.android.alwissal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.search.StationIndex;
import com.wellaren.android.alwissal.ui.MainActivity;
import com.wellaren.android.alwissal.ui.view.AutoComplete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NearbyStationsTest extends AppTestBase {

    /** The device's geocoder, answering that the location is in Rabat. */
    @Implements(Geocoder.class)
    public static class RabatGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.FRANCE);
            address.setLocality("Rabat");
            return Collections.singletonList(address);
        }
    }

    private static String title(ViewGroup places, int index) {
        return text(places.getChildAt(index), R.id.title);
    }

    @Test
    @Config(shadows = RabatGeocoder.class)
    public void nearbyStationOfTheCityBecomesTheDeparture() {
        Context app = RuntimeEnvironment.getApplication();
        // A GPS fix stamped with the current time is set as the shadowed LocationManager's last
        // known location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.0209);
        here.setLongitude(-6.8416);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // An empty departure with CASA PORT as arrival, so search stays disabled until a departure
        // is picked.
        MainActivity activity = start("", "CASA PORT");
        idle();
        View nearby = activity.findViewById(R.id.smartPlace);
        ViewGroup places = (ViewGroup) nearby.findViewById(R.id.places_container);
        assertEquals("Rabat", text(nearby, R.id.city));
        // Only the two Rabat stations are expected, in this order.
        assertEquals(2, places.getChildCount());
        assertEquals("RABAT AGDAL", title(places, 0));
        assertEquals("RABAT VILLE", title(places, 1));
        assertFalse(activity.findViewById(R.id.search).isEnabled());

        // Tapping the second entry picks RABAT VILLE; with the arrival already set, search becomes
        // enabled.
        places.getChildAt(1).performClick();
        AutoComplete departure = (AutoComplete) activity.findViewById(R.id.autoComplete1);
        assertEquals("RABAT VILLE", departure.getText().toString());
        assertTrue(activity.findViewById(R.id.search).isEnabled());
        AutoComplete arrival = (AutoComplete) activity.findViewById(R.id.autoComplete2);
        // With RABAT VILLE as the departure, typing "rab" in the arrival offers only one station,
        // so the departure is kept out of the arrival's suggestions.
        assertEquals(1, StationFieldsTest.type(arrival, "rab").getCount());

        // The close button hides the whole panel with GONE.
        nearby.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, nearby.getVisibility());
    }

    @Test
    public void withoutLocationEveryStationIsListed() {
        // This test has no shadow geocoder and no last known location.
        MainActivity activity = start();
        idle();
        View nearby = activity.findViewById(R.id.smartPlace);
        assertEquals("", text(nearby, R.id.city));
        // Without a city, one entry is expected for each indexed station.
        assertEquals(StationIndex.stations.size(), ((ViewGroup) nearby.findViewById(R.id.places_container)).getChildCount());
    }
}
