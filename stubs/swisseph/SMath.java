/*
 * Stand-in for the Swiss Ephemeris Java port's swisseph.SMath, which no registry serves here.
 * Only ceil, the one member the app calls.
 */
package swisseph;

public class SMath {
	public static double ceil(double d) {
		return Math.ceil(d);
	}
}
