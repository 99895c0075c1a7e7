/*
 * Checks two things: the version printer's output, and that the extension hands every caller one
 * context whose function map holds nine functions under their AIR names.
 */
package ane.globalgear.adx;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import com.adobe.fre.FREFunction;

import org.junit.Test;

import air.com.globalgear.kr.sava.GetVersionCode;
import ane.globalgear.tweet.MyFREFunctionADID;
import ane.globalgear.tweet.MyFREFunctionJob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ExtensionStartTest {

	@Test
	public void getVersionCodePrintsTheVersion() {
		// System.out is restored in finally, so a failing main does not leave later tests printing
		// into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("1.0.1", printed.toString().trim());
	}

	@Test
	public void theExtensionSharesOneContextThatRegistersAllFunctions() {
		// The extension keeps its context in a static field, which is cleared here so
		// createContext builds a new one.
		MyFREExtension.context = null;
		MyFREExtension extension = new MyFREExtension();
		extension.initialize();
		MyFREContext context = (MyFREContext) extension.createContext("");
		// The type argument is ignored: any later call gives back the same context.
		assertSame(context, extension.createContext("other"));

		Map<String, FREFunction> functions = context.getFunctions();
		assertEquals(9, functions.size());
		assertTrue(functions.get("init") instanceof MyFREFunctionInit);
		assertTrue(functions.get("startBanner") instanceof MyFREFunctionStartBanner);
		assertTrue(functions.get("stopBanner") instanceof MyFREFunctionStopBanner);
		assertTrue(functions.get("startRectan") instanceof MyFREFunctionStartRectan);
		assertTrue(functions.get("stopRectan") instanceof MyFREFunctionStopRectan);
		assertTrue(functions.get("onStop") instanceof MyFREFunctionOnStop);
		assertTrue(functions.get("onStart") instanceof MyFREFunctionOnStart);
		assertTrue(functions.get("adid") instanceof MyFREFunctionADID);
		assertTrue(functions.get("job") instanceof MyFREFunctionJob);
		// getFunctions returns the same map instance each time, not a rebuilt one.
		assertSame(functions, context.getFunctions());
	}
}
