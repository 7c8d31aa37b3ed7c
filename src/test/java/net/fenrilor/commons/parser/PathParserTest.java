/*
 * Tests the XML path parser, which returns the text found at slash-separated element paths. It
 * also tests the variant that takes name-to-path pairs from a properties file. The
 * reference-directory system property is set to the test resource folder before each test and
 * cleared after it. The parser resolves DTD and schema files from that directory and reports an
 * error when the property is unset.
 */
package net.fenrilor.commons.parser;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class PathParserTest
{
	private static final String KEY = "xml.parser.reference.path";
	private static final String DIR = "src/test/resources/parser";
	private static final File SAMPLE = new File(DIR, "sample.xml");

	@Before
	public void setUp()
	{
		System.setProperty(KEY, DIR);
	}

	@After
	public void tearDown()
	{
		System.clearProperty(KEY);
	}

	@Test
	public void valuesAtPaths() throws Exception
	{
		// DOCTYPE の "dtd/sub/sample.dtd" は参照ディレクトリ直下の sample.dtd から読まれる
		PathParser parser = new PathParser();
		parser.setPath("order/title");
		parser.setPath("order/item/name");
		parser.parse(SAMPLE);
		assertEquals("Monthly order", parser.getValue("order/title"));
		assertEquals("pen", parser.getValue("order/item/name"));
		// Only paths registered through setPath are expected to hold values. order/item was never
		// registered, so it yields null.
		assertNull(parser.getValue("order/item"));
	}

	@Test
	public void referenceFileErrors() throws Exception
	{
		System.clearProperty(KEY);
		try {
			new PathParser().parse(SAMPLE);
			fail();
		} catch (SAXException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("system properties not found."));
		}
		System.setProperty(KEY, "src/test/resources/config");
		try {
			new PathParser().parse(SAMPLE);
			fail();
		} catch (SAXException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Reference File"));
		}
	}

	@Test
	public void validationErrorStopsParse() throws Exception
	{
		PathParser parser = new PathParser();
		parser.setValidating(true);
		// The valid sample must parse with validation on. This shows that the exception from the
		// second, inline document comes from its content, not from the setting.
		parser.parse(SAMPLE);
		try {
			parser.parse(new StringReader("<!DOCTYPE order SYSTEM \"sample.dtd\"><order><title/></order>"));
			fail();
		} catch (SAXParseException e) {
		}
	}

	@Test
	public void schemaValidation() throws Exception
	{
		String head = "<count xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"sample.xsd\">";
		PathParser parser = new PathParser();
		parser.setNamespaceAware(true);
		parser.setValidating(true);
		parser.setPath("count");
		parser.parse(new StringReader(head + "3</count>"));
		assertEquals("3", parser.getValue("count"));
		try {
			// The same header with the text three must raise a parse error where 3 passed, so the
			// schema's type check on the content is applied, not just well-formedness.
			parser.parse(new StringReader(head + "three</count>"));
			fail();
		} catch (SAXParseException e) {
		}
	}

	@Test
	public void valuesByName() throws Exception
	{
		PathFromPropertiesParser parser = new PathFromPropertiesParser(new FileInputStream(new File(DIR, "paths.properties")));
		parser.parse(SAMPLE);
		assertEquals("Monthly order", parser.getValue("title"));
		assertEquals("pen", parser.getValue("itemName"));
		assertNull(parser.getValue("unknown"));
	}
}
