/*
 * Tests the properties-backed configuration classes against a fixed file under test resources and
 * a temporary folder. It covers one cached manager per file, lookup of present and absent keys,
 * the error message from the key check, and reading from a stream.
 */
package net.fenrilor.commons.config;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final File FILE = new File("src/test/resources/config/test.properties");

	@Test
	public void fileValuesAndOneInstancePerFile() throws Exception
	{
		ConfigManager cm = FileConfigManager.getInstance(FILE);
		assertEquals("scott", cm.getParam("db.user"));
		assertNull(cm.getParam("db.host"));
		// Passing the absolute form of the same path must give back the very same instance, not a
		// second one.
		assertSame(cm, FileConfigManager.getInstance(FILE.getAbsoluteFile()));
	}

	@Test
	public void checkIncludesNamesFirstMissingKey() throws Exception
	{
		ConfigManager cm = FileConfigManager.getInstance(FILE);
		// 値が空のキーも存在として扱う
		cm.checkIncludes(new String[] {"db.user", "db.password"});
		try {
			// The expected message names db.host, the first absent key in array order, so the
			// check is expected to stop there rather than go on to db.port.
			cm.checkIncludes(new String[] {"db.user", "db.host", "db.port"});
			fail();
		} catch (Exception e) {
			assertEquals("parameter db.host not found.", e.getMessage());
		}
	}

	@Test
	public void missingFileIsNotCached() throws Exception
	{
		File f = new File(tmp.getRoot(), "late.properties");
		try {
			FileConfigManager.getInstance(f);
			fail();
		} catch (FileNotFoundException e) {
		}
		FileWriter w = new FileWriter(f);
		w.write("key=value\n");
		w.close();
		// A failed load must leave nothing cached for that path, so once the file has been written
		// the same path loads its contents.
		assertEquals("value", FileConfigManager.getInstance(f).getParam("key"));
	}

	@Test
	public void paramFileFromStream() throws Exception
	{
		ParamFile pf = new ParamFile(new ByteArrayInputStream("a=1\nb=\n".getBytes("ISO-8859-1")));
		assertEquals("1", pf.getParam("a"));
		pf.checkIncludes(new String[] {"a", "b"});
		try {
			pf.checkIncludes(new String[] {"a", "c"});
			fail();
		} catch (Exception e) {
			assertEquals("parameter c not found.", e.getMessage());
		}
	}
}
