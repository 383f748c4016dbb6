// Stand-in for the Adobe AIR runtime (a host program that can't run here): a function the AS3 side calls.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
