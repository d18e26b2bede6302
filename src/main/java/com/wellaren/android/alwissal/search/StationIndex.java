/*
 * Holds a fixed, in-memory table of stations, built once when the class is loaded, and offers
 * lookups over it. A static initializer fills one shared list, and every method reads that same
 * list in insertion order, so that order decides which entry wins when names repeat. findByName
 * returns one exact case-insensitive match, search builds a ranked list of partial matches, and
 * searchExcept runs search and then drops one named station from the result. All members are
 * static, so there is no instance state and no setup call beyond class loading.
 */
package com.wellaren.android.alwissal.search;

import android.annotation.SuppressLint;

import com.wellaren.android.alwissal.model.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation silences Android lint's DefaultLocale warning, which the toLowerCase calls in
 * search raise because they use the device's default locale.
 */
@SuppressLint("DefaultLocale")
public class StationIndex {

    /**
     * Public, static and mutable: any caller can add, remove or reorder entries, and every lookup
     * here sees the change. The static block below fills it once.
     */
    public static List<Station> stations = new ArrayList<>();

    static {
        // Entries are added in the order shown, mostly alphabetical by name. Names are not unique:
        // KHENIFRA, KHOURIBGA, OUED ZEM and SAFI each appear twice with different codes. For those
        // names, the earlier line is the one findByName returns and the one searchExcept removes.
        stations.add(new Station("0011", "00796", "ADDAKHLA", true));
        stations.add(new Station("0093", "00190", "AEROPORT Med V"));
        stations.add(new Station("0011", "00745", "AGADIR", true));
        stations.add(new Station("0011", "00832", "AGDZ", true));
        stations.add(new Station("0011", "00884", "AIN DEFALI", true));
        stations.add(new Station("0093", "00213", "AIN SEBAA", "Casablanca"));
        stations.add(new Station("0093", "00367", "AIN-TAOUJDATE"));
        stations.add(new Station("0093", "00317", "ASILAH"));
        stations.add(new Station("0011", "00761", "ASSA", true));
        stations.add(new Station("0093", "00625", "AZEMMOUR HALTE"));
        stations.add(new Station("0011", "00852", "AZROU", true));
        stations.add(new Station("0093", "00120", "BENGUERIR"));
        stations.add(new Station("0093", "00660", "BENI NSAR PORT"));
        stations.add(new Station("0093", "00662", "BENI NSAR VILLE"));
        stations.add(new Station("0011", "00800", "BENI-MELLAL", true));
        stations.add(new Station("0093", "00183", "BERRECHID"));
        stations.add(new Station("0093", "00071", "BIDANE"));
        stations.add(new Station("0011", "00755", "BOUIZAKARNE", true));
        stations.add(new Station("0011", "00810", "BOUJAD", true));
        stations.add(new Station("0011", "00794", "BOUJDOUR", true));
        stations.add(new Station("0011", "00828", "BOUMALNE", true));
        stations.add(new Station("0093", "00187", "BOUSKOURA"));
        stations.add(new Station("0093", "00221", "BOUZNIKA"));
        stations.add(new Station("0093", "00206", "CASA PORT", "Casablanca"));
        stations.add(new Station("0093", "00200", "CASA VOYAGEURS", "Casablanca"));
        stations.add(new Station("0011", "00888", "CHEFCHAOUEN", true));
        stations.add(new Station("0093", "00310", "DALIA"));
        stations.add(new Station("0093", "00261", "DAR EL GUEDARI"));
        stations.add(new Station("0093", "00459", "EL AIOUN"));
        stations.add(new Station("0011", "00772", "El Argoub", true));
        stations.add(new Station("0011", "00850", "EL HAJEB", true));
        stations.add(new Station("0093", "00610", "EL JADIDA"));
        stations.add(new Station("0093", "00325", "EL KSAR EL KEBIR"));
        stations.add(new Station("0011", "00826", "ELKELAA MGOUNA", true));
        stations.add(new Station("0093", "00194", "ENNASSIM", "Casablanca"));
        stations.add(new Station("0093", "00185", "ENNOUASSER"));
        stations.add(new Station("0011", "00861", "EOUFOUSS", true));
        stations.add(new Station("0011", "00862", "ERFOUD", true));
        stations.add(new Station("0011", "00860", "ERRACHIDIA", true));
        stations.add(new Station("0011", "00858", "ERRICH", true));
        stations.add(new Station("0011", "00740", "ESSAOUIRA", true));
        stations.add(new Station("0093", "00192", "FACULTES", "Casablanca"));
        stations.add(new Station("0093", "00380", "FES"));
        stations.add(new Station("0011", "00892", "FNIDEQ", true));
        stations.add(new Station("0011", "00778", "Gargarate", true));
        stations.add(new Station("0011", "00844", "GUELMIMA", true));
        stations.add(new Station("0011", "00760", "GUELMIME", true));
        stations.add(new Station("0093", "00441", "GUERCIF"));
        stations.add(new Station("0093", "00670", "HASSI BERKANE"));
        stations.add(new Station("0011", "00747", "INEZGANE", true));
        stations.add(new Station("0011", "00882", "JORF EL MELHA", true));
        stations.add(new Station("0011", "00809", "KASBAH TADLA", true));
        stations.add(new Station("0011", "00801", "KELAA DES SRAGHNAS", true));
        stations.add(new Station("0093", "00250", "KENITRA"));
        stations.add(new Station("0093", "00251", "KENITRA MEDINA"));
        stations.add(new Station("0011", "00831", "KHENIFRA", true));
        stations.add(new Station("0011", "00818", "KHENIFRA", true));
        stations.add(new Station("0093", "00167", "KHOURIBGA"));
        stations.add(new Station("0011", "00814", "KHOURIBGA", true));
        stations.add(new Station("0093", "00295", "kSAR SGHIR"));
        stations.add(new Station("0011", "00790", "LAAYOUNE", true));
        stations.add(new Station("0011", "00791", "LAAYOUNE PORT", true));
        stations.add(new Station("0093", "00260", "LALLA YTO"));
        stations.add(new Station("0011", "00776", "Lamhariz", true));
        stations.add(new Station("0093", "00191", "L'OASIS", "Casablanca"));
        stations.add(new Station("0093", "00110", "MARRAKECH"));
        stations.add(new Station("0011", "00893", "MARTIL", true));
        stations.add(new Station("0093", "00417", "MATMATA"));
        stations.add(new Station("0011", "00890", "MDIQ", true));
        stations.add(new Station("0093", "00339", "MECHRA BEL KSIRI"));
        stations.add(new Station("0093", "00363", "MEKNES"));
        stations.add(new Station("0093", "00362", "MEKNES AL AMIR"));
        stations.add(new Station("0093", "00674", "MELG EL OUIDANE"));
        stations.add(new Station("0093", "00299", "MELLOUSSA 1"));
        stations.add(new Station("0093", "00193", "MERS SULTAN"));
        stations.add(new Station("0011", "00870", "MERZOUGA", true));
        stations.add(new Station("0011", "00856", "MIDELT", true));
        stations.add(new Station("0093", "00217", "MOHAMMEDIA"));
        stations.add(new Station("0011", "00820", "MRIRT", true));
        stations.add(new Station("0093", "00666", "NADOR SUD"));
        stations.add(new Station("0093", "00664", "NADOR VILLE"));
        stations.add(new Station("0011", "00825", "OUARZAZATE", true));
        stations.add(new Station("0093", "00423", "OUED AMLIL"));
        stations.add(new Station("0093", "00173", "OUED ZEM"));
        stations.add(new Station("0011", "00812", "OUED ZEM", true));
        stations.add(new Station("0093", "00672", "OUELED RAHOU"));
        stations.add(new Station("0011", "00886", "OUEZZANE", true));
        stations.add(new Station("0093", "00490", "OUJDA"));
        stations.add(new Station("0093", "00262", "OULAD KHITIB"));
        stations.add(new Station("0093", "00291", "Port Tanger Med"));
        stations.add(new Station("0093", "00229", "RABAT AGDAL", "Rabat"));
        stations.add(new Station("0093", "00231", "RABAT VILLE", "Rabat"));
        stations.add(new Station("0093", "00155", "RAS EL AIN"));
        stations.add(new Station("0011", "00864", "RISSANI", true));
        stations.add(new Station("0093", "00057", "SAFI"));
        stations.add(new Station("0011", "00730", "SAFI", true));
        stations.add(new Station("0093", "00237", "SALE"));
        stations.add(new Station("0093", "00238", "SALE TABRIQUET"));
        stations.add(new Station("0093", "00365", "SEBAA-AIOUN"));
        stations.add(new Station("0093", "00668", "SELOUANE"));
        stations.add(new Station("0093", "00139", "SETTAT"));
        stations.add(new Station("0093", "00116", "SIDI BOU OTHMANE"));
        stations.add(new Station("0093", "00140", "SIDI EL AIDI"));
        stations.add(new Station("0093", "00159", "SIDI HAJJAJ"));
        stations.add(new Station("0093", "00350", "SIDI KACEM"));
        stations.add(new Station("0093", "00264", "SIDI SLIMANE MEDINA"));
        stations.add(new Station("0093", "00259", "SIDI YAHIA"));
        stations.add(new Station("0093", "00223", "SKHIRAT"));
        stations.add(new Station("0011", "00785", "SMARA", true));
        stations.add(new Station("0093", "00337", "SOUK EL ARBAA"));
        stations.add(new Station("0011", "00742", "TAMANAR", true));
        stations.add(new Station("0011", "00802", "TAMELALT", true));
        stations.add(new Station("0011", "00770", "TAN TAN", true));
        stations.add(new Station("0011", "00775", "TAN TAN PORT", true));
        stations.add(new Station("0093", "00303", "TANGER"));
        stations.add(new Station("0093", "00451", "TAOURIRT"));
        stations.add(new Station("0011", "00780", "TARFAYA", true));
        stations.add(new Station("0093", "00431", "TAZA"));
        stations.add(new Station("0011", "00774", "Tchika", true));
        stations.add(new Station("0093", "00227", "TEMARA"));
        stations.add(new Station("0011", "00806", "TETOUAN", true));
        stations.add(new Station("0011", "00830", "TINERHIR", true));
        stations.add(new Station("0011", "00840", "TINJDAD", true));
        stations.add(new Station("0011", "00750", "TIZNIT", true));
        stations.add(new Station("0093", "00321", "TLETA RISSANA"));
        stations.add(new Station("0093", "00077", "YOUSSOUFIA"));
        stations.add(new Station("0011", "00762", "ZAG", true));
        stations.add(new Station("0011", "00834", "ZAGORA", true));
        stations.add(new Station("0011", "00816", "ZAOUIAT CHEHCH", true));
    }

