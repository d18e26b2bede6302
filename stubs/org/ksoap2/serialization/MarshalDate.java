/*
 * Stand-in for ksoap2's MarshalDate (ksoap2 is served by no registry here): once registered with
 * an envelope, Date values are written as xsd:dateTime text.
 */
package org.ksoap2.serialization;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MarshalDate {

    String write(Date date) {
        // Writes local time with no zone or milliseconds, unlike ksoap2's MarshalDate, which
        // writes UTC ending in Z.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.dateMarshal = this;
    }
}
