/*
 * Parses an XML string once in the constructor into an Oracle DOM document, then answers lookups
 * by tag name against that document. Each lookup returns the value of a matching element's first
 * child node. The flag and message record a parse failure before the constructor rethrows it.
 */
package com.honeywell.ecusecreation.xmlutility;

import java.io.StringReader;
import java.util.ArrayList;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XMLProxy {

    private String strXML = null;
    private XMLDocument xmldoc = null;
    private boolean bOK = true;
    private String strErrorMessage = null;

    public XMLProxy(String strXML) throws Exception {
        this.strXML = strXML;
        try {

            StringReader sr = new StringReader(strXML);

            DOMParser parser = new DOMParser();
            // Every entity the parser asks to resolve gets empty input instead of being read from
            // its systemId.
            parser.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            parser.parse(sr);

            xmldoc = parser.getDocument();

        } catch (Exception e) {
            this.bOK = false;
            this.strErrorMessage = "Invalid XML File ";
            // The error fields are set first, then construction still fails with the parser's own
            // exception.
            throw e;
        }
    }

    /**
     * Only the first matching element is read; no match, a childless element such as <a/>, or any
     * exception yields null.
     */
    public String getValue(String strNodeName) {
        try {
            NodeList nlist = xmldoc.getElementsByTagName(strNodeName);
            if (nlist.getLength() < 1) {
                return null;
            }
            Node node = nlist.item(0);

            return node.getFirstChild().getNodeValue();

        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Values are collected in document order; an empty list means no match, while null means some
     * match had no child, and any values already gathered are dropped.
     */
    public ArrayList getValueArray(String strNodeName) {
        ArrayList alist = new ArrayList();
        try {
            NodeList nlist = xmldoc.getElementsByTagName(strNodeName);

            for (int i = 0; i < nlist.getLength(); i++) {
                Node node = nlist.item(i);
                alist.add(node.getFirstChild().getNodeValue());
            }
            return alist;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isOK() {
        return bOK;
    }

    public String getErrorMessage() {
        return strErrorMessage;
    }
}
