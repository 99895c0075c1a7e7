// Stand-in for Adobe AIR's Java API (the host runtime), not the real one: the members this project calls.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
