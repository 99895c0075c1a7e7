// Stand-in for Adobe AIR's Java API (the host runtime), not the real one: the members this project calls.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
