// Stand-in for the Adobe AIR runtime (a host program that can't run here): what an extension offers it.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String extId);

	void initialize();

	void dispose();
}
