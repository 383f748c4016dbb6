// Stand-in for the Adobe AIR runtime (a host program that can't run here): a value the host passes.
package com.adobe.fre;

/**
 * Holds only strings; the runtime's FREObject also wraps numbers, booleans and objects.
 */
public class FREObject {
	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public String getAsString() {
		if (value == null) {
			throw new IllegalStateException("FREObject holds no string");
		}
		return value;
	}
}
