/*
 * Checks that XMLProxy parses an XML string, returns the first or every text value of a named
 * element, throws on malformed markup, and does not load external entities or DTDs.
 */
package com.honeywell.ecusecreation.xmlutility;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class XMLProxyTest {

    @Test
    public void getValueReadsFirstElement() throws Exception {
        XMLProxy proxy = new XMLProxy("<r><a>1</a><a>2</a><e/></r>");
        assertTrue(proxy.isOK());
        assertEquals("1", proxy.getValue("a"));
        assertNull(proxy.getValue("x"));
        // An empty element gives null, the same as a missing one.
        assertNull(proxy.getValue("e"));
    }

    @Test
    public void getValueArrayReadsAllElements() throws Exception {
        XMLProxy proxy = new XMLProxy("<r><a>1</a><b/><a>2</a><e>3</e><e/></r>");
        assertEquals(Arrays.asList("1", "2"), proxy.getValueArray("a"));
        assertTrue(proxy.getValueArray("x").isEmpty());
        // A missing name gives an empty list, but one empty e makes the whole result null even
        // though another e holds 3.
        assertNull(proxy.getValueArray("e"));
    }

    @Test(expected = Exception.class)
    public void badXmlThrows() throws Exception {
        // The a element is never closed, so the constructor itself throws.
        new XMLProxy("<r><a>1</r>");
    }

    @Test
    public void externalEntitiesAndDtdsAreNotRead() throws Exception {
        File file = File.createTempFile("entity", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "secret".getBytes("UTF-8"));
        // If the entity were resolved, a would read x followed by the file's text, so a bare x
        // shows it was skipped.
        XMLProxy proxy = new XMLProxy("<!DOCTYPE r [<!ENTITY e SYSTEM \""
                + file.toURI() + "\">]><r><a>x&e;</a></r>");
        assertEquals("x", proxy.getValue("a"));
        // This DTD path does not exist, so loading it would make the parse fail.
        proxy = new XMLProxy("<!DOCTYPE r SYSTEM \"file:///no/such.dtd\"><r><a>1</a></r>");
        assertEquals("1", proxy.getValue("a"));
    }
}
