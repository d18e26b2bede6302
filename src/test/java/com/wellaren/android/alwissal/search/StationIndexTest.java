/*
 * Checks StationIndex's search ranking and searchExcept against the bundled station list; names()
 * reduces results to their names so that a whole ordering compares as one list.
 */
package com.wellaren.android.alwissal.search;

import static org.junit.Assert.assertEquals;

import com.wellaren.android.alwissal.model.Station;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StationIndexTest {

    private static List<String> names(List<Station> stations) {
        List<String> names = new ArrayList<>();
        for (Station station : stations)
            names.add(station.getName());
        return names;
    }

    @Test
    public void searchRanksNamePrefixThenNameSubstringThenLabel() {
        // For "Sa": names starting with it come first, then names containing it, then stations
        // such as FACULTES matched only by another label; matching ignores case, as "kSAR SGHIR"
        // shows.
        assertEquals(Arrays.asList("SAFI", "SAFI", "SALE", "SALE TABRIQUET", "ASSA", "BENI NSAR PORT",
                "BENI NSAR VILLE", "CASA PORT", "CASA VOYAGEURS", "EL KSAR EL KEBIR", "ESSAOUIRA", "kSAR SGHIR",
                "MELLOUSSA 1", "RISSANI", "TLETA RISSANA", "AIN SEBAA", "ENNASSIM", "FACULTES", "L'OASIS"),
                names(StationIndex.search("Sa")));
    }

    @Test
    public void searchExceptDropsOnlyTheFirstStationOfThatName() {
        // Two stations are named OUED ZEM; excluding that name drops only the first, leaving the
        // one whose city is 00812.
        List<Station> found = StationIndex.searchExcept("oued", "oued zem");
        assertEquals(Arrays.asList("OUED AMLIL", "OUED ZEM"), names(found));
        assertEquals("00812", found.get(1).getCity());
        // A null exclusion removes nothing, so all three stations matching "oued" come back.
        assertEquals(3, StationIndex.searchExcept("oued", null).size());
    }
}
