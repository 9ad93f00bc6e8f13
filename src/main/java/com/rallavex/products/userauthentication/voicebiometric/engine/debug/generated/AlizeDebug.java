/*
 * Root of the debug XML document: an alize-debug element with an optional user-id attribute and a
 * list of alize-session children. Each session holds its own timestamps, its id and an ordered
 * list of function records. Neither list has a setter. A caller builds a document by adding
 * sessions to the live list from getAlizeSession, then adding JAXBElement-wrapped function records
 * to each session's list.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "alizeSession"
})
@XmlRootElement(name = "alize-debug")
public class AlizeDebug {

    @XmlElement(name = "alize-session", required = true)
    protected List<AlizeSession> alizeSession;
    @XmlAttribute(name = "user-id")
    protected String userId;

    // Creates the list on the first call and returns that same live list afterwards, so additions
    // made through the result change what is marshalled. A document with no sessions gives an
    // empty list rather than null.
    public List<AlizeSession> getAlizeSession() {
        if (alizeSession == null) {
            alizeSession = new ArrayList<AlizeSession>();
        }
        return this.alizeSession;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "abstractAlizeFunction"
    })
    public static class AlizeSession {

        // Each entry wraps a record together with its own element name in the given namespace. On
        // read, the element name decides which AbstractAlizeFunction subclass is built. On write,
        // the wrapper's name becomes the tag.
        @XmlElementRef(name = "abstract-alize-function", namespace = "http://rallavex.com/products/alize/debug", type = JAXBElement.class)
        protected List<JAXBElement<? extends AbstractAlizeFunction>> abstractAlizeFunction;
        @XmlAttribute(name = "date-time-started", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar dateTimeStarted;
        @XmlAttribute(name = "date-time-stopped")
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar dateTimeStopped;
        @XmlAttribute(name = "session-id", required = true)
        protected String sessionId;

        // Uses the same lazy creation as the outer list, and the order of records in the list is
        // kept as element order in the XML.
        public List<JAXBElement<? extends AbstractAlizeFunction>> getAbstractAlizeFunction() {
            if (abstractAlizeFunction == null) {
                abstractAlizeFunction = new ArrayList<JAXBElement<? extends AbstractAlizeFunction>>();
            }
            return this.abstractAlizeFunction;
        }

        public XMLGregorianCalendar getDateTimeStarted() {
            return dateTimeStarted;
        }

        public void setDateTimeStarted(XMLGregorianCalendar value) {
            this.dateTimeStarted = value;
        }

        public XMLGregorianCalendar getDateTimeStopped() {
            return dateTimeStopped;
        }

        public void setDateTimeStopped(XMLGregorianCalendar value) {
            this.dateTimeStopped = value;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String value) {
            this.sessionId = value;
        }
    }
}