    /**
     * Linear scan comparing the whole name, ignoring case; returns the first station in list order
     * whose name matches, so findByName("khouribga") yields the entry with code "00167" rather
     * than "00814".
     */
    public static Station findByName(String name) {
        for(Station s: stations){
            if(s.getName().equalsIgnoreCase(name))
                return s;
        }
        // Null when nothing matches, including for a null argument, since equalsIgnoreCase(null)
        // is false.
        return null;
    }

    /**
     * Works on the fresh list returned by search, so removing from it leaves the shared stations
     * list untouched.
     */
    public static List<Station> searchExcept(String startsWith, String except) {
        List<Station> s = search(startsWith);
        for(Station s1: s){
            // Only the first station whose name equals except (ignoring case) is removed; with
            // except "SAFI" and query "sa", one SAFI entry is dropped and the other stays. A null
            // except matches nothing, so the search result comes back whole.
            if(s1.getName().equalsIgnoreCase(except)) {
                s.remove(s1);
                // The break is required: removing from the list inside a for-each and then
                // continuing would make the iterator throw ConcurrentModificationException on its
                // next step.
                break;
            }
        }
        return s;
    }

    // Prefix matches on the name first, then name substring matches, then label substring matches
    public static List<Station> search(String startsWith) {
        // A null query throws NullPointerException at the first toLowerCase call. An empty query
        // matches every name in the prefix pass, so it returns all stations in list order.
        List<Station> result = new ArrayList<>();
        for (Station s : stations) {
            if (s.getName().toLowerCase().startsWith(startsWith.toLowerCase()))
                result.add(s);
        }
        // Second pass: matches anywhere in the name that were not already collected. Example with
        // query "ksar": the prefix pass picks "kSAR SGHIR" (lowercased "ksar sghir"), and this
        // pass adds "EL KSAR EL KEBIR", which contains "ksar" but does not start with it.
        for (Station s : stations) {
            // result.contains relies on Station's equals to skip entries found by an earlier pass;
            // each check scans result, so the three passes cost roughly the list size times the
            // result size.
            if (s.getName().toLowerCase().contains(startsWith.toLowerCase())&&!result.contains(s))
                result.add(s);
        }
        // Third pass: matches on label only, appended last so that name hits always rank ahead of
        // them.
        for (Station s : stations) {
            if (s.getLabel().toLowerCase().contains(startsWith.toLowerCase())&&!result.contains(s))
                result.add(s);
        }
        // Within each of the three groups, stations keep their order from the shared list.
        return result;
    }


}
