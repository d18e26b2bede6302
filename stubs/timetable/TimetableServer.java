/*
 * Local replacement of the timetable service that TripSearchClient calls (SOAP 1.1 operation
 * getTripsForSingleRide), which can't be had here: a small HTTP server on 127.0.0.1 that computes
 * the trips from timetable.txt beside this file, direct ones and ones with one change, leaving at
 * or after the asked hour, in time order. A request it cannot read gets a SOAP Fault.
 * Start it with start(port) or its main (port 8080 unless given); point the app at the address it
 * prints through the system property alwissal.url.
 */
package timetable;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class TimetableServer {
    static final String ACTION = "http://tempuri.org/IReferentiel/getTripsForSingleRide";
    static final String NS = "http://tempuri.org/";
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    /** Least minutes between two trains at a change. */
    static final int CHANGE_MINUTES = 5;
    /** Fare in dirhams a kilometre, for 1st and 2nd class; a child pays half. */
    static final double[] RATES = {0.60, 0.40};

    static class Stop {
        String code;
        int minute;
        int km;
    }

    static class Run {
        String name;
        String network;
        List<Stop> stops = new ArrayList<>();

        int indexOf(String code) {
            for (int i = 0; i < stops.size(); i++)
                if (stops.get(i).code.equals(code))
                    return i;
            return -1;
        }
    }

    /** Part of a run from stop index from to stop index to. */
    static class Leg {
        final Run run;
        final Stop departure;
        final Stop arrival;

        Leg(Run run, int from, int to) {
            this.run = run;
            this.departure = run.stops.get(from);
            this.arrival = run.stops.get(to);
        }
    }

    final Map<String, String> names = new HashMap<>();
    final List<Run> runs = new ArrayList<>();

    TimetableServer(InputStream data) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].equals("station")) {
                names.put(words[1], words[2]);
            } else if (words[0].equals("line")) {
                String[] parts = line.split("\\|");
                String[] head = parts[0].trim().split("\\s+");
                for (String start : head[3].split(",")) {
                    Run run = new Run();
                    int startMinute = minutes(start);
                    run.name = head[1] + " " + start;
                    run.network = head[2];
                    for (int i = 1; i < parts.length; i++) {
                        String[] stop = parts[i].trim().split("\\s+");
                        Stop s = new Stop();
                        s.code = stop[0];
                        s.minute = startMinute + Integer.parseInt(stop[1]);
                        s.km = Integer.parseInt(stop[2]);
                        run.stops.add(s);
                    }
                    runs.add(run);
                }
            }
        }
    }

    public static HttpServer start(int port) throws IOException {
        TimetableServer timetable = new TimetableServer(TimetableServer.class.getResourceAsStream("timetable.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", timetable::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/Service.svc/basic");
    }

    static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(2));
    }

    static String hhmm(int minutes) {
        return String.format(Locale.US, "%02d%02d", minutes / 60, minutes % 60);
    }

    void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            String action = exchange.getRequestHeaders().getFirst("SOAPAction");
            if (action == null || !action.replace("\"", "").equals(ACTION))
                throw new IllegalArgumentException("Unknown SOAPAction " + action);
            body = answer(exchange.getRequestBody());
        } catch (Exception e) {
            status = 500;
            body = "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></s:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"" + ENV + "\"><s:Body>"
                + body + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String answer(InputStream request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList operations = factory.newDocumentBuilder().parse(request)
                .getElementsByTagNameNS(NS, "getTripsForSingleRide");
        if (operations.getLength() == 0)
            throw new IllegalArgumentException("No getTripsForSingleRide in the request");
        Element operation = (Element) operations.item(0);
        String from = param(operation, "codeGareDepart");
        String to = param(operation, "codeGareArrivee");
        int travelClass = Integer.parseInt(param(operation, "idClass"));
        if (travelClass != 1 && travelClass != 2)
            throw new IllegalArgumentException("Unknown class " + travelClass);
        LocalDateTime date = LocalDateTime.parse(param(operation, "dateVoyageAller").substring(0, 19));
        int adults = Integer.parseInt(param(operation, "voyageursAdultes"));
        int children = Integer.parseInt(param(operation, "voyageursEnfants"));
        int minute = date.getHour() * 60 + date.getMinute();

        StringBuilder xml = new StringBuilder("<getTripsForSingleRideResponse xmlns=\"" + NS
                + "\"><getTripsForSingleRideResult><Criteres>");
        element(xml, "CodeConfort", travelClass);
        element(xml, "CodeConfortSpecified", true);
        element(xml, "DateVoyage", date.toLocalDate());
        element(xml, "DateVoyageSpecified", true);
        element(xml, "HeureVoyage", hhmm(minute));
        element(xml, "TypeTrajet", "Aller");
        element(xml, "TypeTrajetSpecified", true);
        element(xml, "VoyageursAdultes", adults);
        element(xml, "VoyageursAdultesSpecified", true);
        element(xml, "VoyageursEnfants", children);
        element(xml, "VoyageursEnfantsSpecified", true);
        xml.append("</Criteres><Trajets>");
        for (List<Leg> trip : trips(from, to, minute)) {
            Leg first = trip.get(0);
            Leg last = trip.get(trip.size() - 1);
            int km = 0;
            List<String> changes = new ArrayList<>();
            for (Leg leg : trip) {
                km += leg.arrival.km - leg.departure.km;
                if (leg != first)
                    changes.add("Correspondance a " + names.get(leg.departure.code));
            }
            double perPerson = km * RATES[travelClass - 1];
            double adultsPrice = Math.round(perPerson * adults * 100) / 100.0;
            double childrenPrice = Math.round(perPerson * children * 50) / 100.0;
            xml.append("<TrainOffer2>");
            element(xml, "HeureArrivee", hhmm(last.arrival.minute));
            element(xml, "HeureDepart", hhmm(first.departure.minute));
            if (!changes.isEmpty())
                element(xml, "Observation", String.join(" + ", changes));
            element(xml, "Prix", String.format(Locale.US, "%.2f", adultsPrice + childrenPrice));
            element(xml, "PrixSpecified", true);
            element(xml, "PrixAdultes", String.format(Locale.US, "%.2f", adultsPrice));
            element(xml, "PrixAdultesSpecified", true);
            element(xml, "PrixEnfants", String.format(Locale.US, "%.2f", childrenPrice));
            element(xml, "PrixEnfantsSpecified", true);
            xml.append("<Liaison>");
            element(xml, "CodeGareArrivee", to);
            element(xml, "CodeGareDepart", from);
            element(xml, "CodeReseauArrivee", last.run.network);
            element(xml, "CodeReseauDepart", first.run.network);
            element(xml, "DistanceReelle", km);
            element(xml, "DistanceReelleSpecified", true);
            element(xml, "GareArrivee", names.get(to));
            element(xml, "GareDepart", names.get(from));
            xml.append("</Liaison><Trains>");
            for (Leg leg : trip) {
                xml.append("<TrainOffer>");
                element(xml, "HeureArrivee", hhmm(leg.arrival.minute));
                element(xml, "HeureDepart", hhmm(leg.departure.minute));
                element(xml, "NomTrain", leg.run.name);
                xml.append("</TrainOffer>");
            }
            xml.append("</Trains>");
            element(xml, "TypeTrajet", "Aller");
            element(xml, "TypeTrajetSpecified", true);
            xml.append("</TrainOffer2>");
        }
        return xml.append("</Trajets></getTripsForSingleRideResult></getTripsForSingleRideResponse>").toString();
    }

    /**
     * Each run that leaves from at or after minute gives one trip: direct when it reaches to, else
     * the change that arrives first, on a later run that does not pass from again.
     */
    List<List<Leg>> trips(String from, String to, int minute) {
        List<List<Leg>> trips = new ArrayList<>();
        for (Run first : runs) {
            int i = first.indexOf(from);
            if (i < 0 || first.stops.get(i).minute < minute)
                continue;
            int j = first.indexOf(to);
            if (j > i) {
                trips.add(List.of(new Leg(first, i, j)));
                continue;
            }
            List<Leg> best = null;
            for (int k = i + 1; k < first.stops.size(); k++) {
                Stop change = first.stops.get(k);
                for (Run second : runs) {
                    int m = second.indexOf(change.code);
                    int n = second.indexOf(to);
                    int back = second.indexOf(from);
                    if (m < 0 || n <= m || (back > m && back < n)
                            || second.stops.get(m).minute < change.minute + CHANGE_MINUTES)
                        continue;
                    if (best == null || second.stops.get(n).minute < best.get(1).arrival.minute)
                        best = List.of(new Leg(first, i, k), new Leg(second, m, n));
                }
            }
            if (best != null)
                trips.add(best);
        }
        trips.sort(Comparator.<List<Leg>>comparingInt(trip -> trip.get(0).departure.minute)
                .thenComparingInt(trip -> trip.get(trip.size() - 1).arrival.minute));
        return trips;
    }

    static String param(Element operation, String name) {
        NodeList found = operation.getElementsByTagNameNS("*", name);
        if (found.getLength() == 0)
            throw new IllegalArgumentException("Missing " + name);
        return found.item(0).getTextContent().trim();
    }

    static void element(StringBuilder xml, String name, Object value) {
        xml.append('<').append(name).append('>').append(escape(String.valueOf(value))).append("</").append(name).append('>');
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
