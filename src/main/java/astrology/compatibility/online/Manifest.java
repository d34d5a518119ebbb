/*
 * Holds one permission-name string constant, reachable as Manifest.permission.MAPS_RECEIVE.
 */
package astrology.compatibility.online;

public final class Manifest 
{	
	 public static final class permission 
	 {
		public static final String MAPS_RECEIVE = "info.androidhive.googlemapsv2.permission.MAPS_RECEIVE";
	 }
}
