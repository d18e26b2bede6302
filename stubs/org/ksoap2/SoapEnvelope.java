/*
 * Stand-in for ksoap2's SoapEnvelope (ksoap2 is served by no registry here): the SOAP version and
 * the body read from the answer.
 */
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The answer's body element: a SoapObject, or a SoapFault for a fault. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
