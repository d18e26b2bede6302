/*
 * Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2 is served by no registry here). It
 * writes the request SoapObject as a SOAP 1.1 envelope (no type attributes; with dotNet the
 * parameters take the request's namespace) and reads the answer with Android's XmlPullParser: an
 * element with child elements, or an empty element (no children, no text), becomes a SoapObject,
 * an element with text a SoapPrimitive of its text, and a Fault a SoapFault, all in bodyIn.
 */
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean implicitTypes;
    public boolean dotNet;
    public Object bodyOut;
    MarshalDate dateMarshal;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void write(OutputStream out) throws IOException {
        SoapObject request = (SoapObject) bodyOut;
        String childNamespace = dotNet ? request.namespace : "";
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("v", ENV);
        xml.startTag(ENV, "Envelope");
        // No Header element is written before Body, whereas ksoap2 always writes one, empty when
        // there are no headers.
        xml.startTag(ENV, "Body");
        xml.setPrefix("", request.namespace);
        xml.startTag(request.namespace, request.name);
        for (PropertyInfo property : request.properties) {
            Object value = property.value;
            xml.startTag(childNamespace, property.name);
            if (value != null)
                xml.text(value instanceof Date && dateMarshal != null ? dateMarshal.write((Date) value) : value.toString());
            xml.endTag(childNamespace, property.name);
        }
        xml.endTag(request.namespace, request.name);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
    }

    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if ("Header".equals(parser.getName())) {
            readElement(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        parser.nextTag();
        boolean fault = "Fault".equals(parser.getName());
        Object body = readElement(parser);
        if (fault) {
            SoapObject faultObject = (SoapObject) body;
            bodyIn = new SoapFault(faultObject.getProperty("faultcode").toString(),
                    faultObject.getProperty("faultstring").toString());
        } else {
            bodyIn = body;
        }
    }

    private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (object == null)
                    object = new SoapObject(namespace, name);
                String child = parser.getName();
                object.addProperty(child, readElement(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (object == null && text.length() == 0)
            object = new SoapObject(namespace, name);
        return object != null ? object : new SoapPrimitive(namespace, name, text.toString());
    }
}
