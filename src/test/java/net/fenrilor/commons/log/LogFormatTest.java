/*
 * Pins the exact strings built by the server-side and client-side log formatters, including how a
 * null or empty trailing argument is handled.
 */
package net.fenrilor.commons.log;

import static org.junit.Assert.*;

import org.junit.Test;

public class LogFormatTest
{
	@Test
	public void logFormats()
	{
		assertEquals("Pmart-000001:started(Other:x)", LogFormat.mainMsg("000001", "started", "x"));
		// A null or empty last argument drops the whole (Other:...) suffix, as the next line shows
		// for the empty case.
		assertEquals("Pmart-000001:started", LogFormat.mainMsg("000001", "started", null));
		assertEquals("Pmart-000001:started", LogFormat.mainMsg("000001", "started", ""));
		// Unlike mainMsg, downMsg keeps the suffix for a null argument and prints it as the text
		// null.
		assertEquals("Pmart-000002:db Down!! (Other:null)", LogFormat.downMsg("000002", "db", null));
		assertEquals("Pmart-000003:UserError Occurred:bad input (UserCode:u1)(UserName:taro)(Other:x)",
			LogFormat.userMsg("000003", "bad input", "u1", "taro", "x"));
		assertEquals("Pmart-000004:read failed (Resource:file,Key:k1)(Other:x)",
			LogFormat.detailMsg("000004", "read failed", "file", "k1", "x"));
		assertEquals("Pmart-000005:java.lang.IllegalStateException Catch!! (Message:boom)(Other:x)",
			LogFormat.eMsg("000005", new IllegalStateException("boom"), "x"));
	}

	@Test
	public void clientLogFormats()
	{
		assertEquals("  [inf]  start (E01)(Other:x)", ClientLogFormat.mainMsg("E01", "start", "x"));
		assertEquals("  [inf]  start (E01)", ClientLogFormat.mainMsg("E01", "start", null));
		assertEquals("  [inf]  start (E01)", ClientLogFormat.mainMsg("E01", "start", ""));
		// errMsg and warnMsg take no trailing argument and put a fixed run of spaces between the
		// [err] tag and the label.
		assertEquals("  [err]                      ERROR : failed (E02)", ClientLogFormat.errMsg("E02", "failed"));
		assertEquals("  [err]                      WARN : slow (E03)", ClientLogFormat.warnMsg("E03", "slow"));
	}
}
